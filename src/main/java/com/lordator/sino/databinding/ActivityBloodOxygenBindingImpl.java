/*
 * Fills the fields of ActivityBloodOxygenBinding from the blood-oxygen layout and manages one
 * nested binding for the included loading view. The static tables give mapBindings 11 slots: the
 * id map covers slots 3 to 10, the include table puts the loading view's binding in slot 2 under
 * the container at slot 1, and slot 0 is the root. Invalidation, the pending check, the lifecycle
 * owner and execution are each passed on to the nested binding, so the two are refreshed together.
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

public class ActivityBloodOxygenBindingImpl extends ActivityBloodOxygenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view at slot 1, llLoading, holds one include of layout_loading_view
        // whose binding goes to slot 2. The 11 passed to IncludedLayouts is the full slot count.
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

    public ActivityBloodOxygenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityBloodOxygenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slots 0 and 1 are found through their tags rather than the id map, so both tags are
        // cleared once read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[2];
        // Registering the included binding as contained ties it to this one. It must be assigned
        // before invalidateAll below, which calls into it.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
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
        // A pending rebind inside the included layout counts as pending here even when this
        // binding's own flags are 0.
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
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
