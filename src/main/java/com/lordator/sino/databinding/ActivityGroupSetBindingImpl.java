/*
 * Implements the group settings binding. It maps the inflated layout into an array of 17 slots and
 * keeps a bit mask of what has changed. On executeBindings, it pushes values from the
 * GroupSetViewModel's LiveData and adapter into the views. setGroupSetId and the LiveData change
 * handlers only set bits and request a rebind; executeBindings later takes and clears the mask
 * under the lock and updates just the views whose bits are set. The included title layout is
 * handled as a child, with invalidation, pending checks, the lifecycle owner and execution each
 * forwarded to it. Clicks on the frame are routed through one listener to the view model's
 * updateDisturb.
 */
package com.lordator.sino.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.generated.callback.OnClickListener;
import com.lordator.sino.utils.BindingAdaptersKt;

public class ActivityGroupSetBindingImpl extends ActivityGroupSetBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, base_title, whose binding is stored at slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {12},
            new int[] {R.layout.base_title});
        // Views that have an id but no binding expression take slots 13 to 16, so mapBindings can
        // still locate them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_group_notice, 13);
        sViewsWithIds.put(R.id.rl_group_disturb, 14);
        sViewsWithIds.put(R.id.rl_group_nickname, 15);
        sViewsWithIds.put(R.id.rl_out_group, 16);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View midDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView tvNoticeText;
    @NonNull
    public final TextView tvNoticeHint;
    @NonNull
    public final View noticeDivider;
    @NonNull
    public final FrameLayout frameClickable;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    // runtime flags
    public long mDirtyFlags = -1L;

    public ActivityGroupSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the next constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityGroupSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: slot 0 is the included title, and slots 1 to 3
        // are the three LiveData values registered in executeBindings.
        super(bindingComponent, root, 4
            , (com.lordator.sino.databinding.BaseTitleBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
            );
        // Links the included title binding to this one as its parent binding.
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on each bound view removes the marker it carried from the layout.
        // setRootTag then tags the root with this binding so a later bind call can find it.
        this.rootLayout.setTag(null);
        this.topDivider = (android.view.View) bindings[11];
        this.topDivider.setTag(null);
        this.midDivider = (android.view.View) bindings[3];
        this.midDivider.setTag(null);
        this.bottomDivider = (android.view.View) bindings[5];
        this.bottomDivider.setTag(null);
        this.tvNoticeText = (android.widget.TextView) bindings[6];
        this.tvNoticeText.setTag(null);
        this.tvNoticeHint = (android.widget.TextView) bindings[7];
        this.tvNoticeHint.setTag(null);
        this.noticeDivider = (android.view.View) bindings[8];
        this.noticeDivider.setTag(null);
        this.frameClickable = (android.widget.FrameLayout) bindings[9];
        this.frameClickable.setTag(null);
        this.recGroup.setTag(null);
        this.rlGroupManager.setTag(null);
        this.rlGroupName.setTag(null);
        this.switchDisturb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 title, 0x2 isCheckDisturb, 0x4 isGroupSet, 0x8 noticeGroupStr,
                // 0x10 the view model and 0x20 full refresh. Every mask in executeBindings
                // includes 0x20, so all views rebind, and the title include is invalidated as
                // well.
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included title still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id this binding accepts for groupSetId. Any other id returns false, so the
        // caller learns that the variable is not part of this layout.
        if (29 == variableId) {
            setGroupSetId((com.lordator.sino.ui.friend.group.viewModel.GroupSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupSetId(@Nullable com.lordator.sino.ui.friend.group.viewModel.GroupSetViewModel GroupSetId) {
        this.mGroupSetId = GroupSetId;
        synchronized(this) {
            // Bit 0x10 appears in every mask used in executeBindings. Replacing the view model
            // therefore refreshes all bound views and re-registers all three LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData observed by the included title follows the same
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or slot 0 for the
        // contained title. Each handler sets its own bit and returns true only when fieldId is 0,
        // the whole-object change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.lordator.sino.databinding.BaseTitleBinding) object, fieldId);
            case 1 :
                return onChangeCheckDisturb((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeGroupSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNoticeGroupStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 feeds hasPendingBindings and is cleared by executeBindings, but none of the view
     * updates below test it.
     */
    public final boolean onChangeIncludeTitle(com.lordator.sino.databinding.BaseTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCheckDisturb(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CheckDisturb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGroupSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> GroupSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoticeGroupStr(androidx.lifecycle.MutableLiveData<java.lang.String> NoticeGroupStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty mask under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass. For example, if only noticeGroupStr changed, the mask is 0x8.
     * It matches 0x3e and 0x38 but not 0x32, 0x30 or 0x34, so only the notice text and its two
     * visibility calls run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checkDisturbValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> groupSetIdNoticeGroupStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> groupSetIdIsCheckDisturb = null;
        java.lang.Boolean groupSetIdIsCheckDisturbGetValue = null;
        com.lordator.sino.ui.friend.group.adapter.GroupSetAdapter groupSetIdAdapter = null;
        java.lang.String groupSetIdNoticeGroupStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> groupSetIdIsGroupSet = null;
        java.lang.Boolean groupSetIdIsGroupSetGetValue = null;
        com.lordator.sino.ui.friend.group.viewModel.GroupSetViewModel groupSetId = mGroupSetId;
        boolean textUtilsIsEmptyGroupSetIdNoticeGroupStrGetValue = false;
        boolean groupSetValue = false;
        boolean textUtilsIsEmptyGroupSetIdNoticeGroupStrGetValueNot = false;

        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (groupSetId != null) {
                        // read groupSetId.isCheckDisturb
                        groupSetIdIsCheckDisturb = groupSetId.isCheckDisturb();
                    }
                    // Registering on each pass keeps slot 1 observing whichever LiveData the
                    // current view model returns.
                    updateLiveDataRegistration(1, groupSetIdIsCheckDisturb);


                    // If there is no view model or the LiveData has no value, the Boolean stays
                    // null, and safeUnbox turns that into false, so the switch is set unchecked.
                    if (groupSetIdIsCheckDisturb != null) {
                        // read groupSetId.isCheckDisturb.getValue()
                        groupSetIdIsCheckDisturbGetValue = groupSetIdIsCheckDisturb.getValue();
                    }


                    // read safeUnbox(groupSetId.isCheckDisturb.getValue())
                    checkDisturbValue = androidx.databinding.ViewDataBinding.safeUnbox(groupSetIdIsCheckDisturbGetValue);
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    if (groupSetId != null) {
                        // read groupSetId.adapter
                        groupSetIdAdapter = groupSetId.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (groupSetId != null) {
                        // read groupSetId.isGroupSet
                        groupSetIdIsGroupSet = groupSetId.isGroupSet();
                    }
                    // Slot 2 follows isGroupSet in the same way that slot 1 follows
                    // isCheckDisturb.
                    updateLiveDataRegistration(2, groupSetIdIsGroupSet);


                    // A null here also becomes false, and that false is what setViewShow receives
                    // for the six views below.
                    if (groupSetIdIsGroupSet != null) {
                        // read groupSetId.isGroupSet.getValue()
                        groupSetIdIsGroupSetGetValue = groupSetIdIsGroupSet.getValue();
                    }


                    // read safeUnbox(groupSetId.isGroupSet.getValue())
                    groupSetValue = androidx.databinding.ViewDataBinding.safeUnbox(groupSetIdIsGroupSetGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (groupSetId != null) {
                        // read groupSetId.noticeGroupStr
                        groupSetIdNoticeGroupStr = groupSetId.getNoticeGroupStr();
                    }
                    updateLiveDataRegistration(3, groupSetIdNoticeGroupStr);


                    // TextUtils.isEmpty treats null and zero-length text alike. With no notice,
                    // tvNoticeHint gets true and tvNoticeText gets false.
                    if (groupSetIdNoticeGroupStr != null) {
                        // read groupSetId.noticeGroupStr.getValue()
                        groupSetIdNoticeGroupStrGetValue = groupSetIdNoticeGroupStr.getValue();
                    }


                    // read TextUtils.isEmpty(groupSetId.noticeGroupStr.getValue())
                    textUtilsIsEmptyGroupSetIdNoticeGroupStrGetValue = TextUtils.isEmpty(groupSetIdNoticeGroupStrGetValue);
                    // read !TextUtils.isEmpty(groupSetId.noticeGroupStr.getValue())
                    textUtilsIsEmptyGroupSetIdNoticeGroupStrGetValueNot = !textUtilsIsEmptyGroupSetIdNoticeGroupStrGetValue;
            }
        }
        // These six views share the isGroupSet flag and are refreshed only when bit 0x4, 0x10 or
        // 0x20 is set.
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdaptersKt.setViewShow(this.topDivider, groupSetValue);
            BindingAdaptersKt.setViewShow(this.midDivider, groupSetValue);
            BindingAdaptersKt.setViewShow(this.bottomDivider, groupSetValue);
            BindingAdaptersKt.setViewShow(this.noticeDivider, groupSetValue);
            BindingAdaptersKt.setViewShow(this.rlGroupManager, groupSetValue);
            BindingAdaptersKt.setViewShow(this.rlGroupName, groupSetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The text and the hint receive opposite flags, so exactly one of the pair is passed
            // true.
            BindingAdaptersKt.setTextStr(this.tvNoticeText, groupSetIdNoticeGroupStrGetValue);
            BindingAdaptersKt.setViewShow(this.tvNoticeText, textUtilsIsEmptyGroupSetIdNoticeGroupStrGetValueNot);
            BindingAdaptersKt.setViewShow(this.tvNoticeHint, textUtilsIsEmptyGroupSetIdNoticeGroupStrGetValue);
        }
        // The click listener depends on no variable, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdaptersKt.setSingClick(this.frameClickable, this.mCallback5);
        }
        // The adapter is read directly from the view model rather than from LiveData, so only a
        // new view model or a full refresh rebinds it.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdaptersKt.setAdapter(this.recGroup, groupSetIdAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Only sets the checked state; this binding attaches no change listener to
            // switchDisturb.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDisturb, checkDisturbValue);
        }
        // Runs the included title's own pending bindings after this binding's views have been set.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // groupSetId != null
        boolean groupSetIdJavaLangObjectNull = false;
        // groupSetId
        com.lordator.sino.ui.friend.group.viewModel.GroupSetViewModel groupSetId = mGroupSetId;



        // With no view model set, the click does nothing. sourceId is not examined because this
        // binding creates only one callback.
        groupSetIdJavaLangObjectNull = (groupSetId) != (null);
        if (groupSetIdJavaLangObjectNull) {


            groupSetId.updateDisturb();
        }
    }
}
