/*
 * Builds the message screen binding, which besides the title views holds three layouts included
 * inside slot 1 (empty, error and loading views) and an optional data view in slot 2. Each
 * included binding is registered as a child. Invalidating, checking for pending work, setting the
 * lifecycle owner and executing bindings on this object are each passed on to the three children
 * in the same order. The screen binds no expressions of its own, so its dirty flag only records
 * that a pass is due.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityNewMesaageBindingImpl extends ActivityNewMesaageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root, 1 the RelativeLayout hosting the includes, 2 the data view, 3 to
        // 5 the included bindings, and 6 to 8 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes go into parent slot 1; names, slot numbers and layout ids are matched by
        // position, so the three arrays must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_view", "layout_err_view", "layout_loading_view"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_empty_view,
                R.layout.layout_err_view,
                R.layout.layout_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitleView, 6);
        sViewsWithIds.put(R.id.view_status, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final com.lordator.sino.databinding.LayoutDataViewBinding mboundView2;
    @Nullable
    public final com.lordator.sino.databinding.LayoutEmptyViewBinding mboundView3;
    @Nullable
    public final com.lordator.sino.databinding.LayoutErrViewBinding mboundView4;
    @Nullable
    public final com.lordator.sino.databinding.LayoutLoadingViewBinding mboundView5;

    public ActivityNewMesaageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityNewMesaageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds a plain view rather than a binding, so it is bound here only when present;
        // it is not registered as a child, so the propagation methods below never touch it.
        this.mboundView2 = bindings[2] != null ? com.lordator.sino.databinding.LayoutDataViewBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView3 = (com.lordator.sino.databinding.LayoutEmptyViewBinding) bindings[3];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.lordator.sino.databinding.LayoutErrViewBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full rebind of this screen also refreshes the
        // included layouts.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, so a caller waiting on this binding also waits for the
        // includes.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
