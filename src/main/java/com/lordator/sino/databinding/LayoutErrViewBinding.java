/*
 * Typed holder for the views of layout_err_view under data binding: a root LinearLayout and two
 * TextViews, set once in the constructor. The static inflate and bind overloads delegate to
 * ViewDataBinding helpers with the layout ID. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutErrViewBinding extends ViewDataBinding {
  /**
   * Root of the layout, which the subclass shown fills from binding slot 0.
   */
  @NonNull
  public final LinearLayout rlError;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvError;

  public LayoutErrViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlError, TextView tvConfirm, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlError = rlError;
    this.tvConfirm = tvConfirm;
    this.tvError = tvError;
  }

  @NonNull
  public static LayoutErrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, and root supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrViewBinding>inflateInternal(inflater, R.layout.layout_err_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<LayoutErrViewBinding>inflateInternal(inflater, R.layout.layout_err_view, null, false, component);
  }

  public static LayoutErrViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build, and the cast assumes the view was
    // inflated from layout_err_view.
    return (LayoutErrViewBinding)bind(component, view, R.layout.layout_err_view);
  }
}
