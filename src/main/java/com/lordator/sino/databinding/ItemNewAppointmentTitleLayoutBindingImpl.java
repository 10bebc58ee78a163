/*
 * Locates the item_new_appointment_title_layout views and tracks pending rebinds. mapBindings
 * fills two slots: the root llContent in slot 0 and tvNolimit in slot 1, as viewIdIndexMap
 * assigns. The array constructor passes both to the superclass, clears the root's tag, stores this
 * binding on root, and calls invalidateAll. executeBindings resets the flag and sets nothing else.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemNewAppointmentTitleLayoutBindingImpl extends ItemNewAppointmentTitleLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ItemNewAppointmentTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots here, one for the root and one for the single mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexMap));
    }

    public ItemNewAppointmentTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slot 1 is tvNolimit, as the static block maps it.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[1]);
        this.llContent.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Called once the flag is set to 1 and the lock is released.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIdIndexMap.put(R.id.tvNolimit, 1);
    }
}
