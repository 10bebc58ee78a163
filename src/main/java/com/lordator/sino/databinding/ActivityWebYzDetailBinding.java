/*
 * Holds the typed views for the activity_web_yz_detail layout: the share ImageView, the
 * ToolbarLayout and the YouzanBrowser, plus one bindable WebDetailViewModel variable. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with the same layout
 * id. Callers get back a concrete subclass without naming it. That subclass decides how
 * setWebDetailId turns the model into view updates.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.web.viewModel.WebDetailViewModel;
import com.lordator.sino.weight.ToolbarLayout;
import com.youzan.androidsdkx5.YouzanBrowser;

public abstract class ActivityWebYzDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igShare;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final YouzanBrowser webBase;

  /**
   * Written only through the subclass's setWebDetailId. It stays null until a model is set, and
   * getWebDetailId returns it unchanged.
   */
  @Bindable
  protected WebDetailViewModel mWebDetailId;

  public ActivityWebYzDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igShare, ToolbarLayout toolbar, YouzanBrowser webBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igShare = igShare;
    this.toolbar = toolbar;
    this.webBase = webBase;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. This class holds no
   * view-update logic of its own.
   */
  public abstract void setWebDetailId(@Nullable WebDetailViewModel webDetailId);

  @Nullable
  public WebDetailViewModel getWebDetailId() {
    return mWebDetailId;
  }

  @NonNull
  public static ActivityWebYzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component, so a component set as the
    // default applies without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebYzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebYzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebYzDetailBinding>inflateInternal(inflater, R.layout.activity_web_yz_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebYzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityWebYzDetailBinding>inflateInternal(inflater, R.layout.activity_web_yz_detail, null, false, component);
  }

  public static ActivityWebYzDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebYzDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_web_yz_detail, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (ActivityWebYzDetailBinding)bind(component, view, R.layout.activity_web_yz_detail);
  }
}
