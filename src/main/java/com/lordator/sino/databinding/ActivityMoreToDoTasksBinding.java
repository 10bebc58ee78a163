package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityMoreToDoTasksBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNewMakeAppointmentLayoutBinding all;

  @NonNull
  public final LayoutNewMakeAppointmentLayoutBinding completed;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutNewMakeAppointmentLayoutBinding toDo;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Stores the views and child bindings that the concrete subclass pulled from the mapped slots.
   * _localFieldCount tells the base class how many fields it should be ready to observe.
   */
  public ActivityMoreToDoTasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNewMakeAppointmentLayoutBinding all,
      LayoutNewMakeAppointmentLayoutBinding completed, ConstraintLayout constraint,
      LinearLayout ll, RecyclerView recycler, LayoutNewMakeAppointmentLayoutBinding toDo,
      ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.completed = completed;
    this.constraint = constraint;
    this.ll = ll;
    this.recycler = recycler;
    this.toDo = toDo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoreToDoTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreToDoTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for placing getRoot() in a view
    // tree.
    return ViewDataBinding.<ActivityMoreToDoTasksBinding>inflateInternal(inflater, R.layout.activity_more_to_do_tasks, null, false, component);
  }

  @NonNull
  public static ActivityMoreToDoTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreToDoTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be given for layout parameters, and attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<ActivityMoreToDoTasksBinding>inflateInternal(inflater, R.layout.activity_more_to_do_tasks, root, attachToRoot, component);
  }

  public static ActivityMoreToDoTasksBinding bind(@NonNull View view) {
    // Uses the default component, and expects a view inflated from activity_more_to_do_tasks.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreToDoTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding, and the cast relies on it being a binding of this
    // type.
    return (ActivityMoreToDoTasksBinding)bind(component, view, R.layout.activity_more_to_do_tasks);
  }
}
