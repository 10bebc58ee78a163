/*
 * Declares the four ImageViews of the guide layout as final fields. It offers static inflate
 * overloads that build the tree from R.layout.layout_upset_tool through inflateInternal, and bind
 * overloads that wrap an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for layout_upset_tool, the first-start guide: four pictures shown one after another.
 */
public abstract class LayoutUpsetToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  /**
   * The views arrive in the order image, image2, image3, image4 and are stored once in final
   * fields. _localFieldCount is passed to the library unchanged.
   */
  public LayoutUpsetToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView image2,
      ImageView image3,
      ImageView image4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
  }

  @NonNull
  public static LayoutUpsetToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and continues to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpsetToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters. With true, the new
    // FrameLayout tree is added to it.
    return ViewDataBinding.<LayoutUpsetToolBinding>inflateInternal(inflater, R.layout.layout_upset_tool, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpsetToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpsetToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so nothing is attached and no container layout parameters apply to the
    // root.
    return ViewDataBinding.<LayoutUpsetToolBinding>inflateInternal(inflater, R.layout.layout_upset_tool, null, false, component);
  }

  public static LayoutUpsetToolBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpsetToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the view must belong to this layout.
    return (LayoutUpsetToolBinding)bind(component, view, R.layout.layout_upset_tool);
  }
}
