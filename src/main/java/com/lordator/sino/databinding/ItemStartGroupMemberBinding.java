/*
 * Holds the typed view handles for item_start_group_member: three images, four other views and the
 * root LinearLayout. All inflate overloads call inflateInternal with this layout id. The bind
 * overloads call the library's bind for the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The seven final fields are filled once by the concrete
 * subclass and are read directly by whoever fills the row.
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
 * Binding for item_start_group_member, a member to pick when starting a group.
 */
public abstract class ItemStartGroupMemberBinding extends ViewDataBinding {
  /**
   * Avatar image, mapping slot 2 (id ig_avatar).
   */
  @NonNull
  public final ImageView igAvatar;

  /**
   * Image with id ig_gendar, mapping slot 4.
   */
  @NonNull
  public final ImageView igGendar;

  /**
   * Selection image, mapping slot 1 (id ig_select).
   */
  @NonNull
  public final ImageView igSelect;

  /**
   * Root of the row, mapping slot 0; it has no id entry.
   */
  @NonNull
  public final LinearLayout llChildMember;

  /**
   * Age text, mapping slot 5 (id tvAge).
   */
  @NonNull
  public final TextView tvAge;

  /**
   * Name text, mapping slot 3 (id tvName).
   */
  @NonNull
  public final TextView tvName;

  /**
   * Text with id tv_num, mapping slot 6.
   */
  @NonNull
  public final TextView tvNum;

  public ItemStartGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igAvatar,
      ImageView igGendar,
      ImageView igSelect,
      LinearLayout llChildMember,
      TextView tvAge,
      TextView tvName,
      TextView tvNum) {
    // The parameter order here is the order the Impl must pass the slots in; a swap would put a
    // view in the wrong field, or fail its cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.igAvatar = igAvatar;
    this.igGendar = igGendar;
    this.igSelect = igSelect;
    this.llChildMember = llChildMember;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemStartGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root for layout params.
    return ViewDataBinding.<ItemStartGroupMemberBinding>inflateInternal(inflater, R.layout.item_start_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStartGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the root's layout params unresolved.
    return ViewDataBinding.<ItemStartGroupMemberBinding>inflateInternal(inflater, R.layout.item_start_group_member, null, false, component);
  }

  public static ItemStartGroupMemberBinding bind(@NonNull View view) {
    // Supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout; the cast assumes that layout id.
    return (ItemStartGroupMemberBinding)bind(component, view, R.layout.item_start_group_member);
  }
}
