/*
 * Abstract binding for the activity_larger_photo layout. It exposes a PhotoView and a Toolbar and
 * has no bindable variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_larger_photo, using
 * DataBindingUtil's default component when none is passed.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.luck.picture.lib.photoview.PhotoView;

public abstract class ActivityLargerPhotoBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views that the subclass has already located. No view model is stored, because the
   * layout declares no variables.
   */
  public ActivityLargerPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.toolbar = toolbar;
  }

  @NonNull
  @Deprecated
  public static ActivityLargerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ActivityLargerPhotoBinding>inflateInternal(inflater, R.layout.activity_larger_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLargerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params reach the root.
    return ViewDataBinding.<ActivityLargerPhotoBinding>inflateInternal(inflater, R.layout.activity_larger_photo, null, false, component);
  }

  public static ActivityLargerPhotoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLargerPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the generic bind returns ViewDataBinding.
    return (ActivityLargerPhotoBinding)bind(component, view, R.layout.activity_larger_photo);
  }

  @NonNull
  public static ActivityLargerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLargerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
