/*
 * Abstract data-binding class for the layout_add_number layout. It holds typed references to nine
 * views and offers static factories that inflate or bind that layout. Each factory without a
 * component argument fills in DataBindingUtil's default component and forwards to an overload that
 * calls the base class with R.layout.layout_add_number. The concrete subclass looks up the views
 * and passes them to the constructor, so callers work with this type and read the public fields
 * directly.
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

import com.lordator.sino.R;

public abstract class LayoutAddNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final ImageView imageTips;

  @NonNull
  public final LinearLayout lTowButton;

  @NonNull
  public final LinearLayout llk;

  @NonNull
  public final TextView tvAPPT;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKfService;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvTitleTipName;

  /**
   * Stores the views that the subclass has already looked up. _localFieldCount goes to the base
   * class, which uses it as the number of observable local fields to track.
   */
  public LayoutAddNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCleaner, ImageView imageTips, LinearLayout lTowButton, LinearLayout llk,
      TextView tvAPPT, TextView tvContent, TextView tvKfService, TextView tvLater,
      TextView tvTitleTipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCleaner = imageCleaner;
    this.imageTips = imageTips;
    this.lTowButton = lTowButton;
    this.llk = llk;
    this.tvAPPT = tvAPPT;
    this.tvContent = tvContent;
    this.tvKfService = tvKfService;
    this.tvLater = tvLater;
    this.tvTitleTipName = tvTitleTipName;
  }

  @NonNull
  public static LayoutAddNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached from any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_add_number and has the data-binding runtime create
    // the matching binding. As with LayoutInflater, attachToRoot only has an effect when root is
    // non-null.
    return ViewDataBinding.<LayoutAddNumberBinding>inflateInternal(inflater, R.layout.layout_add_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<LayoutAddNumberBinding>inflateInternal(inflater, R.layout.layout_add_number, null, false, component);
  }

  public static LayoutAddNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks that the view came from layout_add_number before the cast narrows the
    // result.
    return (LayoutAddNumberBinding)bind(component, view, R.layout.layout_add_number);
  }
}
