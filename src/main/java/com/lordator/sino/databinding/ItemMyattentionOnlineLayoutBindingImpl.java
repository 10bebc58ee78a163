/*
 * Finds the item_myattention_online_layout views and keeps a single dirty flag for them. The
 * view-only constructor fills a four-slot array through mapBindings, using viewIdIndexMap for
 * slots 1 to 3 and slot 0 for the root LinearLayout. The array constructor passes those views to
 * the superclass, tags the root, and calls invalidateAll so that a rebind is requested. Because
 * nothing is bound, executeBindings just clears the flag.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemMyattentionOnlineLayoutBindingImpl extends ItemMyattentionOnlineLayoutBinding{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Filled in the static block before any instance exists, so mapBindings always sees all three
     * ids.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * A non-zero value means a rebind is pending; the constructor sets it to 1 through
     * invalidateAll, and executeBindings sets it back to 0.
     */
    public long dirtyFlags = -1L;

    public ItemMyattentionOnlineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexMap));
    }

    public ItemMyattentionOnlineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows viewIdIndexMap: bindings[1] is ig_icon, bindings[3] is tv_desk_name
        // and bindings[2] is tv_name, matching the superclass parameters icon, desk name, name.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then stores this binding on root.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Requested after the lock is released, so scheduling never runs while this binding is
        // locked.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the local field count is 0, so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only effect of a binding pass is this reset; hasPendingBindings then returns
            // false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIdIndexMap.put(R.id.ig_icon, 1);
        viewIdIndexMap.put(R.id.tv_name, 2);
        viewIdIndexMap.put(R.id.tv_desk_name, 3);
    }
}
