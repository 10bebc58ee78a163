/*
 * Abstract binding for the activity_live_video layout. It exposes five image controls and a
 * TRTCVideoLayoutManager, plus a bindable LiveVideoViewModel. The inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.activity_live_video, using
 * DataBindingUtil's default component when none is given. A subclass must implement setLiveVideoId
 * and do the binding work.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.video.viewModel.LiveVideoViewModel;
import com.lordator.sino.ui.video.weight.TRTCVideoLayoutManager;

public abstract class ActivityLiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igCut;

  @NonNull
  public final ImageView igLive;

  @NonNull
  public final ImageView igShrink;

  @NonNull
  public final ImageView igStop;

  @NonNull
  public final ImageView igVoice;

  @NonNull
  public final TRTCVideoLayoutManager videoManager;

  /**
   * Protected so a subclass can set it. getLiveVideoId returns it as is, and it is null until a
   * view model is set.
   */
  @Bindable
  protected LiveVideoViewModel mLiveVideoId;

  /**
   * The views are passed in already found and cast by the subclass. _localFieldCount is the number
   * of observable slots that subclass tracks.
   */
  public ActivityLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igCut, ImageView igLive, ImageView igShrink, ImageView igStop, ImageView igVoice,
      TRTCVideoLayoutManager videoManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igCut = igCut;
    this.igLive = igLive;
    this.igShrink = igShrink;
    this.igStop = igStop;
    this.igVoice = igVoice;
    this.videoManager = videoManager;
  }

  @NonNull
  @Deprecated
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have LayoutInflater's meaning, and a null component is accepted.
    return ViewDataBinding.<ActivityLiveVideoBinding>inflateInternal(inflater, R.layout.activity_live_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params from a parent are applied.
    return ViewDataBinding.<ActivityLiveVideoBinding>inflateInternal(inflater, R.layout.activity_live_video, null, false, component);
  }

  public static ActivityLiveVideoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the generic ViewDataBinding.
    return (ActivityLiveVideoBinding)bind(component, view, R.layout.activity_live_video);
  }

  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so storing the model and scheduling a rebind is left to the subclass.
   */
  public abstract void setLiveVideoId(@Nullable LiveVideoViewModel liveVideoId);

  @Nullable
  public LiveVideoViewModel getLiveVideoId() {
    // Returns null until setLiveVideoId has stored a model.
    return mLiveVideoId;
  }
}
