/*
 * Declares the typed binding for the activity_doctor_message_board layout, giving direct final
 * references to its views. They include image views, LinearLayout sections, two ConstraintLayouts,
 * a RecyclerView, several TextViews and one RoundImageView. The constructor only stores the views
 * it is handed, with no variables or binding logic here. The static inflate and bind factories all
 * resolve through ViewDataBinding using this layout's id, with the default DataBindingComponent
 * filled in when none is given, so the concrete subclass decides which views are passed in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.weight.RoundImageView;

public abstract class ActivityDoctorMessageBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btManual;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageAITip;

  @NonNull
  public final ImageView imageAiBack;

  @NonNull
  public final ImageView imageBG;

  /**
   * This view's declared type is RoundImageView, not a plain ImageView, so casts must match that
   * type.
   */
  @NonNull
  public final RoundImageView imageHeard;

  @NonNull
  public final ImageView imageHistory;

  @NonNull
  public final ImageView imageJiao;

  @NonNull
  public final LinearLayout llAITipBG;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llNoMessage;

  @NonNull
  public final LinearLayout llTipLY;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The list view itself. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAiBUYTip;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvTitletIPE;

  @NonNull
  public final TextView tvViewDeviceData;

  /**
   * The view parameters arrive in the same order as the fields are declared, and each is stored
   * unchanged. _localFieldCount goes to ViewDataBinding as the number of observed fields the
   * subclass tracks.
   */
  public ActivityDoctorMessageBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btManual, ConstraintLayout constraint, ImageView imageAITip,
      ImageView imageAiBack, ImageView imageBG, RoundImageView imageHeard, ImageView imageHistory,
      ImageView imageJiao, LinearLayout llAITipBG, LinearLayout llBottom, LinearLayout llData,
      LinearLayout llImage, LinearLayout llNoMessage, LinearLayout llTipLY, LinearLayout llTitle,
      ConstraintLayout main, RecyclerView recycler, TextView tvAiBUYTip, TextView tvDocName,
      TextView tvTitletIPE, TextView tvViewDeviceData) {
    // The superclass must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btManual = btManual;
    this.constraint = constraint;
    this.imageAITip = imageAITip;
    this.imageAiBack = imageAiBack;
    this.imageBG = imageBG;
    this.imageHeard = imageHeard;
    this.imageHistory = imageHistory;
    this.imageJiao = imageJiao;
    this.llAITipBG = llAITipBG;
    this.llBottom = llBottom;
    this.llData = llData;
    this.llImage = llImage;
    this.llNoMessage = llNoMessage;
    this.llTipLY = llTipLY;
    this.llTitle = llTitle;
    this.main = main;
    this.recycler = recycler;
    this.tvAiBUYTip = tvAiBUYTip;
    this.tvDocName = tvDocName;
    this.tvTitletIPE = tvTitletIPE;
    this.tvViewDeviceData = tvViewDeviceData;
  }

  @NonNull
  public static ActivityDoctorMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding attached to the new root
    // view.
    return ViewDataBinding.<ActivityDoctorMessageBoardBinding>inflateInternal(inflater, R.layout.activity_doctor_message_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the root is returned unattached, so the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ActivityDoctorMessageBoardBinding>inflateInternal(inflater, R.layout.activity_doctor_message_board, null, false, component);
  }

  public static ActivityDoctorMessageBoardBinding bind(@NonNull View view) {
    // Binds a view that already exists and comes from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorMessageBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of activity_doctor_message_board.
    return (ActivityDoctorMessageBoardBinding)bind(component, view, R.layout.activity_doctor_message_board);
  }
}
