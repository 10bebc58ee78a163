/*
 * Gives typed access to the toolbar and search text of the activity_outpatient_department layout,
 * with no bindable variables. The inflate and bind overloads fill in the default binding component
 * and delegate to one another. Inflation ends in inflateInternal and binding ends in the library's
 * bind, both with this layout's id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityOutpatientDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Views are stored once as final fields; the concrete subclass passes the views it located in
   * the inflated layout.
   */
  public ActivityOutpatientDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayout toolbar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityOutpatientDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOutpatientDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutpatientDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached.
    return ViewDataBinding.<ActivityOutpatientDepartmentBinding>inflateInternal(inflater, R.layout.activity_outpatient_department, null, false, component);
  }

  public static ActivityOutpatientDepartmentBinding bind(@NonNull View view) {
    // Use on a view already inflated from activity_outpatient_department; the layout id passed on
    // selects which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutpatientDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutpatientDepartmentBinding>inflateInternal(inflater, R.layout.activity_outpatient_department, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityOutpatientDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOutpatientDepartmentBinding)bind(component, view, R.layout.activity_outpatient_department);
  }
}
