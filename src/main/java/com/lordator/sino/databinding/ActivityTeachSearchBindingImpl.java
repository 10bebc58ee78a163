/*
 * Ties the search screen's views to a TeachSearchViewModel: the edit box is two-way bound to
 * searchStr, the clear icon shows only while that text is non-empty and calls clearSearchData on
 * click, showType picks which of four panels is visible, and the model's two adapters go to the
 * lists. Changes are recorded as bits in mDirtyFlags, set under the object's lock by the setter,
 * the LiveData observers and invalidateAll. executeBindings takes and clears the bits, refreshes
 * only the views whose sources changed, and then rebinds the included empty and loading layouts.
 */
package com.lordator.sino.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.adapter.SearchTeachAdapter;
import com.lordator.sino.ui.main.adapter.TeachAdapter;
import com.lordator.sino.ui.main.viewModel.TeachSearchViewModel;
import com.lordator.sino.utils.BindingAdaptersKt;

public class ActivityTeachSearchBindingImpl extends ActivityTeachSearchBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 8 of the 13-entry bindings array hold views that include other layouts; the
        // included bindings are stored at slots 9 and 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, 
            new String[] {"layout_empty_view"},
            new int[] {9},
            new int[] {com.lordator.sino.R.layout.layout_empty_view});
        sIncludes.setIncludes(8, 
            new String[] {"layout_loading_view"},
            new int[] {10},
            new int[] {com.lordator.sino.R.layout.layout_loading_view});
        // Views with ids but no expressions get slots 11 and 12 so the constructor can pass them
        // to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bar, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * Binding of the layout inside frameLayout, so it is visible only while showType is 2.
     */
    @Nullable
    public final com.lordator.sino.databinding.LayoutEmptyViewBinding emptyView;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    /**
     * Binding of the layout inside relativeLayout, visible while showType is 0 or has no value.
     */
    @Nullable
    public final com.lordator.sino.databinding.LayoutLoadingViewBinding loadingView;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // writes the edited search text back into teachSearchId.searchStr
    public InverseBindingListener searchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of the search box and copies the new text into the model, the
            // reverse direction of the text binding; with no model or no searchStr LiveData the
            // text is not stored.
            java.lang.String searchText = TextViewBindingAdapter.getTextString(search);
            TeachSearchViewModel viewModel = mTeachSearchId;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> searchStrData = viewModel.getSearchStr();
                if (searchStrData != null) {
                    searchStrData.setValue(searchText);
                }
            }
        }
    };

    public ActivityTeachSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array from sIncludes and
        // sViewsWithIds before the field setup below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityTeachSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of watched LiveData slots: 0 for showType and 1 for searchStr,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.igClear.setTag(null);
        this.llHistory.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[5];
        this.frameLayout.setTag(null);
        this.emptyView = (com.lordator.sino.databinding.LayoutEmptyViewBinding) bindings[9];
        setContainedBinding(this.emptyView);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[8];
        this.relativeLayout.setTag(null);
        this.loadingView = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[10];
        setContainedBinding(this.loadingView);
        this.recData.setTag(null);
        this.recHistory.setTag(null);
        this.search.setTag(null);
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings runs every branch, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is contained in masks 0xc, 0xd and 0xe; for
                // example 0x8 & 0xd is nonzero, so showType is read again.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own flags and must be invalidated separately.
        emptyView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, even when this binding's own flags
        // are clear.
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
        // 61 is the same id setTeachSearchId passes to notifyPropertyChanged; any other id returns
        // false, meaning the variable was not taken here.
        if (61 == variableId) {
            setTeachSearchId((com.lordator.sino.ui.main.viewModel.TeachSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeachSearchId(@Nullable com.lordator.sino.ui.main.viewModel.TeachSearchViewModel TeachSearchId) {
        this.mTeachSearchId = TeachSearchId;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc, 0xd and 0xe, so adapters, showType and searchStr are all
            // reread from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so any LiveData they observe follows the same
        // lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showType, 1 is
        // searchStr.
        switch (localFieldId) {
            case 0 :
                return onChangeTeachSearchIdShowType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTeachSearchIdSearchStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTeachSearchIdShowType(androidx.lifecycle.MutableLiveData<java.lang.Integer> TeachSearchIdShowType, int fieldId) {
        // fieldId 0 means the LiveData value changed; bit 0x1 is set and true reports that this
        // binding is affected.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTeachSearchIdSearchStr(androidx.lifecycle.MutableLiveData<java.lang.String> TeachSearchIdSearchStr, int fieldId) {
        // Same as above for searchStr, using bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes arriving during the rest of
            // this pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // The model is read once so every branch works from the same object even if the setter
        // runs meanwhile.
        TeachSearchViewModel TeachSearchId = mTeachSearchId;
        SearchTeachAdapter TeachSearchIdHistoryAdapter = null;
        TeachAdapter TeachSearchIdSearchDataAdapter = null;
        LiveData<java.lang.Integer> TeachSearchIdShowType = null;
        MutableLiveData<java.lang.String> TeachSearchIdSearchStr = null;
        int TeachSearchIdShowTypeInt0 = 0;
        boolean TeachSearchIdShowType_0 = false;
        boolean TeachSearchIdShowType_1 = false;
        boolean TeachSearchIdShowType_2 = false;
        boolean TeachSearchIdShowType_3 = false;
        java.lang.String TeachSearchIdSearchStr1 = null;
        boolean TeachSearchIdSearchStrNotEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Adapters are reread only for a new model or a full refresh (0xc); a LiveData change
            // alone leaves them as they are.
            if ((dirtyFlags & 0xcL) != 0) {
                if (TeachSearchId != null) {
                    // read TeachSearchId.historyAdapter
                    TeachSearchIdHistoryAdapter = TeachSearchId.getHistoryAdapter();
                    // read TeachSearchId.searchDataAdapter
                    TeachSearchIdSearchDataAdapter = TeachSearchId.getSearchDataAdapter();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (TeachSearchId != null) {
                    // read TeachSearchId.showType
                    TeachSearchIdShowType = TeachSearchId.getShowType();
                }
                // Moves the slot-0 observer to the current showType LiveData, or drops it when
                // there is no model, so later values reach onChangeTeachSearchIdShowType.
                updateLiveDataRegistration(0, TeachSearchIdShowType);

                // A null LiveData or null value unboxes to 0, which shows relativeLayout; showType
                // 3 makes only TeachSearchIdShowType_3 true, so only llHistory is shown.
                TeachSearchIdShowTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(
                        TeachSearchIdShowType != null ? TeachSearchIdShowType.getValue() : null);
                TeachSearchIdShowType_0 = TeachSearchIdShowTypeInt0 == 0;
                TeachSearchIdShowType_2 = TeachSearchIdShowTypeInt0 == 2;
                TeachSearchIdShowType_3 = TeachSearchIdShowTypeInt0 == 3;
                TeachSearchIdShowType_1 = TeachSearchIdShowTypeInt0 == 1;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (TeachSearchId != null) {
                    // read TeachSearchId.searchStr
                    TeachSearchIdSearchStr = TeachSearchId.getSearchStr();
                }
                // Same registration for searchStr in slot 1.
                updateLiveDataRegistration(1, TeachSearchIdSearchStr);

                if (TeachSearchIdSearchStr != null) {
                    // read TeachSearchId.searchStr.getValue()
                    TeachSearchIdSearchStr1 = TeachSearchIdSearchStr.getValue();
                }
                // A null value and an empty string both count as empty, which hides the clear
                // icon.
                TeachSearchIdSearchStrNotEmpty = !TextUtils.isEmpty(TeachSearchIdSearchStr1);
            }
        }

        // Listeners are set only on a full refresh since they do not depend on model data; the
        // text watcher calls searchandroidTextAttrChanged on each edit.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdaptersKt.setSingClick(this.igClear, mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Typing one letter stores it in searchStr, which sets bit 0x2 and brings this branch
            // back to show igClear.
            BindingAdaptersKt.setViewShow(this.igClear, TeachSearchIdSearchStrNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, TeachSearchIdSearchStr1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For values 0 to 3 exactly one panel is shown; any other value, such as 5, hides all
            // four.
            BindingAdaptersKt.setViewShow(this.llHistory, TeachSearchIdShowType_3);
            BindingAdaptersKt.setViewShow(this.frameLayout, TeachSearchIdShowType_2);
            BindingAdaptersKt.setViewShow(this.relativeLayout, TeachSearchIdShowType_0);
            BindingAdaptersKt.setViewShow(this.smartRefresh, TeachSearchIdShowType_1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdaptersKt.setAdapter(this.recData, TeachSearchIdSearchDataAdapter);
            BindingAdaptersKt.setAdapter(this.recHistory, TeachSearchIdHistoryAdapter);
        }
        // Included layouts are rebound last on every pass.
        executeBindingsOn(emptyView);
        executeBindingsOn(loadingView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TeachSearchViewModel viewModel = mTeachSearchId;
        // sourceId is not checked because mCallback1 is the only callback; with no model set a
        // click does nothing.
        if (viewModel != null) {
            viewModel.clearSearchData();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
