/*
 * Gives typed access to the views of the fr_apt_visit_layout layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each inflate and bind
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload taking one. Those overloads pass the fixed layout id
 * R.layout.fr_apt_visit_layout to ViewDataBinding. The class is abstract, so the object a factory
 * returns is a concrete subclass such as FrAptVisitLayoutBindingImpl, whose constructor supplies
 * every view field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.MyCustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FrAptVisitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageHeard;

  @NonNull
  public final ImageView imageIconDate;

  @NonNull
  public final ImageView imagePaint;

  /**
   * The root container of the layout; FrAptVisitLayoutBindingImpl fills it from slot 0 of its
   * bindings array, while every other field comes from a numbered id.
   */
  @NonNull
  public final LinearLayout llApt;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView tvAptPeople;

  @NonNull
  public final TextView tvAptStatus;

  @NonNull
  public final TextView tvAptTime;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final MyCustomTextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewLine1;

  /**
   * The views arrive already found and cast by the subclass and are stored once in final fields,
   * so a field never changes for the life of the binding. _localFieldCount goes straight to
   * ViewDataBinding and tells it how many observable fields to track; FrAptVisitLayoutBindingImpl
   * passes 0.
   */
  public FrAptVisitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageHeard, ImageView imageIconDate, ImageView imagePaint,
      LinearLayout llApt, LinearLayout llImage, TextView tvAptPeople, TextView tvAptStatus,
      TextView tvAptTime, TextView tvDeptName, TextView tvName, TextView tvNumber,
      TextView tvTabName, MyCustomTextView tvTitle, View viewBg, View viewBg2, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeard = imageHeard;
    this.imageIconDate = imageIconDate;
    this.imagePaint = imagePaint;
    this.llApt = llApt;
    this.llImage = llImage;
    this.tvAptPeople = tvAptPeople;
    this.tvAptStatus = tvAptStatus;
    this.tvAptTime = tvAptTime;
    this.tvDeptName = tvDeptName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTabName = tvTabName;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static FrAptVisitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, LayoutInflater uses it for the new view's layout params even if
    // attachToRoot is false; it adds the view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrAptVisitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, as the two-argument overload below shows, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrAptVisitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is handed on unchanged together with the fixed layout id.
    return ViewDataBinding.<FrAptVisitLayoutBinding>inflateInternal(inflater, R.layout.fr_apt_visit_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrAptVisitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrAptVisitLayoutBinding>inflateInternal(inflater, R.layout.fr_apt_visit_layout, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, so view must be the root of a
   * fr_apt_visit_layout hierarchy.
   */
  public static FrAptVisitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrAptVisitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that comes back to this layout's type.
    return (FrAptVisitLayoutBinding)bind(component, view, R.layout.fr_apt_visit_layout);
  }
}
