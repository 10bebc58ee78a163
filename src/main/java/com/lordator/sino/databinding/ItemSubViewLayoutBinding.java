/*
 * Holds the six identified views of item_sub_view_layout: two images, a LinearLayout and three
 * TextViews. It builds the binding either by inflating that layout or by attaching to a view tree
 * already inflated from it. Inflate overloads converge on ViewDataBinding.inflateInternal with the
 * layout resource, and bind overloads converge on ViewDataBinding.bind. The non-deprecated
 * versions fill in DataBindingUtil.getDefaultComponent(). The final view fields are assigned once,
 * by the constructor that ItemSubViewLayoutBindingImpl calls.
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

public abstract class ItemSubViewLayoutBinding extends ViewDataBinding {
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
   * Field names are camel-case forms of the layout ids, as the Impl's mapping table shows. For
   * example, ivMenuIcon holds the view with id iv_menu_icon, and llContent holds ll_Content.
   */
  public ItemSubViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ItemSubViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives the inflated view no parent layout parameters, and attachToRoot is then
    // ignored.
    return ViewDataBinding.<ItemSubViewLayoutBinding>inflateInternal(inflater, R.layout.item_sub_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubViewLayoutBinding>inflateInternal(inflater, R.layout.item_sub_view_layout, null, false, component);
  }

  /**
   * Uses the default component. The view passed in must be the root of a tree inflated from
   * item_sub_view_layout for the cast in the overload to succeed.
   */
  public static ItemSubViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubViewLayoutBinding)bind(component, view, R.layout.item_sub_view_layout);
  }
}
