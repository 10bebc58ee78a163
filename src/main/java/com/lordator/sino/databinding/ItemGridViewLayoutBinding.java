/*
 * Holds typed references to the two images, the content container and the three text views of
 * item_grid_view_layout. Its static factories inflate the layout or attach to an existing view.
 * Every factory ends in the base class's bind or inflateInternal with
 * R.layout.item_grid_view_layout, and the returned binding is cast to this type. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemGridViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNew;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvChRedMerak;

  @NonNull
  public final TextView tvMenuText;

  @NonNull
  public final TextView tvRedMerak;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass supplies each one
   * from the array slot its id maps to, so reordering these positional parameters requires
   * changing both sides.
   */
  public ItemGridViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageNew, ImageView ivMenuIcon, LinearLayout llContent, TextView tvChRedMerak,
      TextView tvMenuText, TextView tvRedMerak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNew = imageNew;
    this.ivMenuIcon = ivMenuIcon;
    this.llContent = llContent;
    this.tvChRedMerak = tvChRedMerak;
    this.tvMenuText = tvMenuText;
    this.tvRedMerak = tvRedMerak;
  }

  public static ItemGridViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGridViewLayoutBinding)bind(component, view, R.layout.item_grid_view_layout);
  }

  @Deprecated
  @NonNull
  public static ItemGridViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot through unchanged. With attachToRoot true, the
    // inflated view is added to root.
    return (ItemGridViewLayoutBinding)inflateInternal(inflater, R.layout.item_grid_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned view detached, so its layout
    // parameters are not resolved against any container.
    return (ItemGridViewLayoutBinding)inflateInternal(inflater, R.layout.item_grid_view_layout, null, false, component);
  }
}
