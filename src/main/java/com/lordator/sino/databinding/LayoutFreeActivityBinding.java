/*
 * Declares the two ImageView references of layout_free_activity and the static ways to obtain its
 * binding. Every inflate overload ends in inflateInternal with that layout id, and bind wraps a
 * view that is already inflated. Overloads without a component fall back to DataBindingUtil's
 * default component. The subclass passes both views in through the constructor, and the final
 * fields keep them fixed.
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

public abstract class LayoutFreeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageActivity;

  @NonNull
  public final ImageView imageClean;

  /**
   * _localFieldCount is the number of observable slots for the base class; the subclass passes 0,
   * so nothing is observed.
   */
  public LayoutFreeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageActivity, ImageView imageClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageActivity = imageActivity;
    this.imageClean = imageClean;
  }

  @NonNull
  public static LayoutFreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is left detached.
    return ViewDataBinding.<LayoutFreeActivityBinding>inflateInternal(inflater, R.layout.layout_free_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFreeActivityBinding>inflateInternal(inflater, R.layout.layout_free_activity, null, false, component);
  }

  public static LayoutFreeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_free_activity, the layout id used for the
    // lookup.
    return (LayoutFreeActivityBinding)bind(component, view, R.layout.layout_free_activity);
  }
}
