/*
 * Types the views of message_adapter_content_image: the picture, the duration text and the play
 * button, all passed in once through the constructor. The static inflate overloads build a new
 * tree from the layout, and bind wraps an already inflated root. Each path hands the layout's
 * resource id to the data binding library, which creates the concrete binding that is then cast to
 * this type.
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
 * Binding for message_adapter_content_image, the body of a picture or video message.
 */
public abstract class MessageAdapterContentImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImageIv;

  @NonNull
  public final TextView videoDurationTv;

  @NonNull
  public final ImageView videoPlayBtn;

  /**
   * The parameters come in the order picture, duration, play button. A subclass must pass its
   * views in that order, whatever their slot numbers.
   */
  public MessageAdapterContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImageIv,
      TextView videoDurationTv,
      ImageView videoPlayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImageIv = contentImageIv;
    this.videoDurationTv = videoDurationTv;
    this.videoPlayBtn = videoPlayBtn;
  }

  @NonNull
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageAdapterContentImageBinding>inflateInternal(inflater, R.layout.message_adapter_content_image, root, attachToRoot, component);
  }

  @NonNull
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<MessageAdapterContentImageBinding>inflateInternal(inflater, R.layout.message_adapter_content_image, null, false, component);
  }

  public static MessageAdapterContentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAdapterContentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from message_adapter_content_image.
    return (MessageAdapterContentImageBinding)bind(component, view, R.layout.message_adapter_content_image);
  }
}
