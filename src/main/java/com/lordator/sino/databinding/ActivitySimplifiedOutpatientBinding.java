/*
 * Declares typed, final references to the views of the activity_simplified_outpatient layout, plus
 * static factories that build a binding for it. inflate creates the view tree through
 * inflateInternal, and bind attaches to an existing tree. In both cases the concrete class, here
 * ActivitySimplifiedOutpatientBindingImpl, fills these fields through the constructor. No bindable
 * variables are declared, so the binding only gives view access. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.weight.NestedExpandableListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivitySimplifiedOutpatientBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never changed. Field types follow the
   * layout's view classes, not the names: constraintTitle is a LinearLayout and llTab a
   * RelativeLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintText;

  @NonNull
  public final ConstraintLayout constraintTip;

  @NonNull
  public final LinearLayout constraintTitle;

  /**
   * coordinator is the layout root; the subclass casts slot 0 of its bindings array to it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final NestedExpandableListView expandableListViews;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBackGround;

  @NonNull
  public final ImageView imageDian1;

  @NonNull
  public final ImageView imageDian2;

  @NonNull
  public final ImageView imageJ;

  @NonNull
  public final ImageView imageShear;

  @NonNull
  public final ImageView imageSimplified;

  @NonNull
  public final LinearLayout llDrugList;

  @NonNull
  public final LinearLayout llMoreDate;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdministration;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvHosTitle;

  @NonNull
  public final TextView tvSimplified;

  @NonNull
  public final TextView tvSimplified2;

  /**
   * Arguments are positional and must match the order in which the subclass passes its bindings
   * entries. _localFieldCount is the number of observable slots the subclass will register, which
   * is 0 for the subclass here.
   */
  public ActivitySimplifiedOutpatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout constraint, ConstraintLayout constraintText, ConstraintLayout constraintTip,
      LinearLayout constraintTitle, CoordinatorLayout coordinator,
      NestedExpandableListView expandableListViews, ImageView imageBack, ImageView imageBackGround,
      ImageView imageDian1, ImageView imageDian2, ImageView imageJ, ImageView imageShear,
      ImageView imageSimplified, LinearLayout llDrugList, LinearLayout llMoreDate,
      RelativeLayout llTab, ConstraintLayout main, NestedScrollView nestedScrollView,
      RecyclerView recycler, RecyclerView recyclerTitle, Toolbar toolbar, TextView tvAdministration,
      TextView tvDeptName, TextView tvHosTitle, TextView tvSimplified, TextView tvSimplified2) {
    // The superclass call runs first and records the component, root and slot count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraint = constraint;
    this.constraintText = constraintText;
    this.constraintTip = constraintTip;
    this.constraintTitle = constraintTitle;
    this.coordinator = coordinator;
    this.expandableListViews = expandableListViews;
    this.imageBack = imageBack;
    this.imageBackGround = imageBackGround;
    this.imageDian1 = imageDian1;
    this.imageDian2 = imageDian2;
    this.imageJ = imageJ;
    this.imageShear = imageShear;
    this.imageSimplified = imageSimplified;
    this.llDrugList = llDrugList;
    this.llMoreDate = llMoreDate;
    this.llTab = llTab;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.recycler = recycler;
    this.recyclerTitle = recyclerTitle;
    this.toolbar = toolbar;
    this.tvAdministration = tvAdministration;
    this.tvDeptName = tvDeptName;
    this.tvHosTitle = tvHosTitle;
    this.tvSimplified = tvSimplified;
    this.tvSimplified2 = tvSimplified2;
  }

  /**
   * Uses the default component and no parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static ActivitySimplifiedOutpatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimplifiedOutpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated tree has no parent and gets no
    // layout parameters from one.
    return ViewDataBinding.<ActivitySimplifiedOutpatientBinding>inflateInternal(inflater, R.layout.activity_simplified_outpatient, null, false, component);
  }

  /**
   * root, when given, supplies layout parameters; it receives the tree only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivitySimplifiedOutpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimplifiedOutpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimplifiedOutpatientBinding>inflateInternal(inflater, R.layout.activity_simplified_outpatient, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from activity_simplified_outpatient, using the default component.
   */
  public static ActivitySimplifiedOutpatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimplifiedOutpatientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // class.
    return (ActivitySimplifiedOutpatientBinding)bind(component, view, R.layout.activity_simplified_outpatient);
  }
}
