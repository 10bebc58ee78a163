/*
 * Declares typed references to the splash layout's banner, indicator, two images and container,
 * plus the bindable SplashViewModel variable mSplashId. The factories inflate activity_splash or
 * bind an existing view and return a subclass instance. setSplashId is abstract, so storing the
 * view model and reacting to it is left to that subclass.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.SplashViewModel;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView igImg;

  @NonNull
  public final ImageView igImg2;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ConstraintLayout relativeBanner;

  /**
   * Protected so the subclass setter can assign it; getSplashId returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  protected SplashViewModel mSplashId;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * are stored in the order given.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView igImg, ImageView igImg2, IndicatorView indicator,
      ConstraintLayout relativeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.igImg = igImg;
    this.igImg2 = igImg2;
    this.indicator = indicator;
    this.relativeBanner = relativeBanner;
  }

  @Nullable
  public SplashViewModel getSplashId() {
    return mSplashId;
  }

  public abstract void setSplashId(@Nullable SplashViewModel splashId);

  /**
   * Without a component argument, the default component from DataBindingUtil is used.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for layout activity_splash to this class; the view must come from
    // that layout.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
