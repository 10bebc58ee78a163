/*
 * Holds typed references to the views of the activity_cgmlist layout, so callers can reach them
 * without looking each one up. The abstract class only stores nine final view fields and offers
 * static entry points. bind wraps a view tree that already exists, and each inflate overload
 * builds the tree from the layout and then wraps it. Every shorter overload supplies
 * DataBindingUtil's default component and hands off to a longer one. All paths therefore end in
 * the ViewDataBinding helpers, which return the concrete binding registered for this layout. No
 * bindable variable is declared here, so a binding obtained this way only exposes views.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityCgmlistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvCgmScan;

  @NonNull
  public final TextView tvLookTip;

  @NonNull
  public final TextView tvNearbyDevices;

  @NonNull
  public final TextView tvTip;

  /**
   * Receives views the subclass has already pulled from the mapped tree; _localFieldCount tells
   * the base class how many observable slots to reserve.
   */
  public ActivityCgmlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, LinearLayout llNoData, LinearLayout main, RecyclerView recycler,
      ToolbarLayout toolbar, TextView tvCgmScan, TextView tvLookTip, TextView tvNearbyDevices,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.llNoData = llNoData;
    this.main = main;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvCgmScan = tvCgmScan;
    this.tvLookTip = tvLookTip;
    this.tvNearbyDevices = tvNearbyDevices;
    this.tvTip = tvTip;
  }

  /**
   * Expects a view tree that was inflated from activity_cgmlist, since the cast in the overload
   * below assumes the returned binding belongs to that layout.
   */
  public static ActivityCgmlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCgmlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCgmlistBinding)bind(component, view, R.layout.activity_cgmlist);
  }

  @NonNull
  public static ActivityCgmlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCgmlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCgmlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCgmlistBinding)inflateInternal(inflater, R.layout.activity_cgmlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCgmlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated tree has no parent and is not attached
    // anywhere.
    return (ActivityCgmlistBinding)inflateInternal(inflater, R.layout.activity_cgmlist, null, false, component);
  }
}
