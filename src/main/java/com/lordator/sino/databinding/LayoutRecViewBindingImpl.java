/*
 * Concrete binding for layout_rec_view, whose root FrameLayout includes the loading, error and
 * empty panel layouts. Each include gets its own child binding, owned by this class and created by
 * mapBindings as it walks the tree; the constructor registers each as contained. Every later call
 * (invalidateAll, hasPendingBindings, setLifecycleOwner, executeBindings) is forwarded to all
 * three children in the order loading, error, empty. The parent has no variables of its own, so
 * its flag word only marks that a pass is pending.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

/**
 * Binds layout_rec_view; the list and the three panels are driven by BaseRecFragment, so only
 * the included panels are bound here.
 */
public class LayoutRecViewBindingImpl extends LayoutRecViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root and 1 to 3 for the included panels. No plain views are mapped
        // by id, so sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The includes sit directly under slot 0, the root. Names, slots and layout ids are
        // matched by array position, so the loading panel goes to slot 1, error to 2 and empty to
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_view", "layout_err_view", "layout_empty_view"},
            new int[] {1, 2, 3},
            new int[] {com.lordator.sino.R.layout.layout_loading_view, com.lordator.sino.R.layout.layout_err_view, com.lordator.sino.R.layout.layout_empty_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final com.lordator.sino.databinding.LayoutLoadingViewBinding mboundView1;
    @Nullable
    public final com.lordator.sino.databinding.LayoutErrViewBinding mboundView2;
    @Nullable
    public final com.lordator.sino.databinding.LayoutEmptyViewBinding mboundView3;

    public LayoutRecViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutRecViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[1];
        // Marks this binding as the child's container, so the child's rebind requests are
        // forwarded through this one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.lordator.sino.databinding.LayoutErrViewBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.lordator.sino.databinding.LayoutEmptyViewBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each child is invalidated too, so a full rebind also refreshes the three panels.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags, so one pending panel is enough
        // to report true even when this binding has nothing left.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable of its own; any id returns true and nothing is forwarded to the panels.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps all three panels observing with the same lifecycle as the parent.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared first, then each included panel runs its pending
        // bindings, in slot order.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
