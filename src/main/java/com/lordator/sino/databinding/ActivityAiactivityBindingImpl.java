/*
 * Binds the AI screen layout. It maps the inflated view tree into a 19-slot array, hands the typed
 * views to the parent binding, and forwards all binding work to the one included file layout. It
 * has no variables or expressions of its own, so mDirtyFlags only records a full invalidation
 * (0x2) or a change of the included binding (0x1). invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on layoutFile,
 * which keeps the include in step with its host.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityAiactivityBindingImpl extends ActivityAiactivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count and matches the count passed to mapBindings; slot 0 holds the
        // root view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The layout_file_layout include sits inside the view at slot 1, and its binding is stored
        // at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_file_layout"},
            new int[] {2},
            new int[] {R.layout.layout_file_layout});
        // Views found by id fill slots 3 to 18; these indices must match the bindings[] indices
        // the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(R.id.imageAiBack, 4);
        sViewsWithIds.put(R.id.imageHistory, 5);
        sViewsWithIds.put(R.id.recyclerFamily, 6);
        sViewsWithIds.put(R.id.constraint, 7);
        sViewsWithIds.put(R.id.llAi, 8);
        sViewsWithIds.put(R.id.llAssociation, 9);
        sViewsWithIds.put(R.id.recyclerAssociation, 10);
        sViewsWithIds.put(R.id.llNewChat, 11);
        sViewsWithIds.put(R.id.llOpenNewChat, 12);
        sViewsWithIds.put(R.id.inputLayout, 13);
        sViewsWithIds.put(R.id.aiEditTextView, 14);
        sViewsWithIds.put(R.id.addBtn, 15);
        sViewsWithIds.put(R.id.imageSend, 16);
        sViewsWithIds.put(R.id.recyclerImage, 17);
        sViewsWithIds.put(R.id.recyclerTab, 18);
    }

    public ActivityAiactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the three-argument
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityAiactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the included layoutFile binding, which
        // onFieldChange routes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (com.lordator.sino.ui.ai.weight.AiEditTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.lordator.sino.databinding.LayoutFileLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Registers the include as a child binding so its changes reach onFieldChange as local id
        // 0.
        setContainedBinding(this.layoutFile);
        this.llInput.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps change callbacks that set bits from interleaving with a bind pass that
        // clears them.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (layoutFile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFile((com.lordator.sino.databinding.LayoutFileLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutFile(com.lordator.sino.databinding.LayoutFileLayoutBinding LayoutFile, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the include observe its LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutFile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before delegating; the include runs its own pending expressions
            // inside executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutFile);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFile
        flag 1 (0x2L): null
    flag mapping end*/
}
