/*
 * Gives the item_chat_tab_layout row typed access to two images and two text views, and supplies
 * the factories that build the binding. The inflate overloads all reach inflateInternal with the
 * item_chat_tab_layout layout id, and the ones without a component fill in DataBindingUtil's
 * default. The single-argument inflate returns a detached row. bind wraps a view that already
 * exists, and the cast assumes it came from this layout.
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

/**
 * Binding for item_chat_tab_layout, a shortcut of the chat tab row.
 */
public abstract class ItemChatTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageNew;

  @NonNull
  public final TextView tvAdministration;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters arrive in the order imageIcon, imageNew, tvAdministration, tvName. The subclass
   * passes its mapped slots in this same order, so the two must change together or views land in
   * the wrong fields.
   */
  public ItemChatTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon,
      ImageView imageNew,
      TextView tvAdministration,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageNew = imageNew;
    this.tvAdministration = tvAdministration;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemChatTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_chat_tab_layout and returns the binding made for it.
    // attachToRoot set to true also adds the row to root.
    return ViewDataBinding.<ItemChatTabLayoutBinding>inflateInternal(inflater, R.layout.item_chat_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is returned without layout params from a parent and not
    // attached anywhere.
    return ViewDataBinding.<ItemChatTabLayoutBinding>inflateInternal(inflater, R.layout.item_chat_tab_layout, null, false, component);
  }

  public static ItemChatTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the shared bind build this layout's binding class for the view, which
    // the cast then relies on.
    return (ItemChatTabLayoutBinding)bind(component, view, R.layout.item_chat_tab_layout);
  }
}
