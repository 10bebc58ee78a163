/*
 * Fills layout_treate_item_view from a HomeInternetHosTreModel: doctor image, video icon by
 * appointment type, patient name, see-doctor time, department, doctor name and status name, each
 * through a BindingAdaptersKt adapter. The constructor maps twelve view slots, clears the
 * expression views' tags and calls invalidateAll. setInternetHosTreModelId stores the model,
 * raises bit 0x1, notifies variable 36 and requests a rebind. executeBindings takes and clears
 * mDirtyFlags under the lock, reads the getters only when the model is non-null and applies all
 * seven adapters whenever either low bit is set.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class LayoutTreateItemViewBindingImpl extends LayoutTreateItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no expressions, so they take slots 8 to 11, after the
        // expression views in slots 0 to 7.
        sViewsWithIds.put(R.id.mShadowLayout, 8);
        sViewsWithIds.put(R.id.rl_doctor_bg, 9);
        sViewsWithIds.put(R.id.iv_go_room, 10);
        sViewsWithIds.put(R.id.tv_go_room, 11);
    }

    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.widget.TextView tvPatName;
    @NonNull
    public final android.widget.TextView tvSeeDoctorTime;

    public LayoutTreateItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indexes 0 through 11, matching the highest index used in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutTreateItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fields are set from slots in order: igIcon 1, ivGoRoom 10, mShadowLayout
        // 8, rlDoctorBg 9, tvDesk 5, tvGoRoom 11, tvName 4, tvStateName 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only views that carry binding expressions have their markers cleared; the id-only views
        // in slots 8 to 11 are not touched.
        this.igIcon.setTag(null);
        // Slot 0 is the root RelativeLayout, kept here next to the superclass's rlDoctorBg, which
        // is a separate view from slot 9.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.ivVideo = (android.widget.ImageView) bindings[2];
        this.ivVideo.setTag(null);
        this.tvPatName = (android.widget.TextView) bindings[6];
        this.tvPatName.setTag(null);
        this.tvSeeDoctorTime = (android.widget.TextView) bindings[7];
        this.tvSeeDoctorTime.setTag(null);
        this.tvDesk.setTag(null);
        this.tvName.setTag(null);
        this.tvStateName.setTag(null);
        setRootTag(root);
        // Queues the first bind, so every view is reset even if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value counts as pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the only variable id accepted; any other id returns false and stores nothing.
        if (36 == variableId) {
            setInternetHosTreModelId((com.lordator.sino.bean.hos.HomeInternetHosTreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInternetHosTreModelId(@Nullable com.lordator.sino.bean.hos.HomeInternetHosTreModel InternetHosTreModelId) {
        // Stored before the flag is raised so the queued bind sees this model.
        this.mInternetHosTreModelId = InternetHosTreModelId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a set during binding raises new bits and triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String internetHosTreModelIdPatName = null;
        java.lang.String internetHosTreModelIdDocImage = null;
        java.lang.String internetHosTreModelIdStatusName = null;
        java.lang.String internetHosTreModelIdDeptName = null;
        int internetHosTreModelIdGetAptType = 0;
        java.lang.String internetHosTreModelIdDocName = null;
        java.lang.String internetHosTreModelIdGetSeeDoctorTime = null;
        // The field is read once, so a concurrent set cannot mix two models within one pass.
        com.lordator.sino.bean.hos.HomeInternetHosTreModel internetHosTreModelId = mInternetHosTreModelId;

        // Example: after setInternetHosTreModelId on a bound view dirtyFlags is 0x1, and 0x1 & 0x3
        // = 1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local at null or 0, and those defaults are what the
                // adapters receive.
                if (internetHosTreModelId != null) {
                    // read internetHosTreModelId.patName
                    internetHosTreModelIdPatName = internetHosTreModelId.getPatName();
                    // read internetHosTreModelId.docImage
                    internetHosTreModelIdDocImage = internetHosTreModelId.getDocImage();
                    // read internetHosTreModelId.statusName
                    internetHosTreModelIdStatusName = internetHosTreModelId.getStatusName();
                    // read internetHosTreModelId.deptName
                    internetHosTreModelIdDeptName = internetHosTreModelId.getDeptName();
                    // read internetHosTreModelId.AptType
                    internetHosTreModelIdGetAptType = internetHosTreModelId.getAptType();
                    // read internetHosTreModelId.docName
                    internetHosTreModelIdDocName = internetHosTreModelId.getDocName();
                    // read internetHosTreModelId.seeDoctorTime
                    internetHosTreModelIdGetSeeDoctorTime = internetHosTreModelId.getSeeDoctorTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lordator.sino.utils.BindingAdaptersKt.setImageHeadPath(this.igIcon, internetHosTreModelIdDocImage);
            // The appointment type is an int, passed straight to the video-icon adapter.
            com.lordator.sino.utils.BindingAdaptersKt.setImgNewIsVideoPath(this.ivVideo, internetHosTreModelIdGetAptType);
            com.lordator.sino.utils.BindingAdaptersKt.setTextNormalStr(this.tvPatName, internetHosTreModelIdPatName);
            com.lordator.sino.utils.BindingAdaptersKt.setTextNewTimeStr(this.tvSeeDoctorTime, internetHosTreModelIdGetSeeDoctorTime);
            com.lordator.sino.utils.BindingAdaptersKt.setTextNormalStr(this.tvDesk, internetHosTreModelIdDeptName);
            com.lordator.sino.utils.BindingAdaptersKt.setTextNormalStr(this.tvName, internetHosTreModelIdDocName);
            // Status uses setTextStr while the other labels use setTextNormalStr, so the two may
            // format differently.
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvStateName, internetHosTreModelIdStatusName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internetHosTreModelId
        flag 1 (0x2L): null
    flag mapping end*/
}
