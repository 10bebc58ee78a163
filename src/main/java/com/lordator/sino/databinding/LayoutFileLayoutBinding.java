/*
 * Declares the typed view references of layout_file_layout and the static entry points that create
 * or find its binding. Each inflate overload ends in inflateInternal with
 * R.layout.layout_file_layout, and bind wraps a view that is already inflated; overloads without a
 * component use DataBindingUtil's default component. The concrete subclass supplies every
 * reference through the constructor, including two nested bindings for included loading and error
 * layouts. All fields are final and set once, so they stay fixed for the binding's life.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutFileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintFile;

  /**
   * A nested binding for an included layout, not a plain view; the include's own views are reached
   * through this object.
   */
  @NonNull
  public final IcUpdataErrorLayoutBinding fileError;

  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final IcUpdataLoadingLayoutBinding loading;

  @NonNull
  public final TextView tvAiFileName;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the subclass passes 2,
   * one for each nested binding.
   */
  public LayoutFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout constraintFile, IcUpdataErrorLayoutBinding fileError,
      ImageView imageClean, ImageView imageContent, IcUpdataLoadingLayoutBinding loading,
      TextView tvAiFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintFile = constraintFile;
    this.fileError = fileError;
    this.imageClean = imageClean;
    this.imageContent = imageContent;
    this.loading = loading;
    this.tvAiFileName = tvAiFileName;
  }

  @NonNull
  public static LayoutFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params apply and the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutFileLayoutBinding>inflateInternal(inflater, R.layout.layout_file_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFileLayoutBinding>inflateInternal(inflater, R.layout.layout_file_layout, null, false, component);
  }

  public static LayoutFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_file_layout, the layout id passed
    // to the lookup.
    return (LayoutFileLayoutBinding)bind(component, view, R.layout.layout_file_layout);
  }
}
