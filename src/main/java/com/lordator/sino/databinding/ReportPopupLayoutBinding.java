/*
 * Holds the two text views of report_popup_layout and provides the ways to obtain a binding for
 * it. Every inflate overload ends in inflateInternal with R.layout.report_popup_layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and overloads without a
 * parent pass null and false, so the view comes back unattached. bind wraps a view that was
 * already inflated from that layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for report_popup_layout, the report type pop-up of the AI screen.
 */
public abstract class ReportPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvYN;

  @NonNull
  public final TextView tvYW;

  public ReportPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvYN,
      TextView tvYW) {
    // The views are stored in the order given, so the first TextView argument becomes tvYN and the
    // second becomes tvYW.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYN = tvYN;
    this.tvYW = tvYW;
  }

  @NonNull
  public static ReportPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportPopupLayoutBinding>inflateInternal(inflater, R.layout.report_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReportPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportPopupLayoutBinding>inflateInternal(inflater, R.layout.report_popup_layout, null, false, component);
  }

  public static ReportPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the binder found for the view must be the one for
    // report_popup_layout.
    return (ReportPopupLayoutBinding)bind(component, view, R.layout.report_popup_layout);
  }
}
