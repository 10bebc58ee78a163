/*
 * Exposes the two department-name text views of layout_simplified_tow as fields. Its static
 * factories either inflate that layout or bind to a view already built from it. Overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overload that
 * takes one, which narrows the library's result to this type.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutSimplifiedTowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeptName1;

  @NonNull
  public final TextView tvDeptName2;

  /**
   * Only stores the two views; the superclass receives the component, the root and the count of
   * observable fields.
   */
  public LayoutSimplifiedTowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeptName1, TextView tvDeptName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeptName1 = tvDeptName1;
    this.tvDeptName2 = tvDeptName2;
  }

  public static LayoutSimplifiedTowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimplifiedTowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout_simplified_tow resource id and casts the returned
    // ViewDataBinding to this class.
    return (LayoutSimplifiedTowBinding)bind(component, view, R.layout.layout_simplified_tow);
  }

  @NonNull
  public static LayoutSimplifiedTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSimplifiedTowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSimplifiedTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added under root; otherwise root at most
    // supplies layout parameters.
    return (LayoutSimplifiedTowBinding)inflateInternal(inflater, R.layout.layout_simplified_tow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSimplifiedTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is detached.
    return (LayoutSimplifiedTowBinding)inflateInternal(inflater, R.layout.layout_simplified_tow, null, false, component);
  }
}
