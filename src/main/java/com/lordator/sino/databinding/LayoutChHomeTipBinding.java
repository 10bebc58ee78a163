/*
 * Declares the five text views of the home tip layout and the static ways to get a binding for it.
 * Overloads without a component fill in DataBindingUtil's default component and end in
 * inflateInternal with R.layout.layout_ch_home_tip, while bind wraps a view tree that was already
 * inflated. The constructor is the only place the final fields are set.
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
 * Binding for layout_ch_home_tip, the tip dialog of the chronic home screen.
 */
public abstract class LayoutChHomeTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToLook;

  /**
   * The text views are taken in alphabetical order of field name, not in the order the Impl's slot
   * table lists them, so callers must match arguments by name.
   */
  public LayoutChHomeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClean,
      TextView tvContent,
      TextView tvSubTitle,
      TextView tvTitle,
      TextView tvToLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClean = tvClean;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvToLook = tvToLook;
  }

  /**
   * attachToRoot true adds the inflated root to root; false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutChHomeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChHomeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChHomeTipBinding>inflateInternal(inflater, R.layout.layout_ch_home_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChHomeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChHomeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChHomeTipBinding>inflateInternal(inflater, R.layout.layout_ch_home_tip, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_ch_home_tip; the cast assumes the binding
   * found for it has this type.
   */
  public static LayoutChHomeTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChHomeTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChHomeTipBinding)bind(component, view, R.layout.layout_ch_home_tip);
  }
}
