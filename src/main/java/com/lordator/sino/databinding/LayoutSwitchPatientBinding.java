/*
 * Holds typed references to the three views of the layout_switch_patient layout and exposes static
 * bind and inflate factories. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking variant. That variant
 * passes the layout id to the ViewDataBinding base and casts the result.
 * LayoutSwitchPatientBindingImpl supplies the concrete instance.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class LayoutSwitchPatientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Each field is assigned once, here, from the views the subclass took out of the slots that
   * mapBindings filled.
   */
  public LayoutSwitchPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClean, RecyclerView recycler, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClean = imageClean;
    this.recycler = recycler;
    this.tvTitleName = tvTitleName;
  }

  public static LayoutSwitchPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwitchPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a layout_switch_patient tree.
    return (LayoutSwitchPatientBinding)bind(component, view, R.layout.layout_switch_patient);
  }

  @NonNull
  public static LayoutSwitchPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSwitchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller can
    // add it later.
    return (LayoutSwitchPatientBinding)inflateInternal(inflater, R.layout.layout_switch_patient, null, false, component);
  }

  @NonNull
  public static LayoutSwitchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSwitchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // provides layout parameters.
    return (LayoutSwitchPatientBinding)inflateInternal(inflater, R.layout.layout_switch_patient, root, attachToRoot, component);
  }
}
