/*
 * Gives typed access to the eight views with ids in the activity_ai_history layout, including two
 * RecyclerViews and the root LinearLayout named main. Every field is final and set only in the
 * constructor, in the order of its parameters. Instances come from the static inflate overloads,
 * which build a tree from R.layout.activity_ai_history, or from bind, which wraps a tree that
 * exists already. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated forms, so both routes reach ViewDataBinding with this one layout id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class ActivityAiHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageAiBack;

  @NonNull
  public final ImageView imageHistory;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerAiHistory;

  @NonNull
  public final RecyclerView recyclerFamily;

  /**
   * A subclass has to supply the views in exactly this order, because the constructor assigns them
   * by position; two LinearLayouts and two RecyclerViews share a type, so a swap would not fail a
   * cast.
   */
  public ActivityAiHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ImageView imageAiBack, ImageView imageHistory,
      LinearLayout llAddDevice, LinearLayout llTitle, LinearLayout main,
      RecyclerView recyclerAiHistory, RecyclerView recyclerFamily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.imageAiBack = imageAiBack;
    this.imageHistory = imageHistory;
    this.llAddDevice = llAddDevice;
    this.llTitle = llTitle;
    this.main = main;
    this.recyclerAiHistory = recyclerAiHistory;
    this.recyclerFamily = recyclerFamily;
  }

  @NonNull
  public static ActivityAiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through unchanged; only the component is filled in with the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated root is returned unattached and without
    // layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiHistoryBinding>inflateInternal(inflater, R.layout.activity_ai_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiHistoryBinding>inflateInternal(inflater, R.layout.activity_ai_history, root, attachToRoot, component);
  }

  public static ActivityAiHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given R.layout.activity_ai_history, so the view should be the root of a
    // tree built from that layout.
    return (ActivityAiHistoryBinding)bind(component, view, R.layout.activity_ai_history);
  }
}
