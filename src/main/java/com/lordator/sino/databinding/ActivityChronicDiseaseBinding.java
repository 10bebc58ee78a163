/*
 * Abstract binding for the activity_chronic_disease layout. It holds a ChronicManagementViewModel
 * variable and ten view fields, three of which are bindings of included empty-state layouts. A
 * subclass receives the views already cast from the mapped slot array and implements setChrWebId.
 * The static inflate and bind overloads create or attach a binding and fall back to
 * DataBindingUtil's default component when none is passed.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.ChronicManagementViewModel;

public abstract class ActivityChronicDiseaseBinding extends ViewDataBinding {
  /**
   * Backs the chrWebId variable: setChrWebId writes it and getChrWebId reads it back. It is null
   * until first set.
   */
  @Bindable
  protected ChronicManagementViewModel mChrWebId;

  @NonNull
  public final ConstraintLayout chronicLayout;

  @NonNull
  public final FrameLayout frameLayoutVoid;

  /**
   * This and the next two fields are bindings of included layouts, not plain views. The subclass
   * registers them as contained children.
   */
  @NonNull
  public final LayoutEmptyViewBinding includeErrorView;

  @NonNull
  public final LayoutEmpty2ViewBinding includeErrorView2;

  @NonNull
  public final LayoutEmpty3ViewBinding includeErrorView3;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBaseEmpty;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final WebView webAppoint;

  /**
   * Fields are assigned in parameter order. A subclass must pass each slot in the declared order
   * and type, or its casts fail.
   */
  public ActivityChronicDiseaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chronicLayout, FrameLayout frameLayoutVoid,
      LayoutEmptyViewBinding includeErrorView, LayoutEmpty2ViewBinding includeErrorView2,
      LayoutEmpty3ViewBinding includeErrorView3, LinearLayout llWeb, RelativeLayout rl,
      RelativeLayout rlBaseEmpty, View viewStatus, WebView webAppoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronicLayout = chronicLayout;
    this.frameLayoutVoid = frameLayoutVoid;
    this.includeErrorView = includeErrorView;
    this.includeErrorView2 = includeErrorView2;
    this.includeErrorView3 = includeErrorView3;
    this.llWeb = llWeb;
    this.rl = rl;
    this.rlBaseEmpty = rlBaseEmpty;
    this.viewStatus = viewStatus;
    this.webAppoint = webAppoint;
  }

  @NonNull
  public static ActivityChronicDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChronicDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_chronic_disease under root, attaching it to root when attachToRoot
   * is true.
   */
  @NonNull
  @Deprecated
  public static ActivityChronicDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChronicDiseaseBinding>inflateInternal(inflater, R.layout.activity_chronic_disease, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityChronicDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChronicDiseaseBinding>inflateInternal(inflater, R.layout.activity_chronic_disease, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_chronic_disease layout.
   */
  public static ActivityChronicDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChronicDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChronicDiseaseBinding)bind(component, view, R.layout.activity_chronic_disease);
  }

  /**
   * Returns the last value given to setChrWebId, or null if none has been set.
   */
  @Nullable
  public ChronicManagementViewModel getChrWebId() {
    return mChrWebId;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the view model triggers a
   * rebind.
   */
  public abstract void setChrWebId(@Nullable ChronicManagementViewModel chrWebId);
}
