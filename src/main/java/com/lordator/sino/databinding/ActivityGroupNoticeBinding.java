/*
 * Declares the views and the GroupNoticeViewModel variable for the activity_group_notice layout,
 * which a subclass fills in, plus static factories. The inflate overloads that take no component
 * use DataBindingUtil's default component, then call ViewDataBinding.inflateInternal with this
 * layout id. bind attaches to an already inflated view through the same layout id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.friend.group.viewModel.GroupNoticeViewModel;

public abstract class ActivityGroupNoticeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNotice;

  @NonNull
  public final ImageView igBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View viewLine;

  /**
   * Bindable, so observers are told by id when it changes. The subclass setter assigns it and
   * schedules a rebind.
   */
  @Bindable
  protected GroupNoticeViewModel mGroupNoticeAcTag;

  /**
   * _localFieldCount is the number of observed values the subclass tracks; the implementation
   * passes 7.
   */
  public ActivityGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNotice, ImageView igBack, TextView tvBack, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNotice = etNotice;
    this.igBack = igBack;
    this.tvBack = tvBack;
    this.viewLine = viewLine;
  }

  /**
   * Implementations must store the value and request a rebind so the views pick it up.
   */
  public abstract void setGroupNoticeAcTag(@Nullable GroupNoticeViewModel groupnoticeactag);

  @Nullable
  public GroupNoticeViewModel getGroupNoticeAcTag() {
    return mGroupNoticeAcTag;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view that is not attached to any parent.
    return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_group_notice, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_group_notice, root, attachToRoot, component);
  }

  public static ActivityGroupNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind lookup returns for this layout id.
    return (ActivityGroupNoticeBinding)bind(component, view, R.layout.activity_group_notice);
  }
}
