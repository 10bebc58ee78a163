/*
 * Wraps the layout_cgm_look_tip_layout view tree without exposing any child views as fields. The
 * static factories either inflate the layout through ViewDataBinding.inflateInternal or wrap an
 * existing root through ViewDataBinding.bind, both keyed by R.layout.layout_cgm_look_tip_layout.
 * Callers reach the tree through getRoot.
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
 * Binding for layout_cgm_look_tip_layout, the CGM viewing tip.
 */
public abstract class LayoutCgmLookTipLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is 0 when it comes from LayoutCgmLookTipLayoutBindingImpl, which watches no
   * observable fields.
   */
  public LayoutCgmLookTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCgmLookTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCgmLookTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once; false leaves adding it to the
    // caller.
    return ViewDataBinding.<LayoutCgmLookTipLayoutBinding>inflateInternal(inflater, R.layout.layout_cgm_look_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCgmLookTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCgmLookTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root element's layout parameters are not resolved.
    return ViewDataBinding.<LayoutCgmLookTipLayoutBinding>inflateInternal(inflater, R.layout.layout_cgm_look_tip_layout, null, false, component);
  }

  public static LayoutCgmLookTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCgmLookTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of layout_cgm_look_tip_layout.
    return (LayoutCgmLookTipLayoutBinding)bind(component, view, R.layout.layout_cgm_look_tip_layout);
  }
}
