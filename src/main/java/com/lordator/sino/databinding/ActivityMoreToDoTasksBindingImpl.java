/*
 * Builds the concrete binding for the to-do tasks screen, which places the same included layout
 * three times. mapBindings fills 11 slots: the root and three LinearLayouts at 0 to 3, the three
 * included bindings at 4 to 6, and the views from viewIds at 7 to 10. The three child bindings are
 * tied to this one, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all pass through to them. mDirtyFlags keeps one bit per child plus one bit for a full
 * invalidate, as the flag mapping at the end lists.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityMoreToDoTasksBindingImpl extends ActivityMoreToDoTasksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Eleven slots are needed: 0 to 3 for containers, 4 to 6 for includes and 7 to 10 for
        // id-mapped views.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1, 
            new String[] {"layout_new_make_appointment_layout"},
            new int[] {4},
            new int[] {com.lordator.sino.R.layout.layout_new_make_appointment_layout});
        includes.setIncludes(2, 
            new String[] {"layout_new_make_appointment_layout"},
            new int[] {5},
            new int[] {com.lordator.sino.R.layout.layout_new_make_appointment_layout});
        includes.setIncludes(3, 
            new String[] {"layout_new_make_appointment_layout"},
            new int[] {6},
            new int[] {com.lordator.sino.R.layout.layout_new_make_appointment_layout});
        // viewIds starts at 7 so its slots do not overlap the include slots 4 to 6.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.ll, 8);
        viewIds.put(R.id.constraint, 9);
        viewIds.put(R.id.recycler, 10);
    }
    /**
     * mboundView0 to mboundView3 have no ids and are reached only by slot. Each one is the
     * container of an include, except mboundView0, which is the root.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public ActivityMoreToDoTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 11 must match the size passed to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    public ActivityMoreToDoTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local fields 0 to 2 for the child bindings. The first argument is
        // bindings[6], which the includes above assign to the include in slot 3, and it becomes
        // all.
        super(bindingComponent, root, 3
            , (com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) bindings[6]
            , (com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) bindings[4]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[7]
            );
        // Ties each child binding to this one so its rebinds are driven from here.
        setContainedBinding(this.all);
        setContainedBinding(this.completed);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toDo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate flag. It is kept apart from bits 0x1 to 0x4, which
                // track the three children one by one.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so its own views rebind along with this binding.
        toDo.invalidateAll();
        completed.invalidateAll();
        all.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any child is pending, even when this binding's own flags are clear.
        if (toDo.hasPendingBindings()) {
            return true;
        }
        if (completed.hasPendingBindings()) {
            return true;
        }
        if (all.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each child so lifecycle-aware updates in them follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toDo.setLifecycleOwner(lifecycleOwner);
        completed.setLifecycleOwner(lifecycleOwner);
        all.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToDo((com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAll((com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCompleted((com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    public final boolean onChangeToDo(com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding ToDo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAll(com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding All, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // all uses bit 1 (0x2), matching the flag mapping rather than the order of the
                // fields.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCompleted(com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBinding Completed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // completed uses bit 2 (0x4).
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives while they run
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Executes each child in turn, because this binding has no expressions of its own to
        // apply.
        executeBindingsOn(toDo);
        executeBindingsOn(completed);
        executeBindingsOn(all);
    }
    /**
     * All bits start set, so before the first execution every flag, including each child's, counts
     * as pending.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toDo
        flag 1 (0x2L): all
        flag 2 (0x4L): completed
        flag 3 (0x8L): null
    flag mapping end*/
}
