/*
 * Abstract binding for the activity_new_login layout, holding final references to twenty-four
 * views: text fields, check box, image, container and surface views that the subclass's
 * constructor supplies once. No variables or expressions appear here. Screens reach the views
 * through these fields after one of the static factories has built the binding. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_new_login,
 * and the overloads without a component fill in DataBindingUtil.getDefaultComponent(). The data
 * binding mapper picks the concrete binding for that layout id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckCheckBox;

  @NonNull
  public final ConstraintLayout conOneKey;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final ImageView imageKf;

  @NonNull
  public final ImageView imageLog;

  @NonNull
  public final ImageView imageLogInType;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCodeBt;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPutPhone;

  @NonNull
  public final LinearLayout llWeiXin;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvOneKey;

  @NonNull
  public final TextView tvOtherMode;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The views are stored as given with no null checks, so a subclass must pass each view
   * in this exact parameter order.
   */
  public ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckCheckBox, ConstraintLayout conOneKey, EditText edPhone, ImageView imageCleaner,
      ImageView imageKf, ImageView imageLog, ImageView imageLogInType, ImageView imageVideo,
      LinearLayout llAgreement, LinearLayout llArea, LinearLayout llCodeBt, LinearLayout llEmail,
      LinearLayout llLanguage, LinearLayout llOther, LinearLayout llPutPhone,
      LinearLayout llWeiXin, SurfaceView surfaceView, TextView tvAgreement, TextView tvCode,
      TextView tvLanguage, TextView tvOneKey, TextView tvOtherMode, TextView tvRegion,
      TextView tvTip) {
    // super must run first, because ViewDataBinding sets up the root view and listener storage
    // before any field here is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckCheckBox = ckCheckBox;
    this.conOneKey = conOneKey;
    this.edPhone = edPhone;
    this.imageCleaner = imageCleaner;
    this.imageKf = imageKf;
    this.imageLog = imageLog;
    this.imageLogInType = imageLogInType;
    this.imageVideo = imageVideo;
    this.llAgreement = llAgreement;
    this.llArea = llArea;
    this.llCodeBt = llCodeBt;
    this.llEmail = llEmail;
    this.llLanguage = llLanguage;
    this.llOther = llOther;
    this.llPutPhone = llPutPhone;
    this.llWeiXin = llWeiXin;
    this.surfaceView = surfaceView;
    this.tvAgreement = tvAgreement;
    this.tvCode = tvCode;
    this.tvLanguage = tvLanguage;
    this.tvOneKey = tvOneKey;
    this.tvOtherMode = tvOtherMode;
    this.tvRegion = tvRegion;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from activity_new_login instead of inflating again; the
   * default component is used.
   */
  public static ActivityNewLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding mapper, so the returned object is whichever concrete
    // binding the mapper registers for this layout id.
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new view has no parent and takes no layout params from a
    // container.
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
  }

  @Deprecated
  public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a subclass of this type for
    // R.layout.activity_new_login.
    return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
  }
}
