/*
 * Holds typed references to the four views of the layout_task_item_view layout, with static
 * factories that inflate it or bind an existing view. Overloads lacking a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking form. That form hands
 * the layout id to the ViewDataBinding base and casts the returned binding.
 * LayoutTaskItemViewBindingImpl builds the concrete instance.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutTaskItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageInformation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFillIn;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are ordered by name, not by position in the layout, so the subclass must pass
   * each view to its matching parameter. Each field is then set once.
   */
  public LayoutTaskItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageInformation, TextView tvContent, TextView tvFillIn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageInformation = imageInformation;
    this.tvContent = tvContent;
    this.tvFillIn = tvFillIn;
    this.tvTitle = tvTitle;
  }

  public static LayoutTaskItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting requires view to be the root of a layout_task_item_view tree.
    return (LayoutTaskItemViewBinding)bind(component, view, R.layout.layout_task_item_view);
  }

  @NonNull
  public static LayoutTaskItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached root view.
    return (LayoutTaskItemViewBinding)inflateInternal(inflater, R.layout.layout_task_item_view, null, false, component);
  }

  @NonNull
  public static LayoutTaskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout joins root. If it is false, root contributes
    // only layout parameters.
    return (LayoutTaskItemViewBinding)inflateInternal(inflater, R.layout.layout_task_item_view, root, attachToRoot, component);
  }
}
