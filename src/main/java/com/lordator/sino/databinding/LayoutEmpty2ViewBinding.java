/*
 * Holds the container of the chronic empty panel and its stop-loading text, and creates the
 * binding by inflating R.layout.layout_empty_2_view or by wrapping a view inflated elsewhere. All
 * paths reach ViewDataBinding, and the overloads without a component use DataBindingUtil's default
 * component. The subclass resolved for this layout fills both fields through the constructor.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_empty_2_view, the empty panel of the chronic screens with a button that stops
 * the loading.
 */
public abstract class LayoutEmpty2ViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEmpty2;

  @NonNull
  public final TextView tvBingStopLoading;

  /**
   * Stores the two views found by the subclass; _localFieldCount counts observed fields, and this
   * layout has none.
   */
  public LayoutEmpty2ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlEmpty2,
      TextView tvBingStopLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEmpty2 = rlEmpty2;
    this.tvBingStopLoading = tvBingStopLoading;
  }

  @NonNull
  public static LayoutEmpty2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent gives the root proper layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmpty2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmpty2ViewBinding>inflateInternal(inflater, R.layout.layout_empty_2_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmpty2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmpty2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes are not turned into layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<LayoutEmpty2ViewBinding>inflateInternal(inflater, R.layout.layout_empty_2_view, null, false, component);
  }

  public static LayoutEmpty2ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmpty2ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from layout_empty_2_view.
    return (LayoutEmpty2ViewBinding)bind(component, view, R.layout.layout_empty_2_view);
  }
}
