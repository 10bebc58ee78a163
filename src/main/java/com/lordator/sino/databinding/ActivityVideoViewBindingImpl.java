/*
 * Drives the loading indicator of the video layout from the view model's viewLoadShow LiveData.
 * setVideoId and a change to that LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the object's lock, re-registers the
 * LiveData in observer slot 0 and passes the unboxed value to setViewShow. The constructor's
 * invalidateAll call makes the first pass read everything.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityVideoViewBindingImpl extends ActivityVideoViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the player view and close button are keyed by id, at slots 2 and 3; the constructor
        // reads slot 0 as the root RelativeLayout and slot 1 as the loading indicator.
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, matching slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field matches the single LiveData slot 0 used in executeBindings; the views
        // are passed in the base constructor's order, not by slot number.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            );
        this.loadView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit lies inside the 0x7 mask of executeBindings, so a full refresh
                // re-reads the whole model chain. Assigning instead of OR-ing drops older bits,
                // which that refresh covers anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (66 == variableId) {
            setVideoId((com.lordator.sino.ui.chat.viewModel.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoId(@Nullable com.lordator.sino.ui.chat.viewModel.VideoViewModel VideoId) {
        // The field is stored before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mVideoId = VideoId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewLoadShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewLoadShow, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and leave the flags as
        // they are.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelViewLoadShow = null;
        boolean safeUnboxViewModelViewLoadShowGetValue = false;
        com.lordator.sino.ui.chat.viewModel.VideoViewModel videoId = mVideoId;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelViewLoadShow1 = null;

        // 0x7 covers all three bits, so any of them re-reads the chain; for example, a LiveData
        // change sets 0x1, and 0x1 & 0x7 is 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (videoId != null) {
                    // read videoId.viewLoadShow
                    viewModelViewLoadShow1 = videoId.getViewLoadShow();
                }
                // Called even with null, so slot 0 stops following a LiveData once the model or
                // its LiveData is gone.
                updateLiveDataRegistration(0, viewModelViewLoadShow1);


                if (viewModelViewLoadShow1 != null) {
                    // read videoId.viewLoadShow.getValue()
                    viewModelViewLoadShow = viewModelViewLoadShow1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(videoId.viewLoadShow.getValue())
                safeUnboxViewModelViewLoadShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewLoadShow);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, LiveData or value reaches setViewShow as false through safeUnbox.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.loadView, safeUnboxViewModelViewLoadShowGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadShow
        flag 1 (0x2L): videoId
        flag 2 (0x4L): null
    flag mapping end*/
}
