/*
 * Binds the photo tool layout. Its static tables tell mapBindings how to fill a 24-slot array:
 * slot 1 is the view holding three includes at slots 2 to 4, and nineteen views with IDs take
 * slots 5 to 23. The constructor casts those slots into the parent's fields and registers the
 * three included bindings as contained bindings. Dirty state uses four bits: 0x1 for physical, 0x2
 * for checklist, 0x4 for medicine, and 0x8 for a full invalidation. Invalidation, the pending
 * check, the lifecycle owner and execution are each passed on to all three children.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class LayoutAiShowPhotoToolBindingImpl extends LayoutAiShowPhotoToolBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count, the same number later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Index 1 is the slot of the view that holds the includes. The names, slots and layout IDs
        // are parallel arrays, so slot 2 gets the physical examination layout, slot 3 the
        // checklist and slot 4 the medicine.
        sIncludes.setIncludes(1, 
            new String[] {"ic_physical_examination_layout", "ic_checklist_layout", "ic_medicine_layout"},
            new int[] {2, 3, 4},
            new int[] {com.lordator.sino.R.layout.ic_physical_examination_layout,
                com.lordator.sino.R.layout.ic_checklist_layout,
                com.lordator.sino.R.layout.ic_medicine_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must match the indices the constructor reads back, for example
        // R.id.constraint at 5 becomes the constraint field.
        sViewsWithIds.put(R.id.constraint, 5);
        sViewsWithIds.put(R.id.imageAiIc, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.llTitle, 8);
        sViewsWithIds.put(R.id.constraintPhysical, 9);
        sViewsWithIds.put(R.id.tvPhysical, 10);
        sViewsWithIds.put(R.id.viewPhysical, 11);
        sViewsWithIds.put(R.id.constraintChecklist, 12);
        sViewsWithIds.put(R.id.tvChecklist, 13);
        sViewsWithIds.put(R.id.viewChecklist, 14);
        sViewsWithIds.put(R.id.constraintMedicine, 15);
        sViewsWithIds.put(R.id.tvMedicine, 16);
        sViewsWithIds.put(R.id.viewMedicine, 17);
        sViewsWithIds.put(R.id.llChooseFile, 18);
        sViewsWithIds.put(R.id.linearCamera, 19);
        sViewsWithIds.put(R.id.linearAbulm, 20);
        sViewsWithIds.put(R.id.linearFile, 21);
        sViewsWithIds.put(R.id.viewFile, 22);
        sViewsWithIds.put(R.id.linear_cleaner, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public LayoutAiShowPhotoToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public LayoutAiShowPhotoToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the three included bindings, which onFieldChange
        // numbers 0 for physical, 1 for checklist and 2 for medicine.
        super(bindingComponent, root, 3
            , (com.lordator.sino.databinding.IcChecklistLayoutBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lordator.sino.databinding.IcMedicineLayoutBinding) bindings[4]
            , (com.lordator.sino.databinding.IcPhysicalExaminationLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            );
        // Registers the included binding with this one so it is handled as part of this binding.
        // The same is done for medicine and physical below.
        setContainedBinding(this.checklist);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the container view named in sIncludes; it gets no public field in the parent.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.medicine);
        setContainedBinding(this.physical);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh, and the three per-child bits stay clear because each
                // child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        physical.invalidateAll();
        checklist.invalidateAll();
        medicine.invalidateAll();
        // Requests a rebind of this binding, after its own flag and all three children have been
        // marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags, so a pending change in any included
        // layout also keeps this binding reported as pending.
        if (physical.hasPendingBindings()) {
            return true;
        }
        if (checklist.hasPendingBindings()) {
            return true;
        }
        if (medicine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId is accepted and ignored with a true result.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so each included layout observes against the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        physical.setLifecycleOwner(lifecycleOwner);
        checklist.setLifecycleOwner(lifecycleOwner);
        medicine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId chooses which child changed; an unknown ID falls through, marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhysical((com.lordator.sino.databinding.IcPhysicalExaminationLayoutBinding) object, fieldId);
            case 1 :
                return onChangeChecklist((com.lordator.sino.databinding.IcChecklistLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMedicine((com.lordator.sino.databinding.IcMedicineLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhysical(com.lordator.sino.databinding.IcPhysicalExaminationLayoutBinding Physical, int fieldId) {
        switch (fieldId) {
            // Only field ID 0 sets bit 0x1, and returning true tells the caller that a rebind is
            // needed; any other field ID changes nothing.
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeChecklist(com.lordator.sino.databinding.IcChecklistLayoutBinding Checklist, int fieldId) {
        switch (fieldId) {
            // Same rule as onChangePhysical, but it sets the checklist bit 0x2.
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeMedicine(com.lordator.sino.databinding.IcMedicineLayoutBinding Medicine, int fieldId) {
        switch (fieldId) {
            // Same rule again, with bit 0x4 for the medicine layout.
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock first, then each child's pending bindings run
            // outside it through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(physical);
        executeBindingsOn(checklist);
        executeBindingsOn(medicine);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
