/*
 * Locates the item_new_appoint views under a RelativeLayout root and tracks pending rebinds with
 * one long. mapBindings fills four slots: the root in slot 0, and ig_check, tv_name and tv_phone
 * in slots 1 to 3 as viewIdIndexMap assigns them. The array constructor passes slots 1 to 3 to the
 * superclass in that order, tags the root, then calls invalidateAll. No variables are bound, so
 * executeBindings only resets the flag.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemNewAppointBindingImpl extends ItemNewAppointBinding{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Id-to-slot map used by mapBindings; it holds three entries, and slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Guarded by the lock on this; it is non-zero whenever a rebind is outstanding, which includes
     * the initial -1.
     */
    public long dirtyFlags = -1L;

    public ItemNewAppointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexMap));
    }

    public ItemNewAppointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order equals the parameter order: check image 1, name 2, phone 3.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the root's tag, after which setRootTag attaches this binding to root, and
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value; the class has no field for it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a binding pass does, since the fields stay as set in the
            // constructor.
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIdIndexMap.put(R.id.ig_check, 1);
        viewIdIndexMap.put(R.id.tv_name, 2);
        viewIdIndexMap.put(R.id.tv_phone, 3);
    }
}
