/*
 * Exposes the icon and desk-name views of layout_department_item_view, together with the
 * HomeIntentHosDeptModel they display, and provides bind and inflate entry points for that layout.
 * The model is a @Bindable field read through the getter. Its setter is abstract, so the concrete
 * subclass can record the change and schedule a rebind in the same call. The non-deprecated
 * overloads only add DataBindingUtil's default component before delegating.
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
import com.lordator.sino.bean.hos.HomeIntentHosDeptModel;

public abstract class LayoutDepartmentItemViewBinding extends ViewDataBinding {
   @NonNull
   public final ImageView igIcon;

   /**
    * Protected so the subclass setter can assign it directly; the getter below is its only public
    * read.
    */
   @Bindable
   protected HomeIntentHosDeptModel mDepartmentItemModelId;

   @NonNull
   public final TextView tvDeskName;

   /**
    * Stores the two views the parent exposes; the subclass keeps the layout's remaining bound
    * views itself.
    */
   public LayoutDepartmentItemViewBinding(Object _bindingComponent, View _root,
         int _localFieldCount, ImageView igIcon, TextView tvDeskName) {
      super(_bindingComponent, _root, _localFieldCount);
      this.igIcon = igIcon;
      this.tvDeskName = tvDeskName;
   }

   @Nullable
   public HomeIntentHosDeptModel getDepartmentItemModelId() {
      return this.mDepartmentItemModelId;
   }

   /**
    * Left abstract so the concrete binding can combine the assignment with dirty-flag tracking and
    * rebind scheduling.
    */
   public abstract void setDepartmentItemModelId(@Nullable HomeIntentHosDeptModel paramDepartmentItemModel);

   public static LayoutDepartmentItemViewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LayoutDepartmentItemViewBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id selects which binding the library builds for the view, and the result is
      // cast to this type.
      return (LayoutDepartmentItemViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_department_item_view);
   }

   @NonNull
   public static LayoutDepartmentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static LayoutDepartmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
      // Passes no parent and false for attach, so the new root stays detached and gets no parent
      // layout params.
      return (LayoutDepartmentItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_department_item_view, null, false, component);
   }

   @NonNull
   public static LayoutDepartmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static LayoutDepartmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Passes root and attachToRoot through, so attaching happens inside the library call.
      return (LayoutDepartmentItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_department_item_view, root, attachToRoot, component);
   }
}
