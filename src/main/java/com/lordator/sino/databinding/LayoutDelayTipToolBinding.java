/*
 * Holds direct references to the six views of the layout_delay_tip_tool layout (two images, the
 * llk container and three text views) and provides static entry points that either wrap an
 * existing view or inflate the layout. Every entry point ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.layout_delay_tip_tool. The non-deprecated overloads only supply
 * DataBindingUtil's default component and then delegate to the deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutDelayTipToolBinding extends ViewDataBinding {
   @NonNull
   public final ImageView imageCleaner;

   @NonNull
   public final ImageView imageTips;

   @NonNull
   public final LinearLayout llk;

   @NonNull
   public final TextView tvContent;

   @NonNull
   public final TextView tvKfService;

   @NonNull
   public final TextView tvTitleTipName;

   /**
    * Passes the binding component, root view and count of observed local fields up to
    * ViewDataBinding, then stores the views that the concrete subclass has already pulled out of
    * the inflated tree.
    */
   public LayoutDelayTipToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView imageCleaner, ImageView imageTips, LinearLayout llk, TextView tvContent,
         TextView tvKfService, TextView tvTitleTipName) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageCleaner = imageCleaner;
      this.imageTips = imageTips;
      this.llk = llk;
      this.tvContent = tvContent;
      this.tvKfService = tvKfService;
      this.tvTitleTipName = tvTitleTipName;
   }

   /**
    * Wraps a view that has already been inflated, using the default component.
    */
   public static LayoutDelayTipToolBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LayoutDelayTipToolBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id tells the library which binding to build for this view, and the cast relies
      // on it returning a subclass of this type.
      return (LayoutDelayTipToolBinding) ViewDataBinding.bind(component, view, R.layout.layout_delay_tip_tool);
   }

   @NonNull
   public static LayoutDelayTipToolBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static LayoutDelayTipToolBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
      // Passes no parent and false for attach, so the inflated root receives no parent layout
      // params and stays detached.
      return (LayoutDelayTipToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_delay_tip_tool, null, false, component);
   }

   @NonNull
   public static LayoutDelayTipToolBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static LayoutDelayTipToolBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Passes root and attachToRoot through unchanged, so the library both inflates and, when
      // asked, attaches to root.
      return (LayoutDelayTipToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_delay_tip_tool, root, attachToRoot, component);
   }
}
