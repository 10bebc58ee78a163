/*
 * Shows one PatInsurListBean's company name in the insurer TextView of
 * item_add_direct_payment_layout and hands the row's check box and plain view to the base class as
 * fields. The constructor maps the views into slots, clears their lookup tags and calls
 * invalidateAll. setDeptModelId and invalidateAll set bits in mDirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the lock and writes the text. Every read
 * and write of mDirtyFlags is synchronized on the binding, so a setter that races with a bind pass
 * leaves its bit set rather than lost.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.BR;
import com.lordator.sino.R;

/**
 * Binds PatInsurListBean to item_add_direct_payment_layout: the row shows the insurer name; the
 * holder sets the check box.
 */
public class ItemAddDirectPaymentLayoutBindingImpl extends ItemAddDirectPaymentLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expression but are still kept as fields: cbSelfFunded at
        // slot 2 and view at slot 3. tvInsurName is absent because mapBindings finds it at slot 1
        // by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbSelfFunded, 2);
        sViewsWithIds.put(R.id.view, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemAddDirectPaymentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root LinearLayout, 1 is tvInsurName, 2 is cbSelfFunded
        // and 3 is view. The second constructor casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAddDirectPaymentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the bean is not observed, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.tvInsurName.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first bind pass writes the text even if setDeptModelId is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned, not ORed, so a pending 0x1 is
                // dropped, but the full pass reads the bean anyway.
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
        // Only BR.deptModelId is accepted, and any other id returns false. A value of the wrong
        // type for that id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.deptModelId == variableId) {
            setDeptModelId((com.lordator.sino.ui.system.model.PatInsurListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeptModelId(@Nullable com.lordator.sino.ui.system.model.PatInsurListBean DeptModelId) {
        this.mDeptModelId = DeptModelId;
        synchronized(this) {
            // The OR keeps an earlier invalidateAll bit. notifyPropertyChanged tells registered
            // callbacks, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lordator.sino.BR.deptModelId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass dirties the binding again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.ui.system.model.PatInsurListBean deptModelId = mDeptModelId;
        java.lang.String deptModelIdCompanyName = null;

        // The mask 0x3 covers the variable bit and the rebind-all bit. After setDeptModelId the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the name is read. A null bean leaves the name null,
        // and null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (deptModelId != null) {
                    // read deptModelId.companyName
                    deptModelIdCompanyName = deptModelId.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsurName, deptModelIdCompanyName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deptModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
