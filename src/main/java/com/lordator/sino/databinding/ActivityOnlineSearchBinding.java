/*
 * Declares a typed view holder for the online search layout. It exposes nine views from that
 * layout as final fields and holds one bindable view model for a subclass to act on. Every inflate
 * and bind overload ends in the library's inflateInternal or bind call for the same layout id. The
 * shorter overloads pass the default binding component. setOnlineSearchId is abstract, so the
 * concrete subclass decides how a new model starts a rebind, while getOnlineSearchId only returns
 * the stored field.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.onlineSearch.viewModel.OnlineSearchViewModel;

public abstract class ActivityOnlineSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igClear;

  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rcMyAttention;

  @NonNull
  public final RecyclerView recData;

  @NonNull
  public final RecyclerView recHistory;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLookDetail;

  /**
   * Holds the current view model for the subclass to read during binding; it may be null, and the
   * getter then returns null.
   */
  @Bindable
  protected OnlineSearchViewModel mOnlineSearchId;

  /**
   * Each view is stored unchanged from the located views passed in; _localFieldCount tells the
   * base class how many observable fields the subclass will register.
   */
  public ActivityOnlineSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igClear, ImageView imageCleaner, LinearLayout llHistory,
      RecyclerView rcMyAttention, RecyclerView recData, RecyclerView recHistory, EditText search,
      TextView tvCancel, TextView tvLookDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igClear = igClear;
    this.imageCleaner = imageCleaner;
    this.llHistory = llHistory;
    this.rcMyAttention = rcMyAttention;
    this.recData = recData;
    this.recHistory = recHistory;
    this.search = search;
    this.tvCancel = tvCancel;
    this.tvLookDetail = tvLookDetail;
  }

  public abstract void setOnlineSearchId(@Nullable OnlineSearchViewModel OnlineSearchId);

  @Nullable
  public OnlineSearchViewModel getOnlineSearchId() {
    return mOnlineSearchId;
  }

  /**
   * Following LayoutInflater rules, a non-null root only supplies layout params unless
   * attachToRoot is true, in which case the new view is added to it.
   */
  @NonNull
  public static ActivityOnlineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineSearchBinding>inflateInternal(inflater, R.layout.activity_online_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached and has no parent
    // layout params until added somewhere.
    return ViewDataBinding.<ActivityOnlineSearchBinding>inflateInternal(inflater, R.layout.activity_online_search, null, false, component);
  }

  public static ActivityOnlineSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_online_search, since the base bind
    // resolves the binding class from that layout id.
    return (ActivityOnlineSearchBinding)bind(component, view, R.layout.activity_online_search);
  }
}
