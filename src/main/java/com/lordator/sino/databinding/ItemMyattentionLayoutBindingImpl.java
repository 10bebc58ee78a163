/*
 * Locates the item_myattention_layout views and tracks whether a rebind is pending. The
 * two-argument constructor collects the views into a four-slot array through mapBindings and
 * viewIdIndexMap. The array constructor hands slots 1 to 3 to the superclass fields, and
 * invalidateAll then marks the binding dirty and requests a rebind. executeBindings only clears
 * the flag, since no variable or observed field is bound.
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

public class ItemMyattentionLayoutBindingImpl extends ItemMyattentionLayoutBinding{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Zero means nothing is pending; any other value, including the starting -1, makes
     * hasPendingBindings return true. It is read and written under the lock on this.
     */
    public long dirtyFlags = -1L;

    public ItemMyattentionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexMap));
    }

    public ItemMyattentionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes icon, desk name, name in that order, so the slots are 1, 3, 2 to
        // match viewIdIndexMap: ig_icon to 1, tv_name to 2, tv_desk_name to 3.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's tag after the lookup, then setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Runs outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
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
        // Returns true for every id and stores nothing, because this class has no variable field
        // to store into.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole binding pass; the view fields are never written
            // after construction.
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIdIndexMap.put(R.id.ig_icon, 1);
        viewIdIndexMap.put(R.id.tv_name, 2);
        viewIdIndexMap.put(R.id.tv_desk_name, 3);
    }

}
