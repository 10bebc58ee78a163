/*
 * Binds the detail-web screen's views to a DetailWebViewModel. The model exposes its values as
 * LiveData: a title, a URL, page progress and flags for the progress bar, the web view, the
 * collect icon and the collect state. Each LiveData is observed under its own local field id, and
 * each change sets one bit in dirtyFlags. executeBindings then takes and clears those bits and
 * refreshes only the views whose bits are set. Setting a new model or calling invalidateAll sets
 * bits that every refresh group tests, so all views are rebound. The collect icon's click goes
 * through _internalCallbackOnClick to the model's collect method.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.lordator.sino.R;
import com.lordator.sino.ui.web.viewModel.DetailWebViewModel;

/**
 * Implementing the Listener interface makes this binding the target of the click callback created
 * in the constructor, which ends up in _internalCallbackOnClick.
 */
public class ActivityDetailWebBindingImpl extends ActivityDetailWebBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots, indices 0 to 8, one for each view the constructor reads from the
        // bindings array. Slot 4, the FrameLayout, hosts the included error layout, and that
        // layout's binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"layout_err_view"},
            new int[] {7},
            new int[] {com.lordator.sino.R.layout.layout_err_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expression, so it is found by its view id and stored in slot
        // 8.
        sViewsWithIds.put(com.lordator.sino.R.id.toolbar, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameContainer;

    @Nullable
    public final android.view.View.OnClickListener clickListener;

    /**
     * Pending-work bits, read and written only inside synchronized(this). The flag mapping at the
     * end of the class names each bit. The initial -1 is replaced by 0x200 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    
    public ActivityDetailWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a nine-element array, indexed as
        // described for sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDetailWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, ids 0 to 7, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.lordator.sino.databinding.LayoutErrViewBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views.
        this.igCol.setTag(null);
        this.igShare.setTag(null);
        // Registers the included error layout's binding as a child of this one.
        setContainedBinding(this.includeError);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[4];
        this.frameContainer.setTag(null);
        this.tvTitle.setTag(null);
        this.webDetail.setTag(null);
        this.webPro.setTag(null);
        // Links the root view to this binding so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        clickListener = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        // Makes the first binding pass populate every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 on its own is enough, because every mask tested in executeBindings
                // contains it. For example, 0x200 & 0x304 is nonzero, so the title is rebound.
                dirtyFlags = 0x200L;
        }
        // The included layout keeps its own dirty state, so it is invalidated separately.
        includeError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout also counts as pending here.
        if (includeError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the variable id of detailWebId, the same id passed to notifyPropertyChanged below.
        // Any other id returns false, meaning the variable was not taken.
        if (22 == variableId) {
            setDetailWebId((DetailWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailWebId(@Nullable DetailWebViewModel DetailWebId) {
        // 0x100 is part of every group mask in executeBindings. A new model therefore makes the
        // next pass re-read all of its LiveData and move the observers over to it.
        this.mDetailWebId = DetailWebId;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings
        // (proShow 0, showCol 1, titleStr 2, isCollectLiveData 4, webPro 5, isShowWeb 6, url 7).
        // Id 3 is the included layout's binding. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProShow((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeShowCol((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleStr((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeIncludeError((com.lordator.sino.databinding.LayoutErrViewBinding) object, fieldId);
            case 4 :
                return onChangeCollectLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeWebPro((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeShowWeb((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeUrl((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProShow(MutableLiveData<Boolean> LiveData, int fieldId) {
        // A fieldId of 0 means the whole observed object changed, which is how LiveData updates
        // arrive. Returning true asks for a rebind, while any other fieldId is ignored. The
        // onChange methods below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowCol(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleStr(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included layout's own views are refreshed by executeBindingsOn at the end of each
     * binding pass.
     */
    public final boolean onChangeIncludeError(com.lordator.sino.databinding.LayoutErrViewBinding LayoutErrView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCollectLiveData(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWebPro(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowWeb(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUrl(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isCollectLiveDataGetValue = false;
        boolean proShowGetValue = false;
        androidx.lifecycle.LiveData<Boolean> proShow = null;
        androidx.lifecycle.LiveData<Boolean> showCol = null;
        boolean isShowColGetValue = false;
        androidx.lifecycle.LiveData<String> titleStr = null;
        java.lang.String titleStrGetValue = null;
        androidx.lifecycle.LiveData<Boolean> collectLiveData = null;
        androidx.lifecycle.LiveData<Integer> webPro = null;
        boolean isShowWebGetValueBooleanFalse = false;
        android.graphics.drawable.Drawable collectDrawable = null;
        androidx.lifecycle.LiveData<Boolean> isShowWeb = null;
        java.lang.String urlGetValue = null;
        int webProGetValue = 0;
        androidx.lifecycle.LiveData<String> url = null;
        boolean isShowWebGetValue = false;
        // The model is read once, so every group in this pass sees the same instance.
        DetailWebViewModel detailWebId = mDetailWebId;

        // 0x3f7 is the union of the group masks below. When none of their bits is set, no LiveData
        // is read.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // Each group's mask is its own bit plus 0x100 (model set) and 0x200 (invalidate all).
            // For example, if only titleStr changed, dirtyFlags is 0x4, and of the groups only the
            // 0x304 one runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (detailWebId != null) {
                        // read detailWebId.proShow
                        proShow = detailWebId.getProShow();
                    }
                    // With a null model, proShow stays null, so the registration is dropped.
                    // safeUnbox then leaves the value false and the progress bar is hidden.
                    updateLiveDataRegistration(0, proShow);


                    if (proShow != null) {
                        // read detailWebId.proShow.getValue()
                        proShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(proShow.getValue());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (detailWebId != null) {
                        // read detailWebId.showCol
                        showCol = detailWebId.isShowCol();
                    }
                    updateLiveDataRegistration(1, showCol);


                    if (showCol != null) {
                        // read detailWebId.showCol.getValue()
                        isShowColGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showCol.getValue());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (detailWebId != null) {
                        // read detailWebId.titleStr
                        titleStr = detailWebId.getTitleStr();
                    }
                    updateLiveDataRegistration(2, titleStr);


                    if (titleStr != null) {
                        // read detailWebId.titleStr.getValue()
                        titleStrGetValue = titleStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (detailWebId != null) {
                        // read detailWebId.isCollectLiveData
                        collectLiveData = detailWebId.isCollectLiveData();
                    }
                    updateLiveDataRegistration(4, collectLiveData);


                    if (collectLiveData != null) {
                        // read detailWebId.isCollectLiveData.getValue()
                        isCollectLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(collectLiveData.getValue());
                    }
                    dirtyFlags |= isCollectLiveDataGetValue ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (detailWebId != null) {
                        // read detailWebId.webPro
                        webPro = detailWebId.getWebPro();
                    }
                    updateLiveDataRegistration(5, webPro);


                    if (webPro != null) {
                        // read detailWebId.webPro.getValue()
                        webProGetValue = androidx.databinding.ViewDataBinding.safeUnbox(webPro.getValue());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (detailWebId != null) {
                        // read detailWebId.isShowWeb
                        isShowWeb = detailWebId.isShowWeb();
                    }
                    updateLiveDataRegistration(6, isShowWeb);


                    if (isShowWeb != null) {
                        // read detailWebId.isShowWeb.getValue()
                        isShowWebGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isShowWeb.getValue());
                    }


                    // read !detailWebId.isShowWeb.getValue()
                    isShowWebGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!isShowWebGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (detailWebId != null) {
                        // read detailWebId.url
                        url = detailWebId.getUrl();
                    }
                    updateLiveDataRegistration(7, url);


                    if (url != null) {
                        // read detailWebId.url.getValue()
                        urlGetValue = url.getValue();
                    }
            }
        }
        // With no model, or a null collect value, the flag stays false and the normal icon is
        // used.
        if ((dirtyFlags & 0x310L) != 0) {

                // read (detailWebId.isCollectLiveData.getValue()) ? (@drawable/find_collect_select) : (@drawable/find_collect_normal)
                collectDrawable = isCollectLiveDataGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(igCol.getContext(), R.drawable.find_collect_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(igCol.getContext(), R.drawable.find_collect_normal);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.igCol, collectDrawable);
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setSingClick(this.igCol, clickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The collect and share icons both follow showCol.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igCol, isShowColGetValue);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igShare, isShowColGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.frameContainer, isShowWebGetValueBooleanFalse);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.webDetail, isShowWebGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleStrGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // This runs on each URL change or new model. Without a model it passes a null URL.
            com.lordator.sino.utils.BindingAdaptersKt.setLoadUrl(this.webDetail, urlGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.webPro.setProgress(webProGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.webPro, proShowGetValue);
        }
        // This runs on every pass, whatever dirty bits are set here, so the included layout
        // applies its own pending changes.
        executeBindingsOn(includeError);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lordator.sino.ui.web.viewModel.DetailWebViewModel detailWebId = mDetailWebId;
        // mDetailWebId was copied into a local, so a concurrent setDetailWebId cannot swap the
        // model between the null check and the call. Without a model the click does nothing, and
        // sourceId is not consulted.
        boolean detailWebIdNotNull = false;



        detailWebIdNotNull = (detailWebId) != (null);
        if (detailWebIdNotNull) {



            detailWebId.collect();
        }
    }
    /* flag mapping
        flag 0 (0x1L): proShow
        flag 1 (0x2L): showCol
        flag 2 (0x4L): titleStr
        flag 3 (0x8L): includeError
        flag 4 (0x10L): isCollectLiveData
        flag 5 (0x20L): webPro
        flag 6 (0x40L): isShowWeb
        flag 7 (0x80L): url
        flag 8 (0x100L): detailWebId
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
