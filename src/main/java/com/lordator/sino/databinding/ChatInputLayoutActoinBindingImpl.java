/*
 * Shows one InputMoreActionUnit in chat_input_layout_actoin. setInputMoreActionUnitModelId stores
 * the unit, sets flag 0x1 and requests a rebind; executeBindings later reads the unit's icon and
 * title resource ids into the ImageView and TextView. Both paths touch mDirtyFlags under the
 * binding's lock. executeBindings copies the flags and clears them in one locked step, so a flag
 * set during the pass is kept for the next one.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.BR;
import com.lordator.sino.R;

/**
 * Binds InputMoreActionUnit to chat_input_layout_actoin: the icon and the title come from the
 * unit's resource ids.
 */
public class ChatInputLayoutActoinBindingImpl extends ChatInputLayoutActoinBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids or includes, the three slots are the root at 0 and the two bound views at 1
        // and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ChatInputLayoutActoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ChatInputLayoutActoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; it also passes the 0x3 mask in executeBindings, so
                // the first pass reads the unit.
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
        // Only the inputMoreActionUnitModelId id is accepted; a value of another type under that
        // id fails the cast.
        if (BR.inputMoreActionUnitModelId == variableId) {
            setInputMoreActionUnitModelId((com.lordator.sino.bean.chat.InputMoreActionUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputMoreActionUnitModelId(@Nullable com.lordator.sino.bean.chat.InputMoreActionUnit InputMoreActionUnitModelId) {
        this.mInputMoreActionUnitModelId = InputMoreActionUnitModelId;
        synchronized(this) {
            // Marks the unit as changed, so the next executeBindings applies it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lordator.sino.BR.inputMoreActionUnitModelId);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The unit is read once into a local, so both steps below use the same unit even if the
        // setter runs in between.
        com.lordator.sino.bean.chat.InputMoreActionUnit inputMoreActionUnitModelId = mInputMoreActionUnitModelId;
        int inputMoreActionUnitModelIdIconResId = 0;
        int inputMoreActionUnitModelIdTitleId = 0;

        // Mask 0x3 covers the unit flag and the full-rebind flag. For example, after
        // setInputMoreActionUnitModelId only 0x1 is set, and 0x1 & 0x3 is non-zero, so the ids are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null unit leaves both ids at 0. Because the setting step checks for null as
                // well, setting null later keeps whatever the views already show.
                if (inputMoreActionUnitModelId != null) {
                    // read inputMoreActionUnitModelId.iconResId
                    inputMoreActionUnitModelIdIconResId = inputMoreActionUnitModelId.getIconResId();
                    // read inputMoreActionUnitModelId.titleId
                    inputMoreActionUnitModelIdTitleId = inputMoreActionUnitModelId.getTitleId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // both are resource ids, so nothing is set before a unit is bound
            if (inputMoreActionUnitModelId != null) {
                this.mboundView1.setImageResource(inputMoreActionUnitModelIdIconResId);
                // setText with an int resolves a string resource, so titleId must name one; an id
                // with no string throws Resources.NotFoundException.
                this.mboundView2.setText(inputMoreActionUnitModelIdTitleId);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputMoreActionUnitModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
