/*
 * Abstract binding for the layout_treate_item_view layout: it holds the eight views it shares with
 * its implementation and the bindable HomeInternetHosTreModel. The static inflate and bind methods
 * build or look up the binding through ViewDataBinding, and the non-deprecated overloads pass
 * DataBindingUtil's default component on to the deprecated overloads that do the work.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.hos.HomeInternetHosTreModel;
import com.lihang.ShadowLayout;

public abstract class LayoutTreateItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igIcon;

  @NonNull
  public final ImageView ivGoRoom;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final RelativeLayout rlDoctorBg;

  @NonNull
  public final TextView tvDesk;

  @NonNull
  public final TextView tvGoRoom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStateName;

  /**
   * Written only by the implementation's setter; stays null until a model is set.
   */
  @Bindable
  protected HomeInternetHosTreModel mInternetHosTreModelId;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  public LayoutTreateItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igIcon, ImageView ivGoRoom, ShadowLayout mShadowLayout,
      RelativeLayout rlDoctorBg, TextView tvDesk, TextView tvGoRoom, TextView tvName,
      TextView tvStateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igIcon = igIcon;
    this.ivGoRoom = ivGoRoom;
    this.mShadowLayout = mShadowLayout;
    this.rlDoctorBg = rlDoctorBg;
    this.tvDesk = tvDesk;
    this.tvGoRoom = tvGoRoom;
    this.tvName = tvName;
    this.tvStateName = tvStateName;
  }

  /**
   * Implementations must store the model in mInternetHosTreModelId and schedule a rebind.
   */
  public abstract void setInternetHosTreModelId(@Nullable HomeInternetHosTreModel InternetHosTreModelId);

  @Nullable
  public HomeInternetHosTreModel getInternetHosTreModelId() {
    return mInternetHosTreModelId;
  }

  @NonNull
  public static LayoutTreateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTreateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTreateItemViewBinding bind(@NonNull View view) {
    // Works only on a view inflated from layout_treate_item_view, because the layout id is fixed
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTreateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_treate_item_view and returns the binding created
    // for it.
    return ViewDataBinding.<LayoutTreateItemViewBinding>inflateInternal(inflater, R.layout.layout_treate_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTreateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTreateItemViewBinding>inflateInternal(inflater, R.layout.layout_treate_item_view, null, false, component);
  }

  @Deprecated
  public static LayoutTreateItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id; the cast assumes the view came from this layout.
    return (LayoutTreateItemViewBinding)bind(component, view, R.layout.layout_treate_item_view);
  }
}
