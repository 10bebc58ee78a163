/*
 * Types the three text views of message_adapter_content_file (name, size and status), which the
 * concrete binding passes in once through the constructor. Callers either inflate the layout with
 * one of the static inflate overloads or wrap an existing root view with bind. Every path hands
 * the layout's resource id to the data binding library, which creates the concrete binding and
 * returns it cast to this type.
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
 * Binding for message_adapter_content_file, the body of a file message.
 */
public abstract class MessageAdapterContentFileBinding extends ViewDataBinding {
  /**
   * These fields are public and final, so a holder reads them directly and they never change after
   * construction.
   */
  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView fileStatusTv;

  public MessageAdapterContentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileNameTv,
      TextView fileSizeTv,
      TextView fileStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.fileStatusTv = fileStatusTv;
  }

  @NonNull
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root. With false, root is used only for
    // layout parameters, when one is given.
    return ViewDataBinding.<MessageAdapterContentFileBinding>inflateInternal(inflater, R.layout.message_adapter_content_file, root, attachToRoot, component);
  }

  @NonNull
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageAdapterContentFileBinding>inflateInternal(inflater, R.layout.message_adapter_content_file, null, false, component);
  }

  public static MessageAdapterContentFileBinding bind(@NonNull View view) {
    // Falls back to the default component, then calls the deprecated overload, which accepts the
    // component as a plain Object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAdapterContentFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageAdapterContentFileBinding)bind(component, view, R.layout.message_adapter_content_file);
  }
}
