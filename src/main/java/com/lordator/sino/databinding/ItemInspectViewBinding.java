/*
 * Binds the item_inspect_view layout to one InspectModel, showing its checkName in tvDesk next to
 * imageIcon. The setter is abstract here; ItemInspectViewBindingImpl stores the model, sets a
 * dirty bit, notifies property 18 and requests a rebind, and its executeBindings later writes the
 * name through BindingAdaptersKt.setTextStr. Inflate and bind overloads without a component use
 * the default component and forward to the component-aware ones.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.mode.InspectModel;

public abstract class ItemInspectViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvDesk;

  /**
   * Read by executeBindings in the implementation; when it is null, tvDesk is given a null name
   * rather than being skipped.
   */
  @Bindable
  protected InspectModel mDeptModelId;

  public ItemInspectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView tvDesk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.tvDesk = tvDesk;
  }

  /**
   * The text changes only on the next binding pass, not during this call, because the
   * implementation only marks the model dirty and requests a rebind.
   */
  public abstract void setDeptModelId(@Nullable InspectModel deptModelId);

  @Nullable
  public InspectModel getDeptModelId() {
    // Returns the model last passed to the setter, or null before any call.
    return mDeptModelId;
  }

  @NonNull
  public static ItemInspectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInspectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInspectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInspectViewBinding>inflateInternal(inflater, R.layout.item_inspect_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInspectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view itself.
    return ViewDataBinding.<ItemInspectViewBinding>inflateInternal(inflater, R.layout.item_inspect_view, null, false, component);
  }

  public static ItemInspectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspectViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInspectViewBinding)bind(component, view, R.layout.item_inspect_view);
  }
}
