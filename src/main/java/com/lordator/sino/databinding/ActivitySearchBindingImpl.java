/*
 * Connects the search screen's views to a SearchViewModel: seven LiveData values in the model
 * decide which sections are shown and what the search box holds, two plain getters supply list
 * adapters, and edits in the box flow back into the model's search string. Every change sets a bit
 * in mDirtyFlags under the instance lock, and requestRebind schedules executeBindings, which
 * copies and clears the flags, reads only the model values whose bits are set, re-registers their
 * LiveData observers and updates only the affected views. The clear icon calls clearSearchData
 * through the click callback, and searchTextListener writes typed text into searchStr, closing the
 * two-way loop.
 */
package com.lordator.sino.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lordator.sino.R;
import com.lordator.sino.generated.callback.OnClickListener;
import com.lordator.sino.ui.search.adapter.MyAttentionAdapter;
import com.lordator.sino.ui.search.adapter.SearchHistoryAdapter;
import com.lordator.sino.ui.search.viewModel.SearchViewModel;
import com.lordator.sino.utils.BindingAdaptersKt;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements OnClickListener.Listener {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        sViewsWithIds.put(R.id.viewBg, 20);

        sViewsWithIds.put(R.id.llSearch, 21);

        sViewsWithIds.put(R.id.imageBack, 22);

        sViewsWithIds.put(R.id.tv_cancel, 23);

        sViewsWithIds.put(R.id.constraint, 24);

        sViewsWithIds.put(R.id.recyclerDept, 25);

        sViewsWithIds.put(R.id.imageCleaner, 26);

    }

    /**
     * The mboundView fields hold views that have no id and are reachable only by slot number; slot
     * 0 is the root.
     */
    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull

    public final android.widget.LinearLayout mboundView15;

    @NonNull

    public final android.widget.LinearLayout mboundView17;

    @NonNull

    public final androidx.core.widget.NestedScrollView mboundView3;

    /**
     * Created once in the constructor with source id 1, so each click on the clear icon reaches
     * _internalCallbackOnClick with that id.
     */
    @Nullable

    public final android.view.View.OnClickListener mCallback1;

    @NonNull

    public final android.widget.RelativeLayout mboundView4;

    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    @NonNull

    public final android.widget.RelativeLayout mboundView9;

    /**
     * Bits 0x1 to 0x40 mark the seven LiveData fields in the order of onFieldChange cases 0 to 6
     * (showDept, searchStr, showHistory, showDoc, showAttention, showMore, showType), 0x80 marks a
     * newly set model and 0x100 a full invalidation; 0x1ff is all nine. Starting at -1 makes the
     * binding look pending until the constructor's invalidateAll narrows it to 0x100.
     */
    public long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // 27 slots: the root, the nineteen tagged views and the seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));

    }

    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 7 is the number of watched LiveData fields, matching localFieldId 0 to 6 in
        // onFieldChange and the slots passed to updateLiveDataRegistration; the casts must follow
        // the superclass parameter order.
        super(bindingComponent, root, 7

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]

                , (android.widget.ImageView) bindings[2]

                , (android.widget.ImageView) bindings[22]

                , (android.widget.ImageView) bindings[26]

                , (android.widget.ImageView) bindings[8]

                , (android.widget.ImageView) bindings[13]

                , (android.widget.LinearLayout) bindings[14]

                , (android.widget.LinearLayout) bindings[21]

                , (android.widget.RelativeLayout) bindings[11]

                , (androidx.recyclerview.widget.RecyclerView) bindings[19]

                , (androidx.recyclerview.widget.RecyclerView) bindings[16]

                , (androidx.recyclerview.widget.RecyclerView) bindings[25]

                , (androidx.recyclerview.widget.RecyclerView) bindings[10]

                , (android.widget.RelativeLayout) bindings[6]

                , (android.widget.EditText) bindings[1]

                , (android.widget.TextView) bindings[23]

                , (android.widget.TextView) bindings[7]

                , (android.widget.TextView) bindings[12]

                , (android.widget.TextView) bindings[18]

                , (android.view.View) bindings[20]

                );

        this.igClear.setTag(null);

        this.imageSign.setTag(null);

        this.imageSign2.setTag(null);

        this.llHistory.setTag(null);

        this.lrDoc.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView15 = (android.widget.LinearLayout) bindings[15];

        this.mboundView15.setTag(null);

        this.mboundView17 = (android.widget.LinearLayout) bindings[17];

        this.mboundView17.setTag(null);

        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];

        this.mboundView3.setTag(null);

        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];

        this.mboundView4.setTag(null);

        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];

        this.mboundView5.setTag(null);

        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];

        this.mboundView9.setTag(null);

        this.rcMyAttention.setTag(null);

        this.recHistory.setTag(null);

        this.recyclerDoc.setTag(null);

        this.rlDept.setTag(null);

        this.search.setTag(null);

        this.tvDeptMore.setTag(null);

        this.tvDocMore.setTag(null);

        this.tvLookDetail.setTag(null);

        setRootTag(root);

        // listeners

        mCallback1 = new OnClickListener(this, 1);

        // mCallback1 is assigned just above, before the first pass; that pass, driven by bit
        // 0x100, attaches it to igClear.
        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized(this) {

            // Overwrites instead of OR-ing: 0x100 alone is enough because every mask tested in
            // executeBindings includes that bit, so the next pass reads every model value and
            // binds every view.
            mDirtyFlags = 0x100L;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            // Any set bit counts, including those set by LiveData changes that have not yet been
            // executed.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = true;

        // Only id 55, the same id setSearchId reports through notifyPropertyChanged, maps to a
        // variable here; any other id returns false so the caller knows the variable is not part
        // of this layout.
        if (55 == variableId) {

            setSearchId((com.lordator.sino.ui.search.viewModel.SearchViewModel) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }



    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so
        // these cases must stay aligned with those calls; an unknown slot reports no change.
        switch (localFieldId) {

            case 0 :

                return onShowDeptChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);

            case 1 :

                return onSearchStrChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);

            case 2 :

                return onShowHistoryChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);

            case 3 :

                return onShowDocChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);

            case 4 :

                return onShowAttentionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);

            case 5 :

                return onShowMoreChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);

            case 6 :

                return onShowTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);

        }

        return false;

    }

    public final boolean onShowDeptChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShowDept, int fieldId) {

        // fieldId 0 means the LiveData value itself changed; only then is bit 0x1 set and true
        // returned so a rebind is scheduled. The six handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    public final boolean onSearchStrChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SearchStr, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x2L;

            }

            return true;

        }

        return false;

    }

    public final boolean onShowHistoryChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowHistory, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x4L;

            }

            return true;

        }

        return false;

    }

    public final boolean onShowDocChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShowDoc, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x8L;

            }

            return true;

        }

        return false;

    }

    public final boolean onShowAttentionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowAttention, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x10L;

            }

            return true;

        }

        return false;

    }

    public final boolean onShowMoreChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowMore, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x20L;

            }

            return true;

        }

        return false;

    }

    public final boolean onShowTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShowType, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    // Bit 0x40 drives only the 0x1c0 blocks, which switch between llHistory and
                    // the scrolling results.
                    mDirtyFlags |= 0x40L;

            }

            return true;

        }

        return false;

    }



    @Override

    public void setSearchId(@Nullable com.lordator.sino.ui.search.viewModel.SearchViewModel SearchId) {

        // The model is stored before 0x80 is flagged; every model-dependent mask includes 0x80, so
        // the next pass re-reads all seven fields and moves observers from the old model's
        // LiveData to the new one's.
        this.mSearchId = SearchId;

        synchronized(this) {

            mDirtyFlags |= 0x80L;

        }

        // Notifies listeners on this binding that property 55 changed; requestRebind then
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(55);

        super.requestRebind();

    }



    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        // Flags are copied and reset under the lock, so a change arriving while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // Read once into a local so the whole pass uses one model; when it is null every derived
        // flag stays false and the text and adapters stay null.
        SearchViewModel searchId = mSearchId;

        boolean searchIdShowDeptNotZero = false;

        boolean searchIdShowDeptIs2 = false;

        java.lang.String searchIdSearchStrGetValue = null;

        boolean searchIdSearchStrNotEmpty = false;

        MyAttentionAdapter searchIdAttentionAdapter = null;

        SearchHistoryAdapter searchIdHistoryAdapter = null;

        boolean safeUnboxShowHistory = false;

        boolean searchIdShowDocNotZero = false;

        boolean searchIdShowDocIs2 = false;

        boolean safeUnboxShowAttention = false;

        boolean safeUnboxShowMore = false;

        boolean searchIdShowTypeIs3 = false;

        boolean searchIdShowTypeIs1 = false;



        // 0x1ff covers all nine bits; when none is set the model is not read at all.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {

                        // read SearchId.showDept.getValue()

                        MutableLiveData<Integer> searchIdShowDept = null;

                        if (searchId != null) {

                            searchIdShowDept = searchId.isShowDept();

                        }

                        // Registering in slot 0 even when the LiveData is null drops any observer
                        // left on a previous model's showDept, so an old model stops triggering
                        // rebinds.
                        updateLiveDataRegistration(0, searchIdShowDept);

                        // safeUnbox turns a null value into 0. Example: showDept 2 makes NotZero
                        // and Is2 both true, 1 makes only NotZero true, and 0 or null leaves both
                        // false.
                        int safeUnboxShowDept = ViewDataBinding.safeUnbox(searchIdShowDept != null ? searchIdShowDept.getValue() : null);

                        searchIdShowDeptNotZero = safeUnboxShowDept != 0;

                        searchIdShowDeptIs2 = safeUnboxShowDept == 2;

                }


                if ((dirtyFlags & 0x182L) != 0) {

                        // read SearchId.searchStr.getValue()

                        MutableLiveData<String> searchIdSearchStr = null;

                        if (searchId != null) {

                            searchIdSearchStr = searchId.getSearchStr();

                        }

                        updateLiveDataRegistration(1, searchIdSearchStr);

                        searchIdSearchStrGetValue = searchIdSearchStr != null ? searchIdSearchStr.getValue() : null;

                        // Null and zero-length text both give false, so the clear icon's
                        // visibility flag is false in either case.
                        searchIdSearchStrNotEmpty = !TextUtils.isEmpty(searchIdSearchStrGetValue);

                }


                // The adapters come from plain getters, not LiveData, so they are re-read only
                // when the model changes (0x80) or on full invalidation, never on a field change.
                if ((dirtyFlags & 0x180L) != 0 && searchId != null) {

                        // read SearchId.attentionAdapter

                        searchIdAttentionAdapter = searchId.getAttentionAdapter();

                        // read SearchId.historyAdapter

                        searchIdHistoryAdapter = searchId.getHistoryAdapter();

                }


                if ((dirtyFlags & 0x184L) != 0) {

                        // read SearchId.showHistory.getValue()

                        MutableLiveData<Boolean> searchIdShowHistory = null;

                        if (searchId != null) {

                            searchIdShowHistory = searchId.isShowHistory();

                        }

                        updateLiveDataRegistration(2, searchIdShowHistory);

                        safeUnboxShowHistory = ViewDataBinding.safeUnbox(searchIdShowHistory != null ? searchIdShowHistory.getValue() : null);

                }


                if ((dirtyFlags & 0x188L) != 0) {

                        // read SearchId.showDoc.getValue()

                        MutableLiveData<Integer> searchIdShowDoc = null;

                        if (searchId != null) {

                            searchIdShowDoc = searchId.isShowDoc();

                        }

                        updateLiveDataRegistration(3, searchIdShowDoc);

                        int safeUnboxShowDoc = ViewDataBinding.safeUnbox(searchIdShowDoc != null ? searchIdShowDoc.getValue() : null);

                        searchIdShowDocNotZero = safeUnboxShowDoc != 0;

                        searchIdShowDocIs2 = safeUnboxShowDoc == 2;

                }


                if ((dirtyFlags & 0x190L) != 0) {

                        // read SearchId.showAttention.getValue()

                        MutableLiveData<Boolean> searchIdShowAttention = null;

                        if (searchId != null) {

                            searchIdShowAttention = searchId.isShowAttention();

                        }

                        updateLiveDataRegistration(4, searchIdShowAttention);

                        safeUnboxShowAttention = ViewDataBinding.safeUnbox(searchIdShowAttention != null ? searchIdShowAttention.getValue() : null);

                }


                if ((dirtyFlags & 0x1a0L) != 0) {

                        // read SearchId.showMore.getValue()

                        MutableLiveData<Boolean> searchIdShowMore = null;

                        if (searchId != null) {

                            searchIdShowMore = searchId.isShowMore();

                        }

                        updateLiveDataRegistration(5, searchIdShowMore);

                        safeUnboxShowMore = ViewDataBinding.safeUnbox(searchIdShowMore != null ? searchIdShowMore.getValue() : null);

                }


                if ((dirtyFlags & 0x1c0L) != 0) {

                        // read SearchId.showType.getValue()

                        MutableLiveData<Integer> searchIdShowType = null;

                        if (searchId != null) {

                            searchIdShowType = searchId.getShowType();

                        }

                        updateLiveDataRegistration(6, searchIdShowType);

                        int safeUnboxShowType = ViewDataBinding.safeUnbox(searchIdShowType != null ? searchIdShowType.getValue() : null);

                        // Example: showType 3 shows llHistory, 1 shows the NestedScrollView, and
                        // any other value, including null read as 0, leaves both flags false.
                        searchIdShowTypeIs3 = safeUnboxShowType == 3;

                        searchIdShowTypeIs1 = safeUnboxShowType == 1;

                }

        }

        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only with bit 0x100, so the click callback and the text watcher are attached on
            // invalidation and are not reattached by field or model changes.
            BindingAdaptersKt.setSingClick(this.igClear, mCallback1);

            TextViewBindingAdapter.setTextWatcher(this.search, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);

        }

        if ((dirtyFlags & 0x182L) != 0) {

            BindingAdaptersKt.setViewShow(this.igClear, searchIdSearchStrNotEmpty);

            // This write and searchTextListener move text in opposite directions;
            // TextViewBindingAdapter.setText skips text equal to what the box already shows, so a
            // typed change coming back through searchStr does not reset the text or cursor.
            TextViewBindingAdapter.setText(this.search, searchIdSearchStrGetValue);

        }

        // Department section: any non-zero showDept shows the container views, while imageSign and
        // tvDeptMore appear only when the value is 2.
        if ((dirtyFlags & 0x181L) != 0) {

            BindingAdaptersKt.setViewShow(this.imageSign, searchIdShowDeptIs2);

            BindingAdaptersKt.setViewShow(this.mboundView4, searchIdShowDeptNotZero);

            BindingAdaptersKt.setViewShow(this.mboundView5, searchIdShowDeptNotZero);

            BindingAdaptersKt.setViewShow(this.rlDept, searchIdShowDeptNotZero);

            BindingAdaptersKt.setViewShow(this.tvDeptMore, searchIdShowDeptIs2);

        }

        // Document section follows the same rule as departments: non-zero shows the containers and
        // list, and only 2 adds imageSign2 and tvDocMore.
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdaptersKt.setViewShow(this.imageSign2, searchIdShowDocIs2);

            BindingAdaptersKt.setViewShow(this.lrDoc, searchIdShowDocNotZero);

            BindingAdaptersKt.setViewShow(this.mboundView9, searchIdShowDocNotZero);

            BindingAdaptersKt.setViewShow(this.recyclerDoc, searchIdShowDocNotZero);

            BindingAdaptersKt.setViewShow(this.tvDocMore, searchIdShowDocIs2);

        }

        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingAdaptersKt.setViewShow(this.llHistory, searchIdShowTypeIs3);

            BindingAdaptersKt.setViewShow(this.mboundView3, searchIdShowTypeIs1);

        }

        if ((dirtyFlags & 0x184L) != 0) {

            BindingAdaptersKt.setViewShow(this.mboundView15, safeUnboxShowHistory);

        }

        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdaptersKt.setViewShow(this.mboundView17, safeUnboxShowAttention);

        }

        if ((dirtyFlags & 0x180L) != 0) {

            // With a null model both lists receive null adapters on the next model change or
            // invalidation.
            BindingAdaptersKt.setAdapter(this.rcMyAttention, searchIdAttentionAdapter);

            BindingAdaptersKt.setAdapter(this.recHistory, searchIdHistoryAdapter);

        }

        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdaptersKt.setViewShow(this.tvLookDetail, safeUnboxShowMore);

        }

    }

    // callback impls

    @Override

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety

        // SearchId

        com.lordator.sino.ui.search.viewModel.SearchViewModel searchId = mSearchId;

        // SearchId != null

        boolean searchIdJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback created; a click while
        // no model is set does nothing.
        searchIdJavaLangObjectNull = (searchId) != (null);

        if (searchIdJavaLangObjectNull) {


            searchId.clearSearchData();

        }

    }

    // Inverse Binding Event Handlers

    public InverseBindingListener searchTextListener = new InverseBindingListener() {

        @Override

        public void onChange() {

            // Inverse of SearchId.searchStr.getValue()

            //         is SearchId.searchStr.setValue((java.lang.String) callbackArg_0)

            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(search);

            // localize variables for thread safety

            // SearchId

            com.lordator.sino.ui.search.viewModel.SearchViewModel searchId = mSearchId;

            // SearchId != null

            boolean searchIdJavaLangObjectNull = false;

            // SearchId.searchStr

            androidx.lifecycle.MutableLiveData<java.lang.String> searchIdSearchStr = null;



            // Called after each text change through the watcher attached in the 0x100 block; it
            // writes the box text into searchStr, whose observer then sets bit 0x2 and leads back
            // to setText with the same value. Nothing is written when the model or its searchStr
            // is null.
            searchIdJavaLangObjectNull = (searchId) != (null);

            if (searchIdJavaLangObjectNull) {



                searchIdSearchStr = searchId.getSearchStr();

                if (searchIdSearchStr != null) {



                    // setValue dispatches observers on the calling thread and is required to run
                    // on the main thread, where text-change callbacks arrive.
                    searchIdSearchStr.setValue(((java.lang.String) callbackArg_0));

                }


            }

        }

    };



}
