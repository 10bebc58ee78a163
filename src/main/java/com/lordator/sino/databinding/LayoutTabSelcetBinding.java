/*
 * Holds typed references to the three views of the layout_tab_selcet layout and provides static
 * factories to inflate it or bind an existing view. Each overload without a component looks up
 * DataBindingUtil.getDefaultComponent() and delegates to its component-taking counterpart. That
 * counterpart passes the layout id to the ViewDataBinding base and casts the result. The concrete
 * instance comes from LayoutTabSelcetBindingImpl.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutTabSelcetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCursor;

  /**
   * In LayoutTabSelcetBindingImpl this field is read from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final LinearLayout llMyData;

  @NonNull
  public final TextView tvTabContent;

  /**
   * Each field is set once, here, from views the subclass extracted from the mapped array.
   */
  public LayoutTabSelcetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCursor, LinearLayout llMyData, TextView tvTabContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCursor = imageCursor;
    this.llMyData = llMyData;
    this.tvTabContent = tvTabContent;
  }

  public static LayoutTabSelcetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabSelcetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a layout_tab_selcet tree.
    return (LayoutTabSelcetBinding)bind(component, view, R.layout.layout_tab_selcet);
  }

  @NonNull
  public static LayoutTabSelcetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabSelcetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return (LayoutTabSelcetBinding)inflateInternal(inflater, R.layout.layout_tab_selcet, null, false, component);
  }

  @NonNull
  public static LayoutTabSelcetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabSelcetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutTabSelcetBinding)inflateInternal(inflater, R.layout.layout_tab_selcet, root, attachToRoot, component);
  }
}
