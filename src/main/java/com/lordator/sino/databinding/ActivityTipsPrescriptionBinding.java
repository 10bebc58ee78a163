/*
 * Holds the four text views of the prescription tip layout and offers the ways to get them:
 * inflate a new tree or bind one already inflated. Every overload ends in the data binding library
 * with R.layout.activity_tips_prescription. The concrete subclass passes the views into the
 * constructor, so the final fields are fixed once built.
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

/**
 * Binding for activity_tips_prescription, the prescription tip with a title, a description and
 * cancel / confirm buttons.
 */
public abstract class ActivityTipsPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvTitleHour;

  /**
   * The views arrive already found by the subclass, in the order cancel, confirm, doctor name,
   * title.
   */
  public ActivityTipsPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvDocName,
      TextView tvTitleHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDocName = tvDocName;
    this.tvTitleHour = tvTitleHour;
  }

  @NonNull
  public static ActivityTipsPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, the same as passing it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTipsPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTipsPrescriptionBinding>inflateInternal(inflater, R.layout.activity_tips_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTipsPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTipsPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityTipsPrescriptionBinding>inflateInternal(inflater, R.layout.activity_tips_prescription, null, false, component);
  }

  public static ActivityTipsPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTipsPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityTipsPrescriptionBinding)bind(component, view, R.layout.activity_tips_prescription);
  }
}
