/*
 * Declares the four views of the expiration reminder layout and the static ways to get a binding
 * for it. Every inflate overload without a component fills in DataBindingUtil's default component
 * and ends in inflateInternal with R.layout.layout_ch_expiration_reminder, while bind wraps a view
 * tree that already exists. The fields are final and set only by the constructor, which the Impl
 * subclass calls with views it has cast out of the mapped array.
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
 * Binding for layout_ch_expiration_reminder, the service expiry reminder.
 */
public abstract class LayoutChExpirationReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final TextView tvContactManager;

  @NonNull
  public final TextView tvPurchaseManagement;

  /**
   * Nothing in this class gives the WebView content; whatever shows the layout decides what it
   * loads.
   */
  @NonNull
  public final WebView webView;

  public LayoutChExpirationReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClean,
      TextView tvContactManager,
      TextView tvPurchaseManagement,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClean = imageClean;
    this.tvContactManager = tvContactManager;
    this.tvPurchaseManagement = tvPurchaseManagement;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static LayoutChExpirationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChExpirationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChExpirationReminderBinding>inflateInternal(inflater, R.layout.layout_ch_expiration_reminder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutChExpirationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChExpirationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChExpirationReminderBinding>inflateInternal(inflater, R.layout.layout_ch_expiration_reminder, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_ch_expiration_reminder; the cast assumes the
   * binding found for it has this type.
   */
  public static LayoutChExpirationReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChExpirationReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChExpirationReminderBinding)bind(component, view, R.layout.layout_ch_expiration_reminder);
  }
}
