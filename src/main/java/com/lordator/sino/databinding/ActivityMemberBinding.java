/*
 * Holds typed references to the views of the activity_member layout and offers static factories
 * that inflate that layout or attach to an already inflated view. Each inflate and bind overload
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated twin. Those twins call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_member. The abstract class only stores the views handed to its constructor;
 * ActivityMemberBindingImpl finds them in the inflated tree and supplies them in parameter order.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.to.aboomy.pager2banner.Banner;

/**
 * Every view field is final and set once in the constructor, so a binding keeps pointing at the
 * same view instances for its whole life; nothing here reassigns or clears them.
 */
public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView;

  /**
   * Despite its name this field holds a Toolbar, so code that configures it must treat it as a
   * Toolbar, not a ConstraintLayout.
   */
  @NonNull
  public final Toolbar constraint;

  @NonNull
  public final ConstraintLayout constraintBar;

  /**
   * ActivityMemberBindingImpl fills this from bindings[0], the slot mapBindings reserves for the
   * root of the inflated layout, so it is the outermost view rather than a nested one.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutTab;

  @NonNull
  public final ConstraintLayout constraintNo;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBack2;

  @NonNull
  public final ImageView imageBackGround;

  @NonNull
  public final ImageView imageBackNO;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView imageHuangGuan;

  @NonNull
  public final ImageView imageKong;

  @NonNull
  public final ImageView imageMbLeft;

  @NonNull
  public final ImageView imageMbRight;

  @NonNull
  public final ImageView imageNoBackGround;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCourtesyBenefits;

  @NonNull
  public final LinearLayout llDiagnosisBenefits;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMemberTitle;

  @NonNull
  public final LinearLayout llPremiumBenefits;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSub;

  /**
   * llTab and llTabNO are ConstraintLayouts, unlike the other ll-prefixed fields, which are
   * LinearLayouts; casts and layout params must follow the declared type, not the prefix.
   */
  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final LinearLayout llTabBg;

  @NonNull
  public final ConstraintLayout llTabNO;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Banner nobanner;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlJt;

  @NonNull
  public final TextView tvConName;

  @NonNull
  public final TextView tvCourtesy;

  @NonNull
  public final TextView tvDiagnosisBenefits;

  @NonNull
  public final TextView tvDic;

  @NonNull
  public final TextView tvFamilyBenefits;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvMyAccount2;

  @NonNull
  public final TextView tvPremiumBenefits;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleNameNO;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewBackGround;

  @NonNull
  public final View viewD1;

  @NonNull
  public final View viewD2;

  @NonNull
  public final View viewD3;

  public ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, CardView cardView, Toolbar constraint,
      ConstraintLayout constraintBar, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayoutTab, ConstraintLayout constraintNo,
      CoordinatorLayout coordinator, ImageView imageBack, ImageView imageBack2,
      ImageView imageBackGround, ImageView imageBackNO, ImageView imageBanner,
      ImageView imageHuangGuan, ImageView imageKong, ImageView imageMbLeft,
      ImageView imageMbRight, ImageView imageNoBackGround, LinearLayout llAdd,
      LinearLayout llCourtesyBenefits, LinearLayout llDiagnosisBenefits, LinearLayout llLeft,
      LinearLayout llMemberTitle, LinearLayout llPremiumBenefits, LinearLayout llRight,
      LinearLayout llSub, ConstraintLayout llTab, LinearLayout llTabBg,
      ConstraintLayout llTabNO, LinearLayout llUnlock, ConstraintLayout main,
      NestedScrollView nestedScrollView, Banner nobanner, RecyclerView recycler, RelativeLayout rlJt,
      TextView tvConName, TextView tvCourtesy, TextView tvDiagnosisBenefits, TextView tvDic,
      TextView tvFamilyBenefits, TextView tvLock, TextView tvMemberName, TextView tvMyAccount,
      TextView tvMyAccount2, TextView tvPremiumBenefits, TextView tvTitleName,
      TextView tvTitleNameNO, TextView tvV1, TextView tvV2, TextView tvV3, TextView tvV4, View view1,
      View view2, View view3, View viewBackGround, View viewD1, View viewD2, View viewD3) {
    // Must run first; ViewDataBinding records the binding component and root here, and
    // _localFieldCount sizes its table of observed local fields (the subclass passes 0).
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.cardView = cardView;
    this.constraint = constraint;
    this.constraintBar = constraintBar;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutTab = constraintLayoutTab;
    this.constraintNo = constraintNo;
    this.coordinator = coordinator;
    this.imageBack = imageBack;
    this.imageBack2 = imageBack2;
    this.imageBackGround = imageBackGround;
    this.imageBackNO = imageBackNO;
    this.imageBanner = imageBanner;
    this.imageHuangGuan = imageHuangGuan;
    this.imageKong = imageKong;
    this.imageMbLeft = imageMbLeft;
    this.imageMbRight = imageMbRight;
    this.imageNoBackGround = imageNoBackGround;
    this.llAdd = llAdd;
    this.llCourtesyBenefits = llCourtesyBenefits;
    this.llDiagnosisBenefits = llDiagnosisBenefits;
    this.llLeft = llLeft;
    this.llMemberTitle = llMemberTitle;
    this.llPremiumBenefits = llPremiumBenefits;
    this.llRight = llRight;
    this.llSub = llSub;
    this.llTab = llTab;
    this.llTabBg = llTabBg;
    this.llTabNO = llTabNO;
    this.llUnlock = llUnlock;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.nobanner = nobanner;
    this.recycler = recycler;
    this.rlJt = rlJt;
    this.tvConName = tvConName;
    this.tvCourtesy = tvCourtesy;
    this.tvDiagnosisBenefits = tvDiagnosisBenefits;
    this.tvDic = tvDic;
    this.tvFamilyBenefits = tvFamilyBenefits;
    this.tvLock = tvLock;
    this.tvMemberName = tvMemberName;
    this.tvMyAccount = tvMyAccount;
    this.tvMyAccount2 = tvMyAccount2;
    this.tvPremiumBenefits = tvPremiumBenefits;
    this.tvTitleName = tvTitleName;
    this.tvTitleNameNO = tvTitleNameNO;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewBackGround = viewBackGround;
    this.viewD1 = viewD1;
    this.viewD2 = viewD2;
    this.viewD3 = viewD3;
  }

  /**
   * Convenience overload that passes DataBindingUtil's default component, which stays null unless
   * the app has set one.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root to a window or container itself.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with root null the top view's
   * layout params are not resolved against any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root fixed to null and attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one; the view has to be the root of an
   * inflated activity_member layout.
   */
  public static ActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind call resolves to ViewDataBinding's static bind, which looks up the
    // binding class for the layout id and returns it untyped; the cast narrows that result.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
