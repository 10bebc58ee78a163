/*
 * Binds the chat layout to a ChatViewModel. The constructor maps 25 view slots, attaches four
 * included tip-title bindings and schedules a first bind. Calling setChatId, or a change to the
 * view model's TitleName LiveData, sets bits in dirtyFlags. executeBindings then clears those
 * bits, writes the title text into titleView and the view model's adapter into messageLayout, and
 * runs the included bindings. Bit 0x1 marks a TitleName change, 0x2 a new view model and 0x4 a
 * full invalidation. The four includes follow every invalidate, lifecycle-owner and execute call
 * made on this binding.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lordator.sino.R;
import com.lordator.sino.ui.chat.adapter.ChatAdapter;
import com.lordator.sino.ui.chat.viewModel.ChatViewModel;

public class ActivityChatChronicBindingImpl extends ActivityChatChronicBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Table of 25 slots: the view in slot 3 contains four copies of layout_im_tip_title, bound
        // into slots 4 to 7. Those slots become imTipTitleOne to imTipTitleFour.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(3, 
            new String[] {"layout_im_tip_title", "layout_im_tip_title", "layout_im_tip_title", "layout_im_tip_title"},
            new int[] {4, 5, 6, 7},
            new int[] {com.lordator.sino.R.layout.layout_im_tip_title, com.lordator.sino.R.layout.layout_im_tip_title,
                com.lordator.sino.R.layout.layout_im_tip_title, com.lordator.sino.R.layout.layout_im_tip_title});
        // Views that have an ID but no expression are mapped by ID to slots 8 to 24, so the
        // constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 8);
        sViewsWithIds.put(R.id.llTitle, 9);
        sViewsWithIds.put(R.id.imageAiBack, 10);
        sViewsWithIds.put(R.id.smart_refresh, 11);
        sViewsWithIds.put(R.id.chat_input_layout, 12);
        sViewsWithIds.put(R.id.imConstraint, 13);
        sViewsWithIds.put(R.id.imageBg, 14);
        sViewsWithIds.put(R.id.tvAX, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.tvDescription, 17);
        sViewsWithIds.put(R.id.llRetract, 18);
        sViewsWithIds.put(R.id.imCommoProblems, 19);
        sViewsWithIds.put(R.id.imageIcon, 20);
        sViewsWithIds.put(R.id.tvToLook, 21);
        sViewsWithIds.put(R.id.voice_recording_view, 22);
        sViewsWithIds.put(R.id.recording_icon, 23);
        sViewsWithIds.put(R.id.recording_tips, 24);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @Nullable
    public final com.lordator.sino.databinding.LayoutImTipTitleBinding imTipTitleOne;
    @Nullable
    public final com.lordator.sino.databinding.LayoutImTipTitleBinding imTipTitleTwo;
    @Nullable
    public final com.lordator.sino.databinding.LayoutImTipTitleBinding imTipTitleThree;
    @Nullable
    public final com.lordator.sino.databinding.LayoutImTipTitleBinding imTipTitleFour;

    // Results when this binding is invalidated, and
    // periodically while data is synchronized
    /* flag mapping
        flag 0 (0x1L): ChatId.TitleName
        flag 1 (0x2L): ChatId
        flag 2 (0x4L): null
    flag mapping end*/
    public long dirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 25-slot array using the two static tables. The
     * array constructor then casts each slot to its field.
     */
    public ActivityChatChronicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityChatChronicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed LiveData, TitleName, which
        // executeBindings registers as local field 0. Each cast must match the type of the view
        // placed in that slot.
        super(bindingComponent, root, 1
            , (com.lordator.sino.ui.chat.weight.InputChronicLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lordator.sino.ui.chat.weight.MessageLayout) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            );
        // Views found through their binding tags have those tags cleared once mapping is done.
        this.llTitleContent.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.imTipTitleOne = (com.lordator.sino.databinding.LayoutImTipTitleBinding) bindings[4];
        // Each include becomes a contained child of this binding, so its rebinds are driven from
        // here.
        setContainedBinding(this.imTipTitleOne);
        this.imTipTitleTwo = (com.lordator.sino.databinding.LayoutImTipTitleBinding) bindings[5];
        setContainedBinding(this.imTipTitleTwo);
        this.imTipTitleThree = (com.lordator.sino.databinding.LayoutImTipTitleBinding) bindings[6];
        setContainedBinding(this.imTipTitleThree);
        this.imTipTitleFour = (com.lordator.sino.databinding.LayoutImTipTitleBinding) bindings[7];
        setContainedBinding(this.imTipTitleFour);
        this.messageLayout.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // Sets bit 0x4, so the first pass writes every expression even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        imTipTitleOne.invalidateAll();
        imTipTitleTwo.invalidateAll();
        imTipTitleThree.invalidateAll();
        imTipTitleFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (imTipTitleOne.hasPendingBindings()) {
            return true;
        }
        if (imTipTitleTwo.hasPendingBindings()) {
            return true;
        }
        if (imTipTitleThree.hasPendingBindings()) {
            return true;
        }
        if (imTipTitleFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setChatId((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatId(@Nullable ChatViewModel ChatId) {
        this.mChatId = ChatId;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatIdTitleName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatIdTitleName(androidx.lifecycle.MutableLiveData<String> ChatIdTitleName, int fieldId) {
        // fieldId 0 means the observed value changed. This sets bit 0x1, and returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imTipTitleOne.setLifecycleOwner(lifecycleOwner);
        imTipTitleTwo.setLifecycleOwner(lifecycleOwner);
        imTipTitleThree.setLifecycleOwner(lifecycleOwner);
        imTipTitleFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The bits are copied and reset inside one lock, so any change that arrives during this
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // ChatId
        ChatViewModel ChatId = mChatId;
        // ChatId != null
        boolean ChatIdJavaLangObjectNull = false;
        // ChatId.TitleName
        LiveData<String> ChatIdTitleName = null;
        // ChatId.Adapter
        ChatAdapter ChatIdAdapter = null;
        // ChatId.TitleName != null
        boolean ChatIdTitleNameJavaLangObjectNull = false;
        // ChatId.TitleName.getValue()
        String ChatIdTitleNameGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read ChatId != null
                    ChatIdJavaLangObjectNull = (ChatId) != (null);
                if (ChatIdJavaLangObjectNull) {


                    // read ChatId.TitleName
                    ChatIdTitleName = ChatId.getTitleName();
                }

                // This runs even when ChatIdTitleName is null, which drops the observer on any
                // earlier LiveData. A new view model's TitleName replaces the old one in local
                // field 0.
                updateLiveDataRegistration(0, ChatIdTitleName);


                // The adapter is read only for a new view model (0x2) or a full invalidation
                // (0x4), and only when the view model is non-null.
                if ((dirtyFlags & 0x6L) != 0 && ChatIdJavaLangObjectNull) {
                    // read ChatId.Adapter
                    ChatIdAdapter = ChatId.getAdapter();
                }

            if((dirtyFlags & 0x7L) != 0) {

                    // read ChatId.TitleName != null
                    ChatIdTitleNameJavaLangObjectNull = (ChatIdTitleName) != (null);
                // If the view model or its TitleName is null, the value stays null and setText
                // clears the title.
                if (ChatIdTitleNameJavaLangObjectNull) {


                    // read ChatId.TitleName.getValue()
                    ChatIdTitleNameGetValue = ChatIdTitleName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ChatIdTitleNameGetValue);
        }
        // Skipped when only 0x1 is set, so a title update does not reapply the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setAdapter(this.messageLayout, ChatIdAdapter);
        }
        // The included bindings run after this layout's own views have been written.
        executeBindingsOn(imTipTitleOne);
        executeBindingsOn(imTipTitleTwo);
        executeBindingsOn(imTipTitleThree);
        executeBindingsOn(imTipTitleFour);
    }
}
