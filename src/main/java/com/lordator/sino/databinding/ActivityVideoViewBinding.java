/*
 * Gives typed access to the close button, loading indicator and player view of the
 * activity_video_view layout, and holds one bindable VideoViewModel variable. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component pass DataBindingUtil's default one. A concrete subclass implements setVideoId and
 * decides how the model reaches the views; getVideoId only returns the stored field.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.chat.viewModel.VideoViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final AVLoadingIndicatorView loadView;

  @NonNull
  public final PlayerView playerView;

  /**
   * Protected so the subclass setter can store it; the subclass's executeBindings reads it as the
   * source of every bound value.
   */
  @Bindable
  protected VideoViewModel mVideoId;

  /**
   * The three views arrive already located by the subclass, and _localFieldCount is passed through
   * as the number of observable slots the base class tracks.
   */
  public ActivityVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, AVLoadingIndicatorView loadView, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.loadView = loadView;
    this.playerView = playerView;
  }

  public abstract void setVideoId(@Nullable VideoViewModel videoId);

  @Nullable
  public VideoViewModel getVideoId() {
    return mVideoId;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any
    // parent.
    return ViewDataBinding.<ActivityVideoViewBinding>inflateInternal(inflater, R.layout.activity_video_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoViewBinding>inflateInternal(inflater, R.layout.activity_video_view, root, attachToRoot, component);
  }

  public static ActivityVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the cast narrows it to this layout's binding
    // type.
    return (ActivityVideoViewBinding)bind(component, view, R.layout.activity_video_view);
  }
}
