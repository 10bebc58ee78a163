/*
 * Declares the binding for the text-detail layout, exposing its toolbar and a text view, with
 * static inflate and bind methods for R.layout.activity_txt_detail. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal or bind on ViewDataBinding.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityTxtDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvTxt;

  /**
   * Stores views the implementation has already cast from its mapped bindings array.
   */
  public ActivityTxtDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayout toolbar, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ActivityTxtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTxtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTxtDetailBinding>inflateInternal(inflater, R.layout.activity_txt_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTxtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTxtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityTxtDetailBinding>inflateInternal(inflater, R.layout.activity_txt_detail, null, false, component);
  }

  public static ActivityTxtDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTxtDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast relies on the view coming from activity_txt_detail.
    return (ActivityTxtDetailBinding)bind(component, view, R.layout.activity_txt_detail);
  }
}
