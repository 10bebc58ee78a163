/*
 * Keeps the EditText text and the view model's groupName MutableLiveData in step in both
 * directions, and drives an included title bar binding alongside its own views. Setting the view
 * model or a change in groupName sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes a snapshot of the bits, clears them under the object lock, reads groupName, writes
 * the text, and attaches the text watcher on a full pass. User typing flows back through
 * etModifierNameListener into groupName. The included title binding is invalidated, rebound and
 * given the lifecycle owner together with this one.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGroupNameBindingImpl extends ActivityGroupNameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the three binding slots passed to mapBindings: the root in slot 0
        // includes base_title, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {2},
            new int[] {com.lordator.sino.R.layout.base_title});
        // No views are looked up by id, so mapBindings finds every view through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etModifierNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.groupName.getValue()
            //         is viewModel.groupName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etModifierName);
            // localize variables for thread safety
            // viewModel
            com.lordator.sino.ui.friend.group.viewModel.GroupNameViewModel viewModel = mGroupNameId;
            // viewModel.groupName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If no view model is set, or it has no groupName LiveData, the typed text is dropped
            // silently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGroupName = viewModel.getGroupName();

                boolean viewModelGroupNameJavaLangObjectNull = false;
                viewModelGroupNameJavaLangObjectNull = (viewModelGroupName) != (null);
                if (viewModelGroupNameJavaLangObjectNull) {




                    // Text change callbacks arrive on the UI thread, which is where
                    // MutableLiveData.setValue must be called.
                    viewModelGroupName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityGroupNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 3-slot array: index 0 is the root LinearLayout, 1
        // the EditText and 2 the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityGroupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the groupName LiveData and slot 1
        // the included title, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.lordator.sino.databinding.BaseTitleBinding) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.etModifierName.setTag(null);
        // Registers the included binding as observed local field 1, so its changes reach
        // onChangeIncludeTitle.
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set both the text and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full pass. executeBindings tests 0xd (0x1|0x4|0x8) for
                // the text and 0x8 for attaching the watcher.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the included title has changes it has not
        // yet applied.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same id that setGroupNameId passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (28 == variableId) {
            setGroupNameId((com.lordator.sino.ui.friend.group.viewModel.GroupNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupNameId(@Nullable com.lordator.sino.ui.friend.group.viewModel.GroupNameViewModel GroupNameId) {
        this.mGroupNameId = GroupNameId;
        synchronized(this) {
            // Bit 0x4 is part of the 0xd mask, so a new view model makes the next pass read its
            // groupName again and re-register the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is only observed with a lifecycle owner, so the owner is forwarded to let the
        // title binding observe its own values too.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.lordator.sino.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGroupName(androidx.lifecycle.MutableLiveData<java.lang.String> GroupName, int fieldId) {
        // Only the _all field id marks the binding dirty. Other ids return false, and no rebind
        // follows.
        if (fieldId == com.lordator.sino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.lordator.sino.databinding.BaseTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == com.lordator.sino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and triggers another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupNameGetValue = null;
        com.lordator.sino.ui.friend.group.viewModel.GroupNameViewModel groupNameId = mGroupNameId;
        androidx.lifecycle.MutableLiveData<java.lang.String> groupName = null;

        // Example: after setGroupNameId, dirtyFlags is 0x4, and 0x4 & 0xd is non-zero, so
        // groupName is read again. A pass with only 0x2 (title changed) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (groupNameId != null) {
                    // read groupNameId.groupName
                    groupName = groupNameId.getGroupName();
                }
                // Called even when groupName is null, so the observer slot 0 follows the current
                // view model rather than an earlier one.
                updateLiveDataRegistration(0, groupName);


                if (groupName != null) {
                    // read groupNameId.groupName.getValue()
                    groupNameGetValue = groupName.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or null groupName puts null text into the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etModifierName, groupNameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener is attached only on a full invalidate (0x8), not on every value
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etModifierName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etModifierNameListener);
        }
        // The included title's pending changes are applied in the same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupNameId.groupName
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): groupNameId
        flag 3 (0x8L): null
    flag mapping end*/
}
