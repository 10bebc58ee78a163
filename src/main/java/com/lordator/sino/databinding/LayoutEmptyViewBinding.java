/*
 * Gives typed access to the views of the layout_empty_view resource through the data binding
 * library, holding one final reference for each view that has an ID. The static inflate overloads
 * inflate the layout and create its binding in one call. The bind overloads attach a binding to a
 * view already inflated from the same layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones. Subclasses pass the resolved views
 * to the constructor, so the fields are set once and never change.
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

public abstract class LayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final LinearLayout llBeCurrent;

  @NonNull
  public final LinearLayout llSpecial;

  /**
   * This field holds the layout's root rather than a child, since the subclass below fills it from
   * binding slot 0.
   */
  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final TextView tvCustomerServiceYing;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass shown
   * passes 0.
   */
  public LayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEmpty, LinearLayout llBeCurrent, LinearLayout llSpecial,
      LinearLayout rlEmpty, TextView tvCustomerServiceYing, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.llBeCurrent = llBeCurrent;
    this.llSpecial = llSpecial;
    this.rlEmpty = rlEmpty;
    this.tvCustomerServiceYing = tvCustomerServiceYing;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, and root also supplies the
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, R.layout.layout_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, R.layout.layout_empty_view, null, false, component);
  }

  public static LayoutEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build, and the cast assumes the view was
    // inflated from layout_empty_view.
    return (LayoutEmptyViewBinding)bind(component, view, R.layout.layout_empty_view);
  }
}
