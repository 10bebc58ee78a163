/*
 * Turns the verification-code countdown held by a PhoneEmailVerifyModel into the text and color of
 * tvCode. setVerifyId stores the model and sets dirty bit 0x2. Each executeBindings pass snapshots
 * and clears the dirty flags, reads the model's verCodeTime LiveData, registers it as observed
 * field 0 and rewrites tvCode. When that LiveData changes, onFieldChange sets bit 0x1 so the next
 * pass runs again. Every method reads and writes mDirtyFlags only inside synchronized(this).
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lordator.sino.R;
import com.lordator.sino.ui.settings.viewModel.PhoneEmailVerifyModel;
import com.lordator.sino.weight.ToolbarLayout;

public class ActivityPhoneVerifyBindingImpl extends ActivityPhoneVerifyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 2);
        viewIdIndexes.put(R.id.llPhone, 3);
        viewIdIndexes.put(R.id.llArea, 4);
        viewIdIndexes.put(R.id.tvRegion, 5);
        viewIdIndexes.put(R.id.ivAreaArrow, 6);
        viewIdIndexes.put(R.id.vAreaLine, 7);
        viewIdIndexes.put(R.id.edPhone, 8);
        viewIdIndexes.put(R.id.llCode, 9);
        viewIdIndexes.put(R.id.edCode, 10);
        viewIdIndexes.put(R.id.llAddDevice, 11);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityPhoneVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdIndexes));
    }
    public ActivityPhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, which updateLiveDataRegistration uses for
        // verCodeTime.
        super(bindingComponent, root, 1
            , (EditText) bindings[10]
            , (EditText) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (ToolbarLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag on tvCode as well as on the root, since mapBindings located both of them.
        this.tvCode.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first pass computes tvCode even before any model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 64 and returns false for every other id, telling the caller the
        // value was not applied.
        if (64 == variableId) {
            setVerifyId((PhoneEmailVerifyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerifyId(@Nullable PhoneEmailVerifyModel VerifyId) {
        // The model is stored before the dirty bit and the rebind request, so the pass that
        // follows reads the new value.
        this.mVerifyId = VerifyId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding of the new variable, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the verCodeTime LiveData registered in executeBindings. Any
                // other slot is reported as not handled.
                return onVerifyCodeTimeChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onVerifyCodeTimeChanged(MutableLiveData<Integer> VerifyIdVerCodeTime, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the base class that a rebind is
        // needed.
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
            // Copies and clears the flags in one locked step, so a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer verifyIdVerCodeTimeGetValue = null;
        int verifyIdVerCodeTimeGetValueSafeUnboxInt = 0;
        boolean verifyIdVerCodeTimeGetValueInt0Verify1 = false;
        String tvCodeResourcesGetStringGetCodeViewAndroidStringResendTvCodeResourcesGetStringResendVerifyIdVerCodeTimeGetValueJavaLangObjectTvCodeTvCodeResourcesGetStringGetCodeStringResend = null;
        MutableLiveData<Integer> verifyIdVerCodeTime = null;
        int tvCodeBgColor = 0;
        PhoneEmailVerifyModel verifyId = mVerifyId;

        // The mask 0x7 covers the countdown value, the model and invalidateAll, so a change to any
        // of them recomputes everything below.
        if ((dirtyFlags & 0x7L) != 0) {


            if (verifyId != null) {
                // read verifyId.verCodeTime
                verifyIdVerCodeTime = verifyId.getVerCodeTime();
            }
            // Registering on every pass moves the observer to whatever LiveData the current model
            // returns. With a null model it passes null, which drops the previous observation.
            updateLiveDataRegistration(0, verifyIdVerCodeTime);


            if (verifyIdVerCodeTime != null) {
                // read verifyId.verCodeTime.getValue()
                verifyIdVerCodeTimeGetValue = verifyIdVerCodeTime.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(verifyId.verCodeTime.getValue())
            verifyIdVerCodeTimeGetValueSafeUnboxInt = ViewDataBinding.safeUnbox(verifyIdVerCodeTimeGetValue);


            // read (androidx.databinding.ViewDataBinding.safeUnbox(verifyId.verCodeTime.getValue())) > (0)
            verifyIdVerCodeTimeGetValueInt0Verify1 = (verifyIdVerCodeTimeGetValueSafeUnboxInt) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                // A running countdown sets the derived bits 0x10 and 0x40, and otherwise 0x8 and
                // 0x20 are set. Only 0x10 is tested later, to decide whether the resend text must
                // be formatted.
                if(verifyIdVerCodeTimeGetValueInt0Verify1) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


            // text color depends on whether the resend countdown is running
            tvCodeBgColor = verifyIdVerCodeTimeGetValueInt0Verify1 ? ViewDataBinding.getColorFromResource(tvCode, R.color.black_5B) : ViewDataBinding.getColorFromResource(tvCode, R.color.black_15);
        }
        // For example, if verCodeTime holds 30, safeUnbox gives 30 and 30 > 0, so bit 0x10 is set,
        // the resend string is formatted with 30 and the color is black_5B. A null value unboxes
        // to 0, which leaves bit 0x10 clear and skips the formatting.
        if ((dirtyFlags & 0x10L) != 0) {

                // read tvCode.getResources().getString(R.string.resend)
                tvCodeResourcesGetStringGetCodeViewAndroidStringResendTvCodeResourcesGetStringResendVerifyIdVerCodeTimeGetValueJavaLangObjectTvCodeTvCodeResourcesGetStringGetCodeStringResend = String.format(tvCode.getResources().getString(R.string.resend), verifyIdVerCodeTimeGetValue);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Takes the formatted countdown text when the value is positive and otherwise the
            // get_code string. The formatted string is built only when it will be used.
            String tvCodeVerifyId1VerCodeTime0TvCodeResourcesGetStringVerifyIdVerCodeTime1TvCodeResourcesGetStringResendTvCodeResourcesGetStringGetCode = null;
            if(verifyIdVerCodeTimeGetValueInt0Verify1) {
                tvCodeVerifyId1VerCodeTime0TvCodeResourcesGetStringVerifyIdVerCodeTime1TvCodeResourcesGetStringResendTvCodeResourcesGetStringGetCode = tvCodeResourcesGetStringGetCodeViewAndroidStringResendTvCodeResourcesGetStringResendVerifyIdVerCodeTimeGetValueJavaLangObjectTvCodeTvCodeResourcesGetStringGetCodeStringResend;
            }
            else {
                // read tvCode.getResources().getString(R.string.get_code)
                tvCodeVerifyId1VerCodeTime0TvCodeResourcesGetStringVerifyIdVerCodeTime1TvCodeResourcesGetStringResendTvCodeResourcesGetStringGetCode = tvCode.getResources().getString(R.string.get_code);
            }
            // The text and color are written together on every pass that touched an input bit,
            // even when the resulting value has not changed.
            TextViewBindingAdapter.setText(this.tvCode, tvCodeVerifyId1VerCodeTime0TvCodeResourcesGetStringVerifyIdVerCodeTime1TvCodeResourcesGetStringResendTvCodeResourcesGetStringGetCode);
            this.tvCode.setTextColor(tvCodeBgColor);
        }
    }
    // dirty flag; 0x1L: verifyId.verCodeTime, 0x2L: verifyId, 0x4L: invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
