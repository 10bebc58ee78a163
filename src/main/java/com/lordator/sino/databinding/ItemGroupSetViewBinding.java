/*
 * Gives item_group_set_view cells typed access to an avatar image and a name text, and supplies
 * the factories that create the binding. The inflate overloads all reach inflateInternal with the
 * item_group_set_view layout id, and those without a component fill in DataBindingUtil's default.
 * The single-argument inflate returns a detached cell. bind wraps an existing view, and the cast
 * assumes that view came from this layout.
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

/**
 * Binding for item_group_set_view, a member cell of the group settings.
 */
public abstract class ItemGroupSetViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * The two views are stored as passed, igAvatar first and then tvName. A concrete subclass must
   * supply them in this order.
   */
  public ItemGroupSetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igAvatar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igAvatar = igAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGroupSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true adds the cell to root. Otherwise root only supplies layout params.
    return ViewDataBinding.<ItemGroupSetViewBinding>inflateInternal(inflater, R.layout.item_group_set_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the cell unattached, with no parent layout params applied.
    return ViewDataBinding.<ItemGroupSetViewBinding>inflateInternal(inflater, R.layout.item_group_set_view, null, false, component);
  }

  public static ItemGroupSetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupSetViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the shared bind create this layout's binding class, which the cast
    // requires.
    return (ItemGroupSetViewBinding)bind(component, view, R.layout.item_group_set_view);
  }
}
