/*
 * Exposes typed references to the eight named views of fr_doctor_feedback_layout, together with
 * factories that create or attach the binding. The short inflate and bind overloads add the
 * default component from DataBindingUtil. They then defer to deprecated overloads that call
 * ViewDataBinding with the fixed layout id. Because the class is abstract, callers receive a
 * concrete subclass such as FrDoctorFeedbackLayoutBindingImpl, whose constructor fills the final
 * view fields.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.MyCustomTextView;
import com.lordator.sino.weight.RoundImageView;

public abstract class FrDoctorFeedbackLayoutBinding extends ViewDataBinding {
  /**
   * A RoundImageView, so code that sets its image works through that class rather than a plain
   * ImageView.
   */
  @NonNull
  public final RoundImageView imageHeard;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView tvFaceBock;

  @NonNull
  public final TextView tvIGotIt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final MyCustomTextView tvTitle;

  @NonNull
  public final View viewLine1;

  /**
   * Stores each view handed in by the subclass into a final field; the order of the parameters
   * must match the order in which FrDoctorFeedbackLayoutBindingImpl passes its casts, or views end
   * up in the wrong fields.
   */
  public FrDoctorFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imageHeard, LinearLayout llImage, TextView tvFaceBock, TextView tvIGotIt,
      TextView tvName, TextView tvTabName, MyCustomTextView tvTitle, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeard = imageHeard;
    this.llImage = llImage;
    this.tvFaceBock = tvFaceBock;
    this.tvIGotIt = tvIGotIt;
    this.tvName = tvName;
    this.tvTabName = tvTabName;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static FrDoctorFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root right away and must not be added
    // again by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrDoctorFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the layout params written on the root element
    // have no container to be applied against until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrDoctorFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class can only ever inflate fr_doctor_feedback_layout.
    return ViewDataBinding.<FrDoctorFeedbackLayoutBinding>inflateInternal(inflater, R.layout.fr_doctor_feedback_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrDoctorFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrDoctorFeedbackLayoutBinding>inflateInternal(inflater, R.layout.fr_doctor_feedback_layout, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from fr_doctor_feedback_layout, for example the
   * view a caller got from another inflation path.
   */
  public static FrDoctorFeedbackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrDoctorFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the result of ViewDataBinding.bind cast down to this binding type.
    return (FrDoctorFeedbackLayoutBinding)bind(component, view, R.layout.fr_doctor_feedback_layout);
  }
}
