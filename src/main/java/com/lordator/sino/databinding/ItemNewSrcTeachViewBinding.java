/*
 * Exposes typed references to the three views of the item_new_src_teach_view layout (a title, a
 * horizontal scroll container and a label row of type MyAddLinearLayout) and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload hands the layout id to ViewDataBinding's internal
 * inflate or bind helper, so every entry point ends in the same two helpers.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.weight.MyAddLinearLayout;

public abstract class ItemNewSrcTeachViewBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final MyAddLinearLayout llLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that the subclass has already found; _localFieldCount is passed up unchanged
   * and sizes the base class's tracking of observed fields.
   */
  public ItemNewSrcTeachViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizontalScrollView, MyAddLinearLayout llLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollView = horizontalScrollView;
    this.llLabel = llLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNewSrcTeachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewSrcTeachViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewSrcTeachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated tree detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemNewSrcTeachViewBinding>inflateInternal(inflater, R.layout.item_new_src_teach_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewSrcTeachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root as well as being returned
    // inside the binding.
    return ViewDataBinding.<ItemNewSrcTeachViewBinding>inflateInternal(inflater, R.layout.item_new_src_teach_view, root, attachToRoot, component);
  }

  public static ItemNewSrcTeachViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewSrcTeachViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_new_src_teach_view; the layout id tells the
    // base helper which binding to build for it.
    return (ItemNewSrcTeachViewBinding)bind(component, view, R.layout.item_new_src_teach_view);
  }
}
