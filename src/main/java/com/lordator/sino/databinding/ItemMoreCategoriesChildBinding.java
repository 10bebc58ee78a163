/*
 * Declares the single tab text of an item_more_categories_child chip and the static inflate and
 * bind overloads that create it. Each overload hands R.layout.item_more_categories_child to
 * ViewDataBinding, which inflates or wraps the view and returns the concrete subclass. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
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
 * Binding for item_more_categories_child, a category chip of the more-categories screen.
 */
public abstract class ItemMoreCategoriesChildBinding extends ViewDataBinding {
  /**
   * The only exposed view; the chip's root LinearLayout is reached through getRoot().
   */
  @NonNull
  public final TextView tvTab;

  public ItemMoreCategoriesChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemMoreCategoriesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // An attachToRoot of true adds the view to root right away; inside a RecyclerView adapter it
    // must stay false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreCategoriesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreCategoriesChildBinding>inflateInternal(inflater, R.layout.item_more_categories_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreCategoriesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreCategoriesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreCategoriesChildBinding>inflateInternal(inflater, R.layout.item_more_categories_child, null, false, component);
  }

  public static ItemMoreCategoriesChildBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from this layout; the binding found for it is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreCategoriesChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreCategoriesChildBinding)bind(component, view, R.layout.item_more_categories_child);
  }
}
