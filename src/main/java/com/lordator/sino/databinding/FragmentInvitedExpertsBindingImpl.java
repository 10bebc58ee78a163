/*
 * Maps the inflated fragment_invited_experts tree into a six-slot array, adopts the two included
 * layouts as child bindings, and drives the WebView and a sibling RelativeLayout from the view
 * model's url and isShowWeb LiveData. Pending work is tracked as bits in mDirtyFlags. The setter,
 * invalidateAll and LiveData callbacks set those bits and request a rebind. executeBindings takes
 * a snapshot of the mask and clears it under the lock, then updates only the views whose inputs
 * changed. Invalidation, the lifecycle owner and execution are passed on to both included
 * bindings.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lordator.sino.R;

public class FragmentInvitedExpertsBindingImpl extends FragmentInvitedExpertsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;

    static {
        // Sized to the six binding slots. Slot 0 (the root) includes loading_layout into slot 4,
        // and slot 2 includes layout_err_view into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {4},
            new int[] {R.layout.loading_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_err_view"},
            new int[] {3},
            new int[] {R.layout.layout_err_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // llWeb has an id but no expression, so it takes slot 5 through this id lookup.
        sViewsWithIds.put(R.id.llWeb, 5);
    }

    public FragmentInvitedExpertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array: 0 is the root ConstraintLayout, 1 the WebView, 2 the
        // RelativeLayout, 3 and 4 the includes, and 5 llWeb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentInvitedExpertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.lordator.sino.databinding.LayoutErrViewBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lordator.sino.databinding.LoadingLayoutBinding) bindings[4]
            , (android.webkit.WebView) bindings[1]
            );
        setContainedBinding(this.includeError);
        setContainedBinding(this.loading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.webBase.setTag(null);
        setRootTag(root);
        // Sets the full mask so the first executeBindings evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 passes every mask in executeBindings: 0x20 & 0x32 and 0x20 & 0x34 are
                // both nonzero, so both url and visibility are bound again.
                mDirtyFlags = 0x20L;
        }
        includeError.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then each included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeError.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id changes nothing and returns false.
        if (70 == variableId) {
            setWebNoToolbarDetailId((com.lordator.sino.ui.web.viewModel.WebNoToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebNoToolbarDetailId(@Nullable com.lordator.sino.ui.web.viewModel.WebNoToolbarViewModel WebNoToolbarDetailId) {
        this.mWebNoToolbarDetailId = WebNoToolbarDetailId;
        synchronized(this) {
            // Bit 0x10 is in both 0x32 and 0x34, so a new model makes both branches read from it
            // again and re-register their LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included bindings can observe LiveData as well.
        includeError.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are the LiveData registrations made in executeBindings, and slots 0 and 3
        // are the includes. A true result marks the change as handled and triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.lordator.sino.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeWebNoToolbarDetailIdUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWebNoToolbarDetailIdIsShowWeb((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeErrorView((com.lordator.sino.databinding.LayoutErrViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(com.lordator.sino.databinding.LoadingLayoutBinding Loading, int fieldId) {
        // fieldId 0 means the whole object changed. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebNoToolbarDetailIdUrl(androidx.lifecycle.MutableLiveData<java.lang.String> WebNoToolbarDetailIdUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls inside the 0x32 mask, so only the url branch runs again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebNoToolbarDetailIdIsShowWeb(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WebNoToolbarDetailIdIsShowWeb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls inside 0x34, so only the visibility branch runs again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.lordator.sino.databinding.LayoutErrViewBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.ui.web.viewModel.WebNoToolbarViewModel webNoToolbarDetailId = mWebNoToolbarDetailId;
        java.lang.Boolean webNoToolbarDetailIdIsShowWebGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> webNoToolbarDetailIdIsShowWeb = null;
        java.lang.String webNoToolbarDetailIdUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> webNoToolbarDetailIdUrl = null;
        boolean javaLangBooleanFalse = false;
        boolean webNoToolbarDetailIdIsShowWebGetValueGetValueJavaLangBooleanTrue = false;

        // 0x36 covers bits 1, 2, 4 and 5, which are every input except the two includes.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (webNoToolbarDetailId != null) {
                        // read webNoToolbarDetailId.url
                        webNoToolbarDetailIdUrl = webNoToolbarDetailId.getUrl();
                    }
                    // Replaces the observer in slot 1. Passing null, for example when the model is
                    // null, drops the previous observer.
                    updateLiveDataRegistration(1, webNoToolbarDetailIdUrl);


                    if (webNoToolbarDetailIdUrl != null) {
                        // read webNoToolbarDetailId.url.getValue()
                        webNoToolbarDetailIdUrlGetValue = webNoToolbarDetailIdUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (webNoToolbarDetailId != null) {
                        // read webNoToolbarDetailId.isShowWeb
                        webNoToolbarDetailIdIsShowWeb = webNoToolbarDetailId.isShowWeb();
                    }
                    updateLiveDataRegistration(2, webNoToolbarDetailIdIsShowWeb);


                    if (webNoToolbarDetailIdIsShowWeb != null) {
                        // read webNoToolbarDetailId.isShowWeb.getValue()
                        webNoToolbarDetailIdIsShowWebGetValue = webNoToolbarDetailIdIsShowWeb.getValue();
                    }


                    // read webNoToolbarDetailId.isShowWeb.getValue().booleanValue()
                    webNoToolbarDetailIdIsShowWebGetValueGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(webNoToolbarDetailIdIsShowWebGetValue);


                    // read !webNoToolbarDetailId.isShowWeb.getValue().booleanValue()
                    javaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!webNoToolbarDetailIdIsShowWebGetValueGetValueJavaLangBooleanTrue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The two views always get opposite visibility flags.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView2, javaLangBooleanFalse);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.webBase, webNoToolbarDetailIdIsShowWebGetValueGetValueJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The url passed may be null when the model or its value is null.
            com.lordator.sino.utils.BindingAdaptersKt.setLoadUrl(this.webBase, webNoToolbarDetailIdUrlGetValue);
        }
        // The included bindings run their pending updates after this binding's own.
        executeBindingsOn(includeError);
        executeBindingsOn(loading);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): webNoToolbarDetailId.url
        flag 2 (0x4L): webNoToolbarDetailId.isShowWeb
        flag 3 (0x8L): includeError
        flag 4 (0x10L): webNoToolbarDetailId
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
