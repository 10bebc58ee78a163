/*
 * Gives the item_child_ai_bind_doc_layout row typed access to a checkbox, an inner
 * ConstraintLayout, an image and two text views. It also supplies the factory methods that produce
 * the binding. Every inflate path ends in inflateInternal with this layout's id, and the overloads
 * without a component use DataBindingUtil's default. bind attaches a binding to a view that was
 * already inflated from this layout.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for item_child_ai_bind_doc_layout, a doctor row under a campus in the AI doctor binding list.
 */
public abstract class ItemChildAiBindDocLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelfFunded;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageHeard;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDoctorName;

  /**
   * Parameters come in field-name order: cbSelfFunded, constraint, imageHeard, tvDeptName,
   * tvDoctorName. The subclass passes its mapped slots in exactly this order, so a change here
   * needs the same change there.
   */
  public ItemChildAiBindDocLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelfFunded,
      ConstraintLayout constraint,
      ImageView imageHeard,
      TextView tvDeptName,
      TextView tvDoctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelfFunded = cbSelfFunded;
    this.constraint = constraint;
    this.imageHeard = imageHeard;
    this.tvDeptName = tvDeptName;
    this.tvDoctorName = tvDoctorName;
  }

  @NonNull
  public static ItemChildAiBindDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildAiBindDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true adds the inflated row to root. Otherwise root only provides layout
    // params.
    return ViewDataBinding.<ItemChildAiBindDocLayoutBinding>inflateInternal(inflater, R.layout.item_child_ai_bind_doc_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildAiBindDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildAiBindDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached, so the caller places it.
    return ViewDataBinding.<ItemChildAiBindDocLayoutBinding>inflateInternal(inflater, R.layout.item_child_ai_bind_doc_layout, null, false, component);
  }

  public static ItemChildAiBindDocLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildAiBindDocLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_child_ai_bind_doc_layout, because that id
    // selects the binding class that bind builds.
    return (ItemChildAiBindDocLayoutBinding)bind(component, view, R.layout.item_child_ai_bind_doc_layout);
  }
}
