/*
 * Declares the typed binding for chat_input_layout_actoin and its one variable, an
 * InputMoreActionUnit held in mInputMoreActionUnitModelId. The setter is abstract:
 * ChatInputLayoutActoinBindingImpl stores the value, marks it dirty and schedules a rebind, while
 * the getter here just returns the field. The inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with R.layout.chat_input_layout_actoin. Overloads
 * without a component default it through DataBindingUtil.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.chat.InputMoreActionUnit;

/**
 * Binding for chat_input_layout_actoin, an action (picture, file, video ...) of the chat input
 * panel, with the InputMoreActionUnit variable inputMoreActionUnitModelId.
 */
public abstract class ChatInputLayoutActoinBinding extends ViewDataBinding {
  @Bindable
  protected InputMoreActionUnit mInputMoreActionUnitModelId;

  /**
   * There are no view fields here; the subclass keeps the icon and title views.
   */
  public ChatInputLayoutActoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the unit, sets flag 0x1 and requests a rebind; the views change on the
   * next pass, not during this call.
   */
  public abstract void setInputMoreActionUnitModelId(@Nullable InputMoreActionUnit inputMoreActionUnitModelId);

  @Nullable
  public InputMoreActionUnit getInputMoreActionUnitModelId() {
    // Returns the last unit set, or null if none has been set.
    return mInputMoreActionUnitModelId;
  }

  @NonNull
  public static ChatInputLayoutActoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInputLayoutActoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatInputLayoutActoinBinding>inflateInternal(inflater, R.layout.chat_input_layout_actoin, root, attachToRoot, component);
  }

  @NonNull
  public static ChatInputLayoutActoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInputLayoutActoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller adds the root to its container.
    return ViewDataBinding.<ChatInputLayoutActoinBinding>inflateInternal(inflater, R.layout.chat_input_layout_actoin, null, false, component);
  }

  public static ChatInputLayoutActoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInputLayoutActoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a chat_input_layout_actoin tree.
    return (ChatInputLayoutActoinBinding)bind(component, view, R.layout.chat_input_layout_actoin);
  }
}
