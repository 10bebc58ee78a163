/*
 * Binds the live-video screen's views to a LiveVideoViewModel: the voice ImageView shows one of
 * two drawables depending on the model's openVoiceLiveData, and a click on it calls the model's
 * voiceClick. Setting the model, or a change in the observed LiveData, sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits, reads the current
 * LiveData, moves the observer registration to it, and updates only the view work whose bits are
 * set. Clicks reach _internalCallbackOnClick through mCallback1.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lordator.sino.R;

/**
 * Implements the callback Listener so that mCallback1 can hand clicks back to this binding's
 * _internalCallbackOnClick.
 */
public class ActivityLiveVideoBindingImpl extends ActivityLiveVideoBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to their slot in the bindings array; slots 0 (root) and 1 (igVoice) are
     * not listed here and are found by tag instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 6 must match the indexes cast in the second constructor, or views would be
        // cast to the wrong type.
        sViewsWithIds.put(R.id.video_manager, 2);
        sViewsWithIds.put(R.id.ig_shrink, 3);
        sViewsWithIds.put(R.id.ig_cut, 4);
        sViewsWithIds.put(R.id.ig_stop, 5);
        sViewsWithIds.put(R.id.ig_live, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityLiveVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: root, igVoice and the five id-mapped views, slots 0
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLiveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, only openVoiceLiveData under local id 0; each
        // cast picks the slot that sViewsWithIds gave that id, for example slot 4 for ig_cut and
        // slot 2 for video_manager.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.lordator.sino.ui.video.weight.TRTCVideoLayoutManager) bindings[2]
            );
        // Views found by tag have the tag cleared once they are mapped.
        this.igVoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to attach the click listener and set the voice image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so older bits are dropped; 0x4 lies inside both the 0x4
                // listener mask and the 0x7 image mask, so a full pass redoes both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags takes this lock, since setters and LiveData
        // callbacks may change it while a pass is running.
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
        // 38 is the id of the liveVideoId variable; any other id is left unset and false tells the
        // caller so.
        if (38 == variableId) {
            setLiveVideoId((com.lordator.sino.ui.video.viewModel.LiveVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers openVoiceLiveData under.
        switch (localFieldId) {
            case 0 :
                return onOpenVoiceLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onOpenVoiceLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OpenVoiceLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLiveVideoId(@Nullable com.lordator.sino.ui.video.viewModel.LiveVideoViewModel LiveVideoId) {
        // The field is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new model.
        this.mLiveVideoId = LiveVideoId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's own property listeners that variable 38 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change made during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.ui.video.viewModel.LiveVideoViewModel liveVideoId = mLiveVideoId;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxOpenVoiceLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> openVoiceLiveData = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxOpenVoiceLiveDataGetValueIgVoiceAndroidContentContextGetDrawableIgVoiceAndroidContentContextResourcesVideoVoiceOpenIgVoiceAndroidContentContextResourcesVideoVoiceClose = null;

        // 0x7 covers the LiveData value, the model and the full-invalidate bit, so any of the
        // three recomputes the image.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves openVoiceLiveData null, which the next call uses to drop any
                // old registration.
                if (liveVideoId != null) {
                    // read liveVideoId.openVoiceLiveData
                    openVoiceLiveData = liveVideoId.getOpenVoiceLiveData();
                }
                // Moves the observer from the previous LiveData to the current one, so swapping
                // models stops updates from the old one.
                updateLiveDataRegistration(0, openVoiceLiveData);


                // A null LiveData leaves the default false, so the image falls back to the close
                // drawable.
                if (openVoiceLiveData != null) {
                    // read liveVideoId.openVoiceLiveData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxOpenVoiceLiveDataGetValue = openVoiceLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(liveVideoId.openVoiceLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxOpenVoiceLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxOpenVoiceLiveDataGetValue);
            // Bits 0x10 and 0x8 record which branch of the drawable choice was taken; for example
            // a true value sets 0x10 and picks video_voice_open, while a null value unboxes to
            // false, sets 0x8 and picks video_voice_close.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOpenVoiceLiveDataGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(liveVideoId.openVoiceLiveData.getValue()) ? @drawable/video_voice_open : @drawable/video_voice_close
                androidxDatabindingViewDataBindingSafeUnboxOpenVoiceLiveDataGetValueIgVoiceAndroidContentContextGetDrawableIgVoiceAndroidContentContextResourcesVideoVoiceOpenIgVoiceAndroidContentContextResourcesVideoVoiceClose = androidxDatabindingViewDataBindingSafeUnboxOpenVoiceLiveDataGetValue ? AppCompatResources.getDrawable(igVoice.getContext(), R.drawable.video_voice_open) : AppCompatResources.getDrawable(igVoice.getContext(), R.drawable.video_voice_close);
        }
        // The listener is attached only on a full pass (bit 0x4), not each time the voice value
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setSingClick(this.igVoice, mCallback1);
        }
        // The drawable computed above is applied whenever the model or its value changed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.igVoice, androidxDatabindingViewDataBindingSafeUnboxOpenVoiceLiveDataGetValueIgVoiceAndroidContentContextGetDrawableIgVoiceAndroidContentContextResourcesVideoVoiceOpenIgVoiceAndroidContentContextResourcesVideoVoiceClose);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lordator.sino.ui.video.viewModel.LiveVideoViewModel liveVideoId = mLiveVideoId;
        // liveVideoId != null
        boolean liveVideoIdJavaLangObjectNull = false;



        // With no model bound, a click is ignored rather than calling into null.
        liveVideoIdJavaLangObjectNull = (liveVideoId) != (null);
        if (liveVideoIdJavaLangObjectNull) {



            liveVideoId.voiceClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openVoiceLiveData
        flag 1 (0x2L): liveVideoId
        flag 2 (0x4L): null
        flag 3 (0x8L): !safeUnbox(liveVideoId.openVoiceLiveData.getValue()) ? @drawable/video_voice_open : @drawable/video_voice_close
        flag 4 (0x10L): safeUnbox(liveVideoId.openVoiceLiveData.getValue()) ? @drawable/video_voice_open : @drawable/video_voice_close
    flag mapping end*/
}
