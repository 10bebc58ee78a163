package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Item hos noe tab doc layout bindingImpl
 */
public class ItemHosNoeTabDocLayoutBindingImpl extends ItemHosNoeTabDocLayoutBinding  {

    /**
     * View binding include
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * View binding id by views
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.llAddress, 3);
        sViewsWithIds.put(R.id.imageAddress, 4);
        sViewsWithIds.put(R.id.tvKm, 5);
        sViewsWithIds.put(R.id.imageJt, 6);
    }

    public long dirtyFlags = -1;

    /**
     * Root view of the layout
     */
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Item hos noe tab doc layout bindingImpl
     * @param bindingComponent dataBinding component
     * @param root view root
     */
    public ItemHosNoeTabDocLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    /**
     *  Item hos noe tab doc layout bindingImpl
     * @param bindingComponent dataBinding component
     * @param root view root
     * @param bindings view bindings
     */
    public ItemHosNoeTabDocLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow sViewsWithIds: 1 constraint, 4 imageAddress, 6 imageJt, 3
        // llAddress, 5 tvKm, 2 tvTitle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]
                , (ImageView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[3], (TextView)
                bindings[5], (TextView) bindings[2]);
        // Slot 0 is the layout root, a LinearLayout here, unlike the ConstraintLayout field named
        // constraint.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Execute BindingModel update
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the dirty state.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Whether bindings are pending
     * @return has
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebind View to bindings
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags, then schedules a rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    /**
     * DataBinding Variable
     * @param variableId variable id
     * @param variable variable's Object
     * @return bool
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, so callers cannot detect an unknown variable.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Observable field change
     * @param localFieldId local field id
     * @param object changed object
     * @param fieldId field id
     * @return bool
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
