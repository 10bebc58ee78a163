/*
 * Declares the abstract binding for the fg_my layout: one public final reference per view or
 * included-layout binding, plus the bindable MyViewModel known as MeId. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fg_my, and each bind overload ends in
 * ViewDataBinding.bind on an existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as FgMyBindingImpl supplies
 * setMeId and the logic that pushes model values into these views.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.MyViewModel;
import com.to.aboomy.pager2banner.IndicatorView;

/**
 * Callers reach views through these fields instead of findViewById; each field is assigned once,
 * in the constructor, and is marked non-null.
 */
public abstract class FgMyBinding extends ViewDataBinding {
    /**
     * banner, common and service hold bindings of included layouts rather than plain views, so
     * they have their own variables and their own rebind cycle.
     */
    @NonNull
    public final BannerLayoutBinding banner;
    @NonNull
    public final IndicatorView bannerIndicator;
    @NonNull
    public final MyIncludeLayoutBinding common;
    @NonNull
    public final ConstraintLayout constraint1;
    @NonNull
    public final ConstraintLayout constraintBanner;
    @NonNull
    public final ConstraintLayout constraintMy;
    @NonNull
    public final ConstraintLayout constraintUser;
    @NonNull
    public final ImageView igMeScan;
    @NonNull
    public final ImageView igNotice;
    @NonNull
    public final ImageView igSettings;
    @NonNull
    public final ImageView imageLogInImage;
    @NonNull
    public final ImageView imageMeBg;
    @NonNull
    public final ImageView imageShuoMing;
    @NonNull
    public final ImageView imageSwitch;
    @NonNull
    public final ImageView imageVip;
    @NonNull
    public final LinearLayout llCommonFunctions;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final LinearLayout llService;
    @NonNull
    public final LinearLayout llSwitch;
    @NonNull
    public final LinearLayout llUpdata;
    @NonNull
    public final RecyclerView rcMyData;
    @NonNull
    public final MyIncludeServiceLayoutBinding service;
    @NonNull
    public final TextView tvHeadName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRedMerak;
    @NonNull
    public final TextView tvUpdate;
    @NonNull
    public final TextView tvUserNameSF;
    @NonNull
    public final View viewMeBg;
    @NonNull
    public final ImageView vipIcon;
    /**
     * Set only through the subclass's setMeId; it stays null until then, and every read of it must
     * allow for null.
     */
    @Bindable
    protected MyViewModel mMeId;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; FgMyBindingImpl
     * passes 6. Arguments are stored as given, so the caller must cast each mapped entry to the
     * right type and pass them in this order.
     */
    public FgMyBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerLayoutBinding banner,
            IndicatorView bannerIndicator, MyIncludeLayoutBinding common, ConstraintLayout constraint1,
            ConstraintLayout constraintBanner, ConstraintLayout constraintMy, ConstraintLayout constraintUser,
            ImageView igMeScan, ImageView igNotice, ImageView igSettings, ImageView imageLogInImage,
            ImageView imageMeBg, ImageView imageShuoMing, ImageView imageSwitch, ImageView imageVip,
            LinearLayout llCommonFunctions, LinearLayout llLoading, LinearLayout llService, LinearLayout llSwitch,
            LinearLayout llUpdata, RecyclerView rcMyData, MyIncludeServiceLayoutBinding service, TextView tvHeadName,
            TextView tvName, TextView tvRedMerak, TextView tvUpdate, TextView tvUserNameSF, View viewMeBg,
            ImageView vipIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerIndicator = bannerIndicator;
        this.common = common;
        this.constraint1 = constraint1;
        this.constraintBanner = constraintBanner;
        this.constraintMy = constraintMy;
        this.constraintUser = constraintUser;
        this.igMeScan = igMeScan;
        this.igNotice = igNotice;
        this.igSettings = igSettings;
        this.imageLogInImage = imageLogInImage;
        this.imageMeBg = imageMeBg;
        this.imageShuoMing = imageShuoMing;
        this.imageSwitch = imageSwitch;
        this.imageVip = imageVip;
        this.llCommonFunctions = llCommonFunctions;
        this.llLoading = llLoading;
        this.llService = llService;
        this.llSwitch = llSwitch;
        this.llUpdata = llUpdata;
        this.rcMyData = rcMyData;
        this.service = service;
        this.tvHeadName = tvHeadName;
        this.tvName = tvName;
        this.tvRedMerak = tvRedMerak;
        this.tvUpdate = tvUpdate;
        this.tvUserNameSF = tvUserNameSF;
        this.viewMeBg = viewMeBg;
        this.vipIcon = vipIcon;
    }

    /**
     * Implementations store the model and schedule a rebind so the views pick up its values.
     */
    public abstract void setMeId(@Nullable MyViewModel MeId);

    /**
     * Returns null if setMeId was never called or was called with null.
     */
    @Nullable
    public MyViewModel getMeId() {
        return mMeId;
    }

    /**
     * With attachToRoot true, the inflated root is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static FgMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the layout root gets no layout parameters from
     * a container.
     */
    @NonNull
    public static FgMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null; it is passed to inflateInternal as is.
     */
    @Deprecated
    @NonNull
    public static FgMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FgMyBinding>inflateInternal(inflater, R.layout.fg_my, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FgMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FgMyBinding>inflateInternal(inflater, R.layout.fg_my, root, attachToRoot, component);
    }

    /**
     * view must be the root of an fg_my layout; it is bound with the default component.
     */
    public static FgMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast back to this
        // type.
        return (FgMyBinding)bind(component, view, R.layout.fg_my);
    }
}
