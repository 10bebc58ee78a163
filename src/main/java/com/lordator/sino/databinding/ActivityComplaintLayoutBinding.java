/*
 * Exposes three views of the activity_complaint_layout screen: a CardView, an EditText and the
 * app's ToolbarLayout. It declares no data variables. Callers get an instance from the static
 * inflate or bind methods, which call inflateInternal or the library's bind with that layout id,
 * using DataBindingUtil's default component when none is given.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityComplaintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvListAdd;

  @NonNull
  public final EditText etFeed;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * The fields are final and set only here, so each instance stays tied to the views of one
   * inflated tree.
   */
  public ActivityComplaintLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvListAdd, EditText etFeed, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvListAdd = cvListAdd;
    this.etFeed = etFeed;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityComplaintLayoutBinding bind(@NonNull View view) {
    // The cast in the overload below relies on view coming from activity_complaint_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityComplaintLayoutBinding>inflateInternal(inflater, R.layout.activity_complaint_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is detached and the caller must add
    // its root view.
    return ViewDataBinding.<ActivityComplaintLayoutBinding>inflateInternal(inflater, R.layout.activity_complaint_layout, null, false, component);
  }

  @Deprecated
  public static ActivityComplaintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplaintLayoutBinding)bind(component, view, R.layout.activity_complaint_layout);
  }
}
