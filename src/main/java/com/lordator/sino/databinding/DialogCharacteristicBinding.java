/*
 * Declares the data-binding holder for the dialog_characteristic layout, with public final
 * references to an ImageView, a LinearLayout, two RecyclerViews and two TextViews, set once
 * through the constructor. The class is abstract; its static inflate and bind methods delegate to
 * ViewDataBinding, which produces the binding for this layout and returns it cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), while the
 * deprecated overloads take the component explicitly.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class DialogCharacteristicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rcCharacteristic;

  @NonNull
  public final RecyclerView rcCharacteristicRC;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvTabTitle1;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the view
   * arguments are stored as given.
   */
  public DialogCharacteristicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose, LinearLayout llLayout, RecyclerView rcCharacteristic,
      RecyclerView rcCharacteristicRC, TextView tvTabTitle, TextView tvTabTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.llLayout = llLayout;
    this.rcCharacteristic = rcCharacteristic;
    this.rcCharacteristicRC = rcCharacteristicRC;
    this.tvTabTitle = tvTabTitle;
    this.tvTabTitle1 = tvTabTitle1;
  }

  @NonNull
  public static DialogCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_characteristic under root and returns the binding
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<DialogCharacteristicBinding>inflateInternal(inflater, R.layout.dialog_characteristic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCharacteristicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated view unparented.
    return ViewDataBinding.<DialogCharacteristicBinding>inflateInternal(inflater, R.layout.dialog_characteristic, null, false, component);
  }

  public static DialogCharacteristicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCharacteristicBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) resolves the binding for view against this layout id;
    // the cast assumes the view came from dialog_characteristic.
    return (DialogCharacteristicBinding)bind(component, view, R.layout.dialog_characteristic);
  }
}
