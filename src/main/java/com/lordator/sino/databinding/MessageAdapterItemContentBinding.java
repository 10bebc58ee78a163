/*
 * Gives typed access to the ten views of the message_adapter_item_content layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in one of two base-class calls with the same layout resource: bind(component, view,
 * layoutId) for an existing view, or inflateInternal for a new one. It then casts the result back
 * to this type. Overloads without a component fill in DataBindingUtil's default component. A
 * concrete subclass finds the views and passes them to the constructor, which only stores them.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.chat.weight.UnreadCountTextView;

/**
 * MessageAdapterItemContentBinding
 * DataBinding抽象类
 */
public abstract class MessageAdapterItemContentBinding extends ViewDataBinding {
  /**
   * 语音未读提示
   */
  @NonNull
  public final UnreadCountTextView audioUnread;
  /**
   * 聊天时间
   */
  @NonNull
  public final TextView chatTimeTv;
  /**
   * 是否阅读
   */
  @NonNull
  public final TextView isReadTv;
  /**
   * 用户图标
   */
  @NonNull
  public final ImageView leftUserIconView;
  /**
   * 消息发送中
   */
  @NonNull
  public final ProgressBar messageSendingPb;
  /**
   * 消息状态
   */
  @NonNull
  public final ImageView messageStatusIv;
  /**
   * 消息内容的Frame
   */
  @NonNull
  public final RelativeLayout msgContentFl;
  /**
   * 消息内容
   */
  @NonNull
  public final LinearLayout msgContentLl;
  /**
   * 用户图标
   */
  @NonNull
  public final ImageView rightUserIconView;
  /**
   * 用户姓名
   */
  @NonNull
  public final TextView userNameTv;

  /**
   * Views are matched to fields by parameter position, not by id, so a caller that swaps two views
   * of the same type would bind them to the wrong fields without any error.
   */
  public MessageAdapterItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnreadCountTextView audioUnread, TextView chatTimeTv, TextView isReadTv,
      ImageView leftUserIconView, ProgressBar messageSendingPb, ImageView messageStatusIv,
      RelativeLayout msgContentFl, LinearLayout msgContentLl, ImageView rightUserIconView,
      TextView userNameTv) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioUnread = audioUnread;
    this.chatTimeTv = chatTimeTv;
    this.isReadTv = isReadTv;
    this.leftUserIconView = leftUserIconView;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.rightUserIconView = rightUserIconView;
    this.userNameTv = userNameTv;
  }

  /**
   * 绑定
   */
  public static MessageAdapterItemContentBinding bind(@NonNull View view) {
    // Forwards to the component overload so both bind paths share one cast and one layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 加载布局
   */
  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root; with false, root only supplies layout
    // parameters, which a list adapter usually needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 绑定
   */
  @Deprecated
  public static MessageAdapterItemContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method returns the general binding type, so the cast is needed.
    return (MessageAdapterItemContentBinding)bind(component, view, R.layout.message_adapter_item_content);
  }

  /**
   * 加载布局
   */
  @Deprecated
  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageAdapterItemContentBinding)inflateInternal(inflater, R.layout.message_adapter_item_content, root, attachToRoot, component);
  }

  /**
   * 加载布局
   */
  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated item is not attached and its root layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 加载布局
   */
  @Deprecated
  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so this path matches the single-argument inflate above.
    return (MessageAdapterItemContentBinding)inflateInternal(inflater, R.layout.message_adapter_item_content, null, false, component);
  }
}
