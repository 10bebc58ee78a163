/*
 * Wires the fifteen identified views of ic_ch_my_data, plus its root, into typed binding fields
 * and tracks whether a rebind is pending. The static table gives each view id a slot in the array
 * that mapBindings fills. The array constructor then passes slots 1 to 15 to the parent
 * constructor and keeps slot 0 as the root field. With no variables and no observable fields, the
 * rebind cycle writes to no view: invalidateAll raises one dirty bit and executeBindings only
 * clears it.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

/**
 * Maps the views of ic_ch_my_data, the "my data" card of the chronic screen; its code fills
 * them.
 */
public class IcChMyDataBindingImpl extends IcChMyDataBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must be unique and below the 16 given to mapBindings. For example, tvTitle
        // fills slot 1 and goes last to the parent constructor, because slot 0 belongs to the
        // root.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ll_base_tab, 2);
        sViewsWithIds.put(R.id.llTab, 3);
        sViewsWithIds.put(R.id.ll_tab1, 4);
        sViewsWithIds.put(R.id.imageIconTab1, 5);
        sViewsWithIds.put(R.id.ll_tab2, 6);
        sViewsWithIds.put(R.id.imageIconTab2, 7);
        sViewsWithIds.put(R.id.recycler_my_data, 8);
        sViewsWithIds.put(R.id.ll_my_data_look, 9);
        sViewsWithIds.put(R.id.tv_my_data_look, 10);
        sViewsWithIds.put(R.id.ll_button_data, 11);
        sViewsWithIds.put(R.id.tv_button_data, 12);
        sViewsWithIds.put(R.id.ll_button_report, 13);
        sViewsWithIds.put(R.id.tv_name_report, 14);
        sViewsWithIds.put(R.id.tv_button_report, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public IcChMyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public IcChMyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Every cast must match the view type
        // declared for that id in the layout, or construction throws ClassCastException. The
        // argument order follows the parent constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on it.
        // invalidateAll runs last so the first rebind is scheduled only after all fields are set.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
