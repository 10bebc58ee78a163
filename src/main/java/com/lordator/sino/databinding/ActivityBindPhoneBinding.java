/*
 * Declares the typed binding for the activity_bind_phone layout: it exposes its views, among them
 * an EditText, four ImageViews, four LinearLayouts, a SurfaceView and three TextViews, as final
 * fields. It has no bindable variable, so callers work with the views directly. The static inflate
 * methods create the view tree from R.layout.activity_bind_phone, and bind wraps an existing view.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null once built, so callers can use them without null
   * checks.
   */
  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final ImageView imageKf;

  @NonNull
  public final ImageView imageLog;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCodeBt;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPutPhone;

  /**
   * Held directly, so the code that owns this binding draws on or hooks into the surface itself.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvRegion;

  /**
   * The layout declares no variables, so the local field count passed here registers no observed
   * values.
   */
  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edPhone, ImageView imageCleaner, ImageView imageKf, ImageView imageLog,
      ImageView imageVideo, LinearLayout llArea, LinearLayout llCodeBt, LinearLayout llLanguage,
      LinearLayout llPutPhone, SurfaceView surfaceView, TextView tvCode, TextView tvLanguage,
      TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPhone = edPhone;
    this.imageCleaner = imageCleaner;
    this.imageKf = imageKf;
    this.imageLog = imageLog;
    this.imageVideo = imageVideo;
    this.llArea = llArea;
    this.llCodeBt = llCodeBt;
    this.llLanguage = llLanguage;
    this.llPutPhone = llPutPhone;
    this.surfaceView = surfaceView;
    this.tvCode = tvCode;
    this.tvLanguage = tvLanguage;
    this.tvRegion = tvRegion;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bind_phone and returns its binding; with attachToRoot
    // false the root is used only for layout params.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root is not attached to any parent.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_bind_phone, since the lookup
    // is done by that layout id.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
