/*
 * Gives typed access to the two views of the message_adapter_item_empty layout, a time label and a
 * content frame, and offers static factories that inflate that layout or attach to an existing
 * view of it. Every factory ends in bind(component, view, layoutId) or inflateInternal with that
 * one layout resource, then casts the result to this type. Overloads without a component use
 * DataBindingUtil's default component. The concrete subclass supplies both views through the
 * constructor.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * MessageAdapterItemEmptyBinding
 * DataBinding抽象类
 */
public abstract class MessageAdapterItemEmptyBinding extends ViewDataBinding {
  /**
   * 聊天时间
   */
  @NonNull
  public final TextView chatTimeTv;
  /**
   * 消息内容
   */
  @NonNull
  public final FrameLayout msgContentFl;

  /**
   * Stores the two views in parameter order; the local field count is passed on to the base class,
   * which tracks that many observed fields.
   */
  public MessageAdapterItemEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatTimeTv, FrameLayout msgContentFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTimeTv = chatTimeTv;
    this.msgContentFl = msgContentFl;
  }

  /**
   * 绑定
   */
  public static MessageAdapterItemEmptyBinding bind(@NonNull View view) {
    // Forwards to the component overload so the cast and layout id are written once.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 加载布局
   */
  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the item pick up its parent's layout parameters
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 绑定
   */
  @Deprecated
  public static MessageAdapterItemEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method returns the general binding type, so the cast is needed.
    return (MessageAdapterItemEmptyBinding)bind(component, view, R.layout.message_adapter_item_empty);
  }

  /**
   * 加载布局
   */
  @Deprecated
  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageAdapterItemEmptyBinding)inflateInternal(inflater, R.layout.message_adapter_item_empty, root, attachToRoot, component);
  }

  /**
   * 加载布局
   */
  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 加载布局
   */
  @Deprecated
  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageAdapterItemEmptyBinding)inflateInternal(inflater, R.layout.message_adapter_item_empty, null, false, component);
  }
}
