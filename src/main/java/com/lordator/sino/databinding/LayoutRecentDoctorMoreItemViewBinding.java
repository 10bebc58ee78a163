/*
 * Declares the four views of the longer recent-doctor row as final fields and offers static ways
 * to obtain a binding for them. The inflate overloads build a new view tree from
 * R.layout.layout_recent_doctor_more_item_view through inflateInternal. The bind overloads wrap a
 * tree that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of the two library calls with
 * the same layout id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.m7.imkfsdk.view.RoundImageView;

/**
 * Binding for layout_recent_doctor_more_item_view, a recent doctor card of the longer list; RecentDoctorAdapter finds its views by id.
 */
public abstract class LayoutRecentDoctorMoreItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RoundImageView imageHeard;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  /**
   * Each view is stored once here and never reassigned. _localFieldCount is the number of observed
   * fields, which LayoutRecentDoctorMoreItemViewBindingImpl passes as 0.
   */
  public LayoutRecentDoctorMoreItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout,
      RoundImageView imageHeard,
      TextView tvDepartment,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageHeard = imageHeard;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutRecentDoctorMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentDoctorMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout parameters and the new view is not
    // added to it. When it is true, the view becomes a child of root.
    return ViewDataBinding.<LayoutRecentDoctorMoreItemViewBinding>inflateInternal(inflater, R.layout.layout_recent_doctor_more_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecentDoctorMoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentDoctorMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no container to build layout parameters for the root
    // view, and nothing is attached.
    return ViewDataBinding.<LayoutRecentDoctorMoreItemViewBinding>inflateInternal(inflater, R.layout.layout_recent_doctor_more_item_view, null, false, component);
  }

  public static LayoutRecentDoctorMoreItemViewBinding bind(@NonNull View view) {
    // Delegates with the default component; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecentDoctorMoreItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The result is cast, so the view must come
    // from this layout.
    return (LayoutRecentDoctorMoreItemViewBinding)bind(component, view, R.layout.layout_recent_doctor_more_item_view);
  }
}
