/*
 * Concrete binding for activity_base_web that keeps a WebView, a RelativeLayout and a ProgressBar
 * in step with four LiveData values from a BaseWebViewModel: url, proShow, webPro and isShowWeb.
 * Setting the model or a LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Invalidation, the pending-binding check, lifecycle owner and binding execution are all passed on
 * to the included title and error-view bindings.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordator.sino.R;
import com.lordator.sino.ui.base.mvvm.viewModel.BaseWebViewModel;

public class ActivityBaseWebBindingImpl extends ActivityBaseWebBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: views 0 to 3 are the root LinearLayout, the RelativeLayout, the
        // WebView and the ProgressBar, and slots 4 and 5 take the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include tagged base_title sits inside view 0, and its binding is placed in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {4},
            new int[] {R.layout.base_title});
        // The include tagged layout_err_view sits inside view 1, the RelativeLayout, and its
        // binding goes into slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_err_view"},
            new int[] {5},
            new int[] {R.layout.layout_err_view});
        sViewsWithIds = null;
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.ProgressBar mboundView3;

    public ActivityBaseWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array indexed as listed in
        // sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityBaseWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the number of observable slots; updateLiveDataRegistration uses slots 0,
        // 3, 4 and 5 for the LiveData values.
        super(bindingComponent, root, 6
            , (com.lordator.sino.databinding.LayoutErrViewBinding) bindings[5]
            , (com.lordator.sino.databinding.BaseTitleBinding) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        // Registering the included bindings as contained lets them share this binding's component
        // and lifecycle handling.
        setContainedBinding(this.includeErrorView);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tags used for mapping keeps later lookups from seeing them as
        // binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.webAppoint.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame applies the model state, even if no model was
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 is included in every mask
                // that executeBindings tests.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        includeTitle.invalidateAll();
        includeErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending if this layout has any dirty bit or either included binding
            // still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the BaseWebId variable; any other id is rejected with false so callers
        // can try other bindings.
        if (6 == variableId) {
            setBaseWebId((BaseWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseWebId(@Nullable BaseWebViewModel BaseWebId) {
        this.mBaseWebId = BaseWebId;
        synchronized(this) {
            // Bit 0x40 appears in every per-view mask, so a new model refreshes all four LiveData
            // registrations and views.
            mDirtyFlags |= 0x40L;
        }
        // Notifying id 6 lets observers of this binding's bindable property see the change before
        // the rebind runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so their LiveData observers follow the same
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration; each handler sets
        // that source's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onUrlChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleFieldChange((com.lordator.sino.databinding.BaseTitleBinding) object, fieldId);
            case 2 :
                return onErrorViewChange((com.lordator.sino.databinding.LayoutErrViewBinding) object, fieldId);
            case 3 :
                return onProShowChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onWebProChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onShowWebChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onUrlChange(androidx.lifecycle.MutableLiveData<java.lang.String> BaseWebViewModelUrl, int fieldId) {
        // fieldId 0 means the whole observed object changed; a true return makes ViewDataBinding
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorViewChange(com.lordator.sino.databinding.LayoutErrViewBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProShowChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BaseWebViewModelProShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowWebChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BaseWebViewModelShowWeb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleFieldChange(com.lordator.sino.databinding.BaseTitleBinding TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWebProChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> BaseWebViewModelWebPro, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during
            // binding set new bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> baseWebViewModelUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> baseWebViewModelProShowGetValue = null;
        int baseWebViewModelWebPro = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> baseWebViewModelWebProGetValue = null;
        boolean baseWebViewModelProShow = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> baseWebViewModelShowWeb = null;
        boolean baseWebViewModelShowWebGetValueBoolean = false;
        com.lordator.sino.ui.base.mvvm.viewModel.BaseWebViewModel baseWebId = mBaseWebId;
        java.lang.Boolean baseWebViewModelShowWebGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBaseWebViewModelShowWebGetValue = false;
        java.lang.Integer baseWebViewModelWebProGetValue1 = null;
        java.lang.Boolean baseWebViewModelProShowGetValue1 = null;
        java.lang.String baseWebViewModelUrlGetValue1 = null;

        // 0xf9 joins the four LiveData bits with 0x40 and 0x80; the include bits 0x2 and 0x4 alone
        // skip all reads.
        if ((dirtyFlags & 0xf9L) != 0) {


            // For example, if only webPro changes the flags are 0x10; 0x10 & 0xc1 is 0, so the URL
            // is neither reread nor reloaded.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (baseWebId != null) {
                        // read BaseWebViewModel.url
                        baseWebViewModelUrlGetValue = baseWebId.getUrl();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when the model or LiveData is null.
                    updateLiveDataRegistration(0, baseWebViewModelUrlGetValue);


                    if (baseWebViewModelUrlGetValue != null) {
                        // read BaseWebViewModel.url.getValue()
                        baseWebViewModelUrlGetValue1 = baseWebViewModelUrlGetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (baseWebId != null) {
                        // read BaseWebViewModel.proShow
                        baseWebViewModelProShowGetValue = baseWebId.getProShow();
                    }
                    updateLiveDataRegistration(3, baseWebViewModelProShowGetValue);


                    if (baseWebViewModelProShowGetValue != null) {
                        // read BaseWebViewModel.proShow.getValue()
                        baseWebViewModelProShowGetValue1 = baseWebViewModelProShowGetValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(BaseWebViewModel.proShow.getValue())
                    baseWebViewModelProShow = androidx.databinding.ViewDataBinding.safeUnbox(baseWebViewModelProShowGetValue1);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (baseWebId != null) {
                        // read BaseWebViewModel.webPro
                        baseWebViewModelWebProGetValue = baseWebId.getWebPro();
                    }
                    updateLiveDataRegistration(4, baseWebViewModelWebProGetValue);


                    if (baseWebViewModelWebProGetValue != null) {
                        // read BaseWebViewModel.webPro.getValue()
                        baseWebViewModelWebProGetValue1 = baseWebViewModelWebProGetValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(BaseWebViewModel.webPro.getValue())
                    baseWebViewModelWebPro = androidx.databinding.ViewDataBinding.safeUnbox(baseWebViewModelWebProGetValue1);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (baseWebId != null) {
                        // read BaseWebViewModel.isShowWeb
                        baseWebViewModelShowWeb = baseWebId.isShowWeb();
                    }
                    updateLiveDataRegistration(5, baseWebViewModelShowWeb);


                    if (baseWebViewModelShowWeb != null) {
                        // read BaseWebViewModel.isShowWeb.getValue()
                        baseWebViewModelShowWebGetValue = baseWebViewModelShowWeb.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(BaseWebViewModel.isShowWeb.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxBaseWebViewModelShowWebGetValue = androidx.databinding.ViewDataBinding.safeUnbox(baseWebViewModelShowWebGetValue);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(BaseWebViewModel.isShowWeb.getValue()))
                    baseWebViewModelShowWebGetValueBoolean = !(androidxDatabindingViewDataBindingSafeUnboxBaseWebViewModelShowWebGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // With a null or missing isShowWeb value the RelativeLayout gets true and the WebView
            // false.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView1, baseWebViewModelShowWebGetValueBoolean);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.webAppoint, androidxDatabindingViewDataBindingSafeUnboxBaseWebViewModelShowWebGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView3.setProgress(baseWebViewModelWebPro);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView3, baseWebViewModelProShow);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs only for mask 0xc1, so the URL is passed to setLoadUrl again only when url, the
            // model or a full invalidate is dirty.
            com.lordator.sino.utils.BindingAdaptersKt.setLoadUrl(this.webAppoint, baseWebViewModelUrlGetValue1);
        }
        // Included bindings run their own pending updates after this layout's views are set.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeErrorView);
    }
}
