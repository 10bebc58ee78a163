/*
 * Exposes the member benefits layout's title text view and RecyclerView as final fields and
 * provides static bind and inflate entry points for R.layout.item_member_benefits. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which do
 * the lookup or inflation and cast the result to this type.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

public abstract class ItemMemberBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views as given; a subclass must pass recycler before tvTitle to match this
   * order.
   */
  public ItemMemberBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  public static ItemMemberBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the view to root; with false, a non-null root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberBenefitsBinding)bind(component, view, R.layout.item_member_benefits);
  }

  @Deprecated
  @NonNull
  public static ItemMemberBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMemberBenefitsBinding)inflateInternal(inflater, R.layout.item_member_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so LayoutInflater creates no layout parameters for the root view.
    return (ItemMemberBenefitsBinding)inflateInternal(inflater, R.layout.item_member_benefits, null, false, component);
  }
}
