/*
 * Binds the views of R.layout.fragment_home_new to typed, final fields so fragment code can reach
 * them without findViewById. Callers get an instance through bind or one of the inflate overloads.
 * Each overload without a component fills in DataBindingUtil's default component and passes on to
 * the matching component-taking overload. That overload asks ViewDataBinding to build the binding
 * for this layout id and casts the result to this type. The concrete subclass fills the
 * constructor arguments from the view tree, and after construction every field points at a view of
 * the inflated layout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.weight.MyScrollList;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

/**
 * Declares the fields and the factory methods, and a subclass supplies the views. Every field is
 * final and marked NonNull, so each view must exist in the layout once it has been inflated.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * This IndicatorView and nobannerIndicator are separate views of the same type, taken from slots
   * 69 and 59 of the binding array.
   */
  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final ConstraintLayout conAppt;

  @NonNull
  public final ConstraintLayout conCenterTitle;

  @NonNull
  public final ConstraintLayout conEmergency;

  /**
   * Despite the con prefix shared with the ConstraintLayout fields around it, this one is a
   * LinearLayout, and code that casts or styles it must treat it as one.
   */
  @NonNull
  public final LinearLayout conHomes;

  @NonNull
  public final ConstraintLayout conInternet;

  @NonNull
  public final ConstraintLayout conLiftTitle;

  @NonNull
  public final ConstraintLayout conRightTitle;

  @NonNull
  public final ConstraintLayout conSpecially;

  /**
   * This field is typed as a Toolbar, not a ConstraintLayout, so any layout params set on it must
   * suit its parent rather than a constraint layout.
   */
  @NonNull
  public final Toolbar constraint;

  @NonNull
  public final ConstraintLayout constraintHealth;

  @NonNull
  public final ConstraintLayout constraintToDo;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Holds a ConstraintLayout whose name says frame, so FrameLayout-specific calls do not apply to
   * it.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * Holds a binding, not a View: the included banner_layout, whose own views are reached through
   * this object.
   */
  @NonNull
  public final BannerLayoutBinding home;

  /**
   * Also a nested binding, for the included layout_home_banner. The subclass watches it as local
   * field 0 and home as local field 1.
   */
  @NonNull
  public final LayoutHomeBannerBinding homeBanner;

  @NonNull
  public final ImageView imageAppt;

  @NonNull
  public final ImageView imageBanner1;

  @NonNull
  public final ImageView imageHomeLogo;

  @NonNull
  public final ImageView imageInternet;

  @NonNull
  public final ImageView imageLLYJ;

  @NonNull
  public final ImageView imageLanguage;

  @NonNull
  public final ImageView imageLanguage1;

  @NonNull
  public final ImageView imageLogin;

  @NonNull
  public final ImageView imageMZ;

  @NonNull
  public final ImageView imageSan2;

  @NonNull
  public final ImageView imageScan1;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageSearch1;

  @NonNull
  public final ImageView imageSpecially;

  @NonNull
  public final ImageView imageSwap;

  @NonNull
  public final ImageView imageTipIcon;

  @NonNull
  public final ImageView imageVIP;

  @NonNull
  public final ImageView imageVist;

  @NonNull
  public final ImageView imageYJ;

  @NonNull
  public final ImageView imageYY;

  @NonNull
  public final LinearLayout layoutNear;

  @NonNull
  public final LinearLayout layoutToDo;

  /**
   * This layout and layoutNear are the parents of the two includes, slots 1 and 2, and have no ids
   * of their own in the id table.
   */
  @NonNull
  public final LinearLayout llBannerLayouts;

  @NonNull
  public final LinearLayout llHome1;

  @NonNull
  public final LinearLayout llPlpe;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabButton;

  @NonNull
  public final LinearLayout llTabTop;

  /**
   * Takes binding slot 0, the slot given to the layout's root, so this refresh layout is the view
   * the binding treats as its root.
   */
  @NonNull
  public final SmartRefreshLayout mSwipeRefreshLayout;

  /**
   * Holds the app's own list view type, taken from slot 58.
   */
  @NonNull
  public final MyScrollList myScrollList;

  @NonNull
  public final Banner nearBanner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final IndicatorView nobannerIndicator;

  @NonNull
  public final RecyclerView recyclerFunction;

  @NonNull
  public final RecyclerView recyclerIntroduction;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvApptName;

  @NonNull
  public final TextView tvGoAppointment;

  @NonNull
  public final TextView tvInternetName;

  @NonNull
  public final TextView tvLookMoreHealth;

  @NonNull
  public final TextView tvMZName;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvRemarkAppt;

  @NonNull
  public final TextView tvRemarkInternet;

  @NonNull
  public final TextView tvRemarkLLYJ;

  @NonNull
  public final TextView tvRemarkSpecially;

  @NonNull
  public final TextView tvRemarkYJ;

  @NonNull
  public final TextView tvSpeciallyName;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleNameType;

  @NonNull
  public final TextView tvTitleRecord;

  @NonNull
  public final TextView tvTitleTimeType;

  @NonNull
  public final TextView tvToDoTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameSF;

  @NonNull
  public final TextView tvYJLLName;

  @NonNull
  public final TextView tvYJName;

  @NonNull
  public final TextView tvYYName;

  /**
   * A plain View, slot 63 in the map, placed between tvTitleName and tvTitleNameType.
   */
  @NonNull
  public final View view6;

  /**
   * Receives the views already found and cast by the subclass and stores each one, in the same
   * order as the field list. _localFieldCount tells the base class how many observable local
   * fields the subclass tracks; the subclass passes 2, one for each included binding. A wrong cast
   * order in the subclass would fail with ClassCastException here, before any field is stored.
   */
  public FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, IndicatorView bannerIndicator, ConstraintLayout conAppt,
      ConstraintLayout conCenterTitle, ConstraintLayout conEmergency, LinearLayout conHomes,
      ConstraintLayout conInternet, ConstraintLayout conLiftTitle, ConstraintLayout conRightTitle,
      ConstraintLayout conSpecially, Toolbar constraint, ConstraintLayout constraintHealth,
      ConstraintLayout constraintToDo, CoordinatorLayout coordinator, ConstraintLayout frameLayout,
      BannerLayoutBinding home, LayoutHomeBannerBinding homeBanner, ImageView imageAppt,
      ImageView imageBanner1, ImageView imageHomeLogo, ImageView imageInternet, ImageView imageLLYJ,
      ImageView imageLanguage, ImageView imageLanguage1, ImageView imageLogin, ImageView imageMZ,
      ImageView imageSan2, ImageView imageScan1, ImageView imageSearch, ImageView imageSearch1,
      ImageView imageSpecially, ImageView imageSwap, ImageView imageTipIcon, ImageView imageVIP,
      ImageView imageVist, ImageView imageYJ, ImageView imageYY, LinearLayout layoutNear,
      LinearLayout layoutToDo, LinearLayout llBannerLayouts, LinearLayout llHome1,
      LinearLayout llPlpe, LinearLayout llTab, LinearLayout llTabButton, LinearLayout llTabTop,
      SmartRefreshLayout mSwipeRefreshLayout, MyScrollList myScrollList, Banner nearBanner,
      NestedScrollView nestedScrollView, IndicatorView nobannerIndicator,
      RecyclerView recyclerFunction, RecyclerView recyclerIntroduction, RecyclerView tabRecycler,
      TextView tvAiName, TextView tvApptName, TextView tvGoAppointment, TextView tvInternetName,
      TextView tvLookMoreHealth, TextView tvMZName, TextView tvRemark1, TextView tvRemark2,
      TextView tvRemarkAppt, TextView tvRemarkInternet, TextView tvRemarkLLYJ,
      TextView tvRemarkSpecially, TextView tvRemarkYJ, TextView tvSpeciallyName,
      TextView tvTitleName, TextView tvTitleNameType, TextView tvTitleRecord,
      TextView tvTitleTimeType, TextView tvToDoTip, TextView tvUserName, TextView tvUserNameSF,
      TextView tvYJLLName, TextView tvYJName, TextView tvYYName, View view6) {
    // The base class must be set up first, because it keeps the root view and the observer slots
    // that later calls depend on.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerIndicator = bannerIndicator;
    this.conAppt = conAppt;
    this.conCenterTitle = conCenterTitle;
    this.conEmergency = conEmergency;
    this.conHomes = conHomes;
    this.conInternet = conInternet;
    this.conLiftTitle = conLiftTitle;
    this.conRightTitle = conRightTitle;
    this.conSpecially = conSpecially;
    this.constraint = constraint;
    this.constraintHealth = constraintHealth;
    this.constraintToDo = constraintToDo;
    this.coordinator = coordinator;
    this.frameLayout = frameLayout;
    this.home = home;
    this.homeBanner = homeBanner;
    this.imageAppt = imageAppt;
    this.imageBanner1 = imageBanner1;
    this.imageHomeLogo = imageHomeLogo;
    this.imageInternet = imageInternet;
    this.imageLLYJ = imageLLYJ;
    this.imageLanguage = imageLanguage;
    this.imageLanguage1 = imageLanguage1;
    this.imageLogin = imageLogin;
    this.imageMZ = imageMZ;
    this.imageSan2 = imageSan2;
    this.imageScan1 = imageScan1;
    this.imageSearch = imageSearch;
    this.imageSearch1 = imageSearch1;
    this.imageSpecially = imageSpecially;
    this.imageSwap = imageSwap;
    this.imageTipIcon = imageTipIcon;
    this.imageVIP = imageVIP;
    this.imageVist = imageVist;
    this.imageYJ = imageYJ;
    this.imageYY = imageYY;
    this.layoutNear = layoutNear;
    this.layoutToDo = layoutToDo;
    this.llBannerLayouts = llBannerLayouts;
    this.llHome1 = llHome1;
    this.llPlpe = llPlpe;
    this.llTab = llTab;
    this.llTabButton = llTabButton;
    this.llTabTop = llTabTop;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.myScrollList = myScrollList;
    this.nearBanner = nearBanner;
    this.nestedScrollView = nestedScrollView;
    this.nobannerIndicator = nobannerIndicator;
    this.recyclerFunction = recyclerFunction;
    this.recyclerIntroduction = recyclerIntroduction;
    this.tabRecycler = tabRecycler;
    this.tvAiName = tvAiName;
    this.tvApptName = tvApptName;
    this.tvGoAppointment = tvGoAppointment;
    this.tvInternetName = tvInternetName;
    this.tvLookMoreHealth = tvLookMoreHealth;
    this.tvMZName = tvMZName;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvRemarkAppt = tvRemarkAppt;
    this.tvRemarkInternet = tvRemarkInternet;
    this.tvRemarkLLYJ = tvRemarkLLYJ;
    this.tvRemarkSpecially = tvRemarkSpecially;
    this.tvRemarkYJ = tvRemarkYJ;
    this.tvSpeciallyName = tvSpeciallyName;
    this.tvTitleName = tvTitleName;
    this.tvTitleNameType = tvTitleNameType;
    this.tvTitleRecord = tvTitleRecord;
    this.tvTitleTimeType = tvTitleTimeType;
    this.tvToDoTip = tvToDoTip;
    this.tvUserName = tvUserName;
    this.tvUserNameSF = tvUserNameSF;
    this.tvYJLLName = tvYJLLName;
    this.tvYJName = tvYJName;
    this.tvYYName = tvYYName;
    this.view6 = view6;
  }

  /**
   * Wraps a view that is already inflated, using the process-wide default component; the view is
   * expected to be the root of fragment_home_new.
   */
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under an optional parent. With attachToRoot true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so layout_ attributes on the root are not
   * resolved against any parent until a caller adds it to one.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id to ViewDataBinding.bind, which picks the binding class for that id;
   * the cast holds because that id maps to this type's subclass.
   */
  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }

  /**
   * Inflates R.layout.fragment_home_new through ViewDataBinding.inflateInternal, which returns the
   * binding built for the new tree.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }
}
