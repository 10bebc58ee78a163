/*
 * Exposes the LinearLayout, ImageView and TextView of message_adapter_content_audio as final
 * fields on the androidx data binding base class. Every static inflate and bind method passes this
 * layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library creates
 * the concrete binding for it. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class MessageAdapterContentAudioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioContentLl;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final TextView audioTimeTv;

  /**
   * _localFieldCount is handed to the base class for its observed-field tracking; the three views
   * are stored as given.
   */
  public MessageAdapterContentAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout audioContentLl, ImageView audioPlayIv, TextView audioTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContentLl = audioContentLl;
    this.audioPlayIv = audioPlayIv;
    this.audioTimeTv = audioTimeTv;
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the call simply forwards it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; the binding for this layout id is
    // returned either way.
    return ViewDataBinding.<MessageAdapterContentAudioBinding>inflateInternal(inflater, R.layout.message_adapter_content_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root stands alone.
    return ViewDataBinding.<MessageAdapterContentAudioBinding>inflateInternal(inflater, R.layout.message_adapter_content_audio, null, false, component);
  }

  public static MessageAdapterContentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAdapterContentAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class picks the binding from the layout id, and the result is cast to this type.
    return (MessageAdapterContentAudioBinding)bind(component, view, R.layout.message_adapter_content_audio);
  }
}
