/*
 * Binds an inflated item of item_rc_new_image_ch. Slot 0 is the LinearLayout root, slot 1 the
 * label container and slot 2 an optional nested tag view, none of which appears in the id table.
 * The three listed ids fill slots 3 to 5. When the nested view is present it is wrapped in its own
 * LayoutAddTagBinding. The dirty-flag methods follow the same request-then-clear cycle as the
 * other item bindings.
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
import com.lordator.sino.weight.MyCustomTextView;
import com.m7.imkfsdk.view.RoundImageView;

public class ItemRcNewImageChBindingImpl extends ItemRcNewImageChBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are taken by views that are not located through this
        // table.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.imageData, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * This is the binding for the nested view in slot 2; it is null when that slot is empty, so
     * callers must check before use.
     */
    @Nullable
    public final LayoutAddTagBinding mboundView2;

    public ItemRcNewImageChBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRcNewImageChBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent: 5 to imageData, 1 to llLabel, 4 to tvContent and 3
        // to tvTitle.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[5]
            , (MyAddLinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (MyCustomTextView) bindings[3]
            );
        // llLabel has no id entry yet fills slot 1, and its tag is cleared after mapping, just as
        // the root's is.
        this.llLabel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // the tag view is optional; bind it only when the layout provides it
        Object tagView = bindings[2];
        this.mboundView2 = tagView != null ? LayoutAddTagBinding.bind((View) tagView) : null;
        setRootTag(root);
        // This runs after the nested binding is created, so the first rebind request sees every
        // field set.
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
            // No expressions are bound, so executing the bindings just marks the flag clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
