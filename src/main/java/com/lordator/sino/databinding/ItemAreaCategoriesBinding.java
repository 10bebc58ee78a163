/*
 * Gives typed, final references to a RecyclerView and a TextView inside item_area_categories,
 * which a concrete subclass passes to the constructor once. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_area_categories. The
 * inflate overloads build a new view tree, and the bind overloads wrap a tree that is already
 * inflated. Any overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_area_categories, a letter group of the country/region list.
 */
public abstract class ItemAreaCategoriesBinding extends ViewDataBinding {
  /**
   * Comes from the rec_child view of the layout and, being final, stays the same RecyclerView for
   * the life of the binding.
   */
  @NonNull
  public final RecyclerView recChild;

  @NonNull
  public final TextView tvTitle;

  public ItemAreaCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recChild,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recChild = recChild;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAreaCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout params to the new root; with true the
    // root is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAreaCategoriesBinding>inflateInternal(inflater, R.layout.item_area_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not applied until a caller adds it
    // to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAreaCategoriesBinding>inflateInternal(inflater, R.layout.item_area_categories, null, false, component);
  }

  public static ItemAreaCategoriesBinding bind(@NonNull View view) {
    // view has to be the root of a tree inflated from item_area_categories, because that is the
    // layout id bind receives.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAreaCategoriesBinding)bind(component, view, R.layout.item_area_categories);
  }
}
