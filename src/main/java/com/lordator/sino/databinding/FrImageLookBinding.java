/*
 * Provides typed access to the three named views of fr_image_look, a PhotoView and two
 * LinearLayouts, plus factories to create or attach the binding. Overloads without a component add
 * DataBindingUtil's default component and forward to ones that pass R.layout.fr_image_look to
 * ViewDataBinding. The class is abstract, so callers receive a subclass such as
 * FrImageLookBindingImpl that fills the fields.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.luck.picture.lib.photoview.PhotoView;

public abstract class FrImageLookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final PhotoView photoView;

  /**
   * Each field is final and set only here; FrImageLookBindingImpl passes the views in this same
   * order, namely llDown, llShare, then photoView.
   */
  public FrImageLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDown, LinearLayout llShare, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDown = llDown;
    this.llShare = llShare;
    this.photoView = photoView;
  }

  @NonNull
  public static FrImageLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrImageLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, as the two-argument overload below shows, so the returned
    // root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrImageLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach LayoutInflater unchanged, along with the fixed layout id.
    return ViewDataBinding.<FrImageLookBinding>inflateInternal(inflater, R.layout.fr_image_look, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrImageLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrImageLookBinding>inflateInternal(inflater, R.layout.fr_image_look, null, false, component);
  }

  public static FrImageLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrImageLookBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing fr_image_look view tree, cast from the general
    // ViewDataBinding type.
    return (FrImageLookBinding)bind(component, view, R.layout.fr_image_look);
  }
}
