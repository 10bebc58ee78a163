/*
 * Declares the typed holder for the teaching-search layout: eight views (search box, clear icon,
 * cancel text, history and result lists, refresh layout and two containers) plus one bindable
 * NewTeachSearchViewModel field. The static inflate and bind overloads all go to the same layout
 * resource and use the default component when none is given. The concrete subclass decides how
 * setting the view model marks bindings dirty, so the setter is abstract while the getter simply
 * reads the field.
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
import com.lordator.sino.ui.main.viewModel.NewTeachSearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNewTeachSearchBinding extends ViewDataBinding {
  /**
   * Views arrive already cast from the subclass's slot array, in this parameter order.
   */
  public ActivityNewTeachSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView igClear, LinearLayout llBar, LinearLayout llHistory,
      RecyclerView recData, RecyclerView recHistory, EditText search,
      SmartRefreshLayout smartRefresh, TextView tvCancel) {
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
   * Protected so the subclass setter can write it directly; null is allowed, and the subclass then
   * reads no LiveData from it.
   */
  @Bindable
  protected NewTeachSearchViewModel mNewTeachSearchId;

  @NonNull
  public static ActivityNewTeachSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewTeachSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a detached root that the caller has to place
    // itself.
    return (ActivityNewTeachSearchBinding)ViewDataBinding.<ActivityNewTeachSearchBinding>inflateInternal(inflater, R.layout.activity_new_teach_search, null, false, component);
  }

  @NonNull
  public static ActivityNewTeachSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewTeachSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityNewTeachSearchBinding)ViewDataBinding.<ActivityNewTeachSearchBinding>inflateInternal(inflater, R.layout.activity_new_teach_search, parent, attachToParent, component);
  }

  public static ActivityNewTeachSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewTeachSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewTeachSearchBinding)bind(component, view, R.layout.activity_new_teach_search);
  }

  @Nullable
  public NewTeachSearchViewModel getNewTeachSearchId() {
    return mNewTeachSearchId;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setNewTeachSearchId(@Nullable NewTeachSearchViewModel newTeachSearchId);
}
