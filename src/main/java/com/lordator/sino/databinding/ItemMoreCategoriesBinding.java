/*
 * Declares the title text and nested RecyclerView of one item_more_categories group, plus the
 * static inflate and bind entry points that produce it. All of them pass
 * R.layout.item_more_categories to ViewDataBinding, which builds or wraps the views and returns
 * the concrete subclass. The no-component overloads forward DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

/**
 * Binding for item_more_categories, a category group of the more-categories screen.
 */
public abstract class ItemMoreCategoriesBinding extends ViewDataBinding {
  /**
   * A nested list inside each group row. Nothing here gives it a layout manager or adapter, so the
   * caller must before it shows anything.
   */
  @NonNull
  public final RecyclerView recChild;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already found, in the order recChild then tvTitle, and the subclass must keep
   * that order.
   */
  public ItemMoreCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recChild,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recChild = recChild;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreCategoriesBinding>inflateInternal(inflater, R.layout.item_more_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the XML root's layout_ attributes have no parent to
    // build params from.
    return ViewDataBinding.<ItemMoreCategoriesBinding>inflateInternal(inflater, R.layout.item_more_categories, null, false, component);
  }

  public static ItemMoreCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreCategoriesBinding)bind(component, view, R.layout.item_more_categories);
  }
}
