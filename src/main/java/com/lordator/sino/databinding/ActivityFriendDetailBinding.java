/*
 * Gives typed access to the activity_friend_detail layout: a send card, a gender icon, a toolbar
 * and the send text, plus a bindable FriendDetailViewModel slot. The inflate and bind overloads
 * mirror each other. The short forms supply DataBindingUtil.getDefaultComponent() and delegate to
 * the component-taking forms, which call inflateInternal or the base bind with this layout id.
 * Callers inflate or bind first, then hand the view model to setFriendDetailId so the concrete
 * binding can observe its data.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.friend.viewModel.FriendDetailViewModel;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityFriendDetailBinding extends ViewDataBinding {

  @Bindable
  protected FriendDetailViewModel mFriendDetailId;

  public ActivityFriendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull final CardView cardSend, @NonNull final ImageView igGen,
      @NonNull final ToolbarLayout toolbar, @NonNull final TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);;
    this.cardSend = cardSend;
    this.igGen = igGen;
    this.toolbar = toolbar;
    this.tvSend = tvSend;
  }

  @NonNull
  public final CardView cardSend;

  @NonNull
  public final ImageView igGen;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvSend;

  /**
   * Abstract because storing the view model must also mark the binding dirty and request a rebind,
   * which only the concrete binding can do.
   */
  public abstract void setFriendDetailId(@Nullable FriendDetailViewModel value);

  @Nullable
  public FriendDetailViewModel getFriendDetailId() {
    return mFriendDetailId;
  }

  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root stays detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityFriendDetailBinding>inflateInternal(inflater, R.layout.activity_friend_detail, null, false, component);
  }

  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendDetailBinding>inflateInternal(inflater, R.layout.activity_friend_detail, root, attachToRoot, component);
  }

  public static ActivityFriendDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFriendDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendDetailBinding)bind(component, view, R.layout.activity_friend_detail);
  }
}
