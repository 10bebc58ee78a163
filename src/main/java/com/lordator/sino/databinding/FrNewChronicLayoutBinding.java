/*
 * Exposes the views of fr_new_chronic_layout as final fields, along with the bindings of the
 * layouts it includes. It also provides static factories that inflate that layout or bind an
 * existing root. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, with the layout id fixed and DataBindingUtil's default
 * component used when none is passed. All fields are assigned once by the constructor, which only
 * a subclass can call, so the set of referenced views is fixed for the binding's lifetime.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.weight.DraggableView;
import com.lordator.sino.weight.MyChServiceScrollList;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.IndicatorView;

public abstract class FrNewChronicLayoutBinding extends ViewDataBinding {
  /**
   * This is a binding of an included layout, not a view; its own fields reach the views inside
   * that include.
   */
  @NonNull
  public final IcChMyDataBinding MyChData;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final IcChCardBannerLayoutBinding cardList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * collect, news and unread are three fields of this same binding type, so keep them apart when
   * passing constructor arguments.
   */
  @NonNull
  public final LayoutTabSelcetBinding collect;

  @NonNull
  public final ConstraintLayout conChSv;

  /**
   * Typed as a Toolbar, not a ConstraintLayout, despite its name.
   */
  @NonNull
  public final Toolbar constraint;

  @NonNull
  public final ConstraintLayout constraintAll;

  @NonNull
  public final ConstraintLayout constraintScroll;

  @NonNull
  public final ConstraintLayout constraintSer;

  @NonNull
  public final ConstraintLayout constraintTip;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DraggableView draggableView;

  @NonNull
  public final BannerLayout2Binding home;

  @NonNull
  public final ImageView imageBackGround;

  @NonNull
  public final ImageView imageClub;

  @NonNull
  public final ImageView imageIconSer;

  @NonNull
  public final ImageView imageManager;

  @NonNull
  public final ImageView imageNotice1;

  @NonNull
  public final ImageView imageNotice2;

  @NonNull
  public final ImageView imageScan1;

  @NonNull
  public final ImageView imageScan2;

  /**
   * Comes from the pager2banner library; this class only holds the reference and does no wiring to
   * any banner.
   */
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final LinearLayout llBannerLayout;

  @NonNull
  public final LinearLayout llChBanner;

  @NonNull
  public final LinearLayout llLookMore;

  @NonNull
  public final LinearLayout llMyChData;

  @NonNull
  public final LinearLayout llMyMemory;

  @NonNull
  public final LinearLayout llPople;

  @NonNull
  public final LinearLayout llTabSelect;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTipYeZi;

  /**
   * A project-specific list view. Like every field here it is final, so it cannot be replaced with
   * another instance after construction.
   */
  @NonNull
  public final MyChServiceScrollList myScrollList;

  @NonNull
  public final LayoutTabSelcetBinding news;

  @NonNull
  public final RecyclerView recyclerIntroduction;

  @NonNull
  public final RecyclerView recyclerRecord;

  /**
   * Comes from the SmartRefreshLayout library; this binding only exposes it, so refresh listeners
   * must be set by whoever owns the binding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutBase;

  @NonNull
  public final TextView tvChRecord;

  @NonNull
  public final TextView tvChSvTitle;

  @NonNull
  public final TextView tvChTitleC;

  @NonNull
  public final TextView tvChTitleE;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvHealthTips;

  @NonNull
  public final TextView tvJoinNow;

  /**
   * tvRedMerak through tvRedMerak4 are four distinct TextViews of the same type, so mixing them up
   * in the constructor still compiles.
   */
  @NonNull
  public final TextView tvRedMerak;

  @NonNull
  public final TextView tvRedMerak2;

  @NonNull
  public final TextView tvRedMerak3;

  @NonNull
  public final TextView tvRedMerak4;

  @NonNull
  public final TextView tvScrollMore;

  @NonNull
  public final TextView tvTitleSer;

  @NonNull
  public final LayoutTabSelcetBinding unread;

  @NonNull
  public final IcChronicPople1Binding user;

  /**
   * Parameters follow field declaration order. Many neighbours share a type (thirteen TextViews,
   * nine LinearLayouts, eight ImageViews, five ConstraintLayouts and three
   * LayoutTabSelcetBinding), so a subclass that swaps two of them still compiles but leaves fields
   * pointing at the wrong widgets.
   */
  public FrNewChronicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcChMyDataBinding MyChData, AppBarLayout appBar, IcChCardBannerLayoutBinding cardList,
      CollapsingToolbarLayout collapsingToolbarLayout, LayoutTabSelcetBinding collect,
      ConstraintLayout conChSv, Toolbar constraint, ConstraintLayout constraintAll,
      ConstraintLayout constraintScroll, ConstraintLayout constraintSer,
      ConstraintLayout constraintTip, CoordinatorLayout coordinator, DraggableView draggableView,
      BannerLayout2Binding home, ImageView imageBackGround, ImageView imageClub,
      ImageView imageIconSer, ImageView imageManager, ImageView imageNotice1, ImageView imageNotice2,
      ImageView imageScan1, ImageView imageScan2, IndicatorView indicator,
      LinearLayout llBannerLayout, LinearLayout llChBanner, LinearLayout llLookMore,
      LinearLayout llMyChData, LinearLayout llMyMemory, LinearLayout llPople,
      LinearLayout llTabSelect, LinearLayout llTip, LinearLayout llTipYeZi,
      MyChServiceScrollList myScrollList, LayoutTabSelcetBinding news,
      RecyclerView recyclerIntroduction, RecyclerView recyclerRecord,
      SmartRefreshLayout smartRefreshLayoutBase, TextView tvChRecord, TextView tvChSvTitle,
      TextView tvChTitleC, TextView tvChTitleE, TextView tvEnName, TextView tvHealthTips,
      TextView tvJoinNow, TextView tvRedMerak, TextView tvRedMerak2, TextView tvRedMerak3,
      TextView tvRedMerak4, TextView tvScrollMore, TextView tvTitleSer, LayoutTabSelcetBinding unread,
      IcChronicPople1Binding user) {
    // The base class stores the component and root; the fields below are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.MyChData = MyChData;
    this.appBar = appBar;
    this.cardList = cardList;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.collect = collect;
    this.conChSv = conChSv;
    this.constraint = constraint;
    this.constraintAll = constraintAll;
    this.constraintScroll = constraintScroll;
    this.constraintSer = constraintSer;
    this.constraintTip = constraintTip;
    this.coordinator = coordinator;
    this.draggableView = draggableView;
    this.home = home;
    this.imageBackGround = imageBackGround;
    this.imageClub = imageClub;
    this.imageIconSer = imageIconSer;
    this.imageManager = imageManager;
    this.imageNotice1 = imageNotice1;
    this.imageNotice2 = imageNotice2;
    this.imageScan1 = imageScan1;
    this.imageScan2 = imageScan2;
    this.indicator = indicator;
    this.llBannerLayout = llBannerLayout;
    this.llChBanner = llChBanner;
    this.llLookMore = llLookMore;
    this.llMyChData = llMyChData;
    this.llMyMemory = llMyMemory;
    this.llPople = llPople;
    this.llTabSelect = llTabSelect;
    this.llTip = llTip;
    this.llTipYeZi = llTipYeZi;
    this.myScrollList = myScrollList;
    this.news = news;
    this.recyclerIntroduction = recyclerIntroduction;
    this.recyclerRecord = recyclerRecord;
    this.smartRefreshLayoutBase = smartRefreshLayoutBase;
    this.tvChRecord = tvChRecord;
    this.tvChSvTitle = tvChSvTitle;
    this.tvChTitleC = tvChTitleC;
    this.tvChTitleE = tvChTitleE;
    this.tvEnName = tvEnName;
    this.tvHealthTips = tvHealthTips;
    this.tvJoinNow = tvJoinNow;
    this.tvRedMerak = tvRedMerak;
    this.tvRedMerak2 = tvRedMerak2;
    this.tvRedMerak3 = tvRedMerak3;
    this.tvRedMerak4 = tvRedMerak4;
    this.tvScrollMore = tvScrollMore;
    this.tvTitleSer = tvTitleSer;
    this.unread = unread;
    this.user = user;
  }

  /**
   * Inflates with no parent and the default component, through the deprecated two-argument form.
   */
  @NonNull
  public static FrNewChronicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is known: attachToRoot true adds the inflated root to root, while false
   * only borrows its layout params.
   */
  @NonNull
  public static FrNewChronicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrNewChronicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding machinery, which builds the concrete
    // binding that matches this layout id.
    return ViewDataBinding.<FrNewChronicLayoutBinding>inflateInternal(inflater, R.layout.fr_new_chronic_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrNewChronicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrNewChronicLayoutBinding>inflateInternal(inflater, R.layout.fr_new_chronic_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fr_new_chronic_layout instead of inflating a new
   * one.
   */
  public static FrNewChronicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrNewChronicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is declared to return ViewDataBinding.
    return (FrNewChronicLayoutBinding)bind(component, view, R.layout.fr_new_chronic_layout);
  }
}
