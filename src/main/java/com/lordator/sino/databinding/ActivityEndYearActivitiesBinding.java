/*
 * Gives typed access to the views of the activity_end_year_activities layout: four image views and
 * a ToolbarLayout, held in final fields set once by the constructor. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it. The binding declares no
 * variables, so callers only read the fields after inflating or binding.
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

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityEndYearActivitiesBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes to the base class unchanged; it sizes the base class's table of observed
   * fields, so the concrete binding passes the number of observables it tracks.
   */
  public ActivityEndYearActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull final ImageView imageDownload,
      @NonNull final ImageView imagePY, @NonNull final ImageView imagePYQ,
      @NonNull final ImageView sherImageBack, @NonNull final ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);;
    this.imageDownload = imageDownload;
    this.imagePY = imagePY;
    this.imagePYQ = imagePYQ;
    this.sherImageBack = sherImageBack;
    this.toolbar = toolbar;
  }

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView imagePY;

  @NonNull
  public final ImageView imagePYQ;

  @NonNull
  public final ImageView sherImageBack;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public static ActivityEndYearActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEndYearActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view stays detached
    // until the caller adds it to a container, for example with setContentView.
    return ViewDataBinding.<ActivityEndYearActivitiesBinding>inflateInternal(inflater, R.layout.activity_end_year_activities, null, false, component);
  }

  @NonNull
  public static ActivityEndYearActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEndYearActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; a non-null root also
    // supplies the layout params used for the new view.
    return ViewDataBinding.<ActivityEndYearActivitiesBinding>inflateInternal(inflater, R.layout.activity_end_year_activities, root, attachToRoot, component);
  }

  public static ActivityEndYearActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEndYearActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEndYearActivitiesBinding)bind(component, view, R.layout.activity_end_year_activities);
  }
}
