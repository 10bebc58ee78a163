/*
 * Declares the typed view references and bound view-model slot for the fg_internet_hos layout,
 * plus static factories that create or attach an instance. The inflate overloads and bind
 * overloads hand the layout id to the data binding library, which builds a concrete subclass. That
 * subclass passes every view it finds into the constructor here and implements setInternetHosId.
 * After construction, callers use the public final fields to reach views directly and set the view
 * model through the abstract setter.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.InternetHosViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

/**
 * The three item-layout fields hold nested bindings for included layouts rather than plain views;
 * the remaining fields are the layout's own views.
 */
public abstract class FgInternetHosBinding extends ViewDataBinding {
  @NonNull
  public final InternetFourItemLayoutBinding InternetFour;

  @NonNull
  public final InternetThreeItemLayoutBinding InternetThree;

  @NonNull
  public final InternetTowItemLayoutBinding InternetTow;

  @NonNull
  public final IndicatorView banner3Indicator;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final Banner bannerPager;

  @NonNull
  public final Banner ivBanner;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView recDepartment;

  @NonNull
  public final RecyclerView recDoctor;

  @NonNull
  public final RecyclerView recTreated;

  @NonNull
  public final RecyclerView recentDoctorRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tcRecentDoctor;

  @NonNull
  public final TextView tvAttentionMore;

  @NonNull
  public final TextView tvDeskOther;

  @NonNull
  public final TextView tvDoctorMore;

  @NonNull
  public final TextView tvSearchHos;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatus;

  /**
   * Written only through setInternetHosId in the concrete subclass, so getInternetHosId returns
   * null until that setter has run.
   */
  @Bindable
  protected InternetHosViewModel mInternetHosId;

  /**
   * The parameter order must match the super call in the concrete subclass exactly, because it
   * passes slots from its bindings array positionally and a swap would store the wrong view or
   * fail the cast there.
   */
  public FgInternetHosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InternetFourItemLayoutBinding InternetFour, InternetThreeItemLayoutBinding InternetThree,
      InternetTowItemLayoutBinding InternetTow, IndicatorView banner3Indicator,
      IndicatorView bannerIndicator, Banner bannerPager, Banner ivBanner, LinearLayout llAttention,
      LinearLayout llLoading, RecyclerView recDepartment, RecyclerView recDoctor,
      RecyclerView recTreated, RecyclerView recentDoctorRecycler, SmartRefreshLayout smartRefresh,
      TextView tcRecentDoctor, TextView tvAttentionMore, TextView tvDeskOther,
      TextView tvDoctorMore, TextView tvSearchHos, TextView tvTitle, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InternetFour = InternetFour;
    this.InternetThree = InternetThree;
    this.InternetTow = InternetTow;
    this.banner3Indicator = banner3Indicator;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
    this.ivBanner = ivBanner;
    this.llAttention = llAttention;
    this.llLoading = llLoading;
    this.recDepartment = recDepartment;
    this.recDoctor = recDoctor;
    this.recTreated = recTreated;
    this.recentDoctorRecycler = recentDoctorRecycler;
    this.smartRefresh = smartRefresh;
    this.tcRecentDoctor = tcRecentDoctor;
    this.tvAttentionMore = tvAttentionMore;
    this.tvDeskOther = tvDeskOther;
    this.tvDoctorMore = tvDoctorMore;
    this.tvSearchHos = tvSearchHos;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  /**
   * Implemented by the subclass, which stores the model, marks its dirty bit and schedules a
   * rebind instead of updating views at once.
   */
  public abstract void setInternetHosId(@Nullable InternetHosViewModel internetHosId);

  @Nullable
  public InternetHosViewModel getInternetHosId() {
    return mInternetHosId;
  }

  @NonNull
  public static FgInternetHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one; the overload it reaches
    // inflates fg_internet_hos under the given root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgInternetHosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so layout params from a container are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgInternetHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FgInternetHosBinding>inflateInternal(inflater, R.layout.fg_internet_hos, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FgInternetHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root immediately; root may be null
    // only if attachToRoot is false.
    return ViewDataBinding.<FgInternetHosBinding>inflateInternal(inflater, R.layout.fg_internet_hos, root, attachToRoot, component);
  }

  public static FgInternetHosBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating; the view must come from
    // fg_internet_hos.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgInternetHosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is safe only because the layout id passed is fg_internet_hos, which binds to this
    // class.
    return (FgInternetHosBinding)bind(component, view, R.layout.fg_internet_hos);
  }
}
