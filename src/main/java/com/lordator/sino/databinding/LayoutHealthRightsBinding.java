/*
 * Declares the view references of layout_health_rights, a RecyclerView, five TextViews and a plain
 * View, and the static ways to obtain its binding. Every inflate overload ends in inflateInternal
 * with that layout id, and bind wraps a view that is already inflated. Overloads without a
 * component fall back to DataBindingUtil's default component. The subclass supplies each view
 * through the constructor, and the final fields keep them fixed.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class LayoutHealthRightsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvECGNoLimit;

  @NonNull
  public final TextView tvECGNumber;

  @NonNull
  public final TextView tvECGTime;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvPeriodOfValidity;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLines;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the subclass passes 0.
   */
  public LayoutHealthRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvECGNoLimit, TextView tvECGNumber, TextView tvECGTime,
      TextView tvIKnow, TextView tvPeriodOfValidity, View viewLines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvECGNoLimit = tvECGNoLimit;
    this.tvECGNumber = tvECGNumber;
    this.tvECGTime = tvECGTime;
    this.tvIKnow = tvIKnow;
    this.tvPeriodOfValidity = tvPeriodOfValidity;
    this.viewLines = viewLines;
  }

  @NonNull
  public static LayoutHealthRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHealthRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHealthRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<LayoutHealthRightsBinding>inflateInternal(inflater, R.layout.layout_health_rights, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHealthRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHealthRightsBinding>inflateInternal(inflater, R.layout.layout_health_rights, null, false, component);
  }

  public static LayoutHealthRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHealthRightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_health_rights, the id passed to the
    // lookup.
    return (LayoutHealthRightsBinding)bind(component, view, R.layout.layout_health_rights);
  }
}
