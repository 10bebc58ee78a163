/*
 * Holds the title, content area, tip text, button and close icon of the related-person explanation
 * dialog. It creates the binding either by inflating R.layout.layout_correlation_description or by
 * wrapping an existing view. Each overload that lacks a component fills in DataBindingUtil's
 * default and delegates to its deprecated twin, which calls ViewDataBinding directly. The subclass
 * mapped to this layout then receives the five views in the constructor.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_correlation_description, the explanation dialog of a related-person setting.
 */
public abstract class LayoutCorrelationDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btManual;

  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final LinearLayout llContentSub;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvTitleTipName;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order; the
   * subclass passes slots 4, 5, 2, 3 and 1 to line them up.
   */
  public LayoutCorrelationDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btManual,
      ImageView imageCleaner,
      LinearLayout llContentSub,
      TextView tvContentTip,
      TextView tvTitleTipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btManual = btManual;
    this.imageCleaner = imageCleaner;
    this.llContentSub = llContentSub;
    this.tvContentTip = tvContentTip;
    this.tvTitleTipName = tvTitleTipName;
  }

  @NonNull
  public static LayoutCorrelationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCorrelationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this class without a cast at the call
    // site.
    return ViewDataBinding.<LayoutCorrelationDescriptionBinding>inflateInternal(inflater, R.layout.layout_correlation_description, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCorrelationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCorrelationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCorrelationDescriptionBinding>inflateInternal(inflater, R.layout.layout_correlation_description, null, false, component);
  }

  public static LayoutCorrelationDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCorrelationDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from this layout.
    return (LayoutCorrelationDescriptionBinding)bind(component, view, R.layout.layout_correlation_description);
  }
}
