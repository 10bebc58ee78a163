/*
 * Data binding holder for layout_exclusive_tool, exposing as final fields a ConstraintLayout, a
 * Banner with its IndicatorView, and two ImageViews. The inflate overloads build the layout and
 * its binding in one call. The bind overloads attach to a view already inflated from that layout.
 * Both routes go through ViewDataBinding with R.layout.layout_exclusive_tool. The root view is not
 * one of the fields here.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

public abstract class LayoutExclusiveToolBinding extends ViewDataBinding {
  /**
   * A child container inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Banner and IndicatorView come from the imported pager2banner package, and no pages or
   * indicator links are set up here.
   */
  @NonNull
  public final Banner exclusiveBanner;

  @NonNull
  public final IndicatorView exclusiveIndicator;

  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final ImageView imageIcon;

  /**
   * The parameter order is fixed and must match the subclass call, which passes views by slot
   * index rather than by name.
   */
  public LayoutExclusiveToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Banner exclusiveBanner, IndicatorView exclusiveIndicator,
      ImageView imageClean, ImageView imageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.exclusiveBanner = exclusiveBanner;
    this.exclusiveIndicator = exclusiveIndicator;
    this.imageClean = imageClean;
    this.imageIcon = imageIcon;
  }

  @NonNull
  public static LayoutExclusiveToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExclusiveToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExclusiveToolBinding>inflateInternal(inflater, R.layout.layout_exclusive_tool, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExclusiveToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExclusiveToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view comes back detached.
    return ViewDataBinding.<LayoutExclusiveToolBinding>inflateInternal(inflater, R.layout.layout_exclusive_tool, null, false, component);
  }

  public static LayoutExclusiveToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExclusiveToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is layout_exclusive_tool.
    return (LayoutExclusiveToolBinding)bind(component, view, R.layout.layout_exclusive_tool);
  }
}
