/*
 * Shows a MessageVisitModel in the visit-message row. setMessageVisitModelId stores the model,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots
 * these bits and, if either is set, copies the model's fields into the avatar, count badge,
 * history marker, doctor name, time, status tips and visit-name text in one pass. Bits 0x4 to 0x20
 * are set only on the local copy, to record which branch the model's type and patient name chose.
 * The constructor gathers the views into a ten-slot array before any of this runs.
 */
package com.lordator.sino.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordator.sino.R;
import com.lordator.sino.bean.message.MessageVisitModel;
import com.lordator.sino.utils.BindingAdaptersKt;

public class ItemMessageVisitViewBindingImpl extends ItemMessageVisitViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only rl_head and view_item_line are looked up by id here, at slots 8 and 9; mapBindings
        // fills slots 0 to 7 with the other bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 8);
        sViewsWithIds.put(R.id.view_item_line, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ItemMessageVisitViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the eight bound views plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemMessageVisitViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.igAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTips.setTag(null);
        this.tvVisitName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings refreshes every view, even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "refresh all". executeBindings tests the mask 0x3, so this bit
                // leads to the same writes as a model change.
                mDirtyFlags = 0x2L;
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
        // 42 is the same id the setter passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (42 == variableId) {
            setMessageVisitModelId((com.lordator.sino.bean.message.MessageVisitModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageVisitModelId(@Nullable com.lordator.sino.bean.message.MessageVisitModel MessageVisitModelId) {
        this.mMessageVisitModelId = MessageVisitModelId;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears mDirtyFlags
            // under the same lock; without it, a change could be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter call during the rest of this
            // pass marks a new pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageVisitModel messageVisitModelId = mMessageVisitModelId;
        int messageVisitModelIdStatus = 0;
        String messageVisitModelIdDocName = null;
        int messageVisitModelIdAptType = 0;
        String messageVisitModelIdListImage = null;
        String messageVisitModelIdAptTimeStr = null;
        String messageVisitModelIdPatName = null;
        int messageVisitModelIdMsgCount = 0;
        boolean aptTypeIsOne = false;
        boolean patNameEmpty = false;
        boolean msgCountPositive = false;
        String msgCountText = null;
        boolean historyShown = false;
        String visitNameText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the locals keep their defaults: status, type and count are 0, and
            // the strings are null.
            if (messageVisitModelId != null) {
                messageVisitModelIdStatus = messageVisitModelId.getStatus();
                messageVisitModelIdDocName = messageVisitModelId.getDocName();
                messageVisitModelIdAptType = messageVisitModelId.getAptType();
                messageVisitModelIdListImage = messageVisitModelId.getListImage();
                messageVisitModelIdAptTimeStr = messageVisitModelId.getAptTimeStr();
                messageVisitModelIdPatName = messageVisitModelId.getPatName();
                messageVisitModelIdMsgCount = messageVisitModelId.getMsgCount();
            }
            aptTypeIsOne = messageVisitModelIdAptType == 1;
            patNameEmpty = TextUtils.isEmpty(messageVisitModelIdPatName);
            // Example: msgCount 3 gives a shown badge with text "3". msgCount 0 hides the badge,
            // but its text is still set to "0".
            msgCountPositive = messageVisitModelIdMsgCount > 0;
            msgCountText = String.valueOf(messageVisitModelIdMsgCount);
            // 0x8: appointment type is 1, 0x4: any other type
            if((dirtyFlags & 0x3L) != 0) {
                if(aptTypeIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // 0x20: patient name empty, 0x10: patient name present
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= patNameEmpty ? 0x20L : 0x10L;
            }
        }
        // the history marker is only read for appointment type 1
        if ((dirtyFlags & 0x8L) != 0 && messageVisitModelId != null) {
            // This needs a non-null model; with a null model historyShown stays false.
            historyShown = messageVisitModelId.isHistory();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null or empty patient name is replaced by the message_empty string, and the result
            // is formatted into message_visit_name. Either way tvVisitName gets text.
            String patNameOrPlaceholder = patNameEmpty ? tvVisitName.getResources().getString(R.string.message_empty) : messageVisitModelIdPatName;
            visitNameText = String.format(tvVisitName.getResources().getString(R.string.message_visit_name), patNameOrPlaceholder);
        }
        // This forces the marker off whenever the type is not 1. For example, aptType 2 with
        // isHistory true still hides mboundView7.
        if ((dirtyFlags & 0x3L) == 0 || !aptTypeIsOne) {
            historyShown = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All eight view writes happen together, and only when bit 0x1 or 0x2 was pending at
            // the start of this pass.
            BindingAdaptersKt.setImageHeadPath(this.igAvatar, messageVisitModelIdListImage);
            BindingAdaptersKt.setViewShow(this.mboundView2, msgCountPositive);
            BindingAdaptersKt.setTextStr(this.mboundView2, msgCountText);
            BindingAdaptersKt.setViewShow(this.mboundView7, historyShown);
            BindingAdaptersKt.setTextStr(this.tvName, messageVisitModelIdDocName);
            BindingAdaptersKt.setTextStr(this.tvTime, messageVisitModelIdAptTimeStr);
            BindingAdaptersKt.setMessageTipsStatus(this.tvTips, messageVisitModelIdStatus);
            TextViewBindingAdapter.setText(this.tvVisitName, visitNameText);
        }
    }
    /**
     * The field starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
