/*
 * Connects the teaching-search screen to a NewTeachSearchViewModel. It observes two LiveData
 * fields, searchStr and showType, writes typed text back into searchStr, picks which of four
 * panels is shown from showType, installs the model's two list adapters and forwards clicks on the
 * clear icon to clearSearchData. Changes arrive through setNewTeachSearchId or onFieldChange, each
 * setting a bit in mDirtyFlags; executeBindings later takes the bits and updates only the views
 * those bits cover. The empty and loading layouts included in slots 5 and 8 are child bindings
 * that receive every invalidate, lifecycle-owner and execute call.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.NewTeachSearchViewModel;

public class ActivityNewTeachSearchBindingImpl extends ActivityNewTeachSearchBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 the root, 1 to 8 views of this layout, 9 and 10 the two included
        // bindings, and 11 and 12 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The empty view is included inside the FrameLayout at slot 5 and the loading view inside
        // the RelativeLayout at slot 8, so showing either parent also shows its include.
        sIncludes.setIncludes(5, 
            new String[] {"layout_empty_view"},
            new int[] {9},
            new int[] {R.layout.layout_empty_view});
        sIncludes.setIncludes(8, 
            new String[] {"layout_loading_view"},
            new int[] {10},
            new int[] {R.layout.layout_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bar, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView5;
    @Nullable
    public final com.lordator.sino.databinding.LayoutEmptyViewBinding mboundView9;
    @NonNull
    public final android.widget.RelativeLayout mboundView8;
    @Nullable
    public final com.lordator.sino.databinding.LayoutLoadingViewBinding mboundView10;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchInverseListener = new InverseBindingListener() {
        // Runs when the EditText text changes: the text is read as a String and stored with
        // setValue only if both the view model and its searchStr LiveData are present, otherwise
        // it is dropped. Setting the value reaches the observer registered in executeBindings,
        // which sets flag 0 and leads to a rebind.
        @Override
        public void onChange() {
            // Inverse of mNewTeachSearchId.searchStr.getValue()
            //         is mNewTeachSearchId.searchStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(search);
            // localize variables for thread safety
            NewTeachSearchViewModel mNewTeachSearchId = ActivityNewTeachSearchBindingImpl.this.mNewTeachSearchId;
            // mNewTeachSearchId.searchStr
            androidx.lifecycle.MutableLiveData<java.lang.String> mNewTeachSearchIdSearchStr = null;
            // mNewTeachSearchId != null
            boolean mNewTeachSearchIdJavaLangObjectNull = false;

            mNewTeachSearchIdJavaLangObjectNull = (mNewTeachSearchId) != (null);
            if (mNewTeachSearchIdJavaLangObjectNull) {
                mNewTeachSearchIdSearchStr = mNewTeachSearchId.getSearchStr();

                if (mNewTeachSearchIdSearchStr != null) {
                    mNewTeachSearchIdSearchStr.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityNewTeachSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must equal one past the highest slot used above (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityNewTeachSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is searchStr and slot 1 is showType,
        // matching the cases in onFieldChange and the updateLiveDataRegistration calls.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.lordator.sino.databinding.LayoutEmptyViewBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView10 = (com.lordator.sino.databinding.LayoutLoadingViewBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.recData.setTag(null);
        this.recHistory.setTag(null);
        this.search.setTag(null);
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        // The click listener is created before the first pass is scheduled because the 0x8 pass
        // hands mCallback2 to igClear; its id 1 is the sourceId later passed to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which every mask in executeBindings includes: 0x8 & 0xd, 0x8 &
                // 0xe and 0x8 & 0xc are all nonzero, so the next pass refreshes everything and
                // also installs the listeners, which only this flag does.
                mDirtyFlags = 0x8L;
        }
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the same id that setNewTeachSearchId reports to notifyPropertyChanged; any other
        // id is refused with false.
        if (45 == variableId) {
            setNewTeachSearchId((com.lordator.sino.ui.main.viewModel.NewTeachSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewTeachSearchId(@Nullable com.lordator.sino.ui.main.viewModel.NewTeachSearchViewModel NewTeachSearchId) {
        this.mNewTeachSearchId = NewTeachSearchId;
        synchronized(this) {
            // Flag 2 makes the next pass re-read searchStr, showType and both adapters from the
            // new model, since masks 0xd, 0xe and 0xc each include 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for searchStr, 1 for
        // showType); any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNewTeachSearchIdSearchStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewTeachSearchIdShowType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNewTeachSearchIdSearchStr(androidx.lifecycle.MutableLiveData<java.lang.String> NewTeachSearchIdSearchStr, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; returning true tells the base class a
        // rebind is needed.
        if (fieldId == com.lordator.sino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewTeachSearchIdShowType(androidx.lifecycle.MutableLiveData<java.lang.Integer> NewTeachSearchIdShowType, int fieldId) {
        if (fieldId == com.lordator.sino.BR._all) {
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newTeachSearchIdSearchStrGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValueInt3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValueInt2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValueInt1 = false;
        com.lordator.sino.ui.main.adapter.NewSearchTeachAdapter newTeachSearchIdSearchDataAdapter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValueInt = false;
        boolean androidTextTextUtilsIsEmptyNewTeachSearchIdSearchStrGetValue = false;
        com.lordator.sino.ui.main.adapter.SearchTeachAdapter newTeachSearchIdHistoryAdapter = null;
        // The model is read once into a local, so the whole pass uses one instance even if the
        // setter runs meanwhile.
        com.lordator.sino.ui.main.viewModel.NewTeachSearchViewModel newTeachSearchId = mNewTeachSearchId;
        java.lang.Integer newTeachSearchIdShowTypeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> newTeachSearchIdShowType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> newTeachSearchIdSearchStr = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is flags 0, 2 and 3: the text is re-read when searchStr changed, the model
                // was replaced or everything was invalidated.
                if((dirtyFlags & 0xdL) != 0) {
                    if (newTeachSearchId != null) {
                        // read newTeachSearchId.searchStr
                        newTeachSearchIdSearchStr = newTeachSearchId.getSearchStr();
                    }
                    // Called even with null so the previous observer is dropped when the model or
                    // its searchStr is gone; slot 0 matches case 0 in onFieldChange.
                    updateLiveDataRegistration(0, newTeachSearchIdSearchStr);

                    if(newTeachSearchIdSearchStr != null) {
                        // read newTeachSearchId.searchStr.getValue()
                        newTeachSearchIdSearchStrGetValue = newTeachSearchIdSearchStr.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(newTeachSearchId.searchStr.getValue())
                    androidTextTextUtilsIsEmptyNewTeachSearchIdSearchStrGetValue = android.text.TextUtils.isEmpty(newTeachSearchIdSearchStrGetValue);
                }

                // 0xe is flags 1, 2 and 3, the showType counterpart of the block above.
                if((dirtyFlags & 0xeL) != 0) {
                    if (newTeachSearchId != null) {
                        // read newTeachSearchId.showType
                        newTeachSearchIdShowType = newTeachSearchId.getShowType();
                    }
                    updateLiveDataRegistration(1, newTeachSearchIdShowType);

                    if(newTeachSearchIdShowType != null) {
                        // read newTeachSearchId.showType.getValue()
                        newTeachSearchIdShowTypeGetValue = newTeachSearchIdShowType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(newTeachSearchId.showType.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(newTeachSearchIdShowTypeGetValue);
                }

                // 0xc is flags 2 and 3 only: the adapters are taken from the model when it is
                // replaced or on a full invalidate, not when either LiveData changes.
                if((dirtyFlags & 0xcL) != 0) {
                    if (newTeachSearchId != null) {
                        // read newTeachSearchId.searchDataAdapter
                        newTeachSearchIdSearchDataAdapter = newTeachSearchId.getSearchDataAdapter();
                        // read newTeachSearchId.historyAdapter
                        newTeachSearchIdHistoryAdapter = newTeachSearchId.getHistoryAdapter();
                    }
                }
        }
        // Each comparison picks one panel, so at most one of the four gets true: for showType 2
        // only mboundView5, the empty-view container, is passed true, and a value outside 0 to 3
        // passes false to all four.
        if ((dirtyFlags & 0xeL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(newTeachSearchId.showType.getValue()) == 3
            androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValueInt3 = (androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValue) == (3);
            // read androidx.databinding.ViewDataBinding.safeUnbox(newTeachSearchId.showType.getValue()) == 2
            androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValueInt2 = (androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValue) == (2);
            // read androidx.databinding.ViewDataBinding.safeUnbox(newTeachSearchId.showType.getValue()) == 1
            androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValue) == (1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(newTeachSearchId.showType.getValue()) == 0
            androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValueInt = (androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValue) == (0);
        }
        // Flag 3 is set only by invalidateAll, so the click handler and the text watcher that
        // feeds searchInverseListener are installed on the first pass and after a full invalidate,
        // not on an ordinary value change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setSingClick(this.igClear, mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInverseListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igClear, !androidTextTextUtilsIsEmptyNewTeachSearchIdSearchStrGetValue);
            // Typing writes searchStr through the inverse listener, which sets flag 0 and leads
            // back to this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, newTeachSearchIdSearchStrGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Mapping: 3 shows the history list, 2 the empty container, 0 the loading container
            // and 1 the refresh layout.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.llHistory, androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValueInt3);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValueInt2);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValueInt);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.smartRefresh, androidxDatabindingViewDataBindingSafeUnboxNewTeachSearchIdShowTypeGetValueInt1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recData, newTeachSearchIdSearchDataAdapter);
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.recHistory, newTeachSearchIdHistoryAdapter);
        }
        // The children run last, after this screen's views, on every pass whatever the flags are.
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        NewTeachSearchViewModel mNewTeachSearchId = this.mNewTeachSearchId;


        // sourceId is not checked because mCallback2, id 1, is the only click callback; with no
        // model the click does nothing.
        if (mNewTeachSearchId != null) {
            mNewTeachSearchId.clearSearchData();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newTeachSearchId.searchStr
        flag 1 (0x2L): newTeachSearchId.showType
        flag 2 (0x4L): newTeachSearchId
        flag 3 (0x8L): null
    flag mapping end*/
}
