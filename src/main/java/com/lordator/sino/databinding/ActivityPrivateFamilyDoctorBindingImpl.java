/*
 * Concrete binding for the private family doctor layout. A static table maps each view id to a
 * slot index, mapBindings walks the view tree to fill a 29-slot array, and the constructor passes
 * each slot, cast to its type, to the parent constructor. Slot 0 is the root ConstraintLayout, and
 * slots 1 to 28 hold the views that have ids. The mDirtyFlags field records pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * any view.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityPrivateFamilyDoctorBindingImpl extends ActivityPrivateFamilyDoctorBinding  {

    /**
     * Null because this layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.btManual goes to slot
     * 28, and that slot is later cast to the TextView btManual.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.imageAiBack, 2);
        sViewsWithIds.put(R.id.imageHistory, 3);
        sViewsWithIds.put(R.id.imageBG, 4);
        sViewsWithIds.put(R.id.llImage, 5);
        sViewsWithIds.put(R.id.imageHeard, 6);
        sViewsWithIds.put(R.id.tvTitleDoc, 7);
        sViewsWithIds.put(R.id.llTipLY, 8);
        sViewsWithIds.put(R.id.tvTitletIPE, 9);
        sViewsWithIds.put(R.id.imageJiao, 10);
        sViewsWithIds.put(R.id.llMyMedication, 11);
        sViewsWithIds.put(R.id.llLookDoc, 12);
        sViewsWithIds.put(R.id.llLeave, 13);
        sViewsWithIds.put(R.id.imageLY, 14);
        sViewsWithIds.put(R.id.tvRedMerakNumber, 15);
        sViewsWithIds.put(R.id.llHealthRecords, 16);
        sViewsWithIds.put(R.id.imageAiRights, 17);
        sViewsWithIds.put(R.id.llAiBUY, 18);
        sViewsWithIds.put(R.id.imageAiBUY4, 19);
        sViewsWithIds.put(R.id.imageAiBUY5, 20);
        sViewsWithIds.put(R.id.imageAiBUY1, 21);
        sViewsWithIds.put(R.id.imageAiBUY2, 22);
        sViewsWithIds.put(R.id.imageAiBUY3, 23);
        sViewsWithIds.put(R.id.llBottom, 24);
        sViewsWithIds.put(R.id.llAITipBG, 25);
        sViewsWithIds.put(R.id.imageAITip, 26);
        sViewsWithIds.put(R.id.tvAiBUYTip, 27);
        sViewsWithIds.put(R.id.btManual, 28);
    }

    public ActivityPrivateFamilyDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 29 covers the root at slot 0 plus the highest slot in the table, 28. A
        // smaller size would make bindings[28] fail with an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityPrivateFamilyDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not the slot numbers.
        // For example, the second argument imageAITip is read from slot 26. Passing 0 local fields
        // matches onFieldChange, which never reacts to anything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (com.lordator.sino.weight.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that the root carried during mapBindings, so that tag is no longer left
        // on the view.
        this.main.setTag(null);
        // Records this binding on the root view, so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with only bit value 2 rather than OR-ing it in.
                // Either way the flag is non-zero, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings, instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when they
        // write them.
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
        // 2 is the only variable id this layout accepts. It is routed to setAiDoctor with an
        // unchecked cast, so passing an object of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setAiDoctor((com.lordator.sino.ui.ai.viewmodel.PrivateFamilyDocViewModel) variable);
        }
        else {
            // Any other id returns false, which lets the caller know the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAiDoctor(@Nullable com.lordator.sino.ui.ai.viewmodel.PrivateFamilyDocViewModel AiDoctor) {
        // Only stores the reference. No dirty bit is set and no rebind is requested here.
        this.mAiDoctor = AiDoctor;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, because no view reads from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
