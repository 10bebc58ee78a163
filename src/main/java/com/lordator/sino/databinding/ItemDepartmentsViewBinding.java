/*
 * Holds typed references to the two id'd views of item_departments_view, an ImageView and a
 * TextView, and provides factories to inflate or bind that layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts
 * hand the layout id to the base class and downcast the binding it returns.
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

public abstract class ItemDepartmentsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the two views the subclass located; the base constructor takes the component, root and
   * field count.
   */
  public ItemDepartmentsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igAvatar = igAvatar;
    this.tvName = tvName;
  }

  /**
   * The view must be the root of item_departments_view, since that id is used for the lookup.
   */
  public static ItemDepartmentsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters, the usual choice for list items.
   */
  @NonNull
  public static ItemDepartmentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepartmentsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the id selects the binding registered for item_departments_view.
    return (ItemDepartmentsViewBinding)bind(component, view, R.layout.item_departments_view);
  }

  @Deprecated
  @NonNull
  public static ItemDepartmentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDepartmentsViewBinding)inflateInternal(inflater, R.layout.item_departments_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepartmentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepartmentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false flag give a detached view without container layout parameters.
    return (ItemDepartmentsViewBinding)inflateInternal(inflater, R.layout.item_departments_view, null, false, component);
  }
}
