/*
 * Gives typed access to the nine views of the activity_ai_bind_doctor layout, among them a title
 * bar with two images, a RecyclerView, an ExpandableListView and a manual button, with no bindable
 * variable. Instances come from inflating the layout or binding a view already inflated from it;
 * every overload routes to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_ai_bind_doctor, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). Several arguments share a type (two ConstraintLayouts,
 * two ImageViews, two LinearLayouts), so only the order of constructor arguments keeps them apart.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class ActivityAiBindDoctorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btManual;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ImageView imageAiBack;

  @NonNull
  public final ImageView imageHistory;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * main is the root ConstraintLayout of the layout, which the subclass takes from binding index
   * 0.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerClassA;

  /**
   * _localFieldCount arrives as zero from the subclass, since nothing observable is watched.
   */
  public ActivityAiBindDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btManual, ConstraintLayout constraint, ExpandableListView expandableListView,
      ImageView imageAiBack, ImageView imageHistory, LinearLayout llSure, LinearLayout llTitle,
      ConstraintLayout main, RecyclerView recyclerClassA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btManual = btManual;
    this.constraint = constraint;
    this.expandableListView = expandableListView;
    this.imageAiBack = imageAiBack;
    this.imageHistory = imageHistory;
    this.llSure = llSure;
    this.llTitle = llTitle;
    this.main = main;
    this.recyclerClassA = recyclerClassA;
  }

  @NonNull
  public static ActivityAiBindDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiBindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiBindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiBindDoctorBinding>inflateInternal(inflater, R.layout.activity_ai_bind_doctor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiBindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiBindDoctorBinding>inflateInternal(inflater, R.layout.activity_ai_bind_doctor, null, false, component);
  }

  public static ActivityAiBindDoctorBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload casts the result of ViewDataBinding.bind
    // for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiBindDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiBindDoctorBinding)bind(component, view, R.layout.activity_ai_bind_doctor);
  }
}
