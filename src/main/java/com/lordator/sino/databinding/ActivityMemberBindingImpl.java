/*
 * Concrete binding for activity_member: it walks the inflated view tree once, collects views by id
 * into an array, and passes them to ActivityMemberBinding's constructor. sViewsWithIds maps each
 * view id to a slot from 1 to 58, and slot 0 holds the root, so the array has 59 entries. A single
 * dirty flag tracks pending work: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set. No variables or observable
 * fields are bound, so a rebind only resets the flag.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityMemberBindingImpl extends ActivityMemberBinding {

    /**
     * No included layouts are listed, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Each index must be unique and below the array size of 59 passed to mapBindings in the
        // constructor. A new view id therefore needs both a free index and a larger size; index 59
        // with size 59 would fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.imageBackGround, 4);
        sViewsWithIds.put(R.id.llTab, 5);
        sViewsWithIds.put(R.id.imageBack, 6);
        sViewsWithIds.put(R.id.tvTitleName, 7);
        sViewsWithIds.put(R.id.tvMyAccount, 8);
        sViewsWithIds.put(R.id.constraintBar, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.viewD1, 13);
        sViewsWithIds.put(R.id.viewD2, 14);
        sViewsWithIds.put(R.id.viewD3, 15);
        sViewsWithIds.put(R.id.viewBackGround, 16);
        sViewsWithIds.put(R.id.imageHuangGuan, 17);
        sViewsWithIds.put(R.id.tvV1, 18);
        sViewsWithIds.put(R.id.tvV2, 19);
        sViewsWithIds.put(R.id.tvV3, 20);
        sViewsWithIds.put(R.id.tvV4, 21);
        sViewsWithIds.put(R.id.banner, 22);
        sViewsWithIds.put(R.id.rlJt, 23);
        sViewsWithIds.put(R.id.llLeft, 24);
        sViewsWithIds.put(R.id.llRight, 25);
        sViewsWithIds.put(R.id.llMemberTitle, 26);
        sViewsWithIds.put(R.id.imageMbLeft, 27);
        sViewsWithIds.put(R.id.tvMemberName, 28);
        sViewsWithIds.put(R.id.imageMbRight, 29);
        sViewsWithIds.put(R.id.llUnlock, 30);
        sViewsWithIds.put(R.id.tvLock, 31);
        sViewsWithIds.put(R.id.constraint, 32);
        sViewsWithIds.put(R.id.constraintLayoutTab, 33);
        sViewsWithIds.put(R.id.imageBack2, 34);
        sViewsWithIds.put(R.id.tvConName, 35);
        sViewsWithIds.put(R.id.tvMyAccount2, 36);
        sViewsWithIds.put(R.id.llTabBg, 37);
        sViewsWithIds.put(R.id.llSub, 38);
        sViewsWithIds.put(R.id.llDiagnosisBenefits, 39);
        sViewsWithIds.put(R.id.tvDiagnosisBenefits, 40);
        sViewsWithIds.put(R.id.llPremiumBenefits, 41);
        sViewsWithIds.put(R.id.tvPremiumBenefits, 42);
        sViewsWithIds.put(R.id.llCourtesyBenefits, 43);
        sViewsWithIds.put(R.id.tvCourtesy, 44);
        sViewsWithIds.put(R.id.tvFamilyBenefits, 45);
        sViewsWithIds.put(R.id.nestedScrollView, 46);
        sViewsWithIds.put(R.id.recycler, 47);
        sViewsWithIds.put(R.id.cardView, 48);
        sViewsWithIds.put(R.id.imageBanner, 49);
        sViewsWithIds.put(R.id.nobanner, 50);
        sViewsWithIds.put(R.id.constraintNo, 51);
        sViewsWithIds.put(R.id.imageNoBackGround, 52);
        sViewsWithIds.put(R.id.llTabNO, 53);
        sViewsWithIds.put(R.id.imageBackNO, 54);
        sViewsWithIds.put(R.id.tvTitleNameNO, 55);
        sViewsWithIds.put(R.id.imageKong, 56);
        sViewsWithIds.put(R.id.tvDic, 57);
        sViewsWithIds.put(R.id.llAdd, 58);
    }

    /**
     * mapBindings searches the root's subtree and puts each view whose id appears in sViewsWithIds
     * at its mapped index and the root at index 0. It then hands the filled array to the
     * constructor below.
     */
    public ActivityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings entry is cast to the type of the matching parent parameter, so a layout view
     * of another class fails here with ClassCastException. The 0 tells ViewDataBinding that no
     * observable local fields are tracked.
     */
    public ActivityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.to.aboomy.pager2banner.Banner) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[46]
            , (com.to.aboomy.pager2banner.Banner) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Clears the layout tag that mapBindings used to recognize the root. setRootTag then
        // stores this binding on the root so DataBindingUtil can later find the binding from the
        // view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value of mDirtyFlags
        // with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each method here reads or writes mDirtyFlags under the same monitor, so a set from
        // invalidateAll and a clear from executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the rebind it requests ends in executeBindings, which resets
        // the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between invalidateAll and the next executeBindings; right after
        // construction the flag is 0x1, so this reports true until the first rebind runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variable fields, so the value is ignored and every id, known or not,
        // is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered no observable is watched, and returning false means no
        // field change ever marks the binding dirty.
        return false;
    }

    // no variables to bind; only the dirty flag is cleared
    @Override
    public void executeBindings() {
        // Once this clear runs, hasPendingBindings returns false until invalidateAll sets the flag
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
