/*
 * Wraps item_insurance_card_view, whose binding exposes no view fields, and provides static
 * factories to inflate it or attach a binding to an inflated root. Every overload ends in
 * ViewDataBinding with R.layout.item_insurance_card_view and fills in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for item_insurance_card_view, the card row of view type 1 in the insurance card list.
 */
public abstract class ItemInsuranceCardViewBinding extends ViewDataBinding {
  /**
   * Takes no view parameters, so callers reach the layout only through getRoot().
   */
  public ItemInsuranceCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInsuranceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemInsuranceCardViewBinding>inflateInternal(inflater, R.layout.item_insurance_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsuranceCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the root is returned unattached.
    return ViewDataBinding.<ItemInsuranceCardViewBinding>inflateInternal(inflater, R.layout.item_insurance_card_view, null, false, component);
  }

  public static ItemInsuranceCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's tag for the lookup to yield an object of this type.
    return (ItemInsuranceCardViewBinding)bind(component, view, R.layout.item_insurance_card_view);
  }
}
