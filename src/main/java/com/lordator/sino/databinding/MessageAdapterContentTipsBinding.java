/*
 * Types the single tip text view of message_adapter_content_tips, which the concrete binding sets
 * once through the constructor. Callers create the binding with an inflate overload or wrap an
 * existing root with bind. Each path passes the layout's resource id to the data binding library
 * and casts the binding it returns to this type.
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

/**
 * Binding for message_adapter_content_tips, a tip line in the chat, such as a recalled message.
 */
public abstract class MessageAdapterContentTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTipsTv;

  public MessageAdapterContentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatTipsTv) {
    // _localFieldCount tells the library how many observables the subclass may watch. The concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTipsTv = chatTipsTv;
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view from R.layout.message_adapter_content_tips and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MessageAdapterContentTipsBinding>inflateInternal(inflater, R.layout.message_adapter_content_tips, root, attachToRoot, component);
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageAdapterContentTipsBinding>inflateInternal(inflater, R.layout.message_adapter_content_tips, null, false, component);
  }

  public static MessageAdapterContentTipsBinding bind(@NonNull View view) {
    // Chains to the deprecated overload with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAdapterContentTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageAdapterContentTipsBinding)bind(component, view, R.layout.message_adapter_content_tips);
  }
}
