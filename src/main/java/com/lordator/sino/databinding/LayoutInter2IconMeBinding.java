/*
 * Declares a binding for layout_inter2_icon_me that holds the imageYin ImageView, and provides
 * static factories to create or attach it. The inflate overloads build the view tree from the
 * layout resource, and the bind overloads attach to a tree that already exists. The overloads
 * without a component take DataBindingUtil's default component and delegate to the deprecated
 * versions, which call into ViewDataBinding.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_inter2_icon_me, the floating customer service icon.
 */
public abstract class LayoutInter2IconMeBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the array mapped by LayoutInter2IconMeBindingImpl.
   */
  @NonNull
  public final ImageView imageYin;

  /**
   * The root is not kept here; LayoutInter2IconMeBindingImpl stores it separately.
   */
  public LayoutInter2IconMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageYin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageYin = imageYin;
  }

  @NonNull
  public static LayoutInter2IconMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInter2IconMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; otherwise the view is
    // only returned.
    return ViewDataBinding.<LayoutInter2IconMeBinding>inflateInternal(inflater, R.layout.layout_inter2_icon_me, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInter2IconMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInter2IconMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a tree without a parent, so nothing is attached.
    return ViewDataBinding.<LayoutInter2IconMeBinding>inflateInternal(inflater, R.layout.layout_inter2_icon_me, null, false, component);
  }

  public static LayoutInter2IconMeBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none has been set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInter2IconMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id, so view must be the root of layout_inter2_icon_me.
    return (LayoutInter2IconMeBinding)bind(component, view, R.layout.layout_inter2_icon_me);
  }
}
