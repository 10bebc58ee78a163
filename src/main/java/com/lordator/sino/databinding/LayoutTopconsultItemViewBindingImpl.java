/*
 * Binds a MyOnlyConsultModel to an item layout's icon, read marker, time, body and title views
 * through the BindingAdaptersKt adapters. The constructor maps the layout's seven views, clears
 * their tags and calls invalidateAll so a first bind is queued. setTopMyConsultId stores the
 * model, sets dirty bit 0x1, notifies variable 63 and requests a rebind. executeBindings takes and
 * clears mDirtyFlags under the object's lock, reads the model's fields (or defaults when it is
 * null) and pushes them to the views whenever either dirty bit is set.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class LayoutTopconsultItemViewBindingImpl extends LayoutTopconsultItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view_visit_line has an id but no binding expression, so this table places it in slot 6
        // of the bindings array, after the expression views in slots 0 to 5.
        sViewsWithIds.put(R.id.view_visit_line, 6);
    }

    @NonNull
    public final android.widget.TextView tvRead;
    @NonNull
    public final android.widget.TextView tvAptTime;

    public LayoutTopconsultItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-slot array, indexes 0 through 6, which the
        // other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutTopconsultItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views from slots 1, 4, 3, 0 and 6 in its constructor's
        // parameter order; slots 2 and 5 are kept here as tvRead and tvAptTime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            );
        // Clearing each tag removes the layout-assigned marker mapBindings used to locate the
        // view.
        this.igVisitIcon.setTag(null);
        this.tvRead = (android.widget.TextView) bindings[2];
        this.tvRead.setTag(null);
        this.tvAptTime = (android.widget.TextView) bindings[5];
        this.tvAptTime.setTag(null);
        this.tvVisitBody.setTag(null);
        this.tvVisitTitle.setTag(null);
        this.viewVisit.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are reset even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any pending 0x1 bit is replaced, but 0x2 alone still passes
            // the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so a fresh instance reports pending bindings
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the variable id this layout accepts; any other id returns false so the caller
        // knows nothing was stored.
        if (63 == variableId) {
            setTopMyConsultId((com.lordator.sino.bean.consult.MyOnlyConsultModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopMyConsultId(@Nullable com.lordator.sino.bean.consult.MyOnlyConsultModel TopMyConsultId) {
        // The field is written before the flag is raised, so the queued executeBindings reads this
        // model.
        this.mTopMyConsultId = TopMyConsultId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter call made while binding
            // runs raises fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int topMyConsultIdGetAptType = 0;
        com.lordator.sino.bean.consult.MyOnlyConsultModel topMyConsultId = mTopMyConsultId;
        java.lang.String topMyConsultIdDescribe = null;
        boolean topMyConsultIdIsRead = false;
        java.lang.String topMyConsultIdAptTimeStr = null;

        // Mask 0x3 covers the model bit and the invalidate bit; after construction dirtyFlags is
        // 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults (0, false, null) are passed to the adapters
                // below, resetting the views.
                if (topMyConsultId != null) {
                    // read topMyConsultId.aptType
                    topMyConsultIdGetAptType = topMyConsultId.getAptType();
                    // read topMyConsultId.isRead
                    topMyConsultIdIsRead = topMyConsultId.isRead();
                    // read topMyConsultId.describe
                    topMyConsultIdDescribe = topMyConsultId.getDescribe();
                    // read topMyConsultId.aptTimeStr
                    topMyConsultIdAptTimeStr = topMyConsultId.getAptTimeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setImageTopIconUrl(this.igVisitIcon, topMyConsultIdGetAptType);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.tvRead, topMyConsultIdIsRead);
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvAptTime, topMyConsultIdAptTimeStr);
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvVisitBody, topMyConsultIdDescribe);
            // The same appointment type drives both the icon above and the title status here.
            com.lordator.sino.utils.BindingAdaptersKt.setTopTitleStatus(this.tvVisitTitle, topMyConsultIdGetAptType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topMyConsultId
        flag 1 (0x2L): null
    flag mapping end*/
}
