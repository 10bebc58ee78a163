/*
 * Exposes the single tvTabTitle view of item_layout_classification_layout, plus static factories
 * to inflate that layout or bind an already inflated one. The inflate overloads differ only in
 * parent handling and component. Those without a component pass
 * DataBindingUtil.getDefaultComponent(), and all of them reach ViewDataBinding.inflateInternal
 * with R.layout.item_layout_classification_layout.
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
 * Binding for item_layout_classification_layout, a category chip of the classification dialog.
 */
public abstract class ItemLayoutClassificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  /**
   * tvTabTitle is set once from the view the subclass located and is never reassigned.
   */
  public ItemLayoutClassificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static ItemLayoutClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutClassificationLayoutBinding>inflateInternal(inflater, R.layout.item_layout_classification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the root comes back detached, with no layout parameters
    // derived from a parent.
    return ViewDataBinding.<ItemLayoutClassificationLayoutBinding>inflateInternal(inflater, R.layout.item_layout_classification_layout, null, false, component);
  }

  public static ItemLayoutClassificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutClassificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the given view; the cast expects that view to be
    // this layout's root.
    return (ItemLayoutClassificationLayoutBinding)bind(component, view, R.layout.item_layout_classification_layout);
  }
}
