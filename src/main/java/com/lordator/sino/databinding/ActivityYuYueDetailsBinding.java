/*
 * Holds the typed views for the activity_yu_yue_details layout: buttons, two images, the content
 * and loading containers, the scroll view, the toolbar and a plain View. It declares no bindable
 * variables, so its job is to hand these views to the screen. Each inflate and bind overload ends
 * in inflateInternal or bind with the same layout id. The concrete subclass fills the fields from
 * its bindings array.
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

public abstract class ActivityYuYueDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btBindNow;

  @NonNull
  public final TextView btPreviousStep;

  @NonNull
  public final ImageView imageDetails;

  @NonNull
  public final ImageView imageDetails2;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The subclass's include table places the layout_loading_view layout inside this container.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Typed as plain View, so any widget class in the layout fits this field.
   */
  @NonNull
  public final View view;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes 0
   * because it observes nothing.
   */
  public ActivityYuYueDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBindNow, TextView btPreviousStep, ImageView imageDetails, ImageView imageDetails2,
      LinearLayout llContent, LinearLayout llLoading, NestedScrollView nestedScrollView,
      ToolbarLayout toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBindNow = btBindNow;
    this.btPreviousStep = btPreviousStep;
    this.imageDetails = imageDetails;
    this.imageDetails2 = imageDetails2;
    this.llContent = llContent;
    this.llLoading = llLoading;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.view = view;
  }

  @NonNull
  public static ActivityYuYueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYuYueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYuYueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to root.
    return ViewDataBinding.<ActivityYuYueDetailsBinding>inflateInternal(inflater, R.layout.activity_yu_yue_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYuYueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ActivityYuYueDetailsBinding>inflateInternal(inflater, R.layout.activity_yu_yue_details, null, false, component);
  }

  public static ActivityYuYueDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYuYueDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_yu_yue_details, since the binding class is
    // chosen by that layout id.
    return (ActivityYuYueDetailsBinding)bind(component, view, R.layout.activity_yu_yue_details);
  }
}
