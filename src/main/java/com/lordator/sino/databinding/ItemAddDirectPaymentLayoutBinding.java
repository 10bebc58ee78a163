/*
 * Abstract binding for an insurer row: a check box, a name label and a plain view, plus a bindable
 * PatInsurListBean under the variable name deptModelId. A subclass passes the mapped views to the
 * constructor and implements setDeptModelId. getDeptModelId returns whatever that setter last
 * stored in the protected field. The static inflate and bind factories all resolve the subclass
 * for R.layout.item_add_direct_payment_layout, and the undeprecated ones add DataBindingUtil's
 * default component.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.system.model.PatInsurListBean;

/**
 * Binding for item_add_direct_payment_layout, an insurer row with a check box, with the
 * PatInsurListBean variable deptModelId.
 */
public abstract class ItemAddDirectPaymentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelfFunded;

  @NonNull
  public final TextView tvInsurName;

  /**
   * Typed only as View, so code that needs a specific widget class must cast it.
   */
  @NonNull
  public final View view;

  @Bindable
  protected PatInsurListBean mDeptModelId;

  public ItemAddDirectPaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelfFunded,
      TextView tvInsurName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelfFunded = cbSelfFunded;
    this.tvInsurName = tvInsurName;
    this.view = view;
  }

  /**
   * The argument may be null, which getDeptModelId then returns.
   */
  public abstract void setDeptModelId(@Nullable PatInsurListBean deptModelId);

  @Nullable
  public PatInsurListBean getDeptModelId() {
    return mDeptModelId;
  }

  @NonNull
  public static ItemAddDirectPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddDirectPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete subclass, typed as this abstract binding.
    return ViewDataBinding.<ItemAddDirectPaymentLayoutBinding>inflateInternal(inflater, R.layout.item_add_direct_payment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddDirectPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddDirectPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached.
    return ViewDataBinding.<ItemAddDirectPaymentLayoutBinding>inflateInternal(inflater, R.layout.item_add_direct_payment_layout, null, false, component);
  }

  public static ItemAddDirectPaymentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddDirectPaymentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ItemAddDirectPaymentLayoutBinding)bind(component, view, R.layout.item_add_direct_payment_layout);
  }
}
