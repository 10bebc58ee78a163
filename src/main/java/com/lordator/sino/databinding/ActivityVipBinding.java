/*
 * Gives typed access to the confirm button, toolbar and image view of the activity_vip layout, and
 * holds one bindable VipViewModel variable. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil's default one. The concrete subclass implements setVipId; getVipId only
 * returns the stored field.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.vip.viewModel.VipViewModel;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final Button btConform;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final ImageView vipImages;

  /**
   * Protected so the subclass setter can store it before requesting a rebind; the subclass's
   * executeBindings reads the image URL through it.
   */
  @Bindable
  protected VipViewModel mVipId;

  /**
   * The views arrive already located by the subclass; _localFieldCount goes to the base class as
   * the number of observable slots.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConform, ToolbarLayout toolbar, ImageView vipImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConform = btConform;
    this.toolbar = toolbar;
    this.vipImages = vipImages;
  }

  public abstract void setVipId(@Nullable VipViewModel vipId);

  @Nullable
  public VipViewModel getVipId() {
    return mVipId;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any
    // parent.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the cast narrows it to this layout's binding
    // type.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
