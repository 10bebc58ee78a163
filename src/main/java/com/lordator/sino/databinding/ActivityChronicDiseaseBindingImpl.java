/*
 * Concrete binding for activity_chronic_disease. The constructor maps ten slots and attaches three
 * included empty-state layouts as contained, observed child bindings. Invalidation, lifecycle
 * owner and execution are forwarded to each of them. The layout writes no expressions of its own,
 * so executeBindings only clears the dirty bits and then runs the three includes. Bits 0x1, 0x2
 * and 0x4 record a change in include one, two and three, and 0x10 marks a full invalidation.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.ChronicManagementViewModel;

public class ActivityChronicDiseaseBindingImpl extends ActivityChronicDiseaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Table of 10 slots: the view in slot 1, rlBaseEmpty, contains layout_empty_view,
        // layout_empty_2_view and layout_empty_3_view, bound into slots 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_view", "layout_empty_2_view", "layout_empty_3_view"},
            new int[] {2, 3, 4},
            new int[] {com.lordator.sino.R.layout.layout_empty_view, com.lordator.sino.R.layout.layout_empty_2_view,
                com.lordator.sino.R.layout.layout_empty_3_view});
        // Views that have an ID but no expression are mapped by ID to slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutVoid, 5);
        sViewsWithIds.put(R.id.llWeb, 6);
        sViewsWithIds.put(R.id.view_status, 7);
        sViewsWithIds.put(R.id.rl, 8);
        sViewsWithIds.put(R.id.web_appoint, 9);
    }

    // Results when this binding is invalidated, and
    // periodically while data is synchronized
    /* flag mapping
        flag 0 (0x1L): includeErrorView
        flag 1 (0x2L): includeErrorView2
        flag 2 (0x4L): includeErrorView3
        flag 3 (0x8L): chrWebId
        flag 4 (0x10L): null
    flag mapping end*/
    public long dirtyFlags = -1L;
    public ActivityChronicDiseaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityChronicDiseaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one local field to each included binding, 0 to 2,
        // matching the cases in onFieldChange. Slots are passed in the superclass's parameter
        // order, so for example rlBaseEmpty receives slot 1.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lordator.sino.databinding.LayoutEmptyViewBinding) bindings[2]
            , (com.lordator.sino.databinding.LayoutEmpty2ViewBinding) bindings[3]
            , (com.lordator.sino.databinding.LayoutEmpty3ViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.webkit.WebView) bindings[9]
            );
        this.chronicLayout.setTag(null);
        // Makes each include a contained child, so its rebinds are driven from this binding.
        setContainedBinding(this.includeErrorView);
        setContainedBinding(this.includeErrorView2);
        setContainedBinding(this.includeErrorView3);
        this.rlBaseEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces any earlier bits. No expression reads it; it keeps
                // hasPendingBindings true until the next pass.
                dirtyFlags = 0x10L;
        }
        includeErrorView.invalidateAll();
        includeErrorView2.invalidateAll();
        includeErrorView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeErrorView.hasPendingBindings()) {
            return true;
        }
        if (includeErrorView2.hasPendingBindings()) {
            return true;
        }
        if (includeErrorView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, cast to ChronicManagementViewModel; any other id
        // returns false.
        if (11 == variableId) {
            setChrWebId((ChronicManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChrWebId(@Nullable ChronicManagementViewModel ChrWebId) {
        // Only stores the reference for getChrWebId. No dirty bit is set and no rebind is
        // scheduled; executeBindings reads nothing from it.
        this.mChrWebId = ChrWebId;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeErrorView((com.lordator.sino.databinding.LayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeErrorView2((com.lordator.sino.databinding.LayoutEmpty2ViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeErrorView3((com.lordator.sino.databinding.LayoutEmpty3ViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeErrorView(com.lordator.sino.databinding.LayoutEmptyViewBinding IncludeErrorView, int fieldId) {
        // fieldId 0 marks a change in the included binding as a whole. This sets its bit, and
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeErrorView2(com.lordator.sino.databinding.LayoutEmpty2ViewBinding IncludeErrorView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeErrorView3(com.lordator.sino.databinding.LayoutEmpty3ViewBinding IncludeErrorView3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeErrorView.setLifecycleOwner(lifecycleOwner);
        includeErrorView2.setLifecycleOwner(lifecycleOwner);
        includeErrorView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includeErrorView);
        executeBindingsOn(includeErrorView2);
        executeBindingsOn(includeErrorView3);
    }
}
