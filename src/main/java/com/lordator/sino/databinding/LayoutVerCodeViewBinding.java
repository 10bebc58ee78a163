/*
 * Gives callers typed access to the views of layout_ver_code_view. The three fields are filled
 * once, through the constructor, which a subclass calls with views taken from the inflated tree.
 * The inflate overloads and bind all pass the layout's resource id to the data binding library,
 * which builds the concrete binding. The casts assume that id names this layout.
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
import com.lordator.sino.weight.VerCodeEditText;

/**
 * Binding for layout_ver_code_view, the verification code entry of VerPhoneView.
 */
public abstract class LayoutVerCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final VerCodeEditText amEt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerTime;

  public LayoutVerCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerCodeEditText amEt,
      TextView tvTitle,
      TextView tvVerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amEt = amEt;
    this.tvTitle = tvTitle;
    this.tvVerTime = tvVerTime;
  }

  @NonNull
  public static LayoutVerCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVerCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVerCodeViewBinding>inflateInternal(inflater, R.layout.layout_ver_code_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVerCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVerCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, and the layout_
    // parameters on it are not resolved against any parent.
    return ViewDataBinding.<LayoutVerCodeViewBinding>inflateInternal(inflater, R.layout.layout_ver_code_view, null, false, component);
  }

  public static LayoutVerCodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVerCodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_ver_code_view, because the cast relies on
    // that.
    return (LayoutVerCodeViewBinding)bind(component, view, R.layout.layout_ver_code_view);
  }
}
