/*
 * Holds typed references to the views of layout_ai_show_photo_tool. Three included sub-layouts
 * appear as their own bindings (physical, checklist, medicine), next to the section containers,
 * text labels, plain views and the linear rows of the choose-file area. The constructor only
 * stores references that a subclass has taken out of the inflated tree. The static bind and
 * inflate methods without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which hand the layout ID to the library so it can build the
 * matching concrete binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class LayoutAiShowPhotoToolBinding extends ViewDataBinding {
  @NonNull
  public final IcChecklistLayoutBinding checklist;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintChecklist;

  @NonNull
  public final ConstraintLayout constraintMedicine;

  @NonNull
  public final ConstraintLayout constraintPhysical;

  @NonNull
  public final ImageView imageAiIc;

  @NonNull
  public final LinearLayout linearAbulm;

  @NonNull
  public final LinearLayout linearCamera;

  @NonNull
  public final LinearLayout linearCleaner;

  @NonNull
  public final LinearLayout linearFile;

  @NonNull
  public final LinearLayout llChooseFile;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Like checklist, this is an included layout's binding, and its views are reached through it.
   */
  @NonNull
  public final IcMedicineLayoutBinding medicine;

  /**
   * The third included layout's binding, built from the physical examination layout.
   */
  @NonNull
  public final IcPhysicalExaminationLayoutBinding physical;

  @NonNull
  public final TextView tvChecklist;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvPhysical;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewChecklist;

  @NonNull
  public final View viewFile;

  @NonNull
  public final View viewMedicine;

  @NonNull
  public final View viewPhysical;

  /**
   * Stores every reference exactly as given, and _localFieldCount tells the parent how many
   * observed fields the subclass tracks.
   */
  public LayoutAiShowPhotoToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IcChecklistLayoutBinding checklist, ConstraintLayout constraint,
      ConstraintLayout constraintChecklist, ConstraintLayout constraintMedicine,
      ConstraintLayout constraintPhysical, ImageView imageAiIc, LinearLayout linearAbulm,
      LinearLayout linearCamera, LinearLayout linearCleaner, LinearLayout linearFile,
      LinearLayout llChooseFile, LinearLayout llTitle, IcMedicineLayoutBinding medicine,
      IcPhysicalExaminationLayoutBinding physical, TextView tvChecklist, TextView tvMedicine,
      TextView tvPhysical, TextView tvTitle, View viewChecklist, View viewFile, View viewMedicine,
      View viewPhysical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checklist = checklist;
    this.constraint = constraint;
    this.constraintChecklist = constraintChecklist;
    this.constraintMedicine = constraintMedicine;
    this.constraintPhysical = constraintPhysical;
    this.imageAiIc = imageAiIc;
    this.linearAbulm = linearAbulm;
    this.linearCamera = linearCamera;
    this.linearCleaner = linearCleaner;
    this.linearFile = linearFile;
    this.llChooseFile = llChooseFile;
    this.llTitle = llTitle;
    this.medicine = medicine;
    this.physical = physical;
    this.tvChecklist = tvChecklist;
    this.tvMedicine = tvMedicine;
    this.tvPhysical = tvPhysical;
    this.tvTitle = tvTitle;
    this.viewChecklist = viewChecklist;
    this.viewFile = viewFile;
    this.viewMedicine = viewMedicine;
    this.viewPhysical = viewPhysical;
  }

  public static LayoutAiShowPhotoToolBinding bind(@NonNull View view) {
    // Delegates with the app-wide default component that DataBindingUtil holds, which is null
    // unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAiShowPhotoToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same pattern as bind: the default component is added and the call goes to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiShowPhotoToolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout ID lets the library check the view belongs to this layout and create the
    // concrete binding for it.
    return (LayoutAiShowPhotoToolBinding)bind(component, view, R.layout.layout_ai_show_photo_tool);
  }

  @Deprecated
  @NonNull
  public static LayoutAiShowPhotoToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, attaching the result to root
    // only when attachToRoot is true.
    return (LayoutAiShowPhotoToolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ai_show_photo_tool, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAiShowPhotoToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiShowPhotoToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means layout parameters from a parent are not applied
    // during inflation.
    return (LayoutAiShowPhotoToolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ai_show_photo_tool, null, false, component);
  }
}
