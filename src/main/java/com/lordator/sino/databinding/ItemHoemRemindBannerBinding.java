/*
 * Declares the binding for item_hoem_remind_banner: an avatar ImageView and four TextViews, all
 * public and final, plus factories to obtain it. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those give the layout id to
 * inflateInternal, which inflates the layout and returns the concrete binding. bind wraps an
 * already inflated view. Callers write to the fields; the binding itself sets no text.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for item_hoem_remind_banner, a reminder card of the home banner.
 */
public abstract class ItemHoemRemindBannerBinding extends ViewDataBinding {
  /**
   * ImageView for ig_me_avatar.
   */
  @NonNull
  public final ImageView igMeAvatar;

  /**
   * TextView for tv_avatar, held separately from the igMeAvatar ImageView.
   */
  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvRemindContent;

  @NonNull
  public final TextView tvRemindTitle;

  @NonNull
  public final TextView tvToAppointment;

  /**
   * Parameters follow name order, not slot order: tvRemindContent comes before tvRemindTitle even
   * though title has the lower slot, so a subclass must pass them in this order.
   */
  public ItemHoemRemindBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igMeAvatar,
      TextView tvAvatar,
      TextView tvRemindContent,
      TextView tvRemindTitle,
      TextView tvToAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igMeAvatar = igMeAvatar;
    this.tvAvatar = tvAvatar;
    this.tvRemindContent = tvRemindContent;
    this.tvRemindTitle = tvRemindTitle;
    // All five references are final and fixed from here on.
    this.tvToAppointment = tvToAppointment;
  }

  @NonNull
  public static ItemHoemRemindBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHoemRemindBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<ItemHoemRemindBannerBinding>inflateInternal(inflater, R.layout.item_hoem_remind_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHoemRemindBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHoemRemindBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back detached.
    return ViewDataBinding.<ItemHoemRemindBannerBinding>inflateInternal(inflater, R.layout.item_hoem_remind_banner, null, false, component);
  }

  public static ItemHoemRemindBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHoemRemindBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_hoem_remind_banner.
    return (ItemHoemRemindBannerBinding)bind(component, view, R.layout.item_hoem_remind_banner);
  }
}
