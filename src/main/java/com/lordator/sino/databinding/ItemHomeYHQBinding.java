/*
 * Keeps final references to the four views of item_home_y_h_q and exposes static inflate and bind
 * factories. All overloads route through ViewDataBinding with R.layout.item_home_y_h_q and
 * substitute DataBindingUtil.getDefaultComponent() when no component is given. The returned object
 * is therefore the concrete binding the library registers for that layout.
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
 * Binding for item_home_y_h_q, a coupon card of the home screen: picture, package name, price
 * and expiry text.
 */
public abstract class ItemHomeYHQBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Fields are assigned once here from the views found by the subclass; _localFieldCount is
   * forwarded for the base class's observable tracking.
   */
  public ItemHomeYHQBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageContent,
      TextView tvExplain,
      TextView tvPrice,
      TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContent = imageContent;
    this.tvExplain = tvExplain;
    this.tvPrice = tvPrice;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ItemHomeYHQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeYHQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeYHQBinding>inflateInternal(inflater, R.layout.item_home_y_h_q, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeYHQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeYHQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemHomeYHQBinding>inflateInternal(inflater, R.layout.item_home_y_h_q, null, false, component);
  }

  public static ItemHomeYHQBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeYHQBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view, then casts the result to this
    // type.
    return (ItemHomeYHQBinding)bind(component, view, R.layout.item_home_y_h_q);
  }
}
