/*
 * Binds one patient bean to a list-item layout of image and text views. setBindBeanId stores the
 * bean, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later snapshots and clears the dirty word under the instance lock. It then reads
 * every bean property once, derives visibility flags (photo avatar versus initials text, masking,
 * gender icon) and pushes every value to the views through binding adapters. The views are
 * resolved once in the constructor from the array filled by mapBindings, so the indices there must
 * match the layout's slot order.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemPatientNormalBindingImpl extends ItemPatientNormalBinding {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array: the constraint layout goes to 15 and the frame layout to 16, the last two of the
        // 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.frameLayout, 16);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2. Bit 0x1 means the bean changed and 0x2 means a full
     * rebind; executeBindings tests both together with mask 0x3.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated tree and fills a 17-slot array, indices 0 to 16, which the
     * next constructor unpacks.
     */
    public ItemPatientNormalBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes,
                sViewsWithIds));
    }

    public ItemPatientNormalBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast index must agree with the slot mapBindings used
        // for that view.
        super(bindingComponent, root,0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[14]
        );
        // Resets the tags of the bound views after mapBindings has used them to locate the views.
        this.igAvatar.setTag(null);
        this.igGan.setTag(null);
        this.imageIcon.setTag(null);
        this.imageNewVip.setTag(null);
        this.imageVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAge.setTag(null);
        this.tvAvatar.setTag(null);
        this.tvMRN.setTag(null);
        this.tvName.setTag(null);
        this.viewMasking.setTag(null);
        // Links the root view to this binding, then schedules the first bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is folded into the full rebind; the
                // outcome is the same because either bit updates every view.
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
        // 7 is the same variable id that setBindBeanId passes to notifyPropertyChanged; any other
        // id is reported back as not set.
        if (7 == variableId) {
            setBindBeanId((com.lordator.sino.bean.me.BindPatientBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindBeanId(@Nullable com.lordator.sino.bean.me.BindPatientBean BindBeanId) {
        // The field is written before the lock, only the dirty bit is set under it, and the rebind
        // request follows the property notification.
        this.mBindBeanId = BindBeanId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and reset under the lock, so a bean set while binding runs marks fresh bits for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordator.sino.bean.me.BindPatientBean bindBeanId = mBindBeanId;
        java.lang.Integer bindBeanIdGender = null;
        java.lang.String bindBeanIdUserHeadImg = null;
        java.lang.String bindBeanIdAge = null;
        boolean hasUserHeadImg = false;
        boolean noUserHeadImg = false;
        boolean showMasking = false;
        boolean showGender = false;
        boolean bindBeanIdIsSatisfy = false;
        java.lang.String bindBeanIdMrnCode = null;
        boolean notPerfectOnline = false;
        boolean bindBeanIdIsShowEmpower = false;
        int bindBeanIdHeadImgType = 0;
        boolean bindBeanIdIsNewVip = false;
        boolean bindBeanIdIsReadSignOff = false;
        java.lang.String bindBeanIdHeadName = null;
        java.lang.String bindBeanIdName = null;
        int bindBeanIdTies = 0;
        boolean bindBeanIdIsVip = false;
        int genderValue = 0;

        // With a null bean every read is skipped and defaults apply: no head image, so the
        // initials view shows and the avatar image is hidden; the masking view shows because the
        // satisfy flag stays false; and the not-perfect-online text shows.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean bindBeanIdIsSatisfy1 = false;
            boolean bindBeanIdIsPerfect_Online = false;

                    if (bindBeanId != null) {
                        // read bindBeanId.isSatisfy()
                        bindBeanIdIsSatisfy = bindBeanId.isSatisfy();
                        // read bindBeanId.age
                        bindBeanIdAge = bindBeanId.getAge();
                        // read bindBeanId.mrnCode
                        bindBeanIdMrnCode = bindBeanId.getMrnCode();
                        // read bindBeanId.isPerfect_Online()
                        bindBeanIdIsPerfect_Online = bindBeanId.isPerfect_Online();
                        // read bindBeanId.isShowEmpower()
                        bindBeanIdIsShowEmpower = bindBeanId.isShowEmpower();
                        // read bindBeanId.headImgType
                        bindBeanIdHeadImgType = bindBeanId.getHeadImgType();
                        // read bindBeanId.gender
                        bindBeanIdGender = bindBeanId.getGender();
                        // read bindBeanId.isNewVip()
                        bindBeanIdIsNewVip = bindBeanId.isNewVip();
                        // read bindBeanId.isReadSignOff()
                        bindBeanIdIsReadSignOff = bindBeanId.isReadSignOff();
                        // read bindBeanId.headName
                        bindBeanIdHeadName = bindBeanId.getHeadName();
                        // read bindBeanId.userHeadImg
                        bindBeanIdUserHeadImg = bindBeanId.getUserHeadImg();
                        // read bindBeanId.name
                        bindBeanIdName = bindBeanId.getName();
                        // read bindBeanId.ties
                        bindBeanIdTies = bindBeanId.getTies();
                        // read bindBeanId.isVip()
                        bindBeanIdIsVip = bindBeanId.isVip();
                        // read bindBeanId.isSatisfy()
                        bindBeanIdIsSatisfy1 = bindBeanId.isSatisfy();
                    }

            notPerfectOnline = !bindBeanIdIsPerfect_Online;
            // safeUnbox turns a null gender into 0, so showGender is true unless the gender is
            // exactly 2; for example, gender 2 hides igGan.
            genderValue = ViewDataBinding.safeUnbox(bindBeanIdGender);
            hasUserHeadImg = bindBeanIdUserHeadImg != null;
            noUserHeadImg = bindBeanIdUserHeadImg == null;
            showMasking = !bindBeanIdIsSatisfy1;
            // 0x20 / 0x10: head image present or not; 0x8 / 0x4: head image missing or not
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasUserHeadImg) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noUserHeadImg ? 0x8L : 0x4L;
            }
            showGender = genderValue != 2;
        }

        boolean userHeadImgEmpty = false;
        boolean userHeadImgNotEmpty = false;
        // Bits 0x20 and 0x4 are each set only when the head image is non-null, so isEmpty is only
        // ever called on a non-null string.
        if ((dirtyFlags & 0x24L) != 0) {
            if (bindBeanIdUserHeadImg != null) {
                userHeadImgEmpty = bindBeanIdUserHeadImg.isEmpty();
            }
            // Inside this branch 0x20 is always set alongside 0x4, so this reduces to the negation
            // of isEmpty.
            userHeadImgNotEmpty = (dirtyFlags & 0x20L) != 0 ? !userHeadImgEmpty : false;
        }

        boolean showHeadName = false;
        boolean showAvatar = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a head image that is non-null but empty gives hasUserHeadImg true and
            // userHeadImgEmpty true, so the initials view shows and the avatar image stays hidden;
            // a non-empty path flips both results.
            showHeadName = noUserHeadImg ? true : userHeadImgEmpty;
            showAvatar = hasUserHeadImg ? userHeadImgNotEmpty : false;
        }

        // Every view is rewritten whenever bit 0x1 or 0x2 is set; there are no per-property bits,
        // so any change of bean refreshes the whole item.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igAvatar, showAvatar);
            com.lordator.sino.utils.BindingAdaptersKt.setImageGenderHeadPath(this.igAvatar, bindBeanIdHeadImgType, bindBeanIdAge, bindBeanIdUserHeadImg);
            com.lordator.sino.utils.BindingAdaptersKt.setImageGenderPath(this.igGan, genderValue);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.igGan, showGender);
            // imageIcon takes the first isSatisfy read, while viewMasking uses the second read
            // inverted.
            com.lordator.sino.utils.BindingAdaptersKt.setInterImgPaths(this.imageIcon, bindBeanIdIsSatisfy);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.imageNewVip, bindBeanIdIsNewVip);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.imageVip, bindBeanIdIsVip);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView11, notPerfectOnline);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView12, bindBeanIdIsShowEmpower);
            com.lordator.sino.utils.BindingAdaptersKt.setFamilyType(this.mboundView3, bindBeanIdTies);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.mboundView4, bindBeanIdIsReadSignOff);
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvAge, bindBeanIdAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatar, bindBeanIdHeadName);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.tvAvatar, showHeadName);
            com.lordator.sino.utils.BindingAdaptersKt.setTextViewShow(this.tvMRN, bindBeanIdMrnCode);
            com.lordator.sino.utils.BindingAdaptersKt.setTextStr(this.tvName, bindBeanIdName);
            com.lordator.sino.utils.BindingAdaptersKt.setViewShow(this.viewMasking, showMasking);
        }
    }
}
