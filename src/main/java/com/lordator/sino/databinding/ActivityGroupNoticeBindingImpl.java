/*
 * Binds the group notice screen to a GroupNoticeViewModel. Seven MutableLiveData values drive
 * texts, an avatar, visibility, focusability, and the edit button's label and color: name, time,
 * notice text, avatar path, and three booleans for edit button visibility, first-edit state and
 * edit mode. A LiveData change or a new view model sets a bit in mDirtyFlags. executeBindings
 * takes a snapshot and clears the bits, reads only the values whose bits are set, adds derived
 * bits (0x200 to 0x10000) for branches that depend on computed booleans, and updates only the
 * views whose masks match. Typing in etNotice flows back into editStr through etNoticeListener,
 * and taps on tvEdit reach saveClick through mCallback1 and _internalCallbackOnClick.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityGroupNoticeBindingImpl extends ActivityGroupNoticeBinding implements com.lordator.sino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view_line has no binding expression, so it is found by id and placed in slot 9. The
        // other views are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.LinearLayout llTip;
    @NonNull
    public final android.widget.ImageView igHead;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etNoticeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editStr
            //         is viewModel.editStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNotice);
            // localize variables for thread safety
            // viewModel.editStr
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEditStr = null;
            // viewModel
            com.lordator.sino.ui.friend.group.viewModel.GroupNoticeViewModel viewModel = mGroupNoticeAcTag;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If no view model is set, or editStr is null, the typed notice text is dropped
            // without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditStr = viewModel.getEditStr();

                boolean viewModelEditStrJavaLangObjectNull = false;
                viewModelEditStrJavaLangObjectNull = (viewModelEditStr) != (null);
                if (viewModelEditStrJavaLangObjectNull) {




                    // Runs on the UI thread from the text change callback, as
                    // MutableLiveData.setValue requires.
                    viewModelEditStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityGroupNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are: 0 root, 1 igBack, 2 tvBack, 3 tvEdit, 4 llTip, 5 igHead, 6 tvName, 7
        // tvTime, 8 etNotice, 9 viewLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityGroupNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed local fields, one per LiveData, numbered 0 to 6 as in onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.etNotice.setTag(null);
        this.igBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEdit = (android.widget.TextView) bindings[3];
        this.tvEdit.setTag(null);
        this.llTip = (android.widget.LinearLayout) bindings[4];
        this.llTip.setTag(null);
        this.igHead = (android.widget.ImageView) bindings[5];
        this.igHead.setTag(null);
        this.tvName = (android.widget.TextView) bindings[6];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[7];
        this.tvTime.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordator.sino.generated.callback.OnClickListener(this, 1);
        // mCallback1 must already exist here, because the first full pass hands it to setSingClick
        // for tvEdit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 (flag 8) is inside every input mask executeBindings tests (0x181,
                // 0x182, 0x184, 0x188, 0x190, 0x1e0, 0x1c4), so it re-reads every value. It also
                // gates the listener setup that happens only on a full pass.
                mDirtyFlags = 0x100L;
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
        // 27 is the same id that setGroupNoticeAcTag passes to notifyPropertyChanged. Other ids
        // return false, so the caller knows the variable was not taken.
        if (27 == variableId) {
            setGroupNoticeAcTag((com.lordator.sino.ui.friend.group.viewModel.GroupNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupNoticeAcTag(@Nullable com.lordator.sino.ui.friend.group.viewModel.GroupNoticeViewModel GroupNoticeAcTag) {
        this.mGroupNoticeAcTag = GroupNoticeAcTag;
        synchronized(this) {
            // Bit 0x80 is inside every per-value mask, so swapping the view model re-reads all
            // seven LiveData values and moves every observer slot onto the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the LiveData registered with updateLiveDataRegistration(n, ...), and its
        // handler sets bit 1 << n. For example, slot 5 (isNoFirstEdit) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeNameStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEditStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsShowEditBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHeadStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIsNoFirstEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNameStr(androidx.lifecycle.MutableLiveData<java.lang.String> NameStr, int fieldId) {
        // As in every handler below, only the _all field id marks the binding dirty. Other ids
        // return false, and no rebind happens.
        if (fieldId == com.lordator.sino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> TimeStr, int fieldId) {
        if (fieldId == com.lordator.sino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditStr(androidx.lifecycle.MutableLiveData<java.lang.String> EditStr, int fieldId) {
        if (fieldId == com.lordator.sino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsShowEditBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowEditBtn, int fieldId) {
        if (fieldId == com.lordator.sino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeadStr(androidx.lifecycle.MutableLiveData<java.lang.String> HeadStr, int fieldId) {
        if (fieldId == com.lordator.sino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsNoFirstEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsNoFirstEdit, int fieldId) {
        if (fieldId == com.lordator.sino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsEdit, int fieldId) {
        if (fieldId == com.lordator.sino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and causes another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> nameStr = null;
        java.lang.String nameStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> timeStr = null;
        java.lang.String timeStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editStr = null;
        java.lang.String editStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isShowEditBtn = null;
        java.lang.Boolean isShowEditBtnGetValue = null;
        boolean booleanIsShowEditBtnGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> headStr = null;
        java.lang.String headStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isNoFirstEdit = null;
        java.lang.Boolean isNoFirstEditGetValue = null;
        boolean booleanIsNoFirstEdit = false;
        boolean isNoFirstEditNot = false;
        boolean tvBackShow = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isEdit = null;
        java.lang.Boolean isEditGetValue = null;
        boolean booleanEdit = false;
        boolean booleanEditNot = false;
        java.lang.String tvEditText = null;
        boolean llTipShow = false;
        boolean editStrEmpty = false;
        boolean isEditAndEmpty = false;
        int tvEditTextColor = 0;
        com.lordator.sino.ui.friend.group.viewModel.GroupNoticeViewModel groupNoticeAcTag = mGroupNoticeAcTag;

        // 0x1ff covers the nine input bits 0 to 8. The derived bits above them are only added
        // while this pass runs.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // 0x181 combines the nameStr bit (0x1) with a new view model (0x80) and a full
                // pass (0x100). Each mask below follows the same pattern with its own bit.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (groupNoticeAcTag != null) {
                        // read groupNoticeAcTag.nameStr
                        nameStr = groupNoticeAcTag.getNameStr();
                    }
                    updateLiveDataRegistration(0, nameStr);

                    if (nameStr != null) {
                        // read groupNoticeAcTag.nameStr.getValue()
                        nameStrGetValue = nameStr.getValue();
                    }
                }

                if ((dirtyFlags & 0x182L) != 0) {
                    if (groupNoticeAcTag != null) {
                        // read groupNoticeAcTag.timeStr
                        timeStr = groupNoticeAcTag.getTimeStr();
                    }
                    updateLiveDataRegistration(1, timeStr);

                    if (timeStr != null) {
                        // read groupNoticeAcTag.timeStr.getValue()
                        timeStrGetValue = timeStr.getValue();
                    }
                }

                if ((dirtyFlags & 0x184L) != 0) {
                    if (groupNoticeAcTag != null) {
                        // read groupNoticeAcTag.editStr
                        editStr = groupNoticeAcTag.getEditStr();
                    }
                    updateLiveDataRegistration(2, editStr);

                    if (editStr != null) {
                        // read groupNoticeAcTag.editStr.getValue()
                        editStrGetValue = editStr.getValue();
                    }
                }

                if ((dirtyFlags & 0x188L) != 0) {
                    if (groupNoticeAcTag != null) {
                        // read groupNoticeAcTag.isShowEditBtn()
                        isShowEditBtn = groupNoticeAcTag.isShowEditBtn();
                    }
                    updateLiveDataRegistration(3, isShowEditBtn);

                    if (isShowEditBtn != null) {
                        // read groupNoticeAcTag.isShowEditBtn().getValue()
                        isShowEditBtnGetValue = isShowEditBtn.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset isShowEditBtn hides
                    // tvEdit.
                    booleanIsShowEditBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isShowEditBtnGetValue);
                }

                if ((dirtyFlags & 0x190L) != 0) {
                    if (groupNoticeAcTag != null) {
                        // read groupNoticeAcTag.headStr
                        headStr = groupNoticeAcTag.getHeadStr();
                    }
                    updateLiveDataRegistration(4, headStr);

                    if (headStr != null) {
                        // read groupNoticeAcTag.headStr.getValue()
                        headStrGetValue = headStr.getValue();
                    }
                }

                // 0x1e0 adds the isEdit bit (0x40) to isNoFirstEdit's mask, because the tip
                // visibility depends on both values.
                if ((dirtyFlags & 0x1e0L) != 0) {
                    if (groupNoticeAcTag != null) {
                        // read groupNoticeAcTag.isNoFirstEdit()
                        isNoFirstEdit = groupNoticeAcTag.isNoFirstEdit();
                    }
                    updateLiveDataRegistration(5, isNoFirstEdit);

                    if (isNoFirstEdit != null) {
                        // read groupNoticeAcTag.isNoFirstEdit().getValue()
                        isNoFirstEditGetValue = isNoFirstEdit.getValue();
                    }
                    booleanIsNoFirstEdit = androidx.databinding.ViewDataBinding.safeUnbox(isNoFirstEditGetValue);
                    isNoFirstEditNot = !booleanIsNoFirstEdit;
                    // Records whether !isNoFirstEdit is true (0x1000). If it is, isEdit must be
                    // known before the tip visibility can be worked out.
                    if((dirtyFlags & 0x1e0L) != 0) {
                        if(isNoFirstEditNot) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // 0x1a0 leaves out isEdit: the back controls depend only on isNoFirstEdit.
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        tvBackShow = androidx.databinding.ViewDataBinding.safeUnbox(isNoFirstEditNot);
                    }
                }

                // 0x1c4 adds the editStr bit (0x4), because the edit button color depends on both
                // isEdit and the emptiness of editStr.
                if ((dirtyFlags & 0x1c4L) != 0) {
                    if (groupNoticeAcTag != null) {
                        // read groupNoticeAcTag.isEdit()
                        isEdit = groupNoticeAcTag.isEdit();
                    }
                    updateLiveDataRegistration(6, isEdit);

                    if (isEdit != null) {
                        // read groupNoticeAcTag.isEdit().getValue()
                        isEditGetValue = isEdit.getValue();
                    }
                    booleanEdit = androidx.databinding.ViewDataBinding.safeUnbox(isEditGetValue);
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(booleanEdit) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // 0x10000 marks edit mode, and it makes the code below read editStr for the
                    // emptiness test.
                    if((dirtyFlags & 0x1c4L) != 0) {
                        if(booleanEdit) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // The label reads save while editing and group_disturb_edit otherwise. It is
                    // only recomputed when isEdit, the model or a full pass is dirty.
                    if ((dirtyFlags & 0x1c0L) != 0) {

                        // read isEdit ? @string/save : @string/group_disturb_edit
                        tvEditText = booleanEdit ? tvEdit.getResources().getString(R.string.save) : tvEdit.getResources().getString(R.string.group_disturb_edit);
                    }
                }
        }

        // Covers passes where isEdit was not read above. Example: only isNoFirstEdit changed
        // (dirty 0x20), and 0x20 & 0x1c4 is 0. If isNoFirstEdit is false, 0x1000 is set, so isEdit
        // is read here to work out booleanEditNot.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (groupNoticeAcTag != null) {
                    // read groupNoticeAcTag.isEdit()
                    isEdit = groupNoticeAcTag.isEdit();
                }
                updateLiveDataRegistration(6, isEdit);

                if (isEdit != null) {
                    isEditGetValue = isEdit.getValue();
                }
                booleanEdit = androidx.databinding.ViewDataBinding.safeUnbox(isEditGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(booleanEdit) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1c4L) != 0) {
                    if(booleanEdit) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // booleanEditNot is set only in this block. When it is skipped, isNoFirstEditNot
                // is false, so llTipShow comes out false either way.
                booleanEditNot = !booleanEdit;
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

                // tip is shown only on first edit while not editing
                llTipShow = isNoFirstEditNot ? booleanEditNot : false;
        }
        // Example: only isEdit flipped to true (dirty 0x40). Since 0x40 & 0x184 is 0, editStr was
        // not read above, so it is read here. When not editing, editStrEmpty stays false, which
        // does not matter because isEditAndEmpty is then false.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (groupNoticeAcTag != null) {
                    // read groupNoticeAcTag.editStr
                    editStr = groupNoticeAcTag.getEditStr();
                }
                updateLiveDataRegistration(2, editStr);

                if (editStr != null) {
                    editStrGetValue = editStr.getValue();
                }
                // read TextUtils.isEmpty(groupNoticeAcTag.editStr.getValue())
                editStrEmpty = android.text.TextUtils.isEmpty(editStrGetValue);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

                // Example: isEdit true and editStr empty give true, so the label turns
                // text_color_gray. isEdit true with text, or isEdit false, gives blue_00.
                isEditAndEmpty = booleanEdit ? editStrEmpty : false;
                if((dirtyFlags & 0x1c4L) != 0) {
                    if(isEditAndEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read (isEdit && editStr empty) ? @color/text_color_gray : @color/blue_00
                tvEditTextColor = isEditAndEmpty ? getColorFromResource(tvEdit, R.color.text_color_gray) : getColorFromResource(tvEdit, R.color.blue_00);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Outside edit mode, etNotice cannot take focus, so it cannot be typed into. Entering
            // edit mode makes it focusable again.
            this.etNotice.setFocusable(booleanEdit);
            this.etNotice.setFocusableInTouchMode(booleanEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, tvEditText);
        }
        // 0x184 leaves out isEdit, so switching modes does not rewrite the notice text.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNotice, editStrGetValue);
        }
        // Done only on a full pass: the inverse text watcher is attached to etNotice, and
        // mCallback1 is handed to the app's setSingClick adapter for tvEdit.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNotice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoticeListener);
            com.lordator.sino.utils.BindingAdaptersKt.setSingClick(this.tvEdit, mCallback1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // igBack is shown when isNoFirstEdit is true and tvBack when it is false. A null value
            // counts as false, which shows tvBack.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igBack, booleanIsNoFirstEdit);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.tvBack, tvBackShow);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            this.tvEdit.setTextColor(tvEditTextColor);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Controlled only by isShowEditBtn, and a null value hides it.
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.tvEdit, booleanIsShowEditBtnGetValue);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.llTip, llTipShow);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The avatar path from headStr goes to the app's setCircleImagePath adapter. A null
            // view model passes null.
            com.lordator.sino.utils.BindingAdaptersKt.setCircleImagePath(this.igHead, headStrGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameStrGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeStrGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lordator.sino.ui.friend.group.viewModel.GroupNoticeViewModel viewModel = mGroupNoticeAcTag;



        // mCallback1 is the only click callback, so sourceId is not checked. A tap with no view
        // model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.saveClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupNoticeAcTag.nameStr
        flag 1 (0x2L): groupNoticeAcTag.timeStr
        flag 2 (0x4L): groupNoticeAcTag.editStr
        flag 3 (0x8L): groupNoticeAcTag.isShowEditBtn()
        flag 4 (0x10L): groupNoticeAcTag.headStr
        flag 5 (0x20L): groupNoticeAcTag.isNoFirstEdit()
        flag 6 (0x40L): groupNoticeAcTag.isEdit()
        flag 7 (0x80L): groupNoticeAcTag
        flag 8 (0x100L): null
        flag 9 (0x200L): isEdit ? save : group_disturb_edit == false
        flag 10 (0x400L): isEdit ? save : group_disturb_edit == true
        flag 11 (0x800L): !isNoFirstEdit == false
        flag 12 (0x1000L): !isNoFirstEdit == true
        flag 13 (0x2000L): isEdit && TextUtils.isEmpty(editStr) == false
        flag 14 (0x4000L): isEdit && TextUtils.isEmpty(editStr) == true
        flag 15 (0x8000L): isEdit == false
        flag 16 (0x10000L): isEdit == true
    flag mapping end*/
}
