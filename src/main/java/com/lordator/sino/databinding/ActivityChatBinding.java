/*
 * Holds typed references to the views of the activity_chat layout and one bindable ChatViewModel
 * variable named chatId. Callers get an instance through bind, for a tree that already exists, or
 * through an inflate overload, which builds the tree first. Each shorter overload passes
 * DataBindingUtil's default component to a longer one. The ViewDataBinding helpers then return the
 * concrete binding for this layout. Setting chatId is left abstract, so the subclass decides which
 * views refresh and when.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.chat.viewModel.ChatViewModel;
import com.lordator.sino.ui.chat.weight.InputLayout;
import com.lordator.sino.ui.chat.weight.MessageLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final InputLayout chatInputLayout;

  @NonNull
  public final ImageView igReport;

  @NonNull
  public final ImageView igRight;

  @NonNull
  public final MessageLayout messageLayout;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChatRecords;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  /**
   * Backing field for chatId and may be null; it is written only through the subclass's setChatId,
   * which also marks the binding dirty.
   */
  @Bindable
  protected ChatViewModel mChatId;

  /**
   * _localFieldCount reserves slots for the LiveData values that the subclass observes; the views
   * arrive already cast from the mapped tree.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputLayout chatInputLayout, ImageView igReport, ImageView igRight,
      MessageLayout messageLayout, ImageView recordingIcon, TextView recordingTips,
      SmartRefreshLayout smartRefresh, Toolbar toolbar, TextView tvChatRecords, View viewLine,
      RelativeLayout voiceRecordingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInputLayout = chatInputLayout;
    this.igReport = igReport;
    this.igRight = igRight;
    this.messageLayout = messageLayout;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvChatRecords = tvChatRecords;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
  }

  /**
   * The view must come from activity_chat, because the overload below casts the result to this
   * type.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only provides layout parameters for the
    // new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChatBinding)inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view where it
    // is needed.
    return (ActivityChatBinding)inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Returns the current value without triggering any binding work; it is null until setChatId
   * runs.
   */
  @Nullable
  public ChatViewModel getChatId() {
    return mChatId;
  }

  /**
   * Implementations must store the model and request a rebind, so that the views reflect the new
   * model on the next pass.
   */
  public abstract void setChatId(@Nullable ChatViewModel chatId);
}
