/*
 * Concrete binding for the reservation confirmation layout. A static table maps each view id to a
 * slot in a 63-entry array, mapBindings fills that array from the inflated hierarchy, and the
 * constructor passes the slots to the abstract parent as typed views. The layout binds no
 * variables or expressions, so the rebind cycle is only dirty-flag bookkeeping. invalidateAll
 * marks the binding dirty and requests a rebind, hasPendingBindings reports the flag, and
 * executeBindings clears it. Flag reads and writes here happen inside synchronized(this) blocks.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityReservationConfirmationBindingImpl extends ActivityReservationConfirmationBinding {

    /**
     * Null, so mapBindings treats no child view as an included layout with a binding of its own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the binding array. The slots run from 1 to 62 with no gaps and
     * leave slot 0 for the root, which is why mapBindings is asked for 63 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.toolbar lands in slot 1, and the constructor casts bindings[1] to
        // ToolbarLayout for the toolbar parameter.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.imageBg, 3);
        sViewsWithIds.put(R.id.llImage, 4);
        sViewsWithIds.put(R.id.imageHeard, 5);
        sViewsWithIds.put(R.id.llIntroduction, 6);
        sViewsWithIds.put(R.id.llAuddi, 7);
        sViewsWithIds.put(R.id.tvDocTitle, 8);
        sViewsWithIds.put(R.id.tvIsAddAi, 9);
        sViewsWithIds.put(R.id.llAiAddTip, 10);
        sViewsWithIds.put(R.id.llLan, 11);
        sViewsWithIds.put(R.id.tvDocLanguage, 12);
        sViewsWithIds.put(R.id.llProfessional, 13);
        sViewsWithIds.put(R.id.tvBeGoodAt, 14);
        sViewsWithIds.put(R.id.llAgeLimit, 15);
        sViewsWithIds.put(R.id.tvLimitation, 16);
        sViewsWithIds.put(R.id.tvAptAddress, 17);
        sViewsWithIds.put(R.id.llLocation, 18);
        sViewsWithIds.put(R.id.tvAddress, 19);
        sViewsWithIds.put(R.id.tvDistance, 20);
        sViewsWithIds.put(R.id.imageAddress, 21);
        sViewsWithIds.put(R.id.tvDeptNameTip, 22);
        sViewsWithIds.put(R.id.tvDeptName, 23);
        sViewsWithIds.put(R.id.tvDateTime, 24);
        sViewsWithIds.put(R.id.relChoosePatin, 25);
        sViewsWithIds.put(R.id.tvPatient, 26);
        sViewsWithIds.put(R.id.rlVisitsType, 27);
        sViewsWithIds.put(R.id.tvAptType, 28);
        sViewsWithIds.put(R.id.rlVisitsTime, 29);
        sViewsWithIds.put(R.id.tvSelectTime, 30);
        sViewsWithIds.put(R.id.constraintMember, 31);
        sViewsWithIds.put(R.id.imageVIP, 32);
        sViewsWithIds.put(R.id.tvMemberCard, 33);
        sViewsWithIds.put(R.id.imageSelect, 34);
        sViewsWithIds.put(R.id.tvTitle, 35);
        sViewsWithIds.put(R.id.llTip, 36);
        sViewsWithIds.put(R.id.tvDocTip, 37);
        sViewsWithIds.put(R.id.llEd, 38);
        sViewsWithIds.put(R.id.edRemark, 39);
        sViewsWithIds.put(R.id.tvPutNumber, 40);
        sViewsWithIds.put(R.id.constraint, 41);
        sViewsWithIds.put(R.id.llPayMethod, 42);
        sViewsWithIds.put(R.id.tvPaymentMethod, 43);
        sViewsWithIds.put(R.id.llSelfFunded, 44);
        sViewsWithIds.put(R.id.cbSelfFunded, 45);
        sViewsWithIds.put(R.id.llMembershi, 46);
        sViewsWithIds.put(R.id.tvJiFen, 47);
        sViewsWithIds.put(R.id.imageWhat, 48);
        sViewsWithIds.put(R.id.llDirectPaymentThrough, 49);
        sViewsWithIds.put(R.id.cbDirectPaymentThrough, 50);
        sViewsWithIds.put(R.id.llAddDirectPaymentThrough, 51);
        sViewsWithIds.put(R.id.recycler, 52);
        sViewsWithIds.put(R.id.tvAddInsur, 53);
        sViewsWithIds.put(R.id.llCompensationAt, 54);
        sViewsWithIds.put(R.id.cbCompensationAt, 55);
        sViewsWithIds.put(R.id.llAddCompensationAt, 56);
        sViewsWithIds.put(R.id.recyclerCompensationAt, 57);
        sViewsWithIds.put(R.id.tvAddInsurCompensationAt, 58);
        sViewsWithIds.put(R.id.llPushImage, 59);
        sViewsWithIds.put(R.id.tvTitleSim, 60);
        sViewsWithIds.put(R.id.recyclerImage, 61);
        sViewsWithIds.put(R.id.llSure, 62);
    }

    public ActivityReservationConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the root's hierarchy using the id table, then hands it to the
        // array-taking constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    public ActivityReservationConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent's parameter expects, so a view of another type
        // in the layout would throw ClassCastException here. The leading 0 is the local field
        // count. The order follows the parent's parameter list: bindings[55], the view mapped from
        // R.id.cbCompensationAt, fills the first parameter, cbCompensationAt.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[55]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.CheckBox) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.EditText) bindings[39]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (com.lordator.sino.weight.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lordator.sino.weight.MyNestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[60]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view, where
        // DataBindingUtil.getBinding can later find it.
        main.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first requested rebind runs executeBindings once. It
        // also replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout has no variables or fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any flag bit is set. After executeBindings clears the flags, it
        // returns false until the next invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and stores nothing, reporting true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a field change never asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no expressions to evaluate;
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs after the super call, so this all-ones value is set first and the
     * constructor's invalidateAll then overwrites it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
