/*
 * Shows either the WebView or the error container, and loads the URL, from two LiveData values of
 * WebBackViewModel, while keeping the included error binding in step. isShowWeb, url and the
 * included binding sit in observer slots 0, 1 and 2, and their changes and setWebBackDetailId each
 * set one bit in mDirtyFlags. executeBindings takes and clears the bits under the lock, recomputes
 * only the branches whose masks match, then runs the included binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the included
 * binding.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWebBackDetailBindingImpl extends ActivityWebBackDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The included layout_err_view sits inside the view at slot 2, and its binding takes slot
        // 3 of the four-slot array; the constructor reads slots 0 to 2 as the root LinearLayout,
        // the WebView and the RelativeLayout.
        sIncludes.setIncludes(2, 
            new String[] {"layout_err_view"},
            new int[] {3},
            new int[] {com.lordator.sino.R.layout.layout_err_view});
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView2;

    public ActivityWebBackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityWebBackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields cover the two LiveData slots and the included binding's slot 2.
        super(bindingComponent, root, 3
            , (com.lordator.sino.databinding.LayoutErrViewBinding) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        // Makes includeError a child of this binding; this binding's executeBindings later runs it
        // through executeBindingsOn.
        setContainedBinding(this.includeError);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.webBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks (0x1b, 0x19, 0x1a), so a forced pass recomputes
                // visibility and URL; the included binding is invalidated as well so it refreshes
                // too.
                mDirtyFlags = 0x10L;
        }
        includeError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here.
        if (includeError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false.
        if (68 == variableId) {
            setWebBackDetailId((com.lordator.sino.ui.web.viewModel.WebBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebBackDetailId(@Nullable com.lordator.sino.ui.web.viewModel.WebBackViewModel WebBackDetailId) {
        this.mWebBackDetailId = WebBackDetailId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the included layout is observed with the same owner as this
        // binding.
        includeError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowWeb((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                // Slot 2 holds the included binding itself. Its change sets 0x4, which no mask in
                // executeBindings covers, so only executeBindingsOn at the end responds to it.
                return onChangeIncludeError((com.lordator.sino.databinding.LayoutErrViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsShowWeb(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowWeb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUrl(androidx.lifecycle.MutableLiveData<java.lang.String> Url, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeError(com.lordator.sino.databinding.LayoutErrViewBinding IncludeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsShowWeb = null;
        java.lang.String viewModelUrlGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWeb = false;
        com.lordator.sino.ui.web.viewModel.WebBackViewModel webBackDetailId = mWebBackDetailId;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
        boolean viewModelIsShowWebGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowWeb1 = null;

        // 0x1b is the union of 0x19 and 0x1a: isShowWeb, url, model and full refresh, without the
        // include bit 0x4.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means isShowWeb, model or refresh; a url-only change sets 0x2, and 0x2 & 0x19
            // is 0, so visibility is not recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (webBackDetailId != null) {
                        // read webBackDetailId.isShowWeb
                        viewModelIsShowWeb1 = webBackDetailId.isShowWeb();
                    }
                    // Runs even with null, dropping the slot-0 observer when the model or LiveData
                    // is gone.
                    updateLiveDataRegistration(0, viewModelIsShowWeb1);


                    if (viewModelIsShowWeb1 != null) {
                        // read webBackDetailId.isShowWeb.getValue()
                        viewModelIsShowWeb = viewModelIsShowWeb1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(webBackDetailId.isShowWeb.getValue())
                    viewModelIsShowWebGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowWeb);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(webBackDetailId.isShowWeb.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWeb = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsShowWebGetValue);
            }

            // 0x1a means url, model or refresh; an isShowWeb-only change (0x1 & 0x1a is 0) skips
            // the URL.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (webBackDetailId != null) {
                        // read webBackDetailId.url
                        viewModelUrl = webBackDetailId.getUrl();
                    }
                    // Runs even with null, dropping the slot-1 observer when the model or LiveData
                    // is gone.
                    updateLiveDataRegistration(1, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read webBackDetailId.url.getValue()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two views get opposite values. A true isShowWeb passes true for the WebView and
            // false for the RelativeLayout that holds the error layout. A null model, LiveData or
            // value unboxes to false and passes true for that RelativeLayout.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowWeb);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.webBase, viewModelIsShowWebGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null model, LiveData or value reaches setLoadUrl as null.
            com.lordator.sino.utils.BindingAdaptersKt.setLoadUrl(this.webBase, viewModelUrlGetValue);
        }
        // Runs on every pass, even when none of this binding's masks matched, so a change only in
        // the included layout still reaches its views.
        executeBindingsOn(includeError);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowWeb
        flag 1 (0x2L): url
        flag 2 (0x4L): includeError
        flag 3 (0x8L): webBackDetailId
        flag 4 (0x10L): null
    flag mapping end*/
}
