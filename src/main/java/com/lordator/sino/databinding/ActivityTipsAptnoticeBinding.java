/*
 * Declares typed handles to the four text views of the activity_tips_aptnotice layout, which has
 * no bound variables. The static inflate and bind overloads pass through to the data binding
 * library, filling in the default component and, where none is given, a null parent, and return
 * the concrete binding for the layout.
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

public abstract class ActivityTipsAptnoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvTitleHour;

  /**
   * The four views arrive already located in the inflated layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public ActivityTipsAptnoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvNoticeTitle,
      TextView tvTitleHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvTitleHour = tvTitleHour;
  }

  @NonNull
  public static ActivityTipsAptnoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTipsAptnoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTipsAptnoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTipsAptnoticeBinding>inflateInternal(inflater, R.layout.activity_tips_aptnotice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTipsAptnoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTipsAptnoticeBinding>inflateInternal(inflater, R.layout.activity_tips_aptnotice, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating, using the default component.
   */
  public static ActivityTipsAptnoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTipsAptnoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTipsAptnoticeBinding)bind(component, view, R.layout.activity_tips_aptnotice);
  }
}
