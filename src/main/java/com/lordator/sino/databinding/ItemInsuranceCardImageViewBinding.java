/*
 * Gives typed access to the two image views, igCard and igClose, of the
 * item_insurance_card_image_view layout and carries one bindable InsuranceCardModel. The setter is
 * abstract, so a concrete subclass decides how a new model is stored and applied; the getter only
 * returns the protected field. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated component-aware overloads, which hand this layout id to
 * ViewDataBinding for inflating or binding.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.patient.InsuranceCardModel;

public abstract class ItemInsuranceCardImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igCard;

  @NonNull
  public final ImageView igClose;

  /**
   * The base class never assigns this field, so it stays null until a subclass stores a model in
   * it.
   */
  @Bindable
  protected InsuranceCardModel mInsuranceCardModelId;

  public ItemInsuranceCardImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView igCard, ImageView igClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igCard = igCard;
    this.igClose = igClose;
  }

  /**
   * getInsuranceCardModelId returns a new model only after the implementing subclass assigns it to
   * mInsuranceCardModelId.
   */
  public abstract void setInsuranceCardModelId(@Nullable InsuranceCardModel insuranceCardModelId);

  @Nullable
  public InsuranceCardModel getInsuranceCardModelId() {
    return mInsuranceCardModelId;
  }

  @NonNull
  public static ItemInsuranceCardImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceCardImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceCardImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceCardImageViewBinding>inflateInternal(inflater, R.layout.item_insurance_card_image_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceCardImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root to its
    // container.
    return ViewDataBinding.<ItemInsuranceCardImageViewBinding>inflateInternal(inflater, R.layout.item_insurance_card_image_view, null, false, component);
  }

  public static ItemInsuranceCardImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceCardImageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding and narrows the result to
    // this type.
    return (ItemInsuranceCardImageViewBinding)bind(component, view, R.layout.item_insurance_card_image_view);
  }
}
