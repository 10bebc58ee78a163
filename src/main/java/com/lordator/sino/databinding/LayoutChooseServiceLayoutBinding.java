/*
 * Abstract data-binding base for layout_choose_service_layout. It exposes seven views: two
 * ImageViews, a LinearLayout named llk, a RecyclerView and three TextViews. Every factory passes
 * this layout's id to ViewDataBinding.inflateInternal or to the base bind. The data binding
 * library uses that id to create the concrete binding that fills these fields. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutChooseServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final ImageView imageTips;

  @NonNull
  public final LinearLayout llk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKfService;

  @NonNull
  public final TextView tvTitleTipName;

  /**
   * The views arrive in this parameter order, which the subclass matches by reordering its binding
   * slots; changing the order here means changing both classes.
   */
  public LayoutChooseServiceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageCleaner, ImageView imageTips, LinearLayout llk,
      RecyclerView recyclerView, TextView tvContent, TextView tvKfService, TextView tvTitleTipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCleaner = imageCleaner;
    this.imageTips = imageTips;
    this.llk = llk;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvKfService = tvKfService;
    this.tvTitleTipName = tvTitleTipName;
  }

  @NonNull
  public static LayoutChooseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root view's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChooseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds together; with attachToRoot false the view is returned
    // unattached.
    return ViewDataBinding.<LayoutChooseServiceLayoutBinding>inflateInternal(inflater, R.layout.layout_choose_service_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChooseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to no parent and no attaching.
    return ViewDataBinding.<LayoutChooseServiceLayoutBinding>inflateInternal(inflater, R.layout.layout_choose_service_layout, null, false, component);
  }

  public static LayoutChooseServiceLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_choose_service_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseServiceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding created for this layout id being this type.
    return (LayoutChooseServiceLayoutBinding)bind(component, view, R.layout.layout_choose_service_layout);
  }
}
