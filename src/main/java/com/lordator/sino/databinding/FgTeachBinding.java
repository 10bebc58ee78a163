/*
 * Declares the typed binding for the fg_teach layout: final fields for the views exposed by id and
 * the bindable TeachViewModel held in mTeachViewId. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fg_teach. The abstract setTeachViewId is
 * implemented by FgTeachBindingImpl, which marks the binding dirty when the model changes.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.TeachViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FgTeachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivYz;

  @NonNull
  public final LinearLayout llQuestLeft;

  @NonNull
  public final LinearLayout llQuestRight;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewStatus;

  /**
   * Written only through setTeachViewId. getTeachViewId returns it as is, possibly null.
   */
  @Bindable
  protected TeachViewModel mTeachViewId;

  /**
   * All views are resolved before this call. _localFieldCount is the number of observable slots
   * reserved in the base class.
   */
  public FgTeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivYz, LinearLayout llQuestLeft, LinearLayout llQuestRight, RecyclerView rvData,
      SmartRefreshLayout smartRefresh, TextView tvSearch, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYz = ivYz;
    this.llQuestLeft = llQuestLeft;
    this.llQuestRight = llQuestRight;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
    this.tvSearch = tvSearch;
    this.viewStatus = viewStatus;
  }

  public abstract void setTeachViewId(@Nullable TeachViewModel teachViewId);

  @Nullable
  public TeachViewModel getTeachViewId() {
    return mTeachViewId;
  }

  /**
   * Uses the default component. The deprecated overloads accept an explicit one.
   */
  @NonNull
  public static FgTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated view is never attached to a parent.
   */
  @Deprecated
  @NonNull
  public static FgTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FgTeachBinding>inflateInternal(inflater, R.layout.fg_teach, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FgTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgTeachBinding>inflateInternal(inflater, R.layout.fg_teach, root, attachToRoot, component);
  }

  /**
   * The view passed in must come from the fg_teach layout for the cast in the deprecated overload
   * to hold.
   */
  @NonNull
  public static FgTeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgTeachBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgTeachBinding)bind(component, view, R.layout.fg_teach);
  }
}
