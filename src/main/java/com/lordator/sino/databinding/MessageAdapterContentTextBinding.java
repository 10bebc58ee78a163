/*
 * Types the single message-body text view of message_adapter_content_text, which the concrete
 * binding passes in once through the constructor. The static inflate overloads create a new view
 * tree from the layout, and bind wraps an existing one. Both routes give the layout's resource id
 * to the data binding library and cast the binding it returns to this type.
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
 * Binding for message_adapter_content_text, the body of a text message.
 */
public abstract class MessageAdapterContentTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgBodyTv;

  public MessageAdapterContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgBodyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // This field is final and public, so holders set the message text on this view directly.
    this.msgBodyTv = msgBodyTv;
  }

  @NonNull
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the view. The view is reached through getRoot, and with
    // attachToRoot true it is also added to root.
    return ViewDataBinding.<MessageAdapterContentTextBinding>inflateInternal(inflater, R.layout.message_adapter_content_text, root, attachToRoot, component);
  }

  @NonNull
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageAdapterContentTextBinding>inflateInternal(inflater, R.layout.message_adapter_content_text, null, false, component);
  }

  public static MessageAdapterContentTextBinding bind(@NonNull View view) {
    // Uses the default component. This layout binds no expressions, so no component is required.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAdapterContentTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageAdapterContentTextBinding)bind(component, view, R.layout.message_adapter_content_text);
  }
}
