/*
 * Exposes the empty-state image of layout_empty_ch as a typed field and creates or finds the
 * binding through static factories. The inflate overloads build the view tree from the layout
 * resource, and the bind overloads wrap a view that already exists. The component-free overloads
 * look up DataBindingUtil's default component and delegate to the deprecated ones, which call into
 * ViewDataBinding.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_empty_ch, the empty status of the chronic screens.
 */
public abstract class LayoutEmptyChBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the array that LayoutEmptyChBindingImpl maps, which is the view with id
   * imageEmpty.
   */
  @NonNull
  public final ImageView imageEmpty;

  /**
   * No field is declared for the root, so LayoutEmptyChBindingImpl keeps the root itself.
   */
  public LayoutEmptyChBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
  }

  @NonNull
  public static LayoutEmptyChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only returned.
    return ViewDataBinding.<LayoutEmptyChBinding>inflateInternal(inflater, R.layout.layout_empty_ch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyChBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return ViewDataBinding.<LayoutEmptyChBinding>inflateInternal(inflater, R.layout.layout_empty_ch, null, false, component);
  }

  public static LayoutEmptyChBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyChBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_empty_ch tree for the cast to the returned type to
    // succeed.
    return (LayoutEmptyChBinding)bind(component, view, R.layout.layout_empty_ch);
  }
}
