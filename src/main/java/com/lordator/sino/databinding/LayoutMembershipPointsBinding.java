/*
 * Binds the layout_membership_points resource to a data-binding object that exposes three views: a
 * clear image, a title text and a WebView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The callers fill in the default binding
 * component when none is given, and the short forms pass no parent and no attachment. The bind
 * overloads wrap a view that is already inflated from this layout. The concrete subclass finds the
 * views and passes them to the constructor, which keeps them in final fields.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * 积分商城 积分详情，文本布局
 */
public abstract class LayoutMembershipPointsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed fields and goes to ViewDataBinding unchanged; the
   * three views must already be found in the inflated tree.
   */
  public LayoutMembershipPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClean, TextView tvTitleName, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClean = imageClean;
    this.tvTitleName = tvTitleName;
    this.webView = webView;
  }

  @NonNull
  public static LayoutMembershipPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMembershipPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMembershipPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_membership_points, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMembershipPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and gets no layout
    // params from a parent until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_membership_points, null, false, component);
  }

  public static LayoutMembershipPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMembershipPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks the binding up by this layout id, so the view passed in must be
    // the root of layout_membership_points.
    return (LayoutMembershipPointsBinding)bind(component, view, R.layout.layout_membership_points);
  }
}
