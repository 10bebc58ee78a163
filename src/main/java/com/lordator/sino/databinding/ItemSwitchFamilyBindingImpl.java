/*
 * Builds the ItemSwitchFamilyBinding for an inflated item_switch_family tree. mapBindings fills a
 * four-slot array, with slot 0 the root LinearLayout and slots 1 to 3 the ids in the static table.
 * The constructor casts those slots into the parent's fields. The layout has no variables or
 * observed fields, so binding state is a single dirty value: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it, each while holding the
 * instance lock.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemSwitchFamilyBindingImpl extends ItemSwitchFamilyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageHeard, 1);
        // tvSelf takes slot 2 and tvName takes slot 3, which is why the constructor passes
        // bindings[3] before bindings[2].
        sViewsWithIds.put(R.id.tvSelf, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemSwitchFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the root slot plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSwitchFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so it can
        // later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit. Either value is non-zero, so
                // a fresh or invalidated instance reports pending bindings until executeBindings
                // runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value and id are ignored, and true comes back for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no view expressions to apply.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
