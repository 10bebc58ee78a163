/*
 * Keeps the settings screen's language label, cache-size label and clear-cache click in step with
 * a settings view model. Views are found once through a mapped array of 24 slots. After that,
 * setSettingsId and the two observed LiveData values each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads only the
 * values whose bits are set, re-registers its LiveData observers and writes the results into
 * tvLanguage, tvCache and rlClear. A click on rlClear comes back through _internalCallbackOnClick
 * and calls clearCache on the current view model.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

// 24条绑定点
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 0 to 3 are left out:
        // those are the root and the three views whose tags the constructor clears, and they are
        // located by tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rlUserName, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.imageUser, 7);
        sViewsWithIds.put(R.id.rlPhone, 8);
        sViewsWithIds.put(R.id.tvUserPhone, 9);
        sViewsWithIds.put(R.id.imagePhone, 10);
        sViewsWithIds.put(R.id.rlUserEmail, 11);
        sViewsWithIds.put(R.id.tvUserEmail, 12);
        sViewsWithIds.put(R.id.imageEmail, 13);
        sViewsWithIds.put(R.id.rl_address, 14);
        sViewsWithIds.put(R.id.rl_user_agree, 15);
        sViewsWithIds.put(R.id.rl_privacy_policy, 16);
        sViewsWithIds.put(R.id.rlInstructions, 17);
        sViewsWithIds.put(R.id.rl_lan, 18);
        sViewsWithIds.put(R.id.rl_version, 19);
        sViewsWithIds.put(R.id.tvVersion, 20);
        sViewsWithIds.put(R.id.imageJT, 21);
        sViewsWithIds.put(R.id.rl_cancellation, 22);
        sViewsWithIds.put(R.id.rl_login_out, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener clickCallback;
    /**
     * Builds the 24-slot bindings array from root, then passes it to the array constructor.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used with updateLiveDataRegistration: 0 for the
        // language LiveData and 1 for the cache-size LiveData. The casts are positional and must
        // follow the superclass constructor's parameter order, so any layout change means
        // re-checking every index here.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[19]
                , (com.lordator.sino.weight.ToolbarLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[20]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // These four views have no entry in sViewsWithIds; their tags were only needed to locate
        // them, so they are cleared here.
        this.rootLayout.setTag(null);
        this.rlClear.setTag(null);
        this.tvCache.setTag(null);
        this.tvLanguage.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        clickCallback = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        // The click callback created just above uses source id 1, which _internalCallbackOnClick
        // never inspects. invalidateAll then marks everything dirty, so the first pass wires the
        // click and fills both labels.
        invalidateAll();
    }

    /**
     * Bit 0x8 means a full refresh. It lies inside both masks 0xd and 0xe in executeBindings, so
     * this single bit re-reads language and cache and also rebinds the click. mDirtyFlags starts
     * at -1L from its initializer and is replaced here by 0x8 during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // language_value 1
    // cache_value 2
    // setting_value 4
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 57, the same id passed to notifyPropertyChanged in setSettingsId, is
        // stored. Any other id returns false so the caller knows it was not handled, and a value
        // of the wrong type fails the cast.
        boolean variableSet = true;
        if (57 == variableId) {
            setSettingsId((com.lordator.sino.ui.settings.viewModel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed. executeBindings then stops observing both LiveData slots,
     * resolves R.string.china for the language label and passes a null cache text, and clicks do
     * nothing.
     */
    @Override
    public void setSettingsId(@Nullable com.lordator.sino.ui.settings.viewModel.SettingsViewModel SettingsId) {
        this.mSettingsId = SettingsId;
        synchronized(this) {
            // Bit 0x4 is set under the lock before notifying and scheduling, so the pass that
            // requestRebind triggers sees the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
     * returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEnglish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCacheSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, which is inside mask 0xd, so only the language label is
     * refreshed; other ids return false and change nothing.
     */
    public final boolean onChangeIsEnglish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsEnglish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeIsEnglish, but it sets bit 0x2, which is inside mask 0xe, so only the
     * cache text is refreshed.
     */
    public final boolean onChangeCacheSize(androidx.lifecycle.MutableLiveData<java.lang.String> CacheSize, int fieldId) {
        if (fieldId == 0) {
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
        // Copying the bits and zeroing the field in one locked step means a change that arrives
        // while views are being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isEnglishLiveData = null;
        java.lang.String cacheSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> cacheSizeLiveData = null;
        int languageValueUtilsTvLanguageAndroidStringChineseLanguageValueUtilsTvLanguageAndroidStringEnglish = 0;
        // mSettingsId is read once into a local, so every read below uses the same view model even
        // if setSettingsId runs meanwhile.
        com.lordator.sino.ui.settings.viewModel.SettingsViewModel settingsId = mSettingsId;
        java.lang.Boolean isEnglishLiveDataGetValue = null;
        boolean languageValueUtilsIsEnglishLiveData = false;
        java.lang.String tvLanguageResourcesGetStringIsEnglishLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers 0x1, 0x4 and 0x8: language changed, view model replaced, or full
            // refresh. Example: after setSettingsId only 0x4 is set. 0x4 & 0xd = 0x4 runs this
            // block and 0x4 & 0xe = 0x4 runs the cache block, while 0x4 & 0x8 = 0 leaves the click
            // listener alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (settingsId != null) {
                    // read settingId.isEnglishLiveData
                    isEnglishLiveData = settingsId.isEnglishLiveData();
                }
                // Registering in slot 0 replaces whatever LiveData was observed there before;
                // passing null stops observing.
                updateLiveDataRegistration(0, isEnglishLiveData);


                // If the LiveData or its value is null, safeUnbox below yields false and the label
                // resolves R.string.china; true picks R.string.english. The string is looked up
                // through tvLanguage's resources.
                if (isEnglishLiveData != null) {
                    // read settingId.isEnglishLiveData.getValue()
                    isEnglishLiveDataGetValue = isEnglishLiveData.getValue();
                }


                // read safeUnbox(settingId.isEnglishLiveData.getValue())
                languageValueUtilsIsEnglishLiveData = androidx.databinding.ViewDataBinding.safeUnbox(isEnglishLiveDataGetValue);
                if(languageValueUtilsIsEnglishLiveData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read safeUnbox(settingId.isEnglishLiveData.getValue()) ? @string/english : @string/china
                languageValueUtilsTvLanguageAndroidStringChineseLanguageValueUtilsTvLanguageAndroidStringEnglish = ((languageValueUtilsIsEnglishLiveData) ? (R.string.english) : (R.string.china));

                // read tvLanguage.getResources().getString(...)
                tvLanguageResourcesGetStringIsEnglishLiveData = tvLanguage.getResources().getString(languageValueUtilsTvLanguageAndroidStringChineseLanguageValueUtilsTvLanguageAndroidStringEnglish);
            }
        }
        // Mask 0xe covers 0x2, 0x4 and 0x8: cache size changed, view model replaced, or full
        // refresh.
        if ((dirtyFlags & 0xeL) != 0) {


                if (settingsId != null) {
                    // read settingId.cacheSize
                    cacheSizeLiveData = settingsId.getCacheSize();
                }
                // Slot 1 is replaced the same way as slot 0, and null stops observing.
                updateLiveDataRegistration(1, cacheSizeLiveData);


                if (cacheSizeLiveData != null) {
                    // read settingId.cacheSize.getValue()
                    cacheSize = cacheSizeLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full refresh (0x8) reinstalls the click handler, because clickCallback never
            // changes after construction.
            com.lordator.sino.utils.BindingAdaptersKt.setSingClick(this.rlClear, this.clickCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // cacheSize is null here when there is no view model, no LiveData or no value yet.
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvCache, cacheSize);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, tvLanguageResourcesGetStringIsEnglishLiveData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingsId
        com.lordator.sino.ui.settings.viewModel.SettingsViewModel settingsId = mSettingsId;
        // settingsId != null
        boolean settingsIdJavaLangObjectNull = false;



        // With no view model bound the click is ignored; the local copy keeps the null check and
        // the call on the same object.
        settingsIdJavaLangObjectNull = (settingsId) != (null);
        if (settingsIdJavaLangObjectNull) {




            settingsId.clearCache();
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
