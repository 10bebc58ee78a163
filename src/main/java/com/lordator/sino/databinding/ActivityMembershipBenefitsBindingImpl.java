/*
 * Wires the views of one screen layout into typed fields. The list-based constructor calls
 * mapBindings, which walks the inflated view tree and fills a 30-slot array, using viewIds to
 * place each view by its resource id. The array constructor then hands those slots to the parent
 * class as typed views. There are no variables or observed fields, so mDirtyFlags is the only
 * state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * changing any view.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityMembershipBenefitsBindingImpl extends ActivityMembershipBenefitsBinding {

    /**
     * No layouts are included, so mapBindings places views using viewIds alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots run from 1 to 29 and slot 0
     * is kept for the root, which is why the array below has 30 entries.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.imageBackGround, 1);
        viewIds.put(R.id.llTab, 2);
        viewIds.put(R.id.imageBack, 3);
        viewIds.put(R.id.tvTitleName, 4);
        viewIds.put(R.id.recycler, 5);
        viewIds.put(R.id.main, 6);
        viewIds.put(R.id.llTitle, 7);
        viewIds.put(R.id.llMemberTitle, 8);
        viewIds.put(R.id.imageMbLeft, 9);
        viewIds.put(R.id.tvMemberName, 10);
        viewIds.put(R.id.imageMbRight, 11);
        viewIds.put(R.id.tvTitle, 12);
        viewIds.put(R.id.llLock, 13);
        viewIds.put(R.id.tvLockText, 14);
        viewIds.put(R.id.tvMIAOhsui, 15);
        viewIds.put(R.id.tvKFTip, 16);
        viewIds.put(R.id.nestedScrollView, 17);
        viewIds.put(R.id.constraintCard, 18);
        viewIds.put(R.id.tvContentName, 19);
        viewIds.put(R.id.tvUseCount, 20);
        viewIds.put(R.id.tvDiagnosisBenefits, 21);
        viewIds.put(R.id.recyclerKF, 22);
        viewIds.put(R.id.llQR, 23);
        viewIds.put(R.id.imageRoundQR, 24);
        viewIds.put(R.id.imageClick, 25);
        viewIds.put(R.id.tvRightsDescription, 26);
        viewIds.put(R.id.tvUseDescription, 27);
        viewIds.put(R.id.llManual, 28);
        viewIds.put(R.id.btManual, 29);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMembershipBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 must stay one more than the highest slot in viewIds. An id put at slot 30 would
        // fall outside the array unless this count is raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includes, viewIds));
    }
    public ActivityMembershipBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields. Each argument is the slot of one view
        // id: R.id.btManual was put at 29, so bindings[29] is the first argument, cast to a
        // TextView. Changing the indices without matching the parent constructor sends views to
        // the wrong fields or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.m7.imkfsdk.view.RoundImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the root ConstraintLayout, the only view that has no entry in viewIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to recognise this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it marks the binding dirty and asks
        // for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. 0x1 is the only flag this binding uses,
                // and it stands for a full invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change marks the binding dirty
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; with no variables or expressions there is nothing to write into
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a freshly built binding reports pending work. The
     * invalidateAll call in the constructor then narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
