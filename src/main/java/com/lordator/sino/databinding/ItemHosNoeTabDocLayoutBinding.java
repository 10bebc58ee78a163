/*
 * Gives typed access to six views of the item_hos_noe_tab_doc_layout layout, created through data
 * binding either by inflating that layout or by binding a view already inflated from it. The
 * overloads that take no component fill in DataBindingUtil's default component and forward to the
 * deprecated component-aware overloads, which hand the layout id to ViewDataBinding.
 * ItemHosNoeTabDocLayoutBindingImpl supplies the concrete instance and pulls these views out of
 * its mapped bindings array; the layout declares no bindable variable.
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

public abstract class ItemHosNoeTabDocLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imageJt;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemHosNoeTabDocLayoutBindingImpl passes 0 as the local field count and fills these arguments
   * from its bindings array, for example constraint from index 1, tvTitle from 2 and imageJt from
   * 6.
   */
  public ItemHosNoeTabDocLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ImageView imageAddress, ImageView imageJt, LinearLayout llAddress,
      TextView tvKm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.imageAddress = imageAddress;
    this.imageJt = imageJt;
    this.llAddress = llAddress;
    this.tvKm = tvKm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHosNoeTabDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHosNoeTabDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHosNoeTabDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHosNoeTabDocLayoutBinding>inflateInternal(inflater, R.layout.item_hos_noe_tab_doc_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHosNoeTabDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // parent here.
    return ViewDataBinding.<ItemHosNoeTabDocLayoutBinding>inflateInternal(inflater, R.layout.item_hos_noe_tab_doc_layout, null, false, component);
  }

  public static ItemHosNoeTabDocLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHosNoeTabDocLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding and narrows the result to
    // this type.
    return (ItemHosNoeTabDocLayoutBinding)bind(component, view, R.layout.item_hos_noe_tab_doc_layout);
  }
}
