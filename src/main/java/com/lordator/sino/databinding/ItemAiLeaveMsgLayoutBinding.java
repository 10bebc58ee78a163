/*
 * Exposes a picture cell's content image, its delete image and the nested binding of its loading
 * overlay, plus the static ways to build or attach the binding. loading is itself a binding, so
 * the overlay's views are reached through it. Inflate calls go through
 * ViewDataBinding.inflateInternal with item_ai_leave_msg_layout, and bind goes through
 * ViewDataBinding.bind.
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

import com.lordator.sino.R;

/**
 * Binding for item_ai_leave_msg_layout, a picture of the AI message form with its delete button and
 * upload overlay.
 */
public abstract class ItemAiLeaveMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final IcUpdataLoadingLayoutBinding loading;

  /**
   * loading arrives already built by the subclass from the included layout, and this class only
   * stores it.
   */
  public ItemAiLeaveMsgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClean,
      ImageView imageContent,
      IcUpdataLoadingLayoutBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClean = imageClean;
    this.imageContent = imageContent;
    this.loading = loading;
  }

  @NonNull
  public static ItemAiLeaveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiLeaveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiLeaveMsgLayoutBinding>inflateInternal(inflater, R.layout.item_ai_leave_msg_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiLeaveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiLeaveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the cell detached for the caller to add.
    return ViewDataBinding.<ItemAiLeaveMsgLayoutBinding>inflateInternal(inflater, R.layout.item_ai_leave_msg_layout, null, false, component);
  }

  public static ItemAiLeaveMsgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiLeaveMsgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_ai_leave_msg_layout.
    return (ItemAiLeaveMsgLayoutBinding)bind(component, view, R.layout.item_ai_leave_msg_layout);
  }
}
