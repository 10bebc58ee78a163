/*
 * Offers two ImageViews and a TextView from item_ch_card_banner_title as final fields that a
 * concrete subclass fills once. The static inflate overloads go through
 * ViewDataBinding.inflateInternal for a new tree. The bind overloads go through
 * ViewDataBinding.bind for an existing one, both keyed by R.layout.item_ch_card_banner_title.
 * Overloads lacking a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for item_ch_card_banner_title, a title tab of the chronic banner cards.
 */
public abstract class ItemChCardBannerTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageJao;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order is imageIcon, imageJao, tvTitle. Both ImageView parameters share a type, so exchanging
   * them at the call site would compile and silently swap the fields.
   */
  public ItemChCardBannerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon,
      ImageView imageJao,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageJao = imageJao;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChCardBannerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChCardBannerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of both three-argument-and-more inflate paths, with a caller-chosen
    // component.
    return ViewDataBinding.<ItemChCardBannerTitleBinding>inflateInternal(inflater, R.layout.item_ch_card_banner_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChCardBannerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChCardBannerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ItemChCardBannerTitleBinding>inflateInternal(inflater, R.layout.item_ch_card_banner_title, null, false, component);
  }

  public static ItemChCardBannerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChCardBannerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result that the base class looked up for
    // R.layout.item_ch_card_banner_title.
    return (ItemChCardBannerTitleBinding)bind(component, view, R.layout.item_ch_card_banner_title);
  }
}
