/*
 * Binds this fragment layout to a NewTeachViewModel, which here only supplies the adapter shown in
 * tabRecycler. The constructor fills the view fields from a mapped view array, clears the binding
 * tags and calls invalidateAll, which schedules the first executeBindings. setVariable or
 * setNewTeachViewId stores the view model and sets a dirty bit; executeBindings later takes a
 * snapshot of the bits, clears them and passes the model's adapter to
 * BindingAdaptersKt.setAdapter. mDirtyFlags is the state all of these share, and every read or
 * write after construction happens inside a block synchronized on this object.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class FgNewTeachBindingImpl extends FgNewTeachBinding {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; these indexes must match the
        // casts in the three-argument constructor. Slots 0 and 1 are not listed because those
        // views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.imageClub, 5);
        sViewsWithIds.put(R.id.imageSleep, 6);
        sViewsWithIds.put(R.id.tvLine1, 7);
        sViewsWithIds.put(R.id.tvRecommend, 8);
        sViewsWithIds.put(R.id.tvLine2, 9);
        sViewsWithIds.put(R.id.tvLast, 10);
        sViewsWithIds.put(R.id.tvLine3, 11);
        sViewsWithIds.put(R.id.tvCollect, 12);
        sViewsWithIds.put(R.id.tvLine4, 13);
        sViewsWithIds.put(R.id.tvExclusive, 14);
        sViewsWithIds.put(R.id.vw_message, 15);
        sViewsWithIds.put(R.id.llTab, 16);
        sViewsWithIds.put(R.id.tvMoreTab, 17);
        sViewsWithIds.put(R.id.constraint, 18);
        sViewsWithIds.put(R.id.smartRefresh, 19);
        sViewsWithIds.put(R.id.recyclerview, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FgNewTeachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 covers slots 0 to 20: the root, the tagged tabRecycler, and the 19 id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FgNewTeachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. A local field count
        // of 0 means nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and tabRecycler.
        this.rootLayout.setTag(null);
        this.tabRecycler.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so tabRecycler gets its adapter even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the full-rebind bit, and executeBindings treats
                // it like a view-model change because both fall inside mask 0x3.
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
        // 46 is this layout's id for the newTeachViewId variable. Any other id returns false,
        // which tells the caller that this layout does not declare that variable.
        if (46 == variableId) {
            setNewTeachViewId((com.lordator.sino.ui.main.viewModel.NewTeachViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewTeachViewId(@Nullable com.lordator.sino.ui.main.viewModel.NewTeachViewModel NewTeachViewId) {
        this.mNewTeachViewId = NewTeachViewId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's property 46, then schedules executeBindings to apply
        // the new model.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so a change never triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while binding is running
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.ui.main.viewModel.NewTeachViewModel newTeachViewId = mNewTeachViewId;
        com.lordator.sino.ui.main.adapter.TabTaAdapter tabOutpatientAdapter = null;

        // Example: setNewTeachViewId leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so the
        // adapter is read. If the model is null, the adapter stays null, and null is what gets
        // passed to setAdapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (newTeachViewId != null) {
                    // read newTeachViewId.tabOutpatientAdapter
                    tabOutpatientAdapter = newTeachViewId.getTabOutpatientAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.tabRecycler, tabOutpatientAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newTeachViewId
        flag 1 (0x2L): null
    flag mapping end*/
}
