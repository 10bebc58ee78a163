/*
 * Gives typed access to four views of rc_my_item_layout: the ImageView imageJF, the LinearLayouts
 * llBg and llJf, and the TextView tvJf. Its inflate and bind overloads all go through
 * ViewDataBinding with the layout id, and they use DataBindingUtil.getDefaultComponent() when no
 * component is passed. The library supplies the concrete binding, which locates the views and
 * passes them to this constructor, so the fields are set once and stay final.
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

import com.lordator.sino.R;

public abstract class RcMyItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageJF;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llJf;

  @NonNull
  public final TextView tvJf;

  /**
   * llBg and llJf share the LinearLayout type, so only argument order tells them apart. A swapped
   * call compiles but cross-wires the fields.
   */
  public RcMyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageJF, LinearLayout llBg, LinearLayout llJf, TextView tvJf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageJF = imageJF;
    this.llBg = llBg;
    this.llJf = llJf;
    this.tvJf = tvJf;
  }

  @NonNull
  public static RcMyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root. Even when not attached, root supplies
    // the layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcMyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the inflated tree.
    return ViewDataBinding.<RcMyItemLayoutBinding>inflateInternal(inflater, R.layout.rc_my_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RcMyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcMyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not applied until
    // the caller adds the view to a parent.
    return ViewDataBinding.<RcMyItemLayoutBinding>inflateInternal(inflater, R.layout.rc_my_item_layout, null, false, component);
  }

  public static RcMyItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcMyItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds, so the cast holds only for a
    // view from rc_my_item_layout.
    return (RcMyItemLayoutBinding)bind(component, view, R.layout.rc_my_item_layout);
  }
}
