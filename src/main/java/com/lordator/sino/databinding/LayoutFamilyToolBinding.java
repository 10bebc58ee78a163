/*
 * Data binding holder for layout_family_tool, with one ImageView, two LinearLayouts and a title
 * TextView as final fields assigned once in the constructor. The inflate overloads create the
 * hierarchy and its binding together. The bind overloads attach to a view already inflated from
 * this layout. The variants without a component argument substitute DataBindingUtil's default
 * component before delegating to the deprecated forms.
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

public abstract class LayoutFamilyToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final LinearLayout llNever;

  @NonNull
  public final LinearLayout llVisitedAt;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * llNever and llVisitedAt share a type, so passing them in the wrong order would compile but
   * bind each field to the other view.
   */
  public LayoutFamilyToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClean, LinearLayout llNever, LinearLayout llVisitedAt, TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClean = imageClean;
    this.llNever = llNever;
    this.llVisitedAt = llVisitedAt;
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static LayoutFamilyToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, and root also supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFamilyToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFamilyToolBinding>inflateInternal(inflater, R.layout.layout_family_tool, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFamilyToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters declared on the layout's top view are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFamilyToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFamilyToolBinding>inflateInternal(inflater, R.layout.layout_family_tool, null, false, component);
  }

  public static LayoutFamilyToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFamilyToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks which binding to build, and the cast assumes the view came from
    // layout_family_tool.
    return (LayoutFamilyToolBinding)bind(component, view, R.layout.layout_family_tool);
  }
}
