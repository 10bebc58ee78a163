/*
 * Concrete binding for the operating-instructions layout, which has no variables or observed
 * fields; its only dynamic work is keeping the included loading layout in step. The constructor
 * maps nine slots, clears binding tags and links loadingView as a contained binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * loadingView after handling the single 0x1 flag.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityOperatingInstructionsBindingImpl extends ActivityOperatingInstructionsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the loading layout is included into slot 2 inside slot 1 (llLoading), and
        // the id table gives slots 3 to 8 to views that have ids but no expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view"},
            new int[] {2},
            new int[] {R.layout.layout_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.imageDetails, 5);
        sViewsWithIds.put(R.id.btPreviousStep, 6);
        sViewsWithIds.put(R.id.btBindNow, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    // dirty flags
    public long mDirtyFlags = -1L;
    @Nullable
    public final LayoutLoadingViewBinding loadingView;

    public ActivityOperatingInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityOperatingInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData fields are observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Only the views that carried binding tags, llLoading and the root, have their tags
        // cleared.
        this.llLoading.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.loadingView = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[2];
        setContainedBinding(this.loadingView);
        setRootTag(root);
        // Sets bit 0x1 so the first pass runs and rebinds the loading layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored, and every id is reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions of its own, a pass only clears the flag and then rebinds
        // loadingView.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingView);
    }
}
