/*
 * Holds the typed views for the activity_yuyue_operating_instructions layout: a Button, a
 * TextView, an ImageView and the ToolbarLayout, with no bindable variables. All the factories end
 * in inflateInternal or bind using this one layout id. Callers always receive the concrete
 * subclass, which fills these fields from its bindings array.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityYuyueOperatingInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btBindNow;

  @NonNull
  public final TextView btPreviousStep;

  @NonNull
  public final ImageView imageDetails;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. The views arrive
   * already cast from the bindings array.
   */
  public ActivityYuyueOperatingInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btBindNow, TextView btPreviousStep, ImageView imageDetails,
      ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBindNow = btBindNow;
    this.btPreviousStep = btPreviousStep;
    this.imageDetails = imageDetails;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityYuyueOperatingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYuyueOperatingInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYuyueOperatingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityYuyueOperatingInstructionsBinding>inflateInternal(inflater, R.layout.activity_yuyue_operating_instructions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYuyueOperatingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without parent layout params.
    return ViewDataBinding.<ActivityYuyueOperatingInstructionsBinding>inflateInternal(inflater, R.layout.activity_yuyue_operating_instructions, null, false, component);
  }

  public static ActivityYuyueOperatingInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYuyueOperatingInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_yuyue_operating_instructions, because
    // bind chooses the class by layout id.
    return (ActivityYuyueOperatingInstructionsBinding)bind(component, view, R.layout.activity_yuyue_operating_instructions);
  }
}
