/*
 * Builds the member banner binding from a view tree. mapBindings walks the root and fills a
 * 19-slot array, taking each id's slot from sViewsWithIds. The constructor casts each slot to its
 * view type and passes the views to the superclass in that class's parameter order. No variables
 * or observable fields exist here, so rebinding only moves mDirtyFlags between 0x1 (pending) and 0
 * (done) without touching any view.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemMemberBannerBindingImpl extends ItemMemberBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 18, with 0 kept for the root, which gives the 19 passed to
        // mapBindings; a new id here needs a new slot and a larger count.
        sViewsWithIds.put(R.id.imageVIPBG, 1);
        sViewsWithIds.put(R.id.imageVipType, 2);
        sViewsWithIds.put(R.id.imageIcon, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.imageSwitch, 5);
        sViewsWithIds.put(R.id.llUpdate, 6);
        sViewsWithIds.put(R.id.tvUpdate, 7);
        sViewsWithIds.put(R.id.imageShuoMing, 8);
        sViewsWithIds.put(R.id.tvGaoyu, 9);
        sViewsWithIds.put(R.id.llLinkedAccounts, 10);
        sViewsWithIds.put(R.id.imageJt, 11);
        sViewsWithIds.put(R.id.tvJt, 12);
        sViewsWithIds.put(R.id.llJf, 13);
        sViewsWithIds.put(R.id.imageJF, 14);
        sViewsWithIds.put(R.id.tvJf, 15);
        sViewsWithIds.put(R.id.llYHQ, 16);
        sViewsWithIds.put(R.id.imageYHQ, 17);
        sViewsWithIds.put(R.id.tvYHQ, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMemberBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemMemberBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, imageIcon
        // comes first and takes bindings[3] because R.id.imageIcon maps to 3, while imageVIPBG,
        // sixth, takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        // The root is cast to ConstraintLayout, so changing the layout's root type means changing
        // this cast and the field's type together.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit and leaves only bit 0 set, so
        // hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the rebind is requested without
        // holding this object's monitor.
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
        // Accepts every variable id and stores nothing, since this layout declares no variables.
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
