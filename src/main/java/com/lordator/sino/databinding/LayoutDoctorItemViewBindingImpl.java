/*
 * Pushes a DoctorModel into the doctor list item. setDoctorModelId stores the model, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then reads the model's name, departments, image
 * and three flags and hands them to BindingAdaptersKt helpers. Bit 0x2 marks a full invalidation,
 * set by invalidateAll from the constructor, so the first pass binds even before a model arrives.
 * Both bits feed the same 0x3 mask, so any change rebinds every view; the flag itself is read and
 * written under a lock on this.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.bean.hos.DoctorModel;
import com.lordator.sino.utils.BindingAdaptersKt;
import com.lihang.ShadowLayout;

public class LayoutDoctorItemViewBindingImpl extends LayoutDoctorItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is used; mapBindings fills ten slots, the root at 0 and the nine child views
        // at 1 to 9.
        sViewsWithIds = null;
    }

    @NonNull
    public final ImageView imageHead;
    @NonNull
    public final TextView tvDocName;
    @NonNull
    public final TextView tvDeptNames;
    @NonNull
    public final LinearLayout llNotEnConfig;
    @NonNull
    public final TextView tvRevisit;
    @NonNull
    public final TextView tvVideo;
    @NonNull
    public final LinearLayout llEnConfig;
    @NonNull
    public final TextView tvRevisitTag;
    @NonNull
    public final TextView tvVideoTag;

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any rebind runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutDoctorItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LayoutDoctorItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShadowLayout) bindings[0]);
        // Each captured view's tag is cleared, the root included through mShadowLayout from slot
        // 0.
        this.mShadowLayout.setTag(null);
        this.imageHead = (ImageView) bindings[1];
        this.imageHead.setTag(null);
        this.tvDocName = (TextView) bindings[2];
        this.tvDocName.setTag(null);
        this.tvDeptNames = (TextView) bindings[3];
        this.tvDeptNames.setTag(null);
        this.llNotEnConfig = (LinearLayout) bindings[4];
        this.llNotEnConfig.setTag(null);
        this.tvRevisit = (TextView) bindings[5];
        this.tvRevisit.setTag(null);
        this.tvVideo = (TextView) bindings[6];
        this.tvVideo.setTag(null);
        this.llEnConfig = (LinearLayout) bindings[7];
        this.llEnConfig.setTag(null);
        this.tvRevisitTag = (TextView) bindings[8];
        this.tvRevisitTag.setTag(null);
        this.tvVideoTag = (TextView) bindings[9];
        this.tvVideoTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, kept apart from the 0x1 model bit that
            // setDoctorModelId sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the id under which this binding handles DoctorModelId, the same one passed to
        // notifyPropertyChanged; any other id returns false.
        if (24 == variableId) {
            setDoctorModelId((DoctorModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDoctorModelId(@Nullable DoctorModel DoctorModelId) {
        // The flag is ORed, not replaced, so a pending 0x2 survives; property 24 observers are
        // notified, then executeBindings is scheduled.
        this.mDoctorModelId = DoctorModelId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that fires during binding sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String DocName = null;
        String DeptName = null;
        String listImage = null;
        boolean isEnConfig = false;
        boolean isRevisitDoc = false;
        boolean isVideoDoc = false;
        DoctorModel DoctorModelId = mDoctorModelId;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model keeps the defaults: null texts and image path and all three flags
            // false, so llNotEnConfig gets true and every other setViewShow call gets false.
            if (DoctorModelId != null) {
                // read DoctorModelId.isEnConfig
                isEnConfig = DoctorModelId.isEnConfig();
                // read DoctorModelId.docName
                DocName = DoctorModelId.getDocName();
                // read DoctorModelId.listImage
                listImage = DoctorModelId.getListImage();
                // read DoctorModelId.isRevisitDoc
                isRevisitDoc = DoctorModelId.isRevisitDoc();
                // read DoctorModelId.deptNames
                DeptName = DoctorModelId.getDeptNames();
                // read DoctorModelId.isVideoDoc
                isVideoDoc = DoctorModelId.isVideoDoc();
            }
        }
        // Both blocks test the same 0x3 mask. After setDoctorModelId the flags are 0x1, 0x1 & 0x3
        // = 1, so all nine adapter calls run.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageHeadPath(this.imageHead, listImage);
            BindingAdaptersKt.setTextStr(this.tvDocName, DocName);
            BindingAdaptersKt.setTextStr(this.tvDeptNames, DeptName);
            // llNotEnConfig and llEnConfig always receive opposite values, so exactly one of the
            // two is passed true for any model.
            BindingAdaptersKt.setViewShow(this.llNotEnConfig, !isEnConfig);
            BindingAdaptersKt.setViewShow(this.tvRevisit, isRevisitDoc);
            BindingAdaptersKt.setViewShow(this.tvVideo, isVideoDoc);
            BindingAdaptersKt.setViewShow(this.llEnConfig, isEnConfig);
            BindingAdaptersKt.setViewShow(this.tvRevisitTag, isRevisitDoc);
            BindingAdaptersKt.setViewShow(this.tvVideoTag, isVideoDoc);
        }
    }
}
