/*
 * Abstract binding for the activity_leave_message layout. It exposes the layout's views as final
 * fields: an edit field, several image and text views, a RecyclerView, layout containers and a
 * nested LayoutFileLayoutBinding for an included layout. It declares no bindable variable. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_leave_message, using DataBindingUtil's default component when none is given.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.weight.RoundImageView;

public abstract class ActivityLeaveMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText edLeave;

  @NonNull
  public final ImageView imageAITip;

  @NonNull
  public final ImageView imageAiBack;

  @NonNull
  public final RoundImageView imageHeard;

  @NonNull
  public final ImageView imageHistory;

  /**
   * This field is a binding, not a view. The subclass forwards invalidation, lifecycle owner and
   * execution to it.
   */
  @NonNull
  public final LayoutFileLayoutBinding layoutFile;

  @NonNull
  public final LinearLayout llAITipBG;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * ActivityLeaveMessageBindingImpl fills this from slot 0 of the bindings array, which is the
   * layout's root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAiBUYTip;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvToLook;

  /**
   * All sixteen references come from the subclass, already cast. _localFieldCount is the number of
   * observable slots, and the Impl passes 1 for the included binding.
   */
  public ActivityLeaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edLeave, ImageView imageAITip, ImageView imageAiBack, RoundImageView imageHeard,
      ImageView imageHistory, LayoutFileLayoutBinding layoutFile, LinearLayout llAITipBG,
      LinearLayout llButton, LinearLayout llImage, LinearLayout llTitle, ConstraintLayout main,
      RecyclerView recycler, TextView tvAiBUYTip, TextView tvClean, TextView tvDocName,
      TextView tvToLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edLeave = edLeave;
    this.imageAITip = imageAITip;
    this.imageAiBack = imageAiBack;
    this.imageHeard = imageHeard;
    this.imageHistory = imageHistory;
    this.layoutFile = layoutFile;
    this.llAITipBG = llAITipBG;
    this.llButton = llButton;
    this.llImage = llImage;
    this.llTitle = llTitle;
    this.main = main;
    this.recycler = recycler;
    this.tvAiBUYTip = tvAiBUYTip;
    this.tvClean = tvClean;
    this.tvDocName = tvDocName;
    this.tvToLook = tvToLook;
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<ActivityLeaveMessageBinding>inflateInternal(inflater, R.layout.activity_leave_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params from a parent are applied to the root.
    return ViewDataBinding.<ActivityLeaveMessageBinding>inflateInternal(inflater, R.layout.activity_leave_message, null, false, component);
  }

  public static ActivityLeaveMessageBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the generic ViewDataBinding that bind returns.
    return (ActivityLeaveMessageBinding)bind(component, view, R.layout.activity_leave_message);
  }

  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
