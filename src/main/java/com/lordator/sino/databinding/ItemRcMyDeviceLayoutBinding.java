/*
 * Holds the five views of item_rc_my_device_layout, an icon, a status image and three text views,
 * plus static factories that return a binding for that layout. bind attaches to a view that
 * already exists, while inflate creates the view tree. Each non-deprecated overload supplies the
 * default component from DataBindingUtil and forwards to a deprecated overload that does the work
 * and casts the result.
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

public abstract class ItemRcMyDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView tvBingTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPair;

  /**
   * Fields are assigned in parameter order, which is alphabetical by field name rather than the
   * slot order the subclass reads from its array.
   */
  public ItemRcMyDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ImageView imageStatus, TextView tvBingTime, TextView tvName,
      TextView tvPair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageStatus = imageStatus;
    this.tvBingTime = tvBingTime;
    this.tvName = tvName;
    this.tvPair = tvPair;
  }

  public static ItemRcMyDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcMyDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcMyDeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The single-argument bind forwards here; the component may be null, and the cast throws
    // ClassCastException if the result is another binding type.
    return (ItemRcMyDeviceLayoutBinding)bind(component, view, R.layout.item_rc_my_device_layout);
  }

  @Deprecated
  @NonNull
  public static ItemRcMyDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether inflateInternal adds the inflated view to root, and root may be
    // null.
    return (ItemRcMyDeviceLayoutBinding)inflateInternal(inflater, R.layout.item_rc_my_device_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcMyDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRcMyDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and gets no layout params from
    // a container.
    return (ItemRcMyDeviceLayoutBinding)inflateInternal(inflater, R.layout.item_rc_my_device_layout, null, false, component);
  }
}
