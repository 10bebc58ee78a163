/*
 * Holds typed references to the four views of the layout_switch_family_patients layout and offers
 * static factories that either inflate that layout or bind a view that is already inflated. Each
 * factory without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to its component-taking overload. That overload hands the layout id to the ViewDataBinding base
 * and casts the result. LayoutSwitchFamilyPatientsBindingImpl creates the concrete instance that
 * fills the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class LayoutSwitchFamilyPatientsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Each final field is set once, here. The subclass passes the views it found in the inflated
   * tree, and a local field count of 0 because nothing is observed.
   */
  public LayoutSwitchFamilyPatientsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageClean, LinearLayout llHealth, RecyclerView recycler,
      TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClean = imageClean;
    this.llHealth = llHealth;
    this.recycler = recycler;
    this.tvSwitch = tvSwitch;
  }

  public static LayoutSwitchFamilyPatientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwitchFamilyPatientsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a layout_switch_family_patients
    // tree.
    return (LayoutSwitchFamilyPatientsBinding)bind(component, view, R.layout.layout_switch_family_patients);
  }

  @NonNull
  public static LayoutSwitchFamilyPatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSwitchFamilyPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, for the caller to
    // place.
    return (LayoutSwitchFamilyPatientsBinding)inflateInternal(inflater, R.layout.layout_switch_family_patients, null, false, component);
  }

  @NonNull
  public static LayoutSwitchFamilyPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSwitchFamilyPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // false, root only supplies layout parameters.
    return (LayoutSwitchFamilyPatientsBinding)inflateInternal(inflater, R.layout.layout_switch_family_patients, root, attachToRoot, component);
  }
}
