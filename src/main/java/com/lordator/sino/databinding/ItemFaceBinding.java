/*
 * Exposes the single face image view of the item_face layout and provides static bind and inflate
 * factories for it. Each factory passes R.layout.item_face to the base class's bind or
 * inflateInternal and casts the result to this type. The overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads that take one.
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

public abstract class ItemFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView faceImage;

  public ItemFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView faceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceImage = faceImage;
  }

  public static ItemFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_face instead of inflating a new one. The
    // layout id tells the base class which binding to build.
    return (ItemFaceBinding)bind(component, view, R.layout.item_face);
  }

  @Deprecated
  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemFaceBinding)inflateInternal(inflater, R.layout.item_face, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFaceBinding)inflateInternal(inflater, R.layout.item_face, null, false, component);
  }
}
