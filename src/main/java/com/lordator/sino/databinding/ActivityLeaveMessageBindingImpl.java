/*
 * Concrete binding for activity_leave_message with no variables. Its work is to wire the included
 * layout_file_layout binding into this one. Invalidation, the pending-bindings check, the
 * lifecycle owner and execution are each forwarded to layoutFile, so the include is driven as part
 * of this binding's pass. Dirty bits are kept in mDirtyFlags under synchronized(this), but
 * executeBindings does not read them.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityLeaveMessageBindingImpl extends ActivityLeaveMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include array is sized to the 17 binding slots. The include sits inside the view at
        // slot 1, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_file_layout"},
            new int[] {2},
            new int[] {com.lordator.sino.R.layout.layout_file_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bindings take slots 3 to 16.
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(R.id.imageAiBack, 4);
        sViewsWithIds.put(R.id.imageHistory, 5);
        sViewsWithIds.put(R.id.llImage, 6);
        sViewsWithIds.put(R.id.imageHeard, 7);
        sViewsWithIds.put(R.id.tvDocName, 8);
        sViewsWithIds.put(R.id.edLeave, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.llAITipBG, 11);
        sViewsWithIds.put(R.id.imageAITip, 12);
        sViewsWithIds.put(R.id.tvAiBUYTip, 13);
        sViewsWithIds.put(R.id.llButton, 14);
        sViewsWithIds.put(R.id.tvClean, 15);
        sViewsWithIds.put(R.id.tvToLook, 16);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityLeaveMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 17 slots, including the child binding for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityLeaveMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which onFieldChange treats as the
        // layoutFile binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.lordator.sino.weight.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.lordator.sino.databinding.LayoutFileLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // Registers layoutFile as a child binding, so rebind requests from the include go through
        // this binding.
        setContainedBinding(this.layoutFile);
        // main is the root ConstraintLayout at slot 0. The LinearLayout at slot 1 that holds the
        // include becomes mboundView0.
        this.main.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also recomputes the include.
        layoutFile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (layoutFile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on lets the include's LiveData-based bindings observe with this
        // binding's lifecycle.
        layoutFile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutFileChanged((com.lordator.sino.databinding.LayoutFileLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutFileChanged(com.lordator.sino.databinding.LayoutFileLayoutBinding LayoutFile, int fieldId) {
        // Only fieldId 0 sets the 0x1 bit and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first. executeBindingsOn then runs the child's pending
            // bindings within this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutFile);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
