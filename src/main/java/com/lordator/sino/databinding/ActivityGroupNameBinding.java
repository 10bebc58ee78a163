/*
 * Gives typed access to the activity_group_name layout: an EditText for the new name and
 * includeTitle, the nested binding of an included title layout, plus a bindable GroupNameViewModel
 * slot. Static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when no
 * component is given and delegate to inflateInternal or the base bind with this layout id. Callers
 * inflate first, then pass the view model to setGroupNameId; getGroupNameId returns it, or null
 * before that.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.friend.group.viewModel.GroupNameViewModel;

public abstract class ActivityGroupNameBinding extends ViewDataBinding {

  @Bindable
  protected GroupNameViewModel mGroupNameId;

  public ActivityGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull final EditText etModifierName, @NonNull final BaseTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);;
    this.etModifierName = etModifierName;
    this.includeTitle = includeTitle;
  }

  @NonNull
  public final EditText etModifierName;

  @NonNull
  public final BaseTitleBinding includeTitle;

  /**
   * Abstract so the concrete binding can store the value and, in the same step, mark itself dirty
   * and request a rebind.
   */
  public abstract void setGroupNameId(@Nullable GroupNameViewModel value);

  @Nullable
  public GroupNameViewModel getGroupNameId() {
    return mGroupNameId;
  }

  @NonNull
  public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNameBinding>inflateInternal(inflater, R.layout.activity_group_name, null, false, component);
  }

  @NonNull
  public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; a non-null root also supplies its
    // layout params.
    return ViewDataBinding.<ActivityGroupNameBinding>inflateInternal(inflater, R.layout.activity_group_name, root, attachToRoot, component);
  }

  public static ActivityGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupNameBinding)bind(component, view, R.layout.activity_group_name);
  }
}
