/*
 * Copies five LiveData values of a FriendDetailViewModel into the friend detail views. Each
 * dirty-flag bit stands for one source: bits 0x1 to 0x10 for the five LiveData fields, 0x20 for
 * the view model itself and 0x40 for a full invalidate. setFriendDetailId and the change callbacks
 * only set bits and ask for a rebind. executeBindings later takes and clears the bits under the
 * lock, re-registers the observer for each slot whose mask matched, reads the current values and
 * pushes them to the views; the toolbar and send text are never written here.
 */
package com.lordator.sino.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lordator.sino.R;
import com.lordator.sino.ui.friend.viewModel.FriendDetailViewModel;
import com.lordator.sino.utils.BindingAdaptersKt;

public class ActivityFriendDetailBindingImpl extends ActivityFriendDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and tv_send are found by id; slots 0–5 come from the layout's binding
        // tags, which the constructor then clears.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_send, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ActivityFriendDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: six tagged views in slots 0–5 plus the two id-mapped views in
        // slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityFriendDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot per LiveData field, matching the slot ids 0–4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.cardSend.setTag(null);
        this.igGen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask in executeBindings includes it, so each
                // view update runs on the next pass.
                mDirtyFlags = 0x40L;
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
        // 26 is the same id that setFriendDetailId passes to notifyPropertyChanged; any other id
        // returns false so the caller knows this binding has no such variable.
        if (26 == variableId) {
            setFriendDetailId((com.lordator.sino.ui.friend.viewModel.FriendDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendDetailId(@Nullable com.lordator.sino.ui.friend.viewModel.FriendDetailViewModel FriendDetailId) {
        this.mFriendDetailId = FriendDetailId;
        synchronized(this) {
            // Bit 0x20 is part of all five masks, so a new view model, even null, refreshes every
            // bound view and re-registers all five observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings, so these
        // case numbers must stay aligned with those updateLiveDataRegistration calls; a true
        // result tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onGenderDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onShowBtnChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onImagePathChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> NameMutableLiveData, int fieldId) {
        // Only fieldId 0, the whole-value change, sets a bit; other ids return false and cause no
        // rebind. The four handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGenderDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> GenderDataMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowBtnChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowBtnMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImagePathChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ImagePathMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ContentMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendDetailViewModel friendDetailId = mFriendDetailId;
        java.lang.String nameObjectGet = null;
        java.lang.String imagePathObjectGet = null;
        java.lang.String contentObjectGet = null;
        boolean showBtnObjectGet = false;
        boolean genderDataPositive = false;
        Drawable genderDrawable = null;
        // 0x7f covers every bit from 0x1 to 0x40; if none is set, all the blocks below are
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means name, view model or full invalidate. For example, after only the name
            // LiveData changes, dirtyFlags is 0x1, so only this read and the name text update run
            // and the other four views keep their values.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<java.lang.String> nameObject = null;
                if (friendDetailId != null) {
                    nameObject = friendDetailId.getName();
                }
                // Registering null when the view model is absent drops any observer on the
                // previous name LiveData, so an old view model stops triggering rebinds.
                updateLiveDataRegistration(0, nameObject);
                if (nameObject != null) {
                    nameObjectGet = nameObject.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.Integer> genderDataObject = null;
                if (friendDetailId != null) {
                    genderDataObject = friendDetailId.getGenderData();
                }
                updateLiveDataRegistration(1, genderDataObject);
                // safeUnbox turns a missing value into 0, so with no gender data the icon is
                // hidden but the female drawable is still assigned. For example, a value of 2
                // gives genderDataPositive true and isMan false, so the female icon is shown.
                int genderValue = ViewDataBinding.safeUnbox(genderDataObject != null ? genderDataObject.getValue() : null);
                genderDataPositive = genderValue > 0;
                // gender 1 shows the male icon, anything else the female one
                boolean isMan = genderValue == 1;
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= isMan ? 0x100L : 0x80L;
                }
                // The drawable is loaded through the icon view's own context, so it is resolved
                // with that view's resources and theme.
                genderDrawable = AppCompatResources.getDrawable(igGen.getContext(),
                        isMan ? R.drawable.gendar_man : R.drawable.gendar_woman);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.Boolean> showBtnObject = null;
                if (friendDetailId != null) {
                    showBtnObject = friendDetailId.isShowBtn();
                }
                updateLiveDataRegistration(2, showBtnObject);
                // A null LiveData or a null value unboxes to false, which is then passed to
                // setViewShow for the send card.
                showBtnObjectGet = ViewDataBinding.safeUnbox(showBtnObject != null ? showBtnObject.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<java.lang.String> imagePathObject = null;
                if (friendDetailId != null) {
                    imagePathObject = friendDetailId.getImagePath();
                }
                updateLiveDataRegistration(3, imagePathObject);
                // A null imagePath LiveData leaves the path null, and that null is still handed to
                // setCircleImagePath below.
                if (imagePathObject != null) {
                    imagePathObjectGet = imagePathObject.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<java.lang.String> contentObject = null;
                if (friendDetailId != null) {
                    contentObject = friendDetailId.getContent();
                }
                updateLiveDataRegistration(4, contentObject);
                if (contentObject != null) {
                    contentObjectGet = contentObject.getValue();
                }
            }
        }
        // View writes come after all reads, and each uses the same mask as its read, so a view is
        // written only when its source or the view model changed, or after a full invalidate.
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdaptersKt.setViewShow(this.cardSend, showBtnObjectGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The drawable and the visibility flag both come from the same gender value, so they
            // always change together.
            ImageViewBindingAdapter.setImageDrawable(this.igGen, genderDrawable);
            BindingAdaptersKt.setViewShow(this.igGen, genderDataPositive);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdaptersKt.setCircleImagePath(this.mboundView1, imagePathObjectGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, nameObjectGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, contentObjectGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): genderData
        flag 2 (0x4L): showBtn
        flag 3 (0x8L): imagePath
        flag 4 (0x10L): content
        flag 5 (0x20L): friendDetailId
        flag 6 (0x40L): null
    flag mapping end*/
}
