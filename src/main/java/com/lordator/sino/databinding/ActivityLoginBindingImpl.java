/*
 * Binds the login layout to a LoginViewModel. Seven LiveData fields drive the phone and code text,
 * the get-code view's text, color and background, whether the login view is enabled, and the
 * visibility of three views. Each change sets one bit in dirtyFlags: bits 0x1–0x40 for LiveData
 * local ids 0–6, 0x80 for a new view model and 0x100 for invalidateAll. executeBindings takes and
 * clears those bits, re-reads and re-registers only the LiveData whose bits are set, then updates
 * the matching views. Two inverse listeners copy edited text from etPhone and etCode back into
 * their LiveData, and clicks on the get-code view call into the view model.
 */
package com.lordator.sino.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordator.sino.R;
import com.lordator.sino.generated.callback.OnClickListener;
import com.lordator.sino.ui.login.viewModel.LoginViewModel;
import com.lordator.sino.utils.BindingAdaptersKt;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expressions get slots 8–13. Slots 1–7 are the views whose
        // tags the constructor clears, and slot 0 is the root, which gives the 14 slots mapped in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_get_voice, 8);
        sViewsWithIds.put(R.id.ll_gen, 9);
        sViewsWithIds.put(R.id.ck_check_box, 10);
        sViewsWithIds.put(R.id.tv_regulations, 11);
        sViewsWithIds.put(R.id.tv_wx_login, 12);
        sViewsWithIds.put(R.id.tv_other, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout_1;
    /**
     * The get-code view is held only here because the base class has no field for it. It receives
     * the countdown text, color, background and click listener.
     */
    @NonNull
    private final TextView tvGetCode;
    // listeners
    @Nullable
    private final View.OnClickListener codeClickListener_1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etCode's text changes, through the watcher attached in executeBindings, and
        // pushes the new string into codeLiveData. With no view model or no LiveData, the edit is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeLiveData.getValue()
            //         is viewModel.codeLiveData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.codeLiveData
            MutableLiveData<String> viewModelCodeLiveData = null;
            // viewModel
            LoginViewModel viewModel = mLoginId;
            // viewModel.codeLiveData != null
            boolean viewModelCodeLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeLiveData = viewModel.getCodeLiveData();

                viewModelCodeLiveDataJavaLangObjectNull = (viewModelCodeLiveData) != (null);
                if (viewModelCodeLiveDataJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread, which holds for text
                    // watcher callbacks. The LiveData change then sets bit 0x10, and
                    // TextViewBindingAdapter.setText skips the write back to etCode because the
                    // text already matches.
                    viewModelCodeLiveData.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the code listener, but for etPhone and phoneLiveData (bit 0x1).
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneLiveData.getValue()
            //         is viewModel.phoneLiveData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phoneLiveData
            MutableLiveData<String> viewModelPhoneLiveData = null;
            // viewModel
            LoginViewModel viewModel = mLoginId;
            // viewModel.phoneLiveData != null
            boolean viewModelPhoneLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneLiveData = viewModel.getPhoneLiveData();

                viewModelPhoneLiveDataJavaLangObjectNull = (viewModelPhoneLiveData) != (null);
                if (viewModelPhoneLiveDataJavaLangObjectNull) {

                    viewModelPhoneLiveData.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flag
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the invalidate-all bit. Every mask tested in executeBindings includes it,
            // so the next pass reads all LiveData and also attaches the text watchers and click
            // listener, which no other bit triggers.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the variable id for loginId, the same id setLoginId passes to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (41 == variableId) {
            setLoginId((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginId(@Nullable LoginViewModel LoginId) {
        // The field is written before the flag is set, so executeBindings, which reads mLoginId
        // after taking the flags, sees the new model. Bit 0x80 is in every LiveData mask, so each
        // LiveData is re-read and re-registered from the new model.
        this.mLoginId = LoginId;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-slot array using the view tags and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData local field ids, 0 to 6, that onFieldChange dispatches.
        super(bindingComponent, root, 7
            , (CheckBox) bindings[10]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Clears the tags used for mapping. The root gets its own binding tag from setRootTag
        // below.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.llNoCode.setTag(null);
        this.rootLayout_1 = (RelativeLayout) bindings[0];
        this.rootLayout_1.setTag(null);
        this.tvGetCode = (TextView) bindings[4];
        this.tvGetCode.setTag(null);
        this.tvBiometric.setTag(null);
        this.tvLogin.setTag(null);
        this.tvNormalTips.setTag(null);
        setRootTag(root);
        // listeners
        codeClickListener_1 = new OnClickListener(this, 1);
        // Starts with the invalidate-all bit, so the first executeBindings sets every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first arguments given to updateLiveDataRegistration in
        // executeBindings. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onPhoneLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onShowBiometricChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onLoginClickEnableChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onVerCodeTimeChanged((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onCodeLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onShowOpenIdErrChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onShowNoCodeChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPhoneLiveDataChanged(MutableLiveData<String> PhoneLiveData, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Only that sets bit 0x1;
        // returning false means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowBiometricChanged(MutableLiveData<Boolean> ShowBiometric, int fieldId) {
        // Same rule as the phone handler, with bit 0x2 for showBiometric.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoginClickEnableChanged(MutableLiveData<Boolean> LoginClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerCodeTimeChanged(MutableLiveData<Integer> VerCodeTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeLiveDataChanged(MutableLiveData<String> CodeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowOpenIdErrChanged(MutableLiveData<Boolean> ShowOpenIdErr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, with bit 0x40 for showNoCode.
     */
    private boolean onShowNoCodeChanged(MutableLiveData<Boolean> ShowNoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is not checked because codeClickListener_1 is the only callback created, with id 1.
     * Without a view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LoginViewModel viewModel = mLoginId;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.getCodeClick();
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. Changes that arrive during the pass set
        // bits again and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        LoginViewModel viewModel = mLoginId;
        // viewModel.phoneLiveData.getValue()
        String viewModelPhoneLiveDataGetValue = null;
        // viewModel.showBiometric.getValue()
        boolean viewModelShowBiometricGetValue = false;
        // viewModel.loginClickEnable.getValue()
        boolean viewModelLoginClickEnableGetValue = false;
        // viewModel.verCodeTime.getValue()
        Integer viewModelVerCodeTimeGetValue = null;
        // viewModel.verCodeTime.getValue() > 0
        boolean viewModelVerCodeTimeGetValueIntJava0_1 = false;
        int getCodeTextColor = 0;
        Drawable getCodeBackground = null;
        // viewModel.codeLiveData.getValue()
        String viewModelCodeLiveDataGetValue = null;
        // viewModel.showOpenIdErr.getValue()
        boolean viewModelShowOpenIdErrGetValue = false;
        // viewModel.showNoCode.getValue()
        boolean viewModelShowNoCodeGetValue = false;

        // 0x1ff covers every input bit. Each inner mask is one LiveData bit plus 0x80 and 0x100;
        // for example, 0x181 fires when phoneLiveData changed, the view model was replaced, or
        // invalidateAll ran.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.phoneLiveData
                LiveData<String> viewModelPhoneLiveData = viewModel != null ? viewModel.getPhoneLiveData() : null;
                // Observes this LiveData under local id 0 and replaces any earlier one. Passing
                // null when there is no view model drops the observation.
                updateLiveDataRegistration(0, viewModelPhoneLiveData);
                if (viewModelPhoneLiveData != null) {
                    viewModelPhoneLiveDataGetValue = viewModelPhoneLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.showBiometric
                LiveData<Boolean> viewModelShowBiometric = viewModel != null ? viewModel.isShowBiometric() : null;
                updateLiveDataRegistration(1, viewModelShowBiometric);
                // safeUnbox turns a null LiveData or a null value into false, so a missing value
                // binds as false.
                viewModelShowBiometricGetValue = ViewDataBinding.safeUnbox(viewModelShowBiometric != null ? viewModelShowBiometric.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.loginClickEnable
                LiveData<Boolean> viewModelLoginClickEnable = viewModel != null ? viewModel.getLoginClickEnable() : null;
                updateLiveDataRegistration(2, viewModelLoginClickEnable);
                viewModelLoginClickEnableGetValue = ViewDataBinding.safeUnbox(viewModelLoginClickEnable != null ? viewModelLoginClickEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.verCodeTime
                LiveData<Integer> viewModelVerCodeTime = viewModel != null ? viewModel.getVerCodeTime() : null;
                updateLiveDataRegistration(3, viewModelVerCodeTime);
                if (viewModelVerCodeTime != null) {
                    viewModelVerCodeTimeGetValue = viewModelVerCodeTime.getValue();
                }
                // A null count unboxes to 0 and counts as not running. For example, 30 gives true
                // and picks the R.string.sou text, no_code color and shape_code_no_bg background,
                // while 0 or null picks get_code, can_code and shape_code_can_bg.
                viewModelVerCodeTimeGetValueIntJava0_1 = ViewDataBinding.safeUnbox(viewModelVerCodeTimeGetValue) > 0;
                if (viewModelVerCodeTimeGetValueIntJava0_1) {
                    // These bits record which branch was taken. Only 0x1000 is read again, below,
                    // to choose the formatted countdown text.
                    dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                }
                getCodeTextColor = viewModelVerCodeTimeGetValueIntJava0_1
                        ? ViewDataBinding.getColorFromResource(tvGetCode, R.color.no_code)
                        : ViewDataBinding.getColorFromResource(tvGetCode, R.color.can_code);
                getCodeBackground = viewModelVerCodeTimeGetValueIntJava0_1
                        ? AppCompatResources.getDrawable(tvGetCode.getContext(), R.drawable.shape_code_no_bg)
                        : AppCompatResources.getDrawable(tvGetCode.getContext(), R.drawable.shape_code_can_bg);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.codeLiveData
                LiveData<String> viewModelCodeLiveData = viewModel != null ? viewModel.getCodeLiveData() : null;
                updateLiveDataRegistration(4, viewModelCodeLiveData);
                if (viewModelCodeLiveData != null) {
                    viewModelCodeLiveDataGetValue = viewModelCodeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.showOpenIdErr
                LiveData<Boolean> viewModelShowOpenIdErr = viewModel != null ? viewModel.isShowOpenIdErr() : null;
                updateLiveDataRegistration(5, viewModelShowOpenIdErr);
                viewModelShowOpenIdErrGetValue = ViewDataBinding.safeUnbox(viewModelShowOpenIdErr != null ? viewModelShowOpenIdErr.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.showNoCode
                LiveData<Boolean> viewModelShowNoCode = viewModel != null ? viewModel.isShowNoCode() : null;
                updateLiveDataRegistration(6, viewModelShowNoCode);
                viewModelShowNoCodeGetValue = ViewDataBinding.safeUnbox(viewModelShowNoCode != null ? viewModelShowNoCode.getValue() : null);
            }
        }

        // while the countdown runs the button shows the remaining time, otherwise the get-code prompt
        String getCodeText = (dirtyFlags & 0x1000L) != 0
                ? String.format(tvGetCode.getResources().getString(R.string.sou), viewModelVerCodeTimeGetValue)
                : null;
        // If the count was not re-read, getCodeText is set to null and the get-code view is not
        // touched. If it was re-read and the count is not positive, the get_code string replaces
        // the formatted text.
        long verCodeTimeDirty = dirtyFlags & 0x188L;
        if (verCodeTimeDirty != 0) {
            if (!viewModelVerCodeTimeGetValueIntJava0_1) {
                getCodeText = tvGetCode.getResources().getString(R.string.get_code);
            }
        } else {
            getCodeText = null;
        }

        if ((dirtyFlags & 0x190L) != 0) {
            // Writes back the code text. TextViewBindingAdapter.setText leaves the field alone
            // when the text is equal, so an edit pushed by the inverse listener is not rewritten.
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only invalidateAll sets 0x100, so the watchers and click listener are attached on
            // the first pass and not on later LiveData changes.
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            BindingAdaptersKt.setSingClick(this.tvGetCode, codeClickListener_1);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // setViewShow receives the unboxed showNoCode flag for llNoCode. The same adapter
            // handles tvBiometric and tvNormalTips below.
            BindingAdaptersKt.setViewShow(this.llNoCode, viewModelShowNoCodeGetValue);
        }
        if (verCodeTimeDirty != 0) {
            // Background, text and color are applied together from the single verCodeTime read
            // above.
            ViewBindingAdapter.setBackground(this.tvGetCode, getCodeBackground);
            TextViewBindingAdapter.setText(this.tvGetCode, getCodeText);
            this.tvGetCode.setTextColor(getCodeTextColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdaptersKt.setViewShow(this.tvBiometric, viewModelShowBiometricGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The login view's enabled state follows loginClickEnable, and is false when the
            // LiveData or its value is null.
            this.tvLogin.setEnabled(viewModelLoginClickEnableGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // tvNormalTips visibility comes from showOpenIdErr.
            BindingAdaptersKt.setViewShow(this.tvNormalTips, viewModelShowOpenIdErrGetValue);
        }
    }
}
