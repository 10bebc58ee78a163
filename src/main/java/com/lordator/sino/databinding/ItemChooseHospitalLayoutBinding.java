/*
 * Gives item_choose_hospital_layout rows typed access to their ConstraintLayout, a LinearLayout
 * and three text views, and supplies the factory methods. The inflate overloads all call
 * inflateInternal with this layout's id, and those without a component use DataBindingUtil's
 * default. The one-argument form returns a detached row. bind casts the binding built for an
 * existing view of this layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for item_choose_hospital_layout, a hospital of the choose-hospital list.
 */
public abstract class ItemChooseHospitalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvAddressKm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDayOpen;

  /**
   * The concrete subclass passes the layout's root as constraint, so in this layout constraint and
   * getRoot() refer to the same view.
   */
  public ItemChooseHospitalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint,
      LinearLayout llLocation,
      TextView tvAddressKm,
      TextView tvTitle,
      TextView tvToDayOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.llLocation = llLocation;
    this.tvAddressKm = tvAddressKm;
    this.tvTitle = tvTitle;
    this.tvToDayOpen = tvToDayOpen;
  }

  @NonNull
  public static ItemChooseHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true adds the row to root. Otherwise root only lends layout params.
    return ViewDataBinding.<ItemChooseHospitalLayoutBinding>inflateInternal(inflater, R.layout.item_choose_hospital_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemChooseHospitalLayoutBinding>inflateInternal(inflater, R.layout.item_choose_hospital_layout, null, false, component);
  }

  public static ItemChooseHospitalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseHospitalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class bind creates, which the cast depends on.
    return (ItemChooseHospitalLayoutBinding)bind(component, view, R.layout.item_choose_hospital_layout);
  }
}
