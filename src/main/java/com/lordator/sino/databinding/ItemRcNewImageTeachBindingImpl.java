/*
 * Binds an inflated item of item_rc_new_image_teach. The slots match the other image item up to
 * slot 2: root in 0, label container in 1 and optional nested tag view in 2. The three mapped ids
 * take slots 3 to 5 in a different order. The constructor casts the slots into the parent's fields
 * and wraps the nested view in LayoutAddTagBinding when present. The dirty flag records pending
 * rebinds until executeBindings clears it.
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
import com.lordator.sino.ui.main.weight.MyAddLinearLayout;
import com.m7.imkfsdk.view.RoundImageView;

public class ItemRcNewImageTeachBindingImpl extends ItemRcNewImageTeachBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here tvTitle is slot 3, imageData slot 4 and tvContent slot 5, which differs from the
        // other image item's order, so the casts below must follow this table.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.imageData, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * This is the binding for the nested view in slot 2; it is null when that slot is empty, so
     * callers must check before using it.
     */
    @Nullable
    public final LayoutAddTagBinding mboundView2;

    public ItemRcNewImageTeachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRcNewImageTeachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent: 4 to imageData, 1 to llLabel, 5 to tvContent and 3
        // to tvTitle.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[4]
            , (MyAddLinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // llLabel is read from slot 1 without an id entry, and its tag is cleared once mapping has
        // finished.
        this.llLabel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // the tag view is optional; bind it only when the layout provides it
        Object tagView = bindings[2];
        this.mboundView2 = tagView != null ? LayoutAddTagBinding.bind((View) tagView) : null;
        setRootTag(root);
        // This is called last so the rebind request happens only after every field, tag and nested
        // binding is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flag is 1 and this returns true; once executeBindings sets it
            // to 0 it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
