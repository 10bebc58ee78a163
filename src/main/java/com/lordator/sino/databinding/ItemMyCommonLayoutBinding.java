/*
 * Declares the icon, the title and the tvRedMerak text of one item_my_common_layout entry, plus
 * static inflate and bind overloads that return it. Each overload gives
 * R.layout.item_my_common_layout to ViewDataBinding, which builds or wraps the views and returns
 * the concrete subclass. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The fields and overloads match ItemMyServiceLayoutBinding one for one, and only the layout id
 * differs.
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
 * Binding for item_my_common_layout, a common function of the my screen.
 */
public abstract class ItemMyCommonLayoutBinding extends ViewDataBinding {
  /**
   * Final views set once by the constructor; callers write images and text through them.
   */
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvRedMerak;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The order is imageIcon, tvRedMerak, tvTitleName, and the subclass passes slots 1, 3 and 2 to
   * match.
   */
  public ItemMyCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon,
      TextView tvRedMerak,
      TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.tvRedMerak = tvRedMerak;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ItemMyCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, as a list adapter requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCommonLayoutBinding>inflateInternal(inflater, R.layout.item_my_common_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCommonLayoutBinding>inflateInternal(inflater, R.layout.item_my_common_layout, null, false, component);
  }

  public static ItemMyCommonLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyCommonLayoutBinding)bind(component, view, R.layout.item_my_common_layout);
  }
}
