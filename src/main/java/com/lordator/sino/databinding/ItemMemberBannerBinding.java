/*
 * Declares the views of the member banner layout as final fields and offers static ways to get a
 * binding for it. The constructor only stores the eighteen views it is handed, in parameter order,
 * so a subclass must pass them in that same order. The bind and inflate overloads that take no
 * component supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which name R.layout.item_member_banner and cast the result to this type.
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

public abstract class ItemMemberBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageJF;

  @NonNull
  public final ImageView imageJt;

  @NonNull
  public final ImageView imageShuoMing;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView imageVIPBG;

  @NonNull
  public final ImageView imageVipType;

  @NonNull
  public final ImageView imageYHQ;

  @NonNull
  public final LinearLayout llJf;

  @NonNull
  public final LinearLayout llLinkedAccounts;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llYHQ;

  @NonNull
  public final TextView tvGaoyu;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvJt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvYHQ;

  public ItemMemberBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ImageView imageJF, ImageView imageJt, ImageView imageShuoMing,
      ImageView imageSwitch, ImageView imageVIPBG, ImageView imageVipType, ImageView imageYHQ,
      LinearLayout llJf, LinearLayout llLinkedAccounts, LinearLayout llUpdate, LinearLayout llYHQ,
      TextView tvGaoyu, TextView tvJf, TextView tvJt, TextView tvName, TextView tvUpdate,
      TextView tvYHQ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageJF = imageJF;
    this.imageJt = imageJt;
    this.imageShuoMing = imageShuoMing;
    this.imageSwitch = imageSwitch;
    this.imageVIPBG = imageVIPBG;
    this.imageVipType = imageVipType;
    this.imageYHQ = imageYHQ;
    this.llJf = llJf;
    this.llLinkedAccounts = llLinkedAccounts;
    this.llUpdate = llUpdate;
    this.llYHQ = llYHQ;
    this.tvGaoyu = tvGaoyu;
    this.tvJf = tvJf;
    this.tvJt = tvJt;
    this.tvName = tvName;
    this.tvUpdate = tvUpdate;
    this.tvYHQ = tvYHQ;
  }

  /**
   * Use this for a view already inflated from item_member_banner; it goes through the deprecated
   * overload with the default component.
   */
  public static ItemMemberBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the new view to root; with a non-null root
    // and false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberBannerBinding)bind(component, view, R.layout.item_member_banner);
  }

  @Deprecated
  @NonNull
  public static ItemMemberBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMemberBannerBinding)inflateInternal(inflater, R.layout.item_member_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater creates no layout parameters for the root view, and
    // the caller must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return (ItemMemberBannerBinding)inflateInternal(inflater, R.layout.item_member_banner, null, false, component);
  }
}
