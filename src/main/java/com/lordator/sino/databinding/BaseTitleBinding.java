/*
 * Gives typed access to base_title: a Toolbar, a title TextView, a right-hand TextView and a
 * right-hand ImageView, all final and supplied by the subclass constructor. The inflate and bind
 * overloads route to ViewDataBinding.inflateInternal or bind with R.layout.base_title. Those
 * without a component take DataBindingUtil.getDefaultComponent().
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for base_title, the title bar that several screens include: a Toolbar with a centred
 * title and a text or image action on the right.
 */
public abstract class BaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order;
   * BaseTitleBindingImpl passes slots 4, 1, 3 and 2 to match.
   */
  public BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igRight,
      Toolbar toolbar,
      TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igRight = igRight;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the inflation; the non-deprecated three-argument version only
    // adds the default component.
    return ViewDataBinding.<BaseTitleBinding>inflateInternal(inflater, R.layout.base_title, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated tree is detached.
    return ViewDataBinding.<BaseTitleBinding>inflateInternal(inflater, R.layout.base_title, null, false, component);
  }

  public static BaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a base_title tree.
    return (BaseTitleBinding)bind(component, view, R.layout.base_title);
  }
}
