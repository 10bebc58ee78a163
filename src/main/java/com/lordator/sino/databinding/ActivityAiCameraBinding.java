/*
 * Gives typed access to the views of the activity_ai_camera layout through nine final fields, one
 * for each view with an id, set once in the constructor. Callers get an instance from the static
 * inflate overloads, which build a new view tree from R.layout.activity_ai_camera, or from bind,
 * which wraps a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. So every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ActivityAiCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageOpenLight;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView imageScanK;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView imageTake;

  @NonNull
  public final LinearLayout llCameraTool;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Views are matched by position in this parameter list, not by id, so a subclass must pass each
   * one in the slot of the field it belongs to. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  public ActivityAiCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView imageOpenLight, ImageView imagePreview, ImageView imageScanK,
      ImageView imageSwitch, ImageView imageTake, LinearLayout llCameraTool, PreviewView previewView,
      TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageOpenLight = imageOpenLight;
    this.imagePreview = imagePreview;
    this.imageScanK = imageScanK;
    this.imageSwitch = imageSwitch;
    this.imageTake = imageTake;
    this.llCameraTool = llCameraTool;
    this.previewView = previewView;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ActivityAiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged; with attachToRoot false the parent only
    // supplies layout parameters and the caller must add the root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is detached and carries no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivityAiCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiCameraBinding>inflateInternal(inflater, R.layout.activity_ai_camera, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiCameraBinding>inflateInternal(inflater, R.layout.activity_ai_camera, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree inflated earlier from this same layout instead of inflating a new one.
   */
  public static ActivityAiCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast to this type.
    return (ActivityAiCameraBinding)bind(component, view, R.layout.activity_ai_camera);
  }
}
