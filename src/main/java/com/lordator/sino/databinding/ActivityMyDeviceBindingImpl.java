/*
 * Builds the concrete binding for the device screen, which includes one layout_rec_view.
 * mapBindings fills six slots: root and container at 0 and 1, the included binding at 2, and the
 * id-mapped views at 3 to 5. The included binding is tied to this one, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it. The only local
 * state is mDirtyFlags, which records whether a rebind is pending.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityMyDeviceBindingImpl extends ActivityMyDeviceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Six slots: 0 and 1 for containers, 2 for the include and 3 to 5 for the views in
        // viewIds.
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at slot 1, and its binding is placed at slot 2.
        includes.setIncludes(1, 
            new String[] {"layout_rec_view"},
            new int[] {2},
            new int[] {com.lordator.sino.R.layout.layout_rec_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.constraint, 4);
        viewIds.put(R.id.llAddDevice, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Has no field in the parent class; this binding reaches the included layout only through this
     * field.
     */
    @Nullable
    public final com.lordator.sino.databinding.LayoutRecViewBinding mboundView2;

    public ActivityMyDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    public ActivityMyDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. The view arguments read slots 4, 5 and 3, matching
        // constraint, llAddDevice and toolbar in viewIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lordator.sino.databinding.LayoutRecViewBinding) bindings[2];
        // Ties the included binding to this one so its rebinds are driven from here.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the included binding as well makes its views rebind along with this one.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the included binding is pending, even when this binding's own flags are
        // clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and true comes back for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
        // Only the included binding has work to run; this binding just clears its flags first.
        executeBindingsOn(mboundView2);
    }
    /**
     * Every bit starts set, so a new binding reports pending work until it is first executed.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
