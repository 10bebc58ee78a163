/*
 * Gives typed access to the four interactive views of layout_kf_other_service: an EditText and
 * three TextViews. The static inflate overloads create the tree from the layout resource, and the
 * bind overloads wrap a tree that is already inflated. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which performs
 * the inflate or bind through ViewDataBinding.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_kf_other_service, the dialog that asks for other service needs.
 */
public abstract class LayoutKfOtherServiceBinding extends ViewDataBinding {
  /**
   * Slot 1 of the array mapped by LayoutKfOtherServiceBindingImpl.
   */
  @NonNull
  public final EditText editText;

  /**
   * Slot 3 of the same array.
   */
  @NonNull
  public final TextView tvClean;

  /**
   * Slot 2 of the same array, which is the view with id tv_commit_tip.
   */
  @NonNull
  public final TextView tvCommitTip;

  /**
   * Slot 4 of the same array.
   */
  @NonNull
  public final TextView tvSure;

  /**
   * LayoutKfOtherServiceBindingImpl supplies the views in this order and passes 0 local fields,
   * because nothing is observed.
   */
  public LayoutKfOtherServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      TextView tvClean,
      TextView tvCommitTip,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvClean = tvClean;
    this.tvCommitTip = tvCommitTip;
    this.tvSure = tvSure;
  }

  @NonNull
  public static LayoutKfOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKfOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutKfOtherServiceBinding>inflateInternal(inflater, R.layout.layout_kf_other_service, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKfOtherServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKfOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<LayoutKfOtherServiceBinding>inflateInternal(inflater, R.layout.layout_kf_other_service, null, false, component);
  }

  public static LayoutKfOtherServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKfOtherServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the layout id, so view must be the root of layout_kf_other_service for the
    // cast to succeed.
    return (LayoutKfOtherServiceBinding)bind(component, view, R.layout.layout_kf_other_service);
  }
}
