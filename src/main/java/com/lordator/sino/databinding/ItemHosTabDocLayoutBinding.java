/*
 * Gives typed access to six views of the item_hos_tab_doc_layout layout, including two title
 * TextViews, created by inflating that layout or by binding an inflated view. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * component-aware overloads, which pass this layout id to ViewDataBinding.
 * ItemHosTabDocLayoutBindingImpl builds the concrete instance from a mapped bindings array whose
 * slot 0 is the LinearLayout root; no bindable variable is declared.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemHosTabDocLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imageJt;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * ItemHosTabDocLayoutBindingImpl passes 0 local fields and takes these views from its bindings
   * array, for example tvTitle from index 2, tvTitle2 from 3 and tvKm from 5.
   */
  public ItemHosTabDocLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ImageView imageAddress, ImageView imageJt, TextView tvKm,
      TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.imageAddress = imageAddress;
    this.imageJt = imageJt;
    this.tvKm = tvKm;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ItemHosTabDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHosTabDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHosTabDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHosTabDocLayoutBinding>inflateInternal(inflater, R.layout.item_hos_tab_doc_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHosTabDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root view gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ItemHosTabDocLayoutBinding>inflateInternal(inflater, R.layout.item_hos_tab_doc_layout, null, false, component);
  }

  public static ItemHosTabDocLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHosTabDocLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this layout id through ViewDataBinding and narrows it to
    // this type.
    return (ItemHosTabDocLayoutBinding)bind(component, view, R.layout.item_hos_tab_doc_layout);
  }
}
