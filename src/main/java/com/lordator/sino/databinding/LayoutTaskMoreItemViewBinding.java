/*
 * Holds typed references to the three text views of the layout_task_more_item_view layout and
 * offers static bind and inflate factories. Each factory without a component takes
 * DataBindingUtil.getDefaultComponent() and calls its component-taking overload. That overload
 * passes the layout id to the ViewDataBinding base and casts the result to this type.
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

public abstract class LayoutTaskMoreItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFillIn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned exactly once, from the views the concrete subclass supplies in
   * parameter order.
   */
  public LayoutTaskMoreItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvFillIn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvFillIn = tvFillIn;
    this.tvTitle = tvTitle;
  }

  public static LayoutTaskMoreItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskMoreItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_task_more_item_view tree.
    return (LayoutTaskMoreItemViewBinding)bind(component, view, R.layout.layout_task_more_item_view);
  }

  @NonNull
  public static LayoutTaskMoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root comes back unattached.
    return (LayoutTaskMoreItemViewBinding)inflateInternal(inflater, R.layout.layout_task_more_item_view, null, false, component);
  }

  @NonNull
  public static LayoutTaskMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only shapes its
    // layout parameters.
    return (LayoutTaskMoreItemViewBinding)inflateInternal(inflater, R.layout.layout_task_more_item_view, root, attachToRoot, component);
  }
}
