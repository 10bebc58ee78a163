/*
 * Declares the single LottieAnimationView of the third numbered animation layout and the static
 * ways to obtain a binding for it. Inflate overloads without a component fill in DataBindingUtil's
 * default component, and all of them reach inflateInternal with
 * R.layout.layout_ch_lottie_animation3; bind wraps a tree that was already inflated. The field is
 * final and assigned only by the constructor, from the view the Impl subclass takes from slot 1.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lordator.sino.R;

/**
 * Binding for layout_ch_lottie_animation3, a full-screen animation of the chronic screens (fourth).
 */
public abstract class LayoutChLottieAnimation3Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  public LayoutChLottieAnimation3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
  }

  /**
   * With attachToRoot false, root just lends layout parameters and the caller adds the view later.
   */
  @NonNull
  public static LayoutChLottieAnimation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChLottieAnimation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChLottieAnimation3Binding>inflateInternal(inflater, R.layout.layout_ch_lottie_animation3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a container.
   */
  @NonNull
  public static LayoutChLottieAnimation3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChLottieAnimation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChLottieAnimation3Binding>inflateInternal(inflater, R.layout.layout_ch_lottie_animation3, null, false, component);
  }

  /**
   * Expects the root of an inflated layout_ch_lottie_animation3; the cast assumes the binding
   * found for it has this type.
   */
  public static LayoutChLottieAnimation3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChLottieAnimation3Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChLottieAnimation3Binding)bind(component, view, R.layout.layout_ch_lottie_animation3);
  }
}
