/*
 * Holds typed references to the views of layout_device_failed_tool, whose root must be a
 * LinearLayout. bind looks up the image and three text views under the root and throws if any one
 * is absent. Both inflate overloads inflate the layout and then go through bind, so every instance
 * passes the same checks. The class keeps no state beyond the final view fields set at
 * construction.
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

public final class LayoutDeviceFailedToolBinding implements ViewBinding {
   @NonNull
   public final ImageView imageSuccess;

   @NonNull
   public final TextView tvBingOther;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final TextView tvViewDeviceData;

   public LayoutDeviceFailedToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSuccess, @NonNull TextView tvBingOther, @NonNull TextView tvTitle, @NonNull TextView tvViewDeviceData) {
      this.rootView = rootView;
      this.imageSuccess = imageSuccess;
      this.tvBingOther = tvBingOther;
      this.tvTitle = tvTitle;
      this.tvViewDeviceData = tvViewDeviceData;
   }

   @NonNull
   public static LayoutDeviceFailedToolBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when a lookup fails it still holds that view's id
      // for the error message; lookups stop at the first missing view.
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
               // Casting the root assumes the layout's top view is a LinearLayout; any other root
               // throws ClassCastException.
               if (tvViewDeviceData != null)
                  return new LayoutDeviceFailedToolBinding((LinearLayout)rootView, imageSuccess, tvBingOther, tvTitle, tvViewDeviceData);
            }
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the id into its full
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static LayoutDeviceFailedToolBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent, so the inflated root gets no parent layout params and is not attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutDeviceFailedToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attach false, so the returned view is the layout's own root rather
      // than the parent; it is then added by hand when attachToParent is true.
      View root = inflater.inflate(R.layout.layout_device_failed_tool, parent, false);
      if (attachToParent)
         parent.addView(root);
      return bind(root);
   }

   @NonNull
   public final LinearLayout rootView;

   /**
    * Returns the same LinearLayout that bind checked and cast.
    */
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
