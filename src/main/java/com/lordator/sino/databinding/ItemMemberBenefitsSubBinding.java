/*
 * Holds the four views of the member benefits sub-item layout (an icon, a title, a lock container
 * and its text) as final fields and provides static bind and inflate methods for
 * R.layout.item_member_benefits_sub. Overloads that take no component supply DataBindingUtil's
 * default one and defer to the deprecated overloads, which do the work and cast the result to this
 * type.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemMemberBenefitsSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final TextView tvLockText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored in parameter order (icon, lock container, lock text, title), and a
   * subclass must follow that order.
   */
  public ItemMemberBenefitsSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIcon, LinearLayout llLock, TextView tvLockText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.llLock = llLock;
    this.tvLockText = tvLockText;
    this.tvTitle = tvTitle;
  }

  public static ItemMemberBenefitsSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberBenefitsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root; otherwise a non-null root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBenefitsSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberBenefitsSubBinding)bind(component, view, R.layout.item_member_benefits_sub);
  }

  @Deprecated
  @NonNull
  public static ItemMemberBenefitsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMemberBenefitsSubBinding)inflateInternal(inflater, R.layout.item_member_benefits_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBenefitsSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBenefitsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no layout parameters until it is
    // added to a container.
    return (ItemMemberBenefitsSubBinding)inflateInternal(inflater, R.layout.item_member_benefits_sub, null, false, component);
  }
}
