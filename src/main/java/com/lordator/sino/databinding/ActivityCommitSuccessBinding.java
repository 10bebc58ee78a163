/*
 * Typed holder for the commit-success layout. It exposes the toolbar and five text views as final
 * fields and declares no bindable variables. The static inflate overloads pass
 * R.layout.activity_commit_success to inflateInternal, and the shorter forms fill in the default
 * binding component or a null, unattached parent. bind wraps a view that already holds that layout
 * and returns the binding for it.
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
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityCommitSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSpecial;

  /**
   * Receives views a subclass has already located; _localFieldCount goes to the base class to size
   * its observer slots.
   */
  public ActivityCommitSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayout toolbar, TextView tvBack, TextView tvConfirm,
      TextView tvOtherPhone, TextView tvPhone, TextView tvSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvOtherPhone = tvOtherPhone;
    this.tvPhone = tvPhone;
    this.tvSpecial = tvSpecial;
  }

  @NonNull
  public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot false, the caller must add the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommitSuccessBinding>inflateInternal(inflater, R.layout.activity_commit_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root has no parent layout parameters.
    return ViewDataBinding.<ActivityCommitSuccessBinding>inflateInternal(inflater, R.layout.activity_commit_success, null, false, component);
  }

  public static ActivityCommitSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommitSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_commit_success.
    return (ActivityCommitSuccessBinding)bind(component, view, R.layout.activity_commit_success);
  }
}
