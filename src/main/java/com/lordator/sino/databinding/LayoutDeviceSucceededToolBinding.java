/*
 * Holds typed references to the views of layout_device_succeeded_tool: an image and three text
 * views under a LinearLayout root. bind checks that each one is present and throws, naming the
 * first absent view. The inflate overloads inflate the layout without attaching it, attach it by
 * hand if asked, and then run bind, so each instance has all four views. The fields are final and
 * the class keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutDeviceSucceededToolBinding implements ViewBinding {
   @NonNull
   public final ImageView imageSuccess;

   @NonNull
   public final TextView tvBingOther;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final TextView tvViewDeviceData;

   /**
    * Expects views that bind has already found; no null check happens here.
    */
   public LayoutDeviceSucceededToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSuccess, @NonNull TextView tvBingOther, @NonNull TextView tvTitle, @NonNull TextView tvViewDeviceData) {
      this.rootView = rootView;
      this.imageSuccess = imageSuccess;
      this.tvBingOther = tvBingOther;
      this.tvTitle = tvTitle;
      this.tvViewDeviceData = tvViewDeviceData;
   }

   @NonNull
   public static LayoutDeviceSucceededToolBinding bind(@NonNull View rootView) {
      // Each lookup overwrites id first, so after a null result id still identifies the missing
      // view, and later lookups are skipped.
      int id = R.id.imageSuccess;
      ImageView imageSuccess = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess != null) {
         id = R.id.tvBingOther;
         TextView tvBingOther = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvBingOther != null) {
            id = R.id.tvTitle;
            TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
               id = R.id.tvViewDeviceData;
               TextView tvViewDeviceData = (TextView)ViewBindings.findChildViewById(rootView, id);
               // The root is cast to LinearLayout only once all four views are found; any other
               // root type throws ClassCastException.
               if (tvViewDeviceData != null)
                  return new LayoutDeviceSucceededToolBinding((LinearLayout)rootView, imageSuccess, tvBingOther, tvTitle, tvViewDeviceData);
            }
         }
      }
      // getResourceName converts the failing id into a readable resource name for the exception
      // text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static LayoutDeviceSucceededToolBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent, so the inflated root stays detached and gets no parent layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutDeviceSucceededToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes attach false so the returned view is the layout root, not the parent; it is added
      // to the parent separately when attachToParent is true.
      View root = inflater.inflate(R.layout.layout_device_succeeded_tool, parent, false);
      if (attachToParent)
         parent.addView(root);
      return bind(root);
   }

   @NonNull
   public final LinearLayout rootView;

   /**
    * Returns the LinearLayout root that bind checked and cast.
    */
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
