/*
 * Loads the VIP image from the view model's imgUrl LiveData. setVipId and a change to that
 * LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock, re-registers the LiveData in slot 0 and hands the current string to
 * setCropImagePath. The constructor's invalidateAll makes the first pass read everything.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar and confirm button are keyed by id at slots 2 and 3; the constructor reads slot
        // 0 as the root LinearLayout and slot 1 as the image view.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bt_conform, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field matches LiveData slot 0; bindings[3], [2] and [1] go to the button,
        // toolbar and image in the base constructor's order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vipImages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the first pass or any forced pass re-reads the
                // model and its LiveData.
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
        // Any other variable id leaves the binding untouched and returns false.
        if (67 == variableId) {
            setVipId((com.lordator.sino.ui.vip.viewModel.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipId(@Nullable com.lordator.sino.ui.vip.viewModel.VipViewModel VipId) {
        // The model is stored before the dirty bit, so the next executeBindings sees it.
        this.mVipId = VipId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImgUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImgUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ImgUrl, int fieldId) {
        // Only fieldId 0 sets the imgUrl bit; other ids return false.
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
            // Copy and clear under the lock, so bits set during this pass survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipImgUrl = null;
        com.lordator.sino.ui.vip.viewModel.VipViewModel vipId = mVipId;
        androidx.lifecycle.MutableLiveData<java.lang.String> vipImgUrl1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vipId != null) {
                    // read vipId.imgUrl
                    vipImgUrl1 = vipId.getImgUrl();
                }
                // Runs even with null, which drops the slot-0 observer when the model or its
                // LiveData is gone.
                updateLiveDataRegistration(0, vipImgUrl1);


                if (vipImgUrl1 != null) {
                    // read vipId.imgUrl.getValue()
                    vipImgUrl = vipImgUrl1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // No unboxing happens here: a null model, LiveData or value reaches setCropImagePath
            // as null.
            com.lordator.sino.utils.BindingAdaptersKt.setCropImagePath(this.vipImages, vipImgUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgUrl
        flag 1 (0x2L): vipId
        flag 2 (0x4L): null
    flag mapping end*/
}
