/*
 * Typed handle for layout_rec_view with no view fields of its own; it offers static factories that
 * inflate that layout or wrap an existing root. Overloads without a component supply
 * DataBindingUtil's default component. All paths end in ViewDataBinding, which builds the concrete
 * subclass that also owns the bindings of the included panels.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_rec_view, the list screen of BaseRecFragment: a refreshable list with the
 * loading, error and empty panels over it. BaseRecFragment finds its views by id.
 */
public abstract class LayoutRecViewBinding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count are forwarded, since no views are held here.
   */
  public LayoutRecViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to root; false uses root only for its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecViewBinding>inflateInternal(inflater, R.layout.layout_rec_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutRecViewBinding>inflateInternal(inflater, R.layout.layout_rec_view, null, false, component);
  }

  public static LayoutRecViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_rec_view for the cast to hold.
    return (LayoutRecViewBinding)bind(component, view, R.layout.layout_rec_view);
  }
}
