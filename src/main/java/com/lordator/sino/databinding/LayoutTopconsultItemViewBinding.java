/*
 * Declares the view handles of the consult item layout and one bindable variable, a
 * MyOnlyConsultModel named topMyConsultId. Callers get an instance through inflate, which uses
 * R.layout.layout_topconsult_item_view, or through bind on a view already inflated from it. They
 * then hand the model to setTopMyConsultId. The setter is abstract, so the concrete subclass
 * decides how setting the model marks the binding dirty and which views it updates. The getter
 * only reads the stored model.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.consult.MyOnlyConsultModel;

/**
 * Unlike the variable-free layouts, this binding carries one model variable alongside its five
 * view fields.
 */
public abstract class LayoutTopconsultItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igVisitIcon;

  @NonNull
  public final TextView tvVisitBody;

  @NonNull
  public final TextView tvVisitTitle;

  @NonNull
  public final ConstraintLayout viewVisit;

  @NonNull
  public final View viewVisitLine;

  @Bindable
  protected MyOnlyConsultModel mTopMyConsultId;

  /**
   * Subclasses pass views in this parameter order. The model variable is not a parameter and
   * starts as null.
   */
  public LayoutTopconsultItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView igVisitIcon, TextView tvVisitBody, TextView tvVisitTitle,
      ConstraintLayout viewVisit, View viewVisitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igVisitIcon = igVisitIcon;
    this.tvVisitBody = tvVisitBody;
    this.tvVisitTitle = tvVisitTitle;
    this.viewVisit = viewVisit;
    this.viewVisitLine = viewVisitLine;
  }

  /**
   * Takes null as a valid value, per the annotation; what the views show then depends on the
   * subclass.
   */
  public abstract void setTopMyConsultId(@Nullable MyOnlyConsultModel topMyConsultId);

  @Nullable
  public MyOnlyConsultModel getTopMyConsultId() {
    return mTopMyConsultId;
  }

  @NonNull
  public static LayoutTopconsultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopconsultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters and only receives the new view when attachToRoot is true.
    return ViewDataBinding.<LayoutTopconsultItemViewBinding>inflateInternal(inflater, R.layout.layout_topconsult_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopconsultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopconsultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new root without layout parameters.
    return ViewDataBinding.<LayoutTopconsultItemViewBinding>inflateInternal(inflater, R.layout.layout_topconsult_item_view, null, false, component);
  }

  public static LayoutTopconsultItemViewBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from layout_topconsult_item_view; the model still has to
    // be set afterward.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopconsultItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this type.
    return (LayoutTopconsultItemViewBinding)bind(component, view, R.layout.layout_topconsult_item_view);
  }
}
