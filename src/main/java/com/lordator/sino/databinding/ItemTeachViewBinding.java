/*
 * Holds the image and the two text views of the item_teach_view layout, and supplies static
 * factories that either inflate that layout or attach to an existing root view. Each factory
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.item_teach_view. ItemTeachViewBindingImpl supplies the views by array slot. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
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
 * Binding for item_teach_view, a health teaching article.
 */
public abstract class ItemTeachViewBinding extends ViewDataBinding {
  /**
   * Comes from slot 1, which ItemTeachViewBindingImpl maps from R.id.ig_image.
   */
  @NonNull
  public final ImageView igImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matters here. tvContent and tvTitle are both TextView, so swapping them in the
   * subclass would compile and put the title and the body in each other's views.
   */
  public ItemTeachViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igImage,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igImage = igImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTeachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated tree is added to root at once.
    return ViewDataBinding.<ItemTeachViewBinding>inflateInternal(inflater, R.layout.item_teach_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeachViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater leaves the root element's layout parameters unresolved.
    return ViewDataBinding.<ItemTeachViewBinding>inflateInternal(inflater, R.layout.item_teach_view, null, false, component);
  }

  public static ItemTeachViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeachViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_teach_view layout.
    return (ItemTeachViewBinding)bind(component, view, R.layout.item_teach_view);
  }
}
