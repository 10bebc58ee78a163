/*
 * Abstract data-binding base for the layout_choose_hospital_layout layout. It exposes a title
 * TextView, an ImageView named imageCleaner and a RecyclerView. The static inflate and bind
 * overloads all pass this layout's id to ViewDataBinding.inflateInternal or to the base bind. The
 * data binding library uses that id to build the concrete binding. When the caller gives no
 * component, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class LayoutChooseHospitalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order matters: the subclass passes the views in this parameter order, not in the order of
   * their binding slots.
   */
  public LayoutChooseHospitalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageCleaner, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCleaner = imageCleaner;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutChooseHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root view's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChooseHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One call inflates the layout and builds the binding; attaching follows attachToRoot.
    return ViewDataBinding.<LayoutChooseHospitalLayoutBinding>inflateInternal(inflater, R.layout.layout_choose_hospital_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChooseHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<LayoutChooseHospitalLayoutBinding>inflateInternal(inflater, R.layout.layout_choose_hospital_layout, null, false, component);
  }

  public static LayoutChooseHospitalLayoutBinding bind(@NonNull View view) {
    // The view should be the root of an inflated layout_choose_hospital_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseHospitalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being this type.
    return (LayoutChooseHospitalLayoutBinding)bind(component, view, R.layout.layout_choose_hospital_layout);
  }
}
