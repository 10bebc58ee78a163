/*
 * Wraps the layout_im_tip_title layout, exposing its single TextView tvContent, and offers bind
 * and inflate factories. Each factory ends in ViewDataBinding.bind or inflateInternal with this
 * layout id and casts the returned binding to this type. Overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class LayoutImTipTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent has already been located by the subclass. This constructor only stores it, next to
   * the root and field count that ViewDataBinding keeps.
   */
  public LayoutImTipTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static LayoutImTipTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated top view, and when attachToRoot is true the view
   * is also added to root.
   */
  @NonNull
  public static LayoutImTipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImTipTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutImTipTitleBinding)bind(component, view, R.layout.layout_im_tip_title);
  }

  @Deprecated
  @NonNull
  public static LayoutImTipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutImTipTitleBinding)inflateInternal(inflater, R.layout.layout_im_tip_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImTipTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImTipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutImTipTitleBinding)inflateInternal(inflater, R.layout.layout_im_tip_title, null, false, component);
  }
}
