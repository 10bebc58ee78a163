/*
 * Holds seven views of the member child item layout as final fields (three ImageViews, one
 * LinearLayout and three TextViews) and provides static bind and inflate methods for
 * R.layout.item_member_child. Overloads without a component supply DataBindingUtil's default
 * component and call the deprecated overloads, which do the binding or inflation and cast the
 * result to this type.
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

public abstract class ItemMemberChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final ImageView igGendar;

  @NonNull
  public final ImageView igSelect;

  @NonNull
  public final LinearLayout llChildMember;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Fields are assigned in parameter order (the images, then the container, then the texts), so a
   * subclass must supply the views in that order; none are checked for null.
   */
  public ItemMemberChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igAvatar, ImageView igGendar, ImageView igSelect, LinearLayout llChildMember,
      TextView tvAge, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igAvatar = igAvatar;
    this.igGendar = igGendar;
    this.igSelect = igSelect;
    this.llChildMember = llChildMember;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Use this for a view already inflated from item_member_child; it goes through the default
   * component.
   */
  public static ItemMemberChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the view to root; with false, a non-null root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberChildBinding)bind(component, view, R.layout.item_member_child);
  }

  @Deprecated
  @NonNull
  public static ItemMemberChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMemberChildBinding)inflateInternal(inflater, R.layout.item_member_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the new view has no parent and no layout
    // parameters yet.
    return (ItemMemberChildBinding)inflateInternal(inflater, R.layout.item_member_child, null, false, component);
  }
}
