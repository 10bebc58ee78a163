/*
 * Exposes typed references to the layoutRemind container, its icon, the layoutMore row, a banner
 * and the banner's indicator, all from layout_home_fr_remind. It also provides static ways to
 * inflate that layout or wrap an existing view. The two-argument bind and the three-argument
 * inflate forward with DataBindingUtil's default component to deprecated overloads. Those
 * overloads call ViewDataBinding.bind or inflateInternal with this layout id and cast the result
 * to this type.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

public abstract class LayoutHomeFrRemindBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final ImageView imageIconTX;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutRemind;

  @NonNull
  public final Banner nearBanner;

  /**
   * Arguments come in alphabetical field order, not in view-tree order, so a caller must pass each
   * view in the matching position.
   */
  public LayoutHomeFrRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView bannerIndicator, ImageView imageIconTX, LinearLayout layoutMore,
      LinearLayout layoutRemind, Banner nearBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.imageIconTX = imageIconTX;
    this.layoutMore = layoutMore;
    this.layoutRemind = layoutRemind;
    this.nearBanner = nearBanner;
  }

  public static LayoutHomeFrRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeFrRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The result is cast to this type, so it relies on the binding built
   * for layout_home_fr_remind being a subclass of it.
   */
  @Deprecated
  public static LayoutHomeFrRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeFrRemindBinding)bind(component, view, R.layout.layout_home_fr_remind);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeFrRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHomeFrRemindBinding)inflateInternal(inflater, R.layout.layout_home_fr_remind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root to
   * a container.
   */
  @NonNull
  public static LayoutHomeFrRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeFrRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutHomeFrRemindBinding)inflateInternal(inflater, R.layout.layout_home_fr_remind, null, false, component);
  }
}
