/*
 * Holds the typed view handles for item_sub_apt_sub_date_time_layout: the root LinearLayout and
 * two text views. Every inflate overload reaches inflateInternal with this layout id. Both bind
 * overloads reach the library's bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the three final fields once,
 * through the constructor.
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

/**
 * Binding for item_sub_apt_sub_date_time_layout, a day cell of the appointment calendar.
 */
public abstract class ItemSubAptSubDateTimeLayoutBinding extends ViewDataBinding {
  /**
   * Root of the cell, mapping slot 0.
   */
  @NonNull
  public final LinearLayout llDateTime;

  /**
   * Text with id tv_is_number, mapping slot 2.
   */
  @NonNull
  public final TextView tvIsNumber;

  /**
   * Text with id tv_t_ime, mapping slot 1.
   */
  @NonNull
  public final TextView tvTIme;

  public ItemSubAptSubDateTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDateTime,
      TextView tvIsNumber,
      TextView tvTIme) {
    // The Impl passes 0 local fields, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDateTime = llDateTime;
    this.tvIsNumber = tvIsNumber;
    // Argument order is llDateTime, tvIsNumber, tvTIme; the Impl passes slots 0, 2, 1 to match.
    this.tvTIme = tvTIme;
  }

  @NonNull
  public static ItemSubAptSubDateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubAptSubDateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the cell to root; false uses root only for layout params.
    return ViewDataBinding.<ItemSubAptSubDateTimeLayoutBinding>inflateInternal(inflater, R.layout.item_sub_apt_sub_date_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubAptSubDateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubAptSubDateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved until it is attached.
    return ViewDataBinding.<ItemSubAptSubDateTimeLayoutBinding>inflateInternal(inflater, R.layout.item_sub_apt_sub_date_time_layout, null, false, component);
  }

  public static ItemSubAptSubDateTimeLayoutBinding bind(@NonNull View view) {
    // Supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubAptSubDateTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, creating one if none is stored;
    // the cast relies on the id.
    return (ItemSubAptSubDateTimeLayoutBinding)bind(component, view, R.layout.item_sub_apt_sub_date_time_layout);
  }
}
