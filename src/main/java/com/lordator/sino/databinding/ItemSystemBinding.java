/*
 * Exposes the nine views of the item_system layout as final fields and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by R.layout.item_system. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. ItemSystemBindingImpl fills each field by taking a view from
 * its mapped array and passing it to the constructor here.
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

/**
 * Binding for item_system, a system message with its expandable text.
 */
public abstract class ItemSystemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. ItemSystemBindingImpl passes array slot 9, which is the view
   * mapped from R.id.imageExpand.
   */
  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvExpandStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Comes from slot 6, mapped from R.id.viewLine.
   */
  @NonNull
  public final View viewLine;

  /**
   * Comes from slot 1, mapped from R.id.vw_message.
   */
  @NonNull
  public final View vwMessage;

  /**
   * _localFieldCount goes to ViewDataBinding, and ItemSystemBindingImpl passes 0 because it
   * observes no fields. The parameter order must match the casts in that subclass. Swapping
   * tvContent and tvContent2 would still compile, since both are TextView, but each field would
   * then point at the other view.
   */
  public ItemSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageExpand,
      LinearLayout llExpand,
      TextView tvContent,
      TextView tvContent2,
      TextView tvExpandStatus,
      TextView tvTime,
      TextView tvTitle,
      View viewLine,
      View vwMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageExpand = imageExpand;
    this.llExpand = llExpand;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvExpandStatus = tvExpandStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.vwMessage = vwMessage;
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ItemSystemBinding>inflateInternal(inflater, R.layout.item_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater does not apply the layout parameters of the root
    // element of item_system.
    return ViewDataBinding.<ItemSystemBinding>inflateInternal(inflater, R.layout.item_system, null, false, component);
  }

  public static ItemSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_system layout.
    return (ItemSystemBinding)bind(component, view, R.layout.item_system);
  }
}
