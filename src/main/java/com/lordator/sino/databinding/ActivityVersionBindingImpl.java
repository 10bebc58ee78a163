/*
 * Connects the activity_version layout to its binding fields and tracks whether a rebind is still
 * due. The one-argument constructor has mapBindings collect the views into an array; the second
 * constructor hands the toolbar and the two RelativeLayouts to ActivityVersionBinding and then
 * marks everything dirty. setVersionId stores the view model, sets flag 0x1 and asks for a rebind,
 * and executeBindings only clears the flags.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.BR;
import com.lordator.sino.R;

/**
 * Binds activity_version. VersionViewModel exposes nothing the layout shows, so the variable is
 * only kept.
 */
public class ActivityVersionBindingImpl extends ActivityVersionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array, with the root at slot 0, so toolbar 1, rl_letter
        // 2 and rl_service 3 make an array of 4, the count passed to mapBindings below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_letter, 2);
        sViewsWithIds.put(R.id.rl_service, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; the slots are cast in the order the parent
        // constructor expects (2, 3, 1), not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this overwrites the all-ones starting value of
                // mDirtyFlags and leaves only 0x2, the full-rebind flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the versionId id is accepted; any other id returns false, telling the caller the
        // variable was not taken.
        if (BR.versionId == variableId) {
            setVersionId((com.lordator.sino.ui.settings.viewModel.VersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionId(@Nullable com.lordator.sino.ui.settings.viewModel.VersionViewModel VersionId) {
        this.mVersionId = VersionId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass sees a pending
        // change.
        notifyPropertyChanged(com.lordator.sino.BR.versionId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both flags, so hasPendingBindings returns false until the next setVersionId
            // or invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionId
        flag 1 (0x2L): null
    flag mapping end*/
}
