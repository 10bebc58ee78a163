/*
 * Gives typed access to the single RecyclerView of fr_inspect_layout and offers factories that
 * inflate that layout or attach to an existing view. The short overloads add DataBindingUtil's
 * default component and forward to deprecated ones that pass R.layout.fr_inspect_layout to
 * ViewDataBinding. The class is abstract, so the object returned is a subclass such as
 * FrInspectLayoutBindingImpl, which supplies the RecyclerView.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class FrInspectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerContent;

  /**
   * The RecyclerView is stored once in a final field; FrInspectLayoutBindingImpl supplies it from
   * slot 1 of its bindings array.
   */
  public FrInspectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContent = recyclerContent;
  }

  @NonNull
  public static FrInspectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrInspectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, as the two-argument overload below
    // shows, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrInspectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only place the layout id is fixed for inflation; both inflate paths end here or in the
    // overload below.
    return ViewDataBinding.<FrInspectLayoutBinding>inflateInternal(inflater, R.layout.fr_inspect_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrInspectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrInspectLayoutBinding>inflateInternal(inflater, R.layout.fr_inspect_layout, null, false, component);
  }

  public static FrInspectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrInspectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding for the existing view to this layout's binding type.
    return (FrInspectLayoutBinding)bind(component, view, R.layout.fr_inspect_layout);
  }
}
