/*
 * Implements the fg_my binding. The constructor maps the inflated tree into 31 slots using
 * sIncludes and sViewsWithIds, passes the slots to the superclass and registers four
 * included-layout bindings as children. The 64-bit mask mDirtyFlags records what changed: bit 1
 * banner, 2 showCommonAdapter, 4 service, 8 showButtonBanner, 16 common, 32 showServiceAdapter, 64
 * MeId and 128 everything. setMeId, the change callbacks and invalidateAll set bits and request a
 * rebind. executeBindings then takes the mask, reads only the model values whose bits are set,
 * updates three containers and the RecyclerView through BindingAdaptersKt, and finally runs the
 * children's pending bindings.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.adapter.MyDataAdapter;
import com.lordator.sino.ui.main.viewModel.MyViewModel;
import com.lordator.sino.utils.BindingAdaptersKt;
import com.to.aboomy.pager2banner.IndicatorView;

public class FgMyBindingImpl extends FgMyBinding {

    /**
     * Maps a container slot to the layouts included inside it and the slots their bindings occupy;
     * filled in the static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that are found by id rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root FrameLayout of the layout, taken from slot 0.
     */
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Binding of layout_loading_view, held in slot 9 and included inside llLoading (slot 5); it
     * has no field in the superclass, so it lives here.
     */
    @Nullable
    public final LayoutLoadingViewBinding mboundView9;
    /**
     * Only read or written inside synchronized(this). It starts with every bit set, and the
     * constructor's invalidateAll replaces that with 128, a bit included in every mask
     * executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    public FgMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 31-entry array; the entries line up with the
        // indexes used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * 6 is the count of observed local fields, matching cases 0 to 5 in onFieldChange.
     */
    public FgMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (BannerLayoutBinding) bindings[8],
              (IndicatorView) bindings[30], (MyIncludeLayoutBinding) bindings[7],
              (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[4],
              (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[19],
              (ImageView) bindings[13], (ImageView) bindings[14],
              (ImageView) bindings[12], (ImageView) bindings[18],
              (ImageView) bindings[17], (ImageView) bindings[28],
              (ImageView) bindings[25], (ImageView) bindings[21],
              (LinearLayout) bindings[3], (LinearLayout) bindings[5],
              (LinearLayout) bindings[2], (LinearLayout) bindings[22],
              (LinearLayout) bindings[26], (RecyclerView) bindings[1],
              (MyIncludeServiceLayoutBinding) bindings[6], (TextView) bindings[20],
              (TextView) bindings[23], (TextView) bindings[15],
              (TextView) bindings[27], (TextView) bindings[24],
              (View) bindings[10], (ImageView) bindings[29]);
        // Links each included binding to this one, so this binding drives its rebinds.
        this.setContainedBinding(this.banner);
        this.setContainedBinding(this.common);
        // These views carried tags only so that mapBindings could find them; clearing the tags
        // leaves them free for other use.
        this.constraintBanner.setTag((Object) null);
        this.llCommonFunctions.setTag((Object) null);
        this.llLoading.setTag((Object) null);
        this.llService.setTag((Object) null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView9 = (LayoutLoadingViewBinding) bindings[9];
        this.setContainedBinding(this.mboundView9);
        this.rcMyData.setTag((Object) null);
        this.setContainedBinding(this.service);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        this.setRootTag(root);
        // Forces the first executeBindings pass to refresh every bound view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.service.invalidateAll();
        this.common.invalidateAll();
        this.banner.invalidateAll();
        this.mboundView9.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.service.hasPendingBindings()) {
            return true;
        } else if (this.common.hasPendingBindings()) {
            return true;
        } else if (this.banner.hasPendingBindings()) {
            return true;
        } else if (this.mboundView9.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            this.setMeId((MyViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.service.setLifecycleOwner(lifecycleOwner);
        this.common.setLifecycleOwner(lifecycleOwner);
        this.banner.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 (a change to the whole child) counts; other ids return false and set no bit.
     * Bit 1 lies outside every mask executeBindings checks, so the resulting pass only reaches the
     * children.
     */
    public final boolean onChangeBanner(BannerLayoutBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 belongs to masks 234 and 194, so a change here re-reads only isShowCommonAdapter and
     * updates llCommonFunctions.
     */
    public final boolean onChangeShowCommonAdapter(MutableLiveData<Boolean> MeIdIsShowCommonAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4, like bits 1 and 16, is not tested by executeBindings; returning true still triggers a
     * rebind pass.
     */
    public final boolean onChangeService(MyIncludeServiceLayoutBinding Service, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8 belongs to mask 200, so only constraintBanner is refreshed.
     */
    public final boolean onChangeShowButtonBanner(MutableLiveData<Boolean> MeIdIsShowButtonBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeCommon(MyIncludeLayoutBinding Common, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 32 belongs to mask 224, so only llService is refreshed.
     */
    public final boolean onChangeShowServiceAdapter(MutableLiveData<Boolean> MeIdIsShowServiceAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeBanner((BannerLayoutBinding) object, fieldId);
            case 1:
                return this.onChangeShowCommonAdapter((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return this.onChangeService((MyIncludeServiceLayoutBinding) object, fieldId);
            case 3:
                return this.onChangeShowButtonBanner((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return this.onChangeCommon((MyIncludeLayoutBinding) object, fieldId);
            case 5:
                return this.onChangeShowServiceAdapter((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setMeId(@Nullable MyViewModel MeId) {
        this.mMeId = MeId;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Defaults stay false when a read is skipped, but each value is only applied under the
        // same mask that reads it.
        boolean ShowButtonBannerGetValue = false;
        MyViewModel MeId = this.mMeId;
        MyDataAdapter adapter = null;
        boolean showCommonAdapterGetValue = false;
        boolean showServiceAdapterGetValue = false;
        // 234 is the union of the read masks. Example: if only showButtonBanner changed, the flags
        // are 8; 8 & 234 and 8 & 200 are nonzero, while 8 & 194, 8 & 192 and 8 & 224 are zero, so
        // only constraintBanner is touched.
        if ((234L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 194L) != 0L) {
                LiveData liveData = null;
                if (MeId != null) {
                    liveData = MeId.isShowCommonAdapter();
                }
                // Moves the slot-1 observer to the current LiveData, or drops it when the model is
                // null, so later value changes come back through onChangeShowCommonAdapter.
                this.updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a null model, a null LiveData or a null value into false.
                showCommonAdapterGetValue = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }

            if ((dirtyFlags & 200L) != 0L) {
                LiveData showButtonBanner = null;
                if (MeId != null) {
                    showButtonBanner = MeId.isShowButtonBanner();
                }
                this.updateLiveDataRegistration(3, showButtonBanner);
                ShowButtonBannerGetValue = ViewDataBinding.safeUnbox(showButtonBanner != null ? (Boolean) showButtonBanner.getValue() : null);
            }

            // The adapter is not observed, so it is only refreshed when the model is replaced or
            // everything is invalidated (bits 64 or 128).
            if ((dirtyFlags & 192L) != 0L) {
                if (MeId != null) {
                    adapter = MeId.getMyDataAdapter();
                }
            }

            if ((dirtyFlags & 224L) != 0L) {
                LiveData showServiceAdapter = null;
                if (MeId != null) {
                    showServiceAdapter = MeId.isShowServiceAdapter();
                }
                this.updateLiveDataRegistration(5, showServiceAdapter);
                showServiceAdapterGetValue = ViewDataBinding.safeUnbox(showServiceAdapter != null ? (Boolean) showServiceAdapter.getValue() : null);
            }
        }

        // View updates happen only after every read, and each one is guarded by the same mask as
        // its read.
        if ((dirtyFlags & 200L) != 0L) {
            BindingAdaptersKt.setViewShow(this.constraintBanner, ShowButtonBannerGetValue);
        }

        if ((dirtyFlags & 194L) != 0L) {
            BindingAdaptersKt.setViewShow(this.llCommonFunctions, showCommonAdapterGetValue);
        }

        if ((dirtyFlags & 224L) != 0L) {
            BindingAdaptersKt.setViewShow(this.llService, showServiceAdapterGetValue);
        }

        if ((dirtyFlags & 192L) != 0L) {
            BindingAdaptersKt.setAdapter(this.rcMyData, adapter);
        }

        // Own views are updated first, then each included binding runs its own pending work.
        ViewDataBinding.executeBindingsOn(this.service);
        ViewDataBinding.executeBindingsOn(this.common);
        ViewDataBinding.executeBindingsOn(this.banner);
        ViewDataBinding.executeBindingsOn(this.mboundView9);
    }

    static {
        // Sets up 31 slots. setIncludes(container, names, slots, layouts): for example, container
        // slot 2 (llService) holds my_include_service_layout, whose binding lands in slot 6 as
        // service.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(2, new String[]{"my_include_service_layout"}, new int[]{6}, new int[]{R.layout.my_include_service_layout});
        sIncludes.setIncludes(3, new String[]{"my_include_layout"}, new int[]{7}, new int[]{R.layout.my_include_layout});
        sIncludes.setIncludes(4, new String[]{"banner_layout"}, new int[]{8}, new int[]{R.layout.banner_layout});
        sIncludes.setIncludes(5, new String[]{"layout_loading_view"}, new int[]{9}, new int[]{R.layout.layout_loading_view});
        // Views located by id take slots 10 to 30; each slot index must match the cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewMeBg, 10);
        sViewsWithIds.put(R.id.constraintMy, 11);
        sViewsWithIds.put(R.id.igSettings, 12);
        sViewsWithIds.put(R.id.ig_me_scan, 13);
        sViewsWithIds.put(R.id.ig_notice, 14);
        sViewsWithIds.put(R.id.tvRedMerak, 15);
        sViewsWithIds.put(R.id.constraint1, 16);
        sViewsWithIds.put(R.id.imageMeBg, 17);
        sViewsWithIds.put(R.id.imageLogInImage, 18);
        sViewsWithIds.put(R.id.constraintUser, 19);
        sViewsWithIds.put(R.id.tvHeadName, 20);
        sViewsWithIds.put(R.id.imageVip, 21);
        sViewsWithIds.put(R.id.llSwitch, 22);
        sViewsWithIds.put(R.id.tvName, 23);
        sViewsWithIds.put(R.id.tvUserNameSF, 24);
        sViewsWithIds.put(R.id.imageSwitch, 25);
        sViewsWithIds.put(R.id.llUpdata, 26);
        sViewsWithIds.put(R.id.tvUpdate, 27);
        sViewsWithIds.put(R.id.imageShuoMing, 28);
        sViewsWithIds.put(R.id.vipIcon, 29);
        sViewsWithIds.put(R.id.banner_indicator, 30);
    }
}
