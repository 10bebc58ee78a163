/*
 * Exposes the views of the rights-holder selection layout as nine final fields and provides static
 * factories that inflate the layout or wrap a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component and delegate to the @Deprecated ones. Those
 * pass R.layout.activity_rights_holder_selection to ViewDataBinding.inflateInternal or bind. The
 * class is abstract; instances come from those factories, and the concrete subclass supplies each
 * view to the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ActivityRightsHolderSelectionBinding extends ViewDataBinding {
  /**
   * Typed as TextView, whatever its name suggests, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btManual;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageAiBack;

  @NonNull
  public final ImageView imageHistory;

  @NonNull
  public final LinearLayout llManual;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Argument order must match what the subclass passes. main and constraint are both
   * ConstraintLayout, so swapping them would compile but fill the wrong fields.
   */
  public ActivityRightsHolderSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btManual, ConstraintLayout constraint, ImageView imageAiBack,
      ImageView imageHistory, LinearLayout llManual, LinearLayout llTitle, ConstraintLayout main,
      TextView tvTime, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btManual = btManual;
    this.constraint = constraint;
    this.imageAiBack = imageAiBack;
    this.imageHistory = imageHistory;
    this.llManual = llManual;
    this.llTitle = llTitle;
    this.main = main;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ActivityRightsHolderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRightsHolderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the inflated view takes layout parameters from it, and attachToRoot
    // decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRightsHolderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRightsHolderSelectionBinding>inflateInternal(inflater, R.layout.activity_rights_holder_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRightsHolderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityRightsHolderSelectionBinding>inflateInternal(inflater, R.layout.activity_rights_holder_selection, null, false, component);
  }

  public static ActivityRightsHolderSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRightsHolderSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind; the layout id selects the
    // binding class built for the view.
    return (ActivityRightsHolderSelectionBinding)bind(component, view, R.layout.activity_rights_holder_selection);
  }
}
