/*
 * Binds layout_file_layout, whose CardView holds two included layouts with their own bindings. A
 * static table puts the root in slot 0, the CardView in slot 1, the loading and error includes in
 * slots 2 and 3, and three id-mapped views in slots 4–6; the constructor casts each slot and hands
 * the views to the parent. The includes are tracked as local fields 0 and 1, each with a dirty bit
 * (0x1 and 0x2), while 0x4 marks a full rebind. Invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to both includes, so they are refreshed in step with this binding.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordator.sino.R;

public class LayoutFileLayoutBindingImpl extends LayoutFileLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: root 0, CardView 1, the includes 2 and 3, and imageContent,
        // tvAiFileName and imageClean in 4–6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit inside the view in slot 1; their bindings go to slots 2 and 3 in the
        // same order as the layout names, loading first, then error.
        sIncludes.setIncludes(1, 
            new String[] {"ic_updata_loading_layout", "ic_updata_error_layout"},
            new int[] {2, 3},
            new int[] {R.layout.ic_updata_loading_layout,
                R.layout.ic_updata_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageContent, 4);
        sViewsWithIds.put(R.id.tvAiFileName, 5);
        sViewsWithIds.put(R.id.imageClean, 6);
    }

    public LayoutFileLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must equal the slot count declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutFileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: field 0 is loading and field 1 is fileError, the numbering onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (IcUpdataErrorLayoutBinding) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (IcUpdataLoadingLayoutBinding) bindings[2]
            , (TextView) bindings[5]
            );
        // Both the CardView and the root carry tags only for mapping, so each is cleared once its
        // slot is filled.
        this.cardView.setTag(null);
        this.constraintFile.setTag(null);
        // Makes this binding the container of each include, so a rebind an include asks for is
        // routed through this one.
        setContainedBinding(this.fileError);
        setContainedBinding(this.loading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full rebind, leaving 0x1 and 0x2 for include changes; the
                // includes are invalidated as well so the next pass refreshes them.
                mDirtyFlags = 0x4L;
        }
        loading.invalidateAll();
        fileError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags here do not mean nothing is pending, since either include may still owe a
        // bind.
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (fileError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as this binding.
        loading.setLifecycleOwner(lifecycleOwner);
        fileError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other field id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((IcUpdataLoadingLayoutBinding) object, fieldId);
            case 1 :
                return onFileErrorChanged((IcUpdataErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(IcUpdataLoadingLayoutBinding Loading, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Adds 0x1 to whatever is set; for example 0x4 becomes 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFileErrorChanged(IcUpdataErrorLayoutBinding FileError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2 for a whole-include change of fileError; any other fieldId returns
                    // false and changes nothing.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised during their passes
            // sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings within this pass, loading before fileError.
        executeBindingsOn(loading);
        executeBindingsOn(fileError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
