/*
 * Declares the typed view fields for the doc-consent layout and the static ways to get a binding
 * for it, either by inflating the layout or by wrapping a view that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_binding_doc_consent. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor and never
 * change afterwards.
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

import com.lordator.sino.R;

public abstract class ActivityBindingDocConsentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image7Day;

  @NonNull
  public final ImageView imageAiBack;

  @NonNull
  public final ImageView imageHistory;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvBindDoc;

  @NonNull
  public final TextView tvBindTitle;

  @NonNull
  public final TextView tvLater;

  public ActivityBindingDocConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image7Day, ImageView imageAiBack, ImageView imageHistory,
      LinearLayout llBottom, LinearLayout llTitle, ConstraintLayout main, TextView tvBindDoc,
      TextView tvBindTitle, TextView tvLater) {
    // The views arrive already resolved and cast by ActivityBindingDocConsentBindingImpl; this
    // class only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.image7Day = image7Day;
    this.imageAiBack = imageAiBack;
    this.imageHistory = imageHistory;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.main = main;
    this.tvBindDoc = tvBindDoc;
    this.tvBindTitle = tvBindTitle;
    this.tvLater = tvLater;
  }

  @NonNull
  public static ActivityBindingDocConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingDocConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not taken
    // from a parent. The cast holds only if the binding made for this layout id is of this type;
    // otherwise it throws ClassCastException.
    return (ActivityBindingDocConsentBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_binding_doc_consent, null, false, component);
  }

  @NonNull
  public static ActivityBindingDocConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingDocConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added under root; with false, root only
    // supplies layout params.
    return (ActivityBindingDocConsentBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_binding_doc_consent, root, attachToRoot, component);
  }

  public static ActivityBindingDocConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingDocConsentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding over an existing view tree, which must be this layout's root.
    return (ActivityBindingDocConsentBinding)ViewDataBinding.bind(component, view, R.layout.activity_binding_doc_consent);
  }
}
