/*
 * Exposes an ImageView and a LottieAnimationView from layout_ch_annual_report_layout, and supplies
 * static factories that inflate the layout or wrap an existing root view. All factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.layout_ch_annual_report_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Both fields are final and are set
 * only in the constructor, so code reaches the views after a factory returns the binding.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lordator.sino.R;

/**
 * Binding for layout_ch_annual_report_layout, the annual report pop-up with its animation.
 */
public abstract class LayoutChAnnualReportLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so it refers to the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final ImageView imageClean;

  /**
   * Comes from the Lottie library. The binding only holds the reference and leaves playback to
   * whoever uses it.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  public LayoutChAnnualReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClean,
      LottieAnimationView lottieAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClean = imageClean;
    this.lottieAnimationView = lottieAnimationView;
  }

  @NonNull
  public static LayoutChAnnualReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChAnnualReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<LayoutChAnnualReportLayoutBinding>inflateInternal(inflater, R.layout.layout_ch_annual_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChAnnualReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChAnnualReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not applied.
    return ViewDataBinding.<LayoutChAnnualReportLayoutBinding>inflateInternal(inflater, R.layout.layout_ch_annual_report_layout, null, false, component);
  }

  public static LayoutChAnnualReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChAnnualReportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of layout_ch_annual_report_layout.
    return (LayoutChAnnualReportLayoutBinding)bind(component, view, R.layout.layout_ch_annual_report_layout);
  }
}
