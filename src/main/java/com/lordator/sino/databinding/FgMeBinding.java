/*
 * Declares the typed view fields and the bound MeViewModel for the fg_me layout, plus static
 * factories that inflate that layout or bind a view already built from it. Every view field is
 * final and is set once by the constructor, which a subclass calls with the views in parameter
 * order. setMeId is abstract, so recording the model, marking it dirty and requesting a rebind is
 * left to the subclass. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those hand R.layout.fg_me to
 * ViewDataBinding.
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
import com.lordator.sino.ui.main.viewModel.MeViewModel;
import com.m7.imkfsdk.view.RoundImageView;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

public abstract class FgMeBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorView bannerIndicator;
    @NonNull
    public final ConstraintLayout constraintMy;
    @NonNull
    public final ConstraintLayout constraintNotice;
    @NonNull
    public final ImageView igMeAvatar;
    @NonNull
    public final ImageView igMeScan;
    @NonNull
    public final ImageView igMeSettings;
    @NonNull
    public final ImageView igNotice;
    @NonNull
    public final RoundImageView imageMeMember;
    @NonNull
    public final ImageView imageRenew;
    @NonNull
    public final Banner ivBanner;
    @NonNull
    public final ImageView ivMeEdit;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout llMeCoupon;
    @NonNull
    public final LinearLayout llMeFamily;
    @NonNull
    public final RecyclerView recyclerHealth;
    @NonNull
    public final RecyclerView recyclerService;
    @NonNull
    public final ConstraintLayout rlMember;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvMeName;
    @NonNull
    public final TextView tvMemberTime;
    @NonNull
    public final TextView tvRecordName;
    @NonNull
    public final TextView tvRedMerak;
    @NonNull
    public final TextView tvServiceName;
    @NonNull
    public final TextView tvTitleName;
    /**
     * Holds the model that FgMeBindingImpl reads on each rebind. Write it through setMeId, because
     * that sets the dirty bit and requests a rebind; a direct field write does neither.
     */
    @Bindable
    public MeViewModel mMeId;

    /**
     * Parameters follow the fields' alphabetical order, and many share a type (several ImageViews
     * and TextViews), so passing two of them in the wrong order still compiles but wires the wrong
     * view. _localFieldCount is the number of observable slots the subclass registers;
     * FgMeBindingImpl passes 7.
     */
    public FgMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IndicatorView bannerIndicator, ConstraintLayout constraintMy, ConstraintLayout constraintNotice,
        ImageView igMeAvatar, ImageView igMeScan, ImageView igMeSettings, ImageView igNotice,
        RoundImageView imageMeMember, ImageView imageRenew, Banner ivBanner, ImageView ivMeEdit,
        LinearLayout linearLayout, LinearLayout llMeCoupon, LinearLayout llMeFamily,
        RecyclerView recyclerHealth, RecyclerView recyclerService, ConstraintLayout rlMember,
        TextView tvLanguage, TextView tvMeName, TextView tvMemberTime, TextView tvRecordName,
        TextView tvRedMerak, TextView tvServiceName, TextView tvTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIndicator = bannerIndicator;
        this.constraintMy = constraintMy;
        this.constraintNotice = constraintNotice;
        this.igMeAvatar = igMeAvatar;
        this.igMeScan = igMeScan;
        this.igMeSettings = igMeSettings;
        this.igNotice = igNotice;
        this.imageMeMember = imageMeMember;
        this.imageRenew = imageRenew;
        this.ivBanner = ivBanner;
        this.ivMeEdit = ivMeEdit;
        this.linearLayout = linearLayout;
        this.llMeCoupon = llMeCoupon;
        this.llMeFamily = llMeFamily;
        this.recyclerHealth = recyclerHealth;
        this.recyclerService = recyclerService;
        this.rlMember = rlMember;
        this.tvLanguage = tvLanguage;
        this.tvMeName = tvMeName;
        this.tvMemberTime = tvMemberTime;
        this.tvRecordName = tvRecordName;
        this.tvRedMerak = tvRedMerak;
        this.tvServiceName = tvServiceName;
        this.tvTitleName = tvTitleName;
    }

    /**
     * In FgMeBindingImpl this stores the model in mMeId, sets dirty bit 0x80, notifies property 43
     * and requests a rebind.
     */
    public abstract void setMeId(@Nullable MeViewModel meId);

    @Nullable
    public MeViewModel getMeId() {
        return mMeId;
    }

    @NonNull
    public static FgMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root is
        // used only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FgMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fg_me and returns the binding tied to the new view
        // tree.
        return ViewDataBinding.<FgMeBinding>inflateInternal(inflater, R.layout.fg_me, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FgMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the root element's layout params are not resolved until the
        // caller adds the view to a container.
        return ViewDataBinding.<FgMeBinding>inflateInternal(inflater, R.layout.fg_me, null, false, component);
    }

    public static FgMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view was built from fg_me.
        return (FgMeBinding)bind(component, view, R.layout.fg_me);
    }
}
