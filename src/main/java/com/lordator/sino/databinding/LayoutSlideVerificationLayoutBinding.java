/*
 * Holds the seek bar, image view and three text views of the slide verification layout, along with
 * the static factories that build a binding from it. Inflating and binding both go through the
 * data-binding runtime with the layout_slide_verification_layout id. Every overload without a
 * component argument supplies DataBindingUtil's default component and forwards to the overload
 * that takes one. The concrete subclass resolves the views and passes them to the constructor in a
 * fixed order.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutSlideVerificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar appSeekBar;

  @NonNull
  public final ImageView imageYanZheng;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTool;

  /**
   * Parameter order must match the subclass call: seek bar, image, content, title, then the tool
   * text view.
   */
  public LayoutSlideVerificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSeekBar appSeekBar, ImageView imageYanZheng, TextView tvContent,
      TextView tvTitle, TextView tvTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSeekBar = appSeekBar;
    this.imageYanZheng = imageYanZheng;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTool = tvTool;
  }

  public static LayoutSlideVerificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSlideVerificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding registered for the slide verification layout id and narrows it to this
    // type.
    return (LayoutSlideVerificationLayoutBinding)bind(component, view, R.layout.layout_slide_verification_layout);
  }

  @NonNull
  public static LayoutSlideVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSlideVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSlideVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: the view is attached when attachToRoot is
    // true and left detached otherwise.
    return (LayoutSlideVerificationLayoutBinding)inflateInternal(inflater, R.layout.layout_slide_verification_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSlideVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return (LayoutSlideVerificationLayoutBinding)inflateInternal(inflater, R.layout.layout_slide_verification_layout, null, false, component);
  }
}
