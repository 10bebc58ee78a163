/*
 * Declares typed handles to the views of the activity_teach_search layout and a slot for a
 * TeachSearchViewModel, leaving the binding logic to a subclass. Every static inflate and bind
 * overload ends in the data binding library, which inflates or maps the layout and returns the
 * concrete binding. The shorter overloads only fill in the default binding component and, for
 * inflate, a null parent.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.TeachSearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTeachSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igClear;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView recData;

  @NonNull
  public final RecyclerView recHistory;

  @NonNull
  public final EditText search;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCancel;

  /**
   * Holds the model stored by setTeachSearchId and returned by getTeachSearchId; it stays null
   * until a model is set.
   */
  @Bindable
  protected TeachSearchViewModel mTeachSearchId;

  /**
   * Receives views already located in the inflated layout and keeps them in the final fields;
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
   * register.
   */
  public ActivityTeachSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igClear, LinearLayout llBar, LinearLayout llHistory, RecyclerView recData,
      RecyclerView recHistory, EditText search, SmartRefreshLayout smartRefresh, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igClear = igClear;
    this.llBar = llBar;
    this.llHistory = llHistory;
    this.recData = recData;
    this.recHistory = recHistory;
    this.search = search;
    this.smartRefresh = smartRefresh;
    this.tvCancel = tvCancel;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind so the views pick up its
   * values.
   */
  public abstract void setTeachSearchId(@Nullable TeachSearchViewModel teachSearchId);

  @Nullable
  public TeachSearchViewModel getTeachSearchId() {
    return mTeachSearchId;
  }

  @NonNull
  public static ActivityTeachSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeachSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeachSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_teach_search into root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTeachSearchBinding>inflateInternal(inflater, R.layout.activity_teach_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTeachSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeachSearchBinding>inflateInternal(inflater, R.layout.activity_teach_search, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityTeachSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeachSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeachSearchBinding)bind(component, view, R.layout.activity_teach_search);
  }
}
