/*
 * Connects the article detail screen to its ArticleDetailViewModel. It loads the model's url into
 * the WebView, drives the progress bar, gives two containers opposite isShowWeb values, and keeps
 * the input box and the model's inputStr in two-way sync. Each of the five LiveData sources is
 * watched as a local field. A change sets one bit in mDirtyFlags, requestRebind schedules
 * executeBindings, and that pass re-reads only the sources whose own bit, the model bit 0x40 or
 * the full-refresh bit 0x80 is set. Text edits flow back through inputChangeListener, and taps on
 * tvSend call the model's send through _internalCallbackOnClick.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lordator.sino.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 the frame holding the error include, 2 to 6 the bound views,
        // 7 the include's binding, and 8 to 10 views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_err_view"},
            new int[] {7},
            new int[] {R.layout.layout_err_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Container of the error include; executeBindings gives it the inverse of isShowWeb.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    /**
     * Gets the plain isShowWeb value, so it and mboundView1 always receive opposite values.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener inputChangeListener = new InverseBindingListener() {
        // Fired by the text watcher installed in executeBindings whenever etInput's text changes;
        // it copies the current text into inputStr and does nothing if the model or its LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of mArticleDetailId.inputStr.getValue()
            //         is mArticleDetailId.inputStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            com.lordator.sino.ui.article.viewModel.ArticleDetailViewModel mArticleDetailId = ActivityArticleDetailBindingImpl.this.mArticleDetailId;
            // mArticleDetailId.inputStr != null
            boolean mArticleDetailIdInputStrJavaLangObjectNull = false;
            // mArticleDetailId.inputStr
            androidx.lifecycle.MutableLiveData<java.lang.String> mArticleDetailIdInputStr = null;
            // mArticleDetailId != null
            boolean mArticleDetailIdJavaLangObjectNull = false;



            // The model was read once into a local, so a concurrent setArticleDetailId cannot swap
            // it between this null check and the write.
            mArticleDetailIdJavaLangObjectNull = (mArticleDetailId) != (null);
            if (mArticleDetailIdJavaLangObjectNull) {


                mArticleDetailIdInputStr = mArticleDetailId.getInputStr();

                mArticleDetailIdInputStrJavaLangObjectNull = (mArticleDetailIdInputStr) != (null);
                if (mArticleDetailIdInputStrJavaLangObjectNull) {




                    // Setting the LiveData marks bit 0x4 through onFieldChange. The next pass
                    // calls TextViewBindingAdapter.setText, which leaves etInput alone when its
                    // text already matches, so the round trip ends there.
                    mArticleDetailIdInputStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 reserves ids 0 to 5 for the url, webPro, inputStr, include,
        // isShowWeb and proShow sources that onFieldChange routes.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[4]
            , (com.lordator.sino.databinding.LayoutErrViewBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.etInput.setTag(null);
        // Registers the include as a child binding so its changes arrive as local field 3.
        setContainedBinding(this.includeErrorArticle);
        // root
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSend.setTag(null);
        this.webArticle.setTag(null);
        this.webPro.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x80, so the first pass evaluates every
        // expression and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so a full invalidation refreshes
                // all views and reinstalls the text watcher and click listener.
                mDirtyFlags = 0x80L;
        }
        includeErrorArticle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeErrorArticle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the property id this binding uses for articleDetailId, the same id that
        // notifyPropertyChanged sends.
        if (5 == variableId) {
            setArticleDetailId((com.lordator.sino.ui.article.viewModel.ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleDetailId(@Nullable com.lordator.sino.ui.article.viewModel.ArticleDetailViewModel ArticleDetailId) {
        this.mArticleDetailId = ArticleDetailId;
        synchronized(this) {
            // Bit 0x40 is in every LiveData mask, so a new model makes the next pass re-read and
            // re-register all five sources; a null model unregisters them and binds default
            // values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration or setContainedBinding;
        // each cast relies on that index always holding the same source type.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleDetailIdUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeArticleDetailIdWebPro((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeArticleDetailIdInputStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeErrorArticle((com.lordator.sino.databinding.LayoutErrViewBinding) object, fieldId);
            case 4 :
                return onChangeArticleDetailIdIsShowWeb((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeArticleDetailIdProShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeArticleDetailIdUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ArticleDetailIdUrl, int fieldId) {
        // Only field id 0 marks bit 0x1 and asks for a rebind; other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArticleDetailIdWebPro(androidx.lifecycle.MutableLiveData<java.lang.Integer> ArticleDetailIdWebPro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArticleDetailIdInputStr(androidx.lifecycle.MutableLiveData<java.lang.String> ArticleDetailIdInputStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeErrorArticle(com.lordator.sino.databinding.LayoutErrViewBinding IncludeErrorArticle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No expression in executeBindings tests bit 0x8 alone; the include's own
                    // bindings run through executeBindingsOn.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArticleDetailIdIsShowWeb(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ArticleDetailIdIsShowWeb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArticleDetailIdProShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ArticleDetailIdProShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes its LiveData under the same owner as this binding.
        includeErrorArticle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by callbacks during
            // this pass schedule a later pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleDetailIdUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> articleDetailIdUrl = null;
        // A single read of the model field keeps this pass consistent if setArticleDetailId runs
        // at the same time.
        com.lordator.sino.ui.article.viewModel.ArticleDetailViewModel articleDetailId = mArticleDetailId;
        java.lang.Integer articleDetailIdWebProGetValue = null;
        int articleDetailIdWebProInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> articleDetailIdIsShowWeb = null;
        java.lang.Boolean articleDetailIdProShowGetValue = null;
        java.lang.String articleDetailIdInputStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> articleDetailIdWebPro = null;
        java.lang.Boolean articleDetailIdIsShowWebGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> articleDetailIdInputStr = null;
        boolean articleDetailIdIsShowWebBooleanFalse = false;
        boolean articleDetailIdProShowBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> articleDetailIdProShow = null;
        java.lang.Boolean invertArticleDetailIdIsShowWebBoolean = null;
        boolean invertArticleDetailIdIsShowWebBooleanValue = false;

        // 0xf7 covers every bit except the include's 0x8; if only the include changed, no model
        // value is read.
        if ((dirtyFlags & 0xf7L) != 0) {


            // Mask 0xc1 is the url bit 0x1 plus the model bit 0x40 and the full-refresh bit 0x80;
            // the four masks below follow the same pattern with their own source bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read articleDetailId.url
                    articleDetailIdUrl = (articleDetailId != null) ? articleDetailId.getUrl() : null;
                    // Moves the observer for local field 0 onto the current url LiveData and drops
                    // the old one; a null source removes the observation.
                    updateLiveDataRegistration(0, articleDetailIdUrl);


                    if (articleDetailIdUrl != null) {
                        // read articleDetailId.url.getValue()
                        articleDetailIdUrlGetValue = articleDetailIdUrl.getValue();
                    }
            }
            // For example, if only webPro changed, dirtyFlags is 0x2; of the five blocks only this
            // one matches, and a null progress value unboxes to 0.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read articleDetailId.webPro
                    articleDetailIdWebPro = (articleDetailId != null) ? articleDetailId.getWebPro() : null;
                    updateLiveDataRegistration(1, articleDetailIdWebPro);


                    if (articleDetailIdWebPro != null) {
                        // read articleDetailId.webPro.getValue()
                        articleDetailIdWebProGetValue = articleDetailIdWebPro.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(articleDetailId.webPro.getValue())
                    articleDetailIdWebProInt = androidx.databinding.ViewDataBinding.safeUnbox(articleDetailIdWebProGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read articleDetailId.inputStr
                    articleDetailIdInputStr = (articleDetailId != null) ? articleDetailId.getInputStr() : null;
                    updateLiveDataRegistration(2, articleDetailIdInputStr);


                    if (articleDetailIdInputStr != null) {
                        // read articleDetailId.inputStr.getValue()
                        articleDetailIdInputStrGetValue = articleDetailIdInputStr.getValue();
                    }
            }
            // safeUnbox turns a null isShowWeb into false, so by default mboundView1 receives true
            // and mboundView2 receives false.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read articleDetailId.isShowWeb
                    articleDetailIdIsShowWeb = (articleDetailId != null) ? articleDetailId.isShowWeb() : null;
                    updateLiveDataRegistration(4, articleDetailIdIsShowWeb);


                    if (articleDetailIdIsShowWeb != null) {
                        // read articleDetailId.isShowWeb.getValue()
                        articleDetailIdIsShowWebGetValue = articleDetailIdIsShowWeb.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(articleDetailId.isShowWeb.getValue())
                    articleDetailIdIsShowWebBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(articleDetailIdIsShowWebGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(articleDetailId.isShowWeb.getValue())
                    invertArticleDetailIdIsShowWebBoolean = (articleDetailIdIsShowWebBooleanFalse) ? (false) : (true);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(articleDetailId.isShowWeb.getValue()))
                    invertArticleDetailIdIsShowWebBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(invertArticleDetailIdIsShowWebBoolean);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read articleDetailId.proShow
                    articleDetailIdProShow = (articleDetailId != null) ? articleDetailId.getProShow() : null;
                    updateLiveDataRegistration(5, articleDetailIdProShow);


                    if (articleDetailIdProShow != null) {
                        // read articleDetailId.proShow.getValue()
                        articleDetailIdProShowGetValue = articleDetailIdProShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(articleDetailId.proShow.getValue())
                    articleDetailIdProShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(articleDetailIdProShowGetValue);
            }
        }
        // Views are written only after all reads, each guarded by the same mask that was used to
        // read its source.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, articleDetailIdInputStrGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The watcher and click adapter are installed only on a full refresh (0x80), not on
            // every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
            com.lordator.sino.utils.BindingAdaptersKt.setSingClick(this.tvSend, mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The frame receives the inverse of isShowWeb and mboundView2 receives the plain
            // value.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView1, invertArticleDetailIdIsShowWebBooleanValue);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView2, articleDetailIdIsShowWebBooleanFalse);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setLoadUrl(this.webArticle, articleDetailIdUrlGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // No null check is needed here because safeUnbox already mapped a missing value to 0.
            this.webPro.setProgress(articleDetailIdWebProInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.webPro, articleDetailIdProShowBoolean);
        }
        // Runs the include's pending bindings after this layout's own views are updated.
        executeBindingsOn(includeErrorArticle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lordator.sino.ui.article.viewModel.ArticleDetailViewModel mArticleDetailId = this.mArticleDetailId;
        // mArticleDetailId != null
        boolean mArticleDetailIdJavaLangObjectNull = false;



        // sourceId is not checked because tvSend's callback is the only one; a tap does nothing
        // while no model is set.
        mArticleDetailIdJavaLangObjectNull = (mArticleDetailId) != (null);
        if (mArticleDetailIdJavaLangObjectNull) {


            mArticleDetailId.send();
        }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleDetailId.url
        flag 1 (0x2L): articleDetailId.webPro
        flag 2 (0x4L): articleDetailId.inputStr
        flag 3 (0x8L): includeErrorArticle
        flag 4 (0x10L): articleDetailId.isShowWeb
        flag 5 (0x20L): articleDetailId.proShow
        flag 6 (0x40L): articleDetailId
        flag 7 (0x80L): null
    flag mapping end*/
}
