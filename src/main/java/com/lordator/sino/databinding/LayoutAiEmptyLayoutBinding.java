/*
 * Declares the data-binding holder for layout_ai_empty_layout. It exposes an ImageView, a TextView
 * and two LinearLayouts, one of them rlEmpty. The abstract class only stores the views its
 * subclass supplies. Every static bind and inflate overload delegates to ViewDataBinding's bind or
 * inflateInternal with this layout's id and casts the result. The overloads without a component
 * pass DataBindingUtil's default component, and the one-argument inflate uses no parent and does
 * not attach.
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

public abstract class LayoutAiEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final LinearLayout llBeCurrent;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  public LayoutAiEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEmpty, LinearLayout llBeCurrent, LinearLayout rlEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.llBeCurrent = llBeCurrent;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  public static LayoutAiEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_ai_empty_layout, since the
    // runtime chooses the binding class by layout id.
    return (LayoutAiEmptyLayoutBinding)bind(component, view, R.layout.layout_ai_empty_layout);
  }

  @NonNull
  public static LayoutAiEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both null parent and false attachToRoot are fixed here, so the returned root is detached.
    return (LayoutAiEmptyLayoutBinding)inflateInternal(inflater, R.layout.layout_ai_empty_layout, null, false, component);
  }

  @NonNull
  public static LayoutAiEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root, which must then be non-null.
    return (LayoutAiEmptyLayoutBinding)inflateInternal(inflater, R.layout.layout_ai_empty_layout, root, attachToRoot, component);
  }
}
