/*
 * Concrete binding for activity_chat that turns the chatId model into view state. It reads the
 * model's title text, its chat adapter, and two Boolean flags, and writes them to a text view, the
 * message list and two visibility targets. setChatId and LiveData change callbacks each set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of those bits and
 * re-reads only the values whose masks match. While re-reading, it moves its LiveData observers
 * onto whatever objects the model currently returns.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 12 hold views without expressions; slots 0 to 4 are views with binding
        // expressions, which mapBindings finds through their tags.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ig_report, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.smart_refresh, 8);
        sViewsWithIds.put(R.id.chat_input_layout, 9);
        sViewsWithIds.put(R.id.voice_recording_view, 10);
        sViewsWithIds.put(R.id.recording_icon, 11);
        sViewsWithIds.put(R.id.recording_tips, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 through 12, combining the tagged views and the eight id
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observable slots, matching local field ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.lordator.sino.ui.chat.weight.InputLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.lordator.sino.ui.chat.weight.MessageLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Tagged views have their binding tags cleared once they are captured, so those tags are
        // not read as binding markers again.
        this.igRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.messageLayout.setTag(null);
        this.tvChatRecords.setTag(null);
        setRootTag(root);
        // The field initializer has set all bits after super; invalidateAll narrows them to 0x10,
        // and that bit lies inside every mask used in executeBindings, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the same id that setChatId passes to notifyPropertyChanged; any other
        // id leaves variableSet false, so callers can tell the variable was not taken.
        if (9 == variableId) {
            setChatId((com.lordator.sino.ui.chat.viewModel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatId(@Nullable com.lordator.sino.ui.chat.viewModel.ChatViewModel ChatId) {
        this.mChatId = ChatId;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x19, 0x18, 0x1a and 0x1c, so a new model forces the
            // title, adapter and both flags to be re-read.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding itself that id 9 changed, separately from scheduling
        // the view update.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning false for
        // unknown slots tells the base class nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowChatHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRightIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleName, int fieldId) {
        // fieldId 0 here means the LiveData value itself changed; only then is the title bit 0x1
        // set and true returned so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowChatHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowChatHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRightIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRightIsShow, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowChatHistory = null;
        com.lordator.sino.ui.chat.adapter.ChatAdapter viewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRightIsShow = null;
        java.lang.String viewModelTitleNameGetValue = null;
        // Reads the field once, so the whole pass works with one model even if setChatId runs
        // concurrently.
        com.lordator.sino.ui.chat.viewModel.ChatViewModel chatId = mChatId;
        boolean viewModelShowChatHistoryGetValue = false;
        boolean viewModelRightIsShowGetValue = false;

        // 0x1f is the union of all five bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title change sets only 0x1; 0x1 & 0x19 is nonzero but 0x1 & 0x18, 0x1a
            // and 0x1c are zero, so only the title is re-read and mboundView1 is the only view
            // updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (chatId != null) {
                        // read chatId.titleName
                        viewModelTitleName = chatId.getTitleName();
                    }
                    // Runs even when chatId is null, so that the observer on a previous model's
                    // LiveData is dropped and slot 0 watches nothing.
                    updateLiveDataRegistration(0, viewModelTitleName);


                    if (viewModelTitleName != null) {
                        // read chatId.titleName.getValue()
                        viewModelTitleNameGetValue = viewModelTitleName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (chatId != null) {
                        // read chatId.adapter
                        viewModelAdapter = chatId.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (chatId != null) {
                        // read chatId.showChatHistory
                        viewModelShowChatHistory = chatId.isShowChatHistory();
                    }
                    updateLiveDataRegistration(1, viewModelShowChatHistory);


                    if (viewModelShowChatHistory != null) {
                        // read chatId.showChatHistory.getValue()
                        viewModelShowChatHistoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowChatHistory.getValue());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (chatId != null) {
                        // read chatId.rightIsShow
                        viewModelRightIsShow = chatId.getRightIsShow();
                    }
                    updateLiveDataRegistration(2, viewModelRightIsShow);


                    if (viewModelRightIsShow != null) {
                        // read chatId.rightIsShow.getValue()
                        viewModelRightIsShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightIsShow.getValue());
                    }
            }
        }
        // View writes are checked against the same masks as the reads, so each view is touched
        // only when its source value was refreshed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives false when chatId or its rightIsShow value is null, because the local
            // variable keeps its default.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igRight, viewModelRightIsShowGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null title, from a missing model or an empty LiveData, is passed through as null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleNameGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // viewModelAdapter stays null when chatId is null, and that null is handed to the
            // adapter setter as is.
            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.messageLayout, viewModelAdapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.tvChatRecords, viewModelShowChatHistoryGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatId.titleName
        flag 1 (0x2L): chatId.showChatHistory
        flag 2 (0x4L): chatId.rightIsShow
        flag 3 (0x8L): chatId
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
