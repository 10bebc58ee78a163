/*
 * Declares the typed holder for the message screen layout, with its title bar, title text and
 * status view. Every inflate and bind overload goes to the single layout resource so the framework
 * can build the concrete binding. Overloads without a component fill in the default component from
 * DataBindingUtil, and inflate without a parent passes a null parent with attachToParent false.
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

public abstract class ActivityNewMesaageBinding extends ViewDataBinding {
  /**
   * Receives views already located and cast by the subclass; _localFieldCount tells the base class
   * how many observed fields it tracks.
   */
  public ActivityNewMesaageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitleView, TextView tvTitle, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleView = llTitleView;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public final LinearLayout llTitleView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatus;

  @NonNull
  public static ActivityNewMesaageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMesaageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the framework returning a binding of this type for this layout resource.
    return (ActivityNewMesaageBinding)ViewDataBinding.<ActivityNewMesaageBinding>inflateInternal(inflater, R.layout.activity_new_mesaage, null, false, component);
  }

  @NonNull
  public static ActivityNewMesaageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMesaageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityNewMesaageBinding)ViewDataBinding.<ActivityNewMesaageBinding>inflateInternal(inflater, R.layout.activity_new_mesaage, parent, attachToParent, component);
  }

  public static ActivityNewMesaageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMesaageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewMesaageBinding)bind(component, view, R.layout.activity_new_mesaage);
  }
}
