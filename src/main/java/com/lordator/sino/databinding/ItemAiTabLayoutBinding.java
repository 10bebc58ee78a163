/*
 * Exposes the views of one AI tab entry, two images and three TextViews, plus the static ways to
 * build or attach the binding. All inflate overloads end in ViewDataBinding.inflateInternal with
 * item_ai_tab_layout. bind ends in ViewDataBinding.bind followed by a cast. The non-deprecated
 * overloads supply DataBindingUtil's default component.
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
 * Binding for item_ai_tab_layout, an entry of the AI tab row.
 */
public abstract class ItemAiTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHot;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvAdministration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedMerakNumber;

  /**
   * The views arrive in alphabetical field order, and the subclass picks each from its own slot,
   * so this order and the subclass's casts must stay in step.
   */
  public ItemAiTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHot,
      ImageView imageIcon,
      TextView tvAdministration,
      TextView tvName,
      TextView tvRedMerakNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHot = imageHot;
    this.imageIcon = imageIcon;
    this.tvAdministration = tvAdministration;
    this.tvName = tvName;
    this.tvRedMerakNumber = tvRedMerakNumber;
  }

  @NonNull
  public static ItemAiTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params for the entry's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiTabLayoutBinding>inflateInternal(inflater, R.layout.item_ai_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the entry stays detached.
    return ViewDataBinding.<ItemAiTabLayoutBinding>inflateInternal(inflater, R.layout.item_ai_tab_layout, null, false, component);
  }

  public static ItemAiTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_ai_tab_layout.
    return (ItemAiTabLayoutBinding)bind(component, view, R.layout.item_ai_tab_layout);
  }
}
