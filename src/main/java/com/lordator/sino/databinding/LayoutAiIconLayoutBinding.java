/*
 * Declares the data-binding holder for layout_ai_icon_layout and exposes two ImageViews and a
 * ProgressBar as final fields. The abstract class only stores the views its subclass provides.
 * Every static bind and inflate overload delegates to ViewDataBinding's bind or inflateInternal
 * with this layout's id and casts the result. Component-free overloads use DataBindingUtil's
 * default component, and the single-argument inflate creates the view with no parent and without
 * attaching.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutAiIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageT;

  @NonNull
  public final ImageView imageYin;

  @NonNull
  public final ProgressBar progressBar;

  public LayoutAiIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageT, ImageView imageYin, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageT = imageT;
    this.imageYin = imageYin;
    this.progressBar = progressBar;
  }

  public static LayoutAiIconLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiIconLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view that was inflated from layout_ai_icon_layout, because the runtime
    // picks the binding type from the layout id.
    return (LayoutAiIconLayoutBinding)bind(component, view, R.layout.layout_ai_icon_layout);
  }

  @NonNull
  public static LayoutAiIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot yield a detached root with no parent layout params.
    return (LayoutAiIconLayoutBinding)inflateInternal(inflater, R.layout.layout_ai_icon_layout, null, false, component);
  }

  @NonNull
  public static LayoutAiIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, so root must be non-null in that
    // case.
    return (LayoutAiIconLayoutBinding)inflateInternal(inflater, R.layout.layout_ai_icon_layout, root, attachToRoot, component);
  }
}
