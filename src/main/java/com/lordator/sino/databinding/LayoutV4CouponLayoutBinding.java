/*
 * Binds a layout that exposes no views by id, so the class holds no view fields. It only passes
 * the component, root and observed-field count to ViewDataBinding and offers the usual static
 * entry points. Inflate overloads create the tree from R.layout.layout_v4_coupon_layout through
 * inflateInternal, and bind overloads wrap an existing one, with
 * DataBindingUtil.getDefaultComponent() used when no component is given. Callers reach the views
 * only through the library's getRoot.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Binding for layout_v4_coupon_layout, the coupon block of the member screen.
 */
public abstract class LayoutV4CouponLayoutBinding extends ViewDataBinding {
  /**
   * No view arguments are taken. Only the library's base state is set up.
   */
  public LayoutV4CouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutV4CouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes on to inflateInternal below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutV4CouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False only uses root for layout parameters.
    return ViewDataBinding.<LayoutV4CouponLayoutBinding>inflateInternal(inflater, R.layout.layout_v4_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutV4CouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutV4CouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the tree is built alone and gets no container layout parameters.
    return ViewDataBinding.<LayoutV4CouponLayoutBinding>inflateInternal(inflater, R.layout.layout_v4_coupon_layout, null, false, component);
  }

  public static LayoutV4CouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutV4CouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this type.
    return (LayoutV4CouponLayoutBinding)bind(component, view, R.layout.layout_v4_coupon_layout);
  }
}
