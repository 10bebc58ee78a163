/*
 * Concrete binding for the three-image row. Its id table maps image1 to image3 onto slots 1 to 3,
 * beside the root in slot 0, so mapBindings yields four views for the base constructor. A new
 * internetHosId, whether passed directly or through setVariable, is stored, flagged with 0x1 and
 * announced to property listeners, and a rebind is then requested. executeBindings just zeroes the
 * flags and leaves the images as they are.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.BR;
import com.lordator.sino.R;

/**
 * Binds internet_three_item_layout. The fragment loads the pictures and handles their clicks; the view model is
 * only kept.
 */
public class InternetThreeItemLayoutBindingImpl extends InternetThreeItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the array slot that mapBindings puts that view in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image1, 1);
        sViewsWithIds.put(R.id.image2, 2);
        sViewsWithIds.put(R.id.image3, 3);
    }
    // views

    public InternetThreeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, numbered 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InternetThreeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed last, matching the base constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it; assigning it discards any earlier
                // bits.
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
        // Other ids are refused with false and leave the binding unchanged.
        if (BR.internetHosId == variableId) {
            setInternetHosId((com.lordator.sino.ui.main.viewModel.InternetHosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInternetHosId(@Nullable com.lordator.sino.ui.main.viewModel.InternetHosViewModel InternetHosId) {
        this.mInternetHosId = InternetHosId;
        synchronized(this) {
            // The OR keeps the 0x2 bit if a full rebind is still pending, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding hear of the new model before the rebind is
        // requested.
        notifyPropertyChanged(com.lordator.sino.BR.internetHosId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internetHosId
        flag 1 (0x2L): null
    flag mapping end*/
}
