/*
 * Holds typed references to the views of layout_device_other_failed_tool: an image and four text
 * views under a LinearLayout root. bind must find all five children or it throws, naming the first
 * one it could not find. Both inflate overloads inflate the layout detached, attach it if asked,
 * and then run the same bind checks. The instance keeps nothing beyond these final view fields.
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

public final class LayoutDeviceOtherFailedToolBinding implements ViewBinding {
   @NonNull
   public final ImageView imageSuccess;

   @NonNull
   public final TextView tvBingOther;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final TextView tvTitle2;

   @NonNull
   public final TextView tvViewDeviceData;

   /**
    * Takes views that bind has already found and checked for null; the constructor itself does no
    * checking.
    */
   public LayoutDeviceOtherFailedToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSuccess, @NonNull TextView tvBingOther, @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvViewDeviceData) {
      this.rootView = rootView;
      this.imageSuccess = imageSuccess;
      this.tvBingOther = tvBingOther;
      this.tvTitle = tvTitle;
      this.tvTitle2 = tvTitle2;
      this.tvViewDeviceData = tvViewDeviceData;
   }

   @NonNull
   public static LayoutDeviceOtherFailedToolBinding bind(@NonNull View rootView) {
      // Lookups run in the order imageSuccess, tvBingOther, tvTitle, tvTitle2, tvViewDeviceData;
      // id is updated before each one, so it names the first view that is missing.
      int id = R.id.imageSuccess;
      ImageView imageSuccess = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess != null) {
         id = R.id.tvBingOther;
         TextView tvBingOther = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvBingOther != null) {
            id = R.id.tvTitle;
            TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
               // tvTitle2 is the fourth lookup, so a layout that lacks it fails here, before
               // tvViewDeviceData is searched.
               id = R.id.tvTitle2;
               TextView tvTitle2 = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (tvTitle2 != null) {
                  id = R.id.tvViewDeviceData;
                  TextView tvViewDeviceData = (TextView)ViewBindings.findChildViewById(rootView, id);
                  // The root is cast to LinearLayout only after all five lookups succeed; a
                  // different root type throws ClassCastException.
                  if (tvViewDeviceData != null)
                     return new LayoutDeviceOtherFailedToolBinding((LinearLayout)rootView, imageSuccess, tvBingOther, tvTitle, tvTitle2, tvViewDeviceData);
               }
            }
         }
      }
      // Reached on any failed lookup; the id's resource name makes the exception say which view is
      // missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static LayoutDeviceOtherFailedToolBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent, so the root gets no parent layout params and stays detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutDeviceOtherFailedToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes attach false so the call returns the layout's root rather than the parent, which
      // bind needs; attaching is done separately below.
      View root = inflater.inflate(R.layout.layout_device_other_failed_tool, parent, false);
      if (attachToParent)
         parent.addView(root);
      return bind(root);
   }

   @NonNull
   public final LinearLayout rootView;

   /**
    * Returns the LinearLayout root that bind validated.
    */
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
