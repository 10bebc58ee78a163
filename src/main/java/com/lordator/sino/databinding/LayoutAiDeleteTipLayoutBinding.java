/*
 * Declares the data-binding holder for layout_ai_delete_tip_layout and exposes its two TextViews
 * as final fields. The type is abstract, and LayoutAiDeleteTipLayoutBindingImpl below fills in the
 * binding logic. The static bind and inflate overloads never construct it themselves. Instead they
 * pass the layout id to ViewDataBinding's bind or inflateInternal and cast the result. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutAiDeleteTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvSure;

  public LayoutAiDeleteTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClean, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClean = tvClean;
    this.tvSure = tvSure;
  }

  public static LayoutAiDeleteTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiDeleteTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the data-binding
    // runtime picks the concrete binding by layout id.
    return (LayoutAiDeleteTipLayoutBinding)bind(component, view, R.layout.layout_ai_delete_tip_layout);
  }

  @NonNull
  public static LayoutAiDeleteTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiDeleteTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return (LayoutAiDeleteTipLayoutBinding)inflateInternal(inflater, R.layout.layout_ai_delete_tip_layout, null, false, component);
  }

  @NonNull
  public static LayoutAiDeleteTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiDeleteTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutAiDeleteTipLayoutBinding)inflateInternal(inflater, R.layout.layout_ai_delete_tip_layout, root, attachToRoot, component);
  }
}
