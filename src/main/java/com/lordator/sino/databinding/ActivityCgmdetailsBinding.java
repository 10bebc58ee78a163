/*
 * Holds typed references to the views of the activity_cgmdetails layout: a bind-now button, a
 * details image, a toolbar and a plain View. The inflate and bind overloads all give
 * R.layout.activity_cgmdetails to ViewDataBinding helpers, and those helpers produce the concrete
 * binding. Forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityCgmdetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btBindNow;

  @NonNull
  public final ImageView imageDetails;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final View view;

  /**
   * Keeps the located views in final fields after passing the binding component, root and local
   * field count to ViewDataBinding.
   */
  public ActivityCgmdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBindNow, ImageView imageDetails, ToolbarLayout toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBindNow = btBindNow;
    this.imageDetails = imageDetails;
    this.toolbar = toolbar;
    // view is typed as a plain View, so only View methods are available on it without a cast.
    this.view = view;
  }

  @NonNull
  public static ActivityCgmdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the tree comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgmdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCgmdetailsBinding>inflateInternal(inflater, R.layout.activity_cgmdetails, null, false, component);
  }

  @NonNull
  public static ActivityCgmdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgmdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCgmdetailsBinding>inflateInternal(inflater, R.layout.activity_cgmdetails, root, attachToRoot, component);
  }

  public static ActivityCgmdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCgmdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast then expects view to
    // come from activity_cgmdetails.
    return (ActivityCgmdetailsBinding)bind(component, view, R.layout.activity_cgmdetails);
  }
}
