/*
 * Declares the four view references of layout_fully_booked and the static ways to obtain its
 * binding. The inflate overloads end in inflateInternal with that layout id, and bind wraps a view
 * that is already inflated. Overloads without a component use DataBindingUtil's default component.
 * The subclass supplies the views through the constructor, and the final fields keep them fixed.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutFullyBookedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBeCurrent;

  @NonNull
  public final LinearLayout llCustomerServiceYing;

  /**
   * Despite its name this field is a LinearLayout; the subclass fills it from slot 0, so it is the
   * layout's root view.
   */
  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount is the number of observable slots the base class keeps; the subclass passes
   * 0.
   */
  public LayoutFullyBookedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBeCurrent, LinearLayout llCustomerServiceYing, LinearLayout rlEmpty,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBeCurrent = llBeCurrent;
    this.llCustomerServiceYing = llCustomerServiceYing;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LayoutFullyBookedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is unattached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFullyBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFullyBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<LayoutFullyBookedBinding>inflateInternal(inflater, R.layout.layout_fully_booked, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFullyBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFullyBookedBinding>inflateInternal(inflater, R.layout.layout_fully_booked, null, false, component);
  }

  public static LayoutFullyBookedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFullyBookedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from layout_fully_booked, the id used for the
    // lookup.
    return (LayoutFullyBookedBinding)bind(component, view, R.layout.layout_fully_booked);
  }
}
