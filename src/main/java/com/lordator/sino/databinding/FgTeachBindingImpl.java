/*
 * Binds the fg_teach views to a TeachViewModel, and only one value flows: the model's adapter is
 * set on rvData. Setting the model sets bit 0x1 and the constructor's invalidateAll sets bit 0x2.
 * executeBindings takes and clears these bits under the lock and, when either is set, reads
 * getAdapter and passes it to BindingAdaptersKt.setAdapter. No LiveData or observable fields are
 * watched, so a later change of adapter inside the same model reaches the view only after another
 * setTeachViewId or invalidateAll.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class FgTeachBindingImpl extends FgTeachBinding {

    /**
     * No included layouts. Slots 2–7 of the bindings array are found by these ids; slot 0 is the
     * root and slot 1 is rvData.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.iv_yz, 5);
        sViewsWithIds.put(R.id.ll_quest_left, 6);
        sViewsWithIds.put(R.id.ll_quest_right, 7);
    }
    /**
     * Root LinearLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 means the model was replaced, and bit 0x2 means a full bind. It starts at -1 until
     * the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FgTeachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super reserves no observer slots, which is why onFieldChange always returns
     * false.
     */
    public FgTeachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full bind re-reads the adapter like a model
                // change does.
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
        // Variable id 62 is the only one accepted, and it is the same id notifyPropertyChanged
        // reports in the setter. Other ids return false and change nothing.
        if (62 == variableId) {
            setTeachViewId((com.lordator.sino.ui.main.viewModel.TeachViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeachViewId(@Nullable com.lordator.sino.ui.main.viewModel.TeachViewModel TeachViewId) {
        // The model is stored before the bit is set, so the next executeBindings reads the new
        // model.
        this.mTeachViewId = TeachViewId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits under the lock means a setter call during this pass
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.ui.main.viewModel.TeachViewModel teachViewId = mTeachViewId;
        com.lordator.sino.ui.main.adapter.TeachAdapter androidXRecyclerviewWidgetRecyclerViewAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the adapter stays null, and null is what gets passed to
                // setAdapter for rvData.
                if (teachViewId != null) {
                    // read teachViewId.adapter
                    androidXRecyclerviewWidgetRecyclerViewAdapter = teachViewId.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.rvData, androidXRecyclerviewWidgetRecyclerViewAdapter);
        }
    }


}
