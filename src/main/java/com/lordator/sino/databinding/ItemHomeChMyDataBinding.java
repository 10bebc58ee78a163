/*
 * Declares the binding for item_home_ch_my_data, exposing three LinearLayouts and seven TextViews
 * as public final fields, with static ways to obtain it. The inflate overloads without a component
 * fill in DataBindingUtil's default component and call the deprecated overloads. Those pass
 * R.layout.item_home_ch_my_data to inflateInternal, which builds the concrete binding. bind wraps
 * a view that was already inflated. Values and visibility of these views are set by the caller;
 * the binding itself writes nothing to them.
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
 * Binding for item_home_ch_my_data, a health data card of the home screen.
 */
public abstract class ItemHomeChMyDataBinding extends ViewDataBinding {
  /**
   * Layout for ll_authorization; its slot is 9.
   */
  @NonNull
  public final LinearLayout llAuthorization;

  /**
   * Layout for ll_btooue; its slot is 3.
   */
  @NonNull
  public final LinearLayout llBtooue;

  /**
   * Layout for ll_low_pressure; its slot is 6.
   */
  @NonNull
  public final LinearLayout llLowPressure;

  @NonNull
  public final TextView tvAut;

  @NonNull
  public final TextView tvCunt;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvDetectionTime;

  /**
   * tvValue, tvValue2 and tvValueHeart are three separate TextViews, in slots 4, 7 and 5.
   */
  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValueHeart;

  /**
   * Parameters run in name order, the three layouts first and then the seven TextViews, which does
   * not match slot order; a subclass must follow this list, not the id table.
   */
  public ItemHomeChMyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAuthorization,
      LinearLayout llBtooue,
      LinearLayout llLowPressure,
      TextView tvAut,
      TextView tvCunt,
      TextView tvDataName,
      TextView tvDetectionTime,
      TextView tvValue,
      TextView tvValue2,
      TextView tvValueHeart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAuthorization = llAuthorization;
    this.llBtooue = llBtooue;
    this.llLowPressure = llLowPressure;
    this.tvAut = tvAut;
    this.tvCunt = tvCunt;
    this.tvDataName = tvDataName;
    this.tvDetectionTime = tvDetectionTime;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
    // All ten references are final and fixed once this constructor returns.
    this.tvValueHeart = tvValueHeart;
  }

  @NonNull
  public static ItemHomeChMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only provides layout
    // params.
    return ViewDataBinding.<ItemHomeChMyDataBinding>inflateInternal(inflater, R.layout.item_home_ch_my_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeChMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached.
    return ViewDataBinding.<ItemHomeChMyDataBinding>inflateInternal(inflater, R.layout.item_home_ch_my_data, null, false, component);
  }

  public static ItemHomeChMyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeChMyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_home_ch_my_data.
    return (ItemHomeChMyDataBinding)bind(component, view, R.layout.item_home_ch_my_data);
  }
}
