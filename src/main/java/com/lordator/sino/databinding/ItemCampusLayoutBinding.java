/*
 * Exposes an ImageView and three TextViews from item_campus_layout as final fields that a concrete
 * subclass assigns in the constructor. The static inflate overloads create a fresh tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing one through
 * ViewDataBinding.bind, always with R.layout.item_campus_layout. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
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
 * Binding for item_campus_layout, a campus group row of the doctor and hospital lists.
 */
public abstract class ItemCampusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final TextView tvHosName;

  @NonNull
  public final TextView tvKM;

  @NonNull
  public final TextView tvToDayOpen;

  /**
   * Parameter order is imageSign, tvHosName, tvKM, tvToDayOpen. Callers pass views by position, so
   * swapping two TextViews would compile but fill the wrong fields.
   */
  public ItemCampusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSign,
      TextView tvHosName,
      TextView tvKM,
      TextView tvToDayOpen) {
    // The base call comes first, and only afterwards are the four views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSign = imageSign;
    this.tvHosName = tvHosName;
    this.tvKM = tvKM;
    this.tvToDayOpen = tvToDayOpen;
  }

  @NonNull
  public static ItemCampusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here. With attachToRoot true the root is added to root;
    // with false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Callers that pass their own component reach inflateInternal directly with the same layout
    // id.
    return ViewDataBinding.<ItemCampusLayoutBinding>inflateInternal(inflater, R.layout.item_campus_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCampusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not in any view group yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCampusLayoutBinding>inflateInternal(inflater, R.layout.item_campus_layout, null, false, component);
  }

  public static ItemCampusLayoutBinding bind(@NonNull View view) {
    // view must be the root of an item_campus_layout tree; the default component is filled in as
    // with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCampusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this layout, and the cast turns the base-class result
    // into this type.
    return (ItemCampusLayoutBinding)bind(component, view, R.layout.item_campus_layout);
  }
}
