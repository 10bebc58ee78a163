/*
 * Binds the online search layout to an OnlineSearchViewModel. Five LiveData values are observed,
 * and each change sets one bit in mDirtyFlags so executeBindings refreshes only the views fed by
 * that value. Bits 0x1 to 0x10 map to showType, isShowHistory, searchStr, isShowAttention and
 * isShowMore, 0x20 to a new view model and 0x40 to a full invalidate. Text typed into search flows
 * back into searchStr through searchTextChangeListener, and a tap on igClear reaches
 * _internalCallbackOnClick. The included empty and loading layouts are invalidated, given the
 * lifecycle owner and rebound alongside this binding.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ActivityOnlineSearchBindingImpl extends ActivityOnlineSearchBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the mapBindings call. The empty-view layout lands in slot 12 inside
        // slot 9 (flSearchResult), and the loading layout lands in slot 13 inside slot 11
        // (rlEmpty).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(9, 
            new String[] {"layout_empty_view"},
            new int[] {12},
            new int[] {R.layout.layout_empty_view});
        sIncludes.setIncludes(11, 
            new String[] {"layout_loading_view"},
            new int[] {13},
            new int[] {R.layout.layout_loading_view});
        // Views that have an id but no binding expression still get slots, 14 and 15, so the
        // constructor can hand tvCancel and imageCleaner to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 14);
        sViewsWithIds.put(R.id.imageCleaner, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.RelativeLayout rlEmpty;
    @Nullable
    public final com.lordator.sino.databinding.LayoutLoadingViewBinding loadingView;
    @NonNull
    public final android.widget.LinearLayout llSearchHistory;
    @NonNull
    public final android.widget.LinearLayout llAttentionContainer;
    @NonNull
    public final android.widget.FrameLayout flSearchResult;
    @Nullable
    public final com.lordator.sino.databinding.LayoutEmptyViewBinding emptyView;
    // listeners
    @Nullable
    public final View.OnClickListener clearSearchClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchTextChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of search and pushes the current text into the view model; when
        // there is no model or no searchStr LiveData, the text is dropped. The write sets bit 0x4
        // through onSearchStrChanged, and the following rebind calls
        // TextViewBindingAdapter.setText, which leaves the field alone when its text already
        // matches, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of onlineSearchId.searchStr.value()
            //         is onlineSearchId.searchStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(search);
            // localize variables for thread safety
            com.lordator.sino.ui.onlineSearch.viewModel.OnlineSearchViewModel onlineSearchId = mOnlineSearchId;
            // onlineSearchId != null
            boolean onlineSearchIdJavaLangObjectNull = false;
            // onlineSearchId.searchStr != null
            boolean onlineSearchIdSearchStrJavaLangObjectNull = false;
            // onlineSearchId.searchStr
            androidx.lifecycle.MutableLiveData<java.lang.String> onlineSearchIdSearchStr = null;

            onlineSearchIdJavaLangObjectNull = (onlineSearchId) != (null);
            if (onlineSearchIdJavaLangObjectNull) {

                onlineSearchIdSearchStr = onlineSearchId.getSearchStr();

                onlineSearchIdSearchStrJavaLangObjectNull = (onlineSearchIdSearchStr) != (null);
                if (onlineSearchIdSearchStrJavaLangObjectNull) {

                    onlineSearchIdSearchStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 16-slot array, using the include and id tables
     * above to place views that carry no binding tag.
     */
    public ActivityOnlineSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the slot numbers assigned in the layout, e.g. search is slot 1, igClear slot 2
     * and tvLookDetail slot 7.
     */
    public ActivityOnlineSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, which are ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing tags removes the markers that mapBindings used to locate these views.
        this.igClear.setTag(null);
        this.llHistory.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlEmpty = (android.widget.RelativeLayout) bindings[11];
        this.rlEmpty.setTag(null);
        this.loadingView = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[13];
        // Makes this binding the container of the included one, which is then rebound through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.loadingView);
        this.llSearchHistory = (android.widget.LinearLayout) bindings[4];
        this.llSearchHistory.setTag(null);
        this.llAttentionContainer = (android.widget.LinearLayout) bindings[6];
        this.llAttentionContainer.setTag(null);
        this.flSearchResult = (android.widget.FrameLayout) bindings[9];
        this.flSearchResult.setTag(null);
        this.emptyView = (com.lordator.sino.databinding.LayoutEmptyViewBinding) bindings[12];
        setContainedBinding(this.emptyView);
        this.rcMyAttention.setTag(null);
        this.recData.setTag(null);
        this.recHistory.setTag(null);
        this.search.setTag(null);
        this.tvLookDetail.setTag(null);
        // Tags the root with this binding so that a later lookup of the binding on the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        clearSearchClickListener = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with 0x40 so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x40 is part of every mask in executeBindings,
                // it alone forces every branch, including the one-time listener setup.
                mDirtyFlags = 0x40L;
        }
        emptyView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here, or pending work in either included layout, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the variable id of onlineSearchId
        if (47 == variableId) {
            setOnlineSearchId((com.lordator.sino.ui.onlineSearch.viewModel.OnlineSearchViewModel) variable);
        }
        else {
            // Any other id is reported back as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlineSearchId(@Nullable com.lordator.sino.ui.onlineSearch.viewModel.OnlineSearchViewModel OnlineSearchId) {
        // Stores the model before setting bit 0x20; the next pass reads every LiveData from it
        // again and moves observers over through updateLiveDataRegistration.
        this.mOnlineSearchId = OnlineSearchId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData in the included layouts follow the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onShowTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onShowHistoryChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSearchStrChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onShowAttentionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onShowMoreChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onShowTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> OnlineSearchIdShowType, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 0x1; any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowHistoryChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnlineSearchIdIsShowHistory, int fieldId) {
        // Same rule, for bit 0x2, which only drives llSearchHistory.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSearchStrChanged(androidx.lifecycle.MutableLiveData<java.lang.String> OnlineSearchIdSearchStr, int fieldId) {
        // Same rule, for bit 0x4, which drives both the text in search and the visibility of
        // igClear.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowAttentionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnlineSearchIdIsShowAttention, int fieldId) {
        // Same rule, for bit 0x8, which only drives llAttentionContainer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowMoreChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnlineSearchIdIsShowMore, int fieldId) {
        // Same rule, for bit 0x10, which only drives tvLookDetail.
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
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchStr = null;
        boolean showSearchData = false;
        boolean isShowMoreValue = false;
        boolean showEmpty = false;
        boolean searchStrJavaLangObjectNull = false;
        boolean isShowAttentionValue = false;
        boolean showSearchResult = false;
        boolean showHistoryLayout = false;
        boolean isShowHistoryValue = false;
        int showTypeValue = 0;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isShowHistory = null;
        // The model is read once into a local; if it is null, every LiveData stays null and each
        // value below falls back to false, 0 or null.
        com.lordator.sino.ui.onlineSearch.viewModel.OnlineSearchViewModel onlineSearchId = mOnlineSearchId;
        com.lordator.sino.ui.onlineSearch.adapter.OnlineSearchHistoryAdapter onlineSearchIdHistoryAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isShowAttention = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> onlineSearchIdSearchStr = null;
        com.lordator.sino.ui.onlineSearch.adapter.OnlineSearchDataAdapter onlineSearchIdSearchDataAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isShowMore = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> showType = null;
        com.lordator.sino.ui.search.adapter.MyOnLineAttentionAdapter onlineSearchIdAttentionAdapter = null;

        // 0x7f covers all seven bits; when none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is showType (0x1), a new model (0x20) or a full invalidate (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                if (onlineSearchId != null) {
                    // read onlineSearchId.showType
                    showType = onlineSearchId.getShowType();
                }
                // Re-registers slot 0 on the current LiveData; a different or null LiveData means
                // the previous one stops being observed.
                updateLiveDataRegistration(0, showType);

                // read onlineSearchId.showType.getValue()
                showTypeValue = ViewDataBinding.safeUnbox(showType != null ? showType.getValue() : null);
                // read (onlineSearchId.showType.getValue()) == (3)
                showHistoryLayout = (showTypeValue) == (3);
                // read (onlineSearchId.showType.getValue()) == (1)
                showSearchData = (showTypeValue) == (1);
                // read (onlineSearchId.showType.getValue()) == (2)
                showSearchResult = (showTypeValue) == (2);
                // read (onlineSearchId.showType.getValue()) == (0)
                showEmpty = (showTypeValue) == (0);
            }
            // 0x62 is isShowHistory, a new model or a full invalidate.
            if ((dirtyFlags & 0x62L) != 0) {

                if (onlineSearchId != null) {
                    // read onlineSearchId.isShowHistory
                    isShowHistory = onlineSearchId.isShowHistory();
                }
                updateLiveDataRegistration(1, isShowHistory);

                // read onlineSearchId.isShowHistory.getValue()
                isShowHistoryValue = ViewDataBinding.safeUnbox(isShowHistory != null ? isShowHistory.getValue() : null);
            }
            // Adapters are read only when the model changes or on a full invalidate; they are not
            // LiveData, so no observer is registered for them.
            if ((dirtyFlags & 0x60L) != 0) {

                if (onlineSearchId != null) {
                    // read onlineSearchId.historyAdapter
                    onlineSearchIdHistoryAdapter = onlineSearchId.getHistoryAdapter();
                    // read onlineSearchId.searchDataAdapter
                    onlineSearchIdSearchDataAdapter = onlineSearchId.getSearchDataAdapter();
                    // read onlineSearchId.attentionAdapter
                    onlineSearchIdAttentionAdapter = onlineSearchId.getAttentionAdapter();
                }
            }
            // 0x64 is searchStr (0x4) combined with 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {

                if (onlineSearchId != null) {
                    // read onlineSearchId.searchStr
                    onlineSearchIdSearchStr = onlineSearchId.getSearchStr();
                }
                updateLiveDataRegistration(2, onlineSearchIdSearchStr);

                // With no LiveData or a null value, searchStr stays null, and TextUtils.isEmpty
                // treats null and empty text alike, hiding igClear in both cases.
                if (onlineSearchIdSearchStr != null) {
                    // read onlineSearchId.searchStr.getValue()
                    searchStr = onlineSearchIdSearchStr.getValue();
                }

                // read !(TextUtils.isEmpty(onlineSearchId.searchStr.getValue()))
                searchStrJavaLangObjectNull = !(android.text.TextUtils.isEmpty(searchStr));
            }
            // 0x68 is isShowAttention with 0x20 and 0x40; 0x70 below is isShowMore with the same
            // two bits.
            if ((dirtyFlags & 0x68L) != 0) {

                if (onlineSearchId != null) {
                    // read onlineSearchId.isShowAttention
                    isShowAttention = onlineSearchId.isShowAttention();
                }
                updateLiveDataRegistration(3, isShowAttention);

                // read onlineSearchId.isShowAttention.getValue()
                isShowAttentionValue = ViewDataBinding.safeUnbox(isShowAttention != null ? isShowAttention.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (onlineSearchId != null) {
                    // read onlineSearchId.isShowMore
                    isShowMore = onlineSearchId.isShowMore();
                }
                updateLiveDataRegistration(4, isShowMore);

                // read onlineSearchId.isShowMore.getValue()
                isShowMoreValue = ViewDataBinding.safeUnbox(isShowMore != null ? isShowMore.getValue() : null);
            }
        }
        // Only a full invalidate attaches the click listener and the text watcher, so they are set
        // once rather than on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setSingClick(this.igClear, clearSearchClickListener);
            // Only the after-change hook is used, and it carries searchTextChangeListener; the
            // three null handlers add no other callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextChangeListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igClear, searchStrJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, searchStr);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.llHistory, showHistoryLayout);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.rlEmpty, showEmpty);
        }
        // With no model, setAdapter receives null for all three lists.
        if ((dirtyFlags & 0x60L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.rcMyAttention, onlineSearchIdAttentionAdapter);
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recData, onlineSearchIdSearchDataAdapter);
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recHistory, onlineSearchIdHistoryAdapter);
        }
        // recData shares the showType mask, so its visibility changes together with llHistory,
        // rlEmpty and flSearchResult.
        if ((dirtyFlags & 0x61L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.recData, showSearchData);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.tvLookDetail, isShowMoreValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.flSearchResult, showSearchResult);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.llSearchHistory, isShowHistoryValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.llAttentionContainer, isShowAttentionValue);
        }
        // Included bindings run after this binding's own views on every pass, whether or not any
        // bit was set here.
        executeBindingsOn(emptyView);
        executeBindingsOn(loadingView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lordator.sino.ui.onlineSearch.viewModel.OnlineSearchViewModel onlineSearchId = mOnlineSearchId;
        // onlineSearchId != null
        boolean onlineSearchIdJavaLangObjectNull = false;

        // The click is dropped when no model is set; neither sourceId nor the clicked view is
        // used.
        onlineSearchIdJavaLangObjectNull = (onlineSearchId) != (null);
        if (onlineSearchIdJavaLangObjectNull) {

            onlineSearchId.clearSearchData();
        }
    }
}
