/*
 * Exposes the close icon and the list of the classification picker and creates the binding from a
 * LayoutInflater or from an existing view. All overloads end in ViewDataBinding with
 * R.layout.layout_classification_layout. Those without a component parameter substitute
 * DataBindingUtil's default component, and the concrete subclass fills both fields through the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

/**
 * Binding for layout_classification_layout, the classification picker.
 */
public abstract class LayoutClassificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutClassificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil picks the binding class registered for this layout id, and the explicit type
    // argument returns it typed as this class.
    return ViewDataBinding.<LayoutClassificationLayoutBinding>inflateInternal(inflater, R.layout.layout_classification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutClassificationLayoutBinding>inflateInternal(inflater, R.layout.layout_classification_layout, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere, such as a dialog's content, using the default component.
   */
  public static LayoutClassificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClassificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from layout_classification_layout.
    return (LayoutClassificationLayoutBinding)bind(component, view, R.layout.layout_classification_layout);
  }
}
