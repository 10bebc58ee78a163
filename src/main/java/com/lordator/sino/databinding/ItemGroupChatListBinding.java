/*
 * Exposes the icon image and the name text of item_group_chat_list, and offers static factories
 * that inflate that layout or attach to an existing view. Each factory passes
 * R.layout.item_group_chat_list to the base class's bind or inflateInternal and casts the returned
 * binding to this type. The overloads without a component argument supply DataBindingUtil's
 * default component.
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

import com.lordator.sino.R;

public abstract class ItemGroupChatListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igIcon;

  @NonNull
  public final TextView tvName;

  public ItemGroupChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igIcon = igIcon;
    this.tvName = tvName;
  }

  /**
   * Uses the default component, so callers that never set one get the same behavior as the
   * deprecated overload that takes one.
   */
  public static ItemGroupChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupChatListBinding)bind(component, view, R.layout.item_group_chat_list);
  }

  @Deprecated
  @NonNull
  public static ItemGroupChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGroupChatListBinding)inflateInternal(inflater, R.layout.item_group_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and its layout
    // parameters are left for the caller's container to set.
    return (ItemGroupChatListBinding)inflateInternal(inflater, R.layout.item_group_chat_list, null, false, component);
  }
}
