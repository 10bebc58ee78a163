/*
 * Gives typed access to a Toolbar and three indicator ImageViews from
 * layout_image_indication_layout, plus static bind and inflate factories. Calls without a
 * component forward with DataBindingUtil's default component to the deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding.bind or inflateInternal and cast the result to
 * this type, so every path yields the binding tied to that layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutImageIndicationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar conToolbar;

  @NonNull
  public final ImageView imgIndication1;

  @NonNull
  public final ImageView imgIndication2;

  @NonNull
  public final ImageView imgIndication3;

  /**
   * Stores the four views resolved by the subclass, while the base call receives the root and the
   * local field count.
   */
  public LayoutImageIndicationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar conToolbar, ImageView imgIndication1,
      ImageView imgIndication2, ImageView imgIndication3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conToolbar = conToolbar;
    this.imgIndication1 = imgIndication1;
    this.imgIndication2 = imgIndication2;
    this.imgIndication3 = imgIndication3;
  }

  /**
   * Binds a view already inflated from this layout and keeps its existing hierarchy.
   */
  public static LayoutImageIndicationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageIndicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The component may be null and is handed unchanged to ViewDataBinding.bind together
   * with the layout id.
   */
  @Deprecated
  public static LayoutImageIndicationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutImageIndicationLayoutBinding)bind(component, view, R.layout.layout_image_indication_layout);
  }

  @Deprecated
  @NonNull
  public static LayoutImageIndicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutImageIndicationLayoutBinding)inflateInternal(inflater, R.layout.layout_image_indication_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageIndicationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, because the parent is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static LayoutImageIndicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutImageIndicationLayoutBinding)inflateInternal(inflater, R.layout.layout_image_indication_layout, null, false, component);
  }
}
