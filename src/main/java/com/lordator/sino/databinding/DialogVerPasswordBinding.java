/*
 * Declares the binding type for the dialog_ver_password layout: six final view fields and static
 * inflate and bind entry points. Every entry point ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.dialog_ver_password. The library then returns the binding registered for that
 * layout, and the casts assume it is this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class DialogVerPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView igClose;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvSave;

  /**
   * The three underscore arguments go straight to ViewDataBinding. The views are supplied by a
   * subclass, which collects them from the inflated tree.
   */
  public DialogVerPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd, ImageView igClose, LinearLayout llShow, RelativeLayout rlParent,
      TextView tvForget, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.igClose = igClose;
    this.llShow = llShow;
    this.rlParent = rlParent;
    this.tvForget = tvForget;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogVerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with no parent, so the root is neither attached
    // nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding inflateInternal builds. root and attachToRoot are handed
    // on for inflation, so root may stay null when nothing is attached.
    return ViewDataBinding.<DialogVerPasswordBinding>inflateInternal(inflater, R.layout.dialog_ver_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVerPasswordBinding>inflateInternal(inflater, R.layout.dialog_ver_password, null, false, component);
  }

  public static DialogVerPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view only if view is the top of a dialog_ver_password tree. The cast
    // relies on that layout mapping to this type.
    return (DialogVerPasswordBinding)bind(component, view, R.layout.dialog_ver_password);
  }
}
