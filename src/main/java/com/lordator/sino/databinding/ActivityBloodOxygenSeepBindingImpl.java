/*
 * Connects the views of the blood-oxygen-seep layout to the fields of
 * ActivityBloodOxygenSeepBinding and drives a nested binding for the included loading view
 * alongside its own dirty state. mapBindings fills 11 slots: root at 0, the loading container at
 * 1, the included binding at 2 and the id-mapped views at 3 to 10. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on the nested one. mDirtyFlags, under the object's lock, records only this binding's own
 * state.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public class ActivityBloodOxygenSeepBindingImpl extends ActivityBloodOxygenSeepBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Marks slot 1 as the parent of one include of layout_loading_view, whose binding is
        // stored at slot 2 rather than as a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view"},
            new int[] {2},
            new int[] {R.layout.layout_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.imageDetails, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.imageDetails2, 8);
        sViewsWithIds.put(R.id.btPreviousStep, 9);
        sViewsWithIds.put(R.id.btBindNow, 10);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final LayoutLoadingViewBinding mboundView2;

    public ActivityBloodOxygenSeepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 matches the IncludedLayouts size above; both must cover the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityBloodOxygenSeepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[10],
                (TextView) bindings[9],
                (ImageView) bindings[6],
                (ImageView) bindings[8],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[1],
                (NestedScrollView) bindings[5],
                (ToolbarLayout) bindings[3],
                (View) bindings[7]);
        this.llLoading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Runs after mboundView2 is assigned, because invalidateAll also invalidates the nested
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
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
        // The included layout gets the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
        // After clearing its own flags, this pass also runs any pending bindings of the included
        // layout.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
