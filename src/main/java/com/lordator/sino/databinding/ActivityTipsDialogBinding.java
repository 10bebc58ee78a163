/*
 * Declares typed handles for the activity_tips_dialog layout: one card, two image views and six
 * text views, with no bound variables. The static inflate and bind overloads pass through to the
 * data binding library, filling in the default component and, where none is given, a null parent,
 * and return the concrete binding for the layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ActivityTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDetailButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDocImg;

  @NonNull
  public final TextView tvAptTime;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDetailButton;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvPatName;

  @NonNull
  public final TextView tvTitleHour;

  /**
   * Stores the nine views already located in the inflated layout; _localFieldCount is handed to
   * ViewDataBinding as it is.
   */
  public ActivityTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDetailButton, ImageView ivClose, ImageView ivDocImg, TextView tvAptTime,
      TextView tvDeptName, TextView tvDetailButton, TextView tvDocName, TextView tvPatName,
      TextView tvTitleHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDetailButton = cvDetailButton;
    this.ivClose = ivClose;
    this.ivDocImg = ivDocImg;
    this.tvAptTime = tvAptTime;
    this.tvDeptName = tvDeptName;
    this.tvDetailButton = tvDetailButton;
    this.tvDocName = tvDocName;
    this.tvPatName = tvPatName;
    this.tvTitleHour = tvTitleHour;
  }

  @NonNull
  public static ActivityTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTipsDialogBinding>inflateInternal(inflater, R.layout.activity_tips_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTipsDialogBinding>inflateInternal(inflater, R.layout.activity_tips_dialog, null, false, component);
  }

  /**
   * Binds a view that already holds this layout rather than inflating a new one.
   */
  public static ActivityTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTipsDialogBinding)bind(component, view, R.layout.activity_tips_dialog);
  }
}
