/*
 * Holds typed references to the image and three text views of the item_exclusive_banner layout.
 * Its static factories either inflate that layout or attach to a view that is already inflated.
 * Every factory calls the base class's bind or inflateInternal with R.layout.item_exclusive_banner
 * and casts the result to this type, so the object returned is a subclass built for that layout.
 * The overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class ItemExclusiveBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exclusiveImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoreALL;

  @NonNull
  public final TextView tvTitle;

  public ItemExclusiveBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exclusiveImage, TextView tvContent, TextView tvMoreALL, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exclusiveImage = exclusiveImage;
    this.tvContent = tvContent;
    this.tvMoreALL = tvMoreALL;
    this.tvTitle = tvTitle;
  }

  public static ItemExclusiveBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExclusiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExclusiveBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExclusiveBannerBinding)bind(component, view, R.layout.item_exclusive_banner);
  }

  @Deprecated
  @NonNull
  public static ItemExclusiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemExclusiveBannerBinding)inflateInternal(inflater, R.layout.item_exclusive_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExclusiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The root's layout parameters are therefore
    // not resolved against a container, and the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExclusiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag match the three-argument overload called with no container, so
    // both paths reach inflateInternal the same way.
    return (ItemExclusiveBannerBinding)inflateInternal(inflater, R.layout.item_exclusive_banner, null, false, component);
  }
}
