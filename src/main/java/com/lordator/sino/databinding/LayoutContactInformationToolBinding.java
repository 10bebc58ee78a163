/*
 * Holds the two ConstraintLayout areas of the contact choice and its close icon, and builds the
 * binding from an inflater or an existing view. The inflate overloads pass
 * R.layout.layout_contact_information_tool to ViewDataBinding.inflateInternal, and those without a
 * component use DataBindingUtil's default. The bind overloads go through ViewDataBinding's static
 * bind with the same layout id. The concrete subclass then fills the three fields through the
 * constructor.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_contact_information_tool, the contact choice (online service or phone).
 */
public abstract class LayoutContactInformationToolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintKF;

  @NonNull
  public final ConstraintLayout constraintPH;

  @NonNull
  public final ImageView imageClean;

  /**
   * _root becomes the binding's root view, and _localFieldCount is 0 for this layout because it
   * observes nothing.
   */
  public LayoutContactInformationToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintKF,
      ConstraintLayout constraintPH,
      ImageView imageClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintKF = constraintKF;
    this.constraintPH = constraintPH;
    this.imageClean = imageClean;
  }

  @NonNull
  public static LayoutContactInformationToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactInformationToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<LayoutContactInformationToolBinding>inflateInternal(inflater, R.layout.layout_contact_information_tool, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactInformationToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactInformationToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // or dialog afterwards.
    return ViewDataBinding.<LayoutContactInformationToolBinding>inflateInternal(inflater, R.layout.layout_contact_information_tool, null, false, component);
  }

  public static LayoutContactInformationToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactInformationToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutContactInformationToolBinding)bind(component, view, R.layout.layout_contact_information_tool);
  }
}
