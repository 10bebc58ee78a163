/*
 * Connects a VaccinesModel to the single text view tvDesk of item_vaccines_view. setVariable or
 * setVaccinesModelId stores the model, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll raises bit 0x2 instead. executeBindings later takes and clears the bits under the
 * lock. If either bit is set, it reads the model's name, leaving the name null when no model is
 * set, and passes it with tvDesk to BindingAdaptersKt.setTextStr.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

/**
 * Binds VaccinesModel to item_vaccines_view: the row shows the vaccine name. VaccinesAdapter
 * binds each item under variable id 66.
 */
public class ItemVaccinesViewBindingImpl extends ItemVaccinesViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID map, slot 1 holds the one bound child, tvDesk, and slot 0 holds the root; the
        // count of 2 given to mapBindings covers both.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemVaccinesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemVaccinesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. It falls inside the 0x3 mask in
                // executeBindings, so tvDesk is written even if no model was ever set.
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
        if (66 == variableId) {
            // A non-null object of another class passed under id 66 makes this cast throw
            // ClassCastException.
            setVaccinesModelId((com.lordator.sino.bean.hos.VaccinesModel) variable);
        }
        else {
            // Any other id returns false, so the caller learns that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVaccinesModelId(@Nullable com.lordator.sino.bean.hos.VaccinesModel VaccinesModelId) {
        // null is accepted here, and executeBindings then passes a null name to setTextStr.
        this.mVaccinesModelId = VaccinesModelId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 66 changed, before the rebind is
        // queued.
        notifyPropertyChanged(66);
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
            // Copies and then resets the flags under the lock. A set that arrives during the pass
            // raises its bit again and asks for another pass, instead of being cleared by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.bean.hos.VaccinesModel vaccinesModelId = mVaccinesModelId;
        java.lang.String vaccinesModelIdName = null;

        // Mask 0x3 matches both bits. After construction the flags are 0x2, and after
        // setVaccinesModelId they include 0x1, so in either case the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vaccinesModelId != null) {
                    // read vaccinesModelId.name
                    vaccinesModelIdName = vaccinesModelId.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the name is null, so clearing the model still writes to tvDesk.
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvDesk, vaccinesModelIdName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vaccinesModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
