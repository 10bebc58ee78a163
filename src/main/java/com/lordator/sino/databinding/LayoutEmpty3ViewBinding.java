/*
 * Holds the typed view handles of layout_empty_3_view and the static ways to obtain a binding for
 * it. The inflate overloads create the view tree from the layout resource and bind it, while the
 * bind overloads attach to a view that is already inflated. Each overload without a component
 * fetches DataBindingUtil's default component and passes it to its deprecated twin, which does the
 * actual work.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_empty_3_view, the loading panel of the chronic screens with an animated image.
 */
public abstract class LayoutEmpty3ViewBinding extends ViewDataBinding {
  /**
   * Receives slot 1 of the array mapped by LayoutEmpty3ViewBindingImpl, which is the view with id
   * image_gif.
   */
  @NonNull
  public final ImageView imageGif;

  /**
   * The layout's root, taken from slot 0.
   */
  @NonNull
  public final LinearLayout llLoading;

  /**
   * LayoutEmpty3ViewBindingImpl calls this with the views it has mapped and a local field count of
   * 0, since nothing observable is tracked.
   */
  public LayoutEmpty3ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageGif,
      LinearLayout llLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGif = imageGif;
    this.llLoading = llLoading;
  }

  @NonNull
  public static LayoutEmpty3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmpty3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutEmpty3ViewBinding>inflateInternal(inflater, R.layout.layout_empty_3_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmpty3ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmpty3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is not attached to anything and the caller must add it to a
    // container itself.
    return ViewDataBinding.<LayoutEmpty3ViewBinding>inflateInternal(inflater, R.layout.layout_empty_3_view, null, false, component);
  }

  public static LayoutEmpty3ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmpty3ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the layout id, and the cast assumes that view is the root of
    // layout_empty_3_view.
    return (LayoutEmpty3ViewBinding)bind(component, view, R.layout.layout_empty_3_view);
  }
}
