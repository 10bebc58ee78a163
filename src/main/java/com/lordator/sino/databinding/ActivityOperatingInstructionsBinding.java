/*
 * Exposes the views of the operating-instructions layout as typed final fields: seven views and no
 * bindable variable. The inflate and bind overloads all resolve to the library's inflateInternal
 * or bind for activity_operating_instructions. The shorter overloads supply the default binding
 * component. A subclass constructor passes in the located views, and the class holds no state
 * beyond them.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

/**
 * 操作说明
 */
public abstract class ActivityOperatingInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btBindNow;

  @NonNull
  public final TextView btPreviousStep;

  @NonNull
  public final ImageView imageDetails;

  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final View view;

  /**
   * Each argument is stored unchanged; _localFieldCount is passed through so the base class can
   * size its table of observed fields.
   */
  public ActivityOperatingInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btBindNow, TextView btPreviousStep, ImageView imageDetails,
      NestedScrollView llContent, LinearLayout llLoading, ToolbarLayout toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBindNow = btBindNow;
    this.btPreviousStep = btPreviousStep;
    this.imageDetails = imageDetails;
    this.llContent = llContent;
    this.llLoading = llLoading;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, following LayoutInflater rules.
   */
  @NonNull
  public static ActivityOperatingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperatingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperatingInstructionsBinding>inflateInternal(inflater, R.layout.activity_operating_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperatingInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperatingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and lacks parent layout params
    // until it is added.
    return ViewDataBinding.<ActivityOperatingInstructionsBinding>inflateInternal(inflater, R.layout.activity_operating_instructions, null, false, component);
  }

  public static ActivityOperatingInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperatingInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_operating_instructions, since the base
    // bind resolves the binding class from that layout id.
    return (ActivityOperatingInstructionsBinding)bind(component, view, R.layout.activity_operating_instructions);
  }
}
