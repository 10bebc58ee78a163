/*
 * Gives typed access to the views of the item_rc_new_teach layout: the tvTitle and tvContent text
 * views and the llLabel MyAddLinearLayout. The bind and inflate overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads call ViewDataBinding with R.layout.item_rc_new_teach and cast the result to this type.
 * Every field is final and set only by the constructor.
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

import com.lordator.sino.R;
import com.lordator.sino.ui.main.weight.MyAddLinearLayout;

public abstract class ItemRcNewTeachBinding extends ViewDataBinding {
  @NonNull
  public final MyAddLinearLayout llLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name, and subclasses must pass the views in that
   * order.
   */
  public ItemRcNewTeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAddLinearLayout llLabel, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLabel = llLabel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an already inflated view of this layout rather than creating a new tree.
   */
  public static ItemRcNewTeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcNewTeachBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcNewTeachBinding)bind(component, view, R.layout.item_rc_new_teach);
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the new tree is not
   * added to it.
   */
  @NonNull
  public static ItemRcNewTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRcNewTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRcNewTeachBinding)inflateInternal(inflater, R.layout.item_rc_new_teach, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The returned root view is not attached anywhere.
   */
  @NonNull
  public static ItemRcNewTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRcNewTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied.
    return (ItemRcNewTeachBinding)inflateInternal(inflater, R.layout.item_rc_new_teach, null, false, component);
  }
}
