/*
 * Provides typed references to the views of layout_informed_consent: a button, an ImageView, a
 * NestedScrollView and two TextViews. Static bind methods wrap a view that is already inflated,
 * and inflate methods create the layout. Each one forwards to ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result. Overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutInformedConsentBinding extends ViewDataBinding {
  @NonNull
  public final Button btManual;

  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the five views in parameter order, which is alphabetical by field name, so callers
   * must pass them in that order.
   */
  public LayoutInformedConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btManual, ImageView imageClean, NestedScrollView nestedScrollView,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btManual = btManual;
    this.imageClean = imageClean;
    this.nestedScrollView = nestedScrollView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component, so it matches calling the deprecated overload with
   * DataBindingUtil.getDefaultComponent().
   */
  public static LayoutInformedConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInformedConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, so it must be one built for
   * layout_informed_consent.
   */
  @Deprecated
  public static LayoutInformedConsentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInformedConsentBinding)bind(component, view, R.layout.layout_informed_consent);
  }

  @Deprecated
  @NonNull
  public static LayoutInformedConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutInformedConsentBinding)inflateInternal(inflater, R.layout.layout_informed_consent, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view returned as the binding's root is not yet attached anywhere.
   */
  @NonNull
  public static LayoutInformedConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Passes null and false for parent and attach, like the one-argument form but with
   * an explicit component.
   */
  @Deprecated
  @NonNull
  public static LayoutInformedConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutInformedConsentBinding)inflateInternal(inflater, R.layout.layout_informed_consent, null, false, component);
  }
}
