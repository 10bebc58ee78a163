/*
 * Holds a typed reference to each view in the activity_private_family_doctor layout that has an
 * id, plus one bindable PrivateFamilyDocViewModel variable. Callers get an instance either from
 * the inflate overloads, which inflate the layout through ViewDataBinding.inflateInternal, or from
 * the bind overloads, which attach to a view tree that is already inflated. The constructor
 * receives the finished views and only stores them, so every view field is final and set exactly
 * once. Writing the variable is left to the subclass through setAiDoctor, and getAiDoctor reads
 * the same protected field back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.ai.viewmodel.PrivateFamilyDocViewModel;
import com.lordator.sino.weight.RoundImageView;

public abstract class ActivityPrivateFamilyDoctorBinding extends ViewDataBinding {
    @NonNull
    public final TextView btManual;
    @NonNull
    public final ImageView imageAITip;
    @NonNull
    public final ImageView imageAiBUY1;
    @NonNull
    public final ImageView imageAiBUY2;
    @NonNull
    public final ImageView imageAiBUY3;
    @NonNull
    public final ImageView imageAiBUY4;
    @NonNull
    public final ImageView imageAiBUY5;
    @NonNull
    public final ImageView imageAiBack;
    @NonNull
    public final ImageView imageAiRights;
    @NonNull
    public final ImageView imageBG;
    @NonNull
    public final RoundImageView imageHeard;
    @NonNull
    public final ImageView imageHistory;
    @NonNull
    public final ImageView imageJiao;
    @NonNull
    public final ImageView imageLY;
    @NonNull
    public final LinearLayout llAITipBG;
    @NonNull
    public final LinearLayout llAiBUY;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llHealthRecords;
    @NonNull
    public final LinearLayout llImage;
    @NonNull
    public final LinearLayout llLeave;
    @NonNull
    public final LinearLayout llLookDoc;
    @NonNull
    public final LinearLayout llMyMedication;
    @NonNull
    public final LinearLayout llTipLY;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final TextView tvAiBUYTip;
    @NonNull
    public final TextView tvRedMerakNumber;
    @NonNull
    public final TextView tvTitleDoc;
    @NonNull
    public final TextView tvTitletIPE;
    /**
     * Backs the aiDoctor layout variable and may be null. The subclass's setAiDoctor writes it and
     * getAiDoctor reads it, so the two share this one field.
     */
    @Bindable
    protected PrivateFamilyDocViewModel mAiDoctor;

    /**
     * The subclass calls this after locating each view. _localFieldCount tells the base class how
     * many observable objects it must track, and the shown subclass passes 0.
     */
    public ActivityPrivateFamilyDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btManual, ImageView imageAITip, ImageView imageAiBUY1, ImageView imageAiBUY2,
        ImageView imageAiBUY3, ImageView imageAiBUY4, ImageView imageAiBUY5, ImageView imageAiBack,
        ImageView imageAiRights, ImageView imageBG, RoundImageView imageHeard, ImageView imageHistory,
        ImageView imageJiao, ImageView imageLY, LinearLayout llAITipBG, LinearLayout llAiBUY,
        LinearLayout llBottom, LinearLayout llHealthRecords, LinearLayout llImage, LinearLayout llLeave,
        LinearLayout llLookDoc, LinearLayout llMyMedication, LinearLayout llTipLY, LinearLayout llTitle,
        ConstraintLayout main, TextView tvAiBUYTip, TextView tvRedMerakNumber, TextView tvTitleDoc,
        TextView tvTitletIPE) {
        // The base class must be initialised before the view fields are assigned, because
        // ViewDataBinding keeps the root view and the binding component used by the later rebind
        // calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.btManual = btManual;
        this.imageAITip = imageAITip;
        this.imageAiBUY1 = imageAiBUY1;
        this.imageAiBUY2 = imageAiBUY2;
        this.imageAiBUY3 = imageAiBUY3;
        this.imageAiBUY4 = imageAiBUY4;
        this.imageAiBUY5 = imageAiBUY5;
        this.imageAiBack = imageAiBack;
        this.imageAiRights = imageAiRights;
        this.imageBG = imageBG;
        this.imageHeard = imageHeard;
        this.imageHistory = imageHistory;
        this.imageJiao = imageJiao;
        this.imageLY = imageLY;
        this.llAITipBG = llAITipBG;
        this.llAiBUY = llAiBUY;
        this.llBottom = llBottom;
        this.llHealthRecords = llHealthRecords;
        this.llImage = llImage;
        this.llLeave = llLeave;
        this.llLookDoc = llLookDoc;
        this.llMyMedication = llMyMedication;
        this.llTipLY = llTipLY;
        this.llTitle = llTitle;
        this.main = main;
        this.tvAiBUYTip = tvAiBUYTip;
        this.tvRedMerakNumber = tvRedMerakNumber;
        this.tvTitleDoc = tvTitleDoc;
        this.tvTitletIPE = tvTitletIPE;
    }

    /**
     * Abstract, so each concrete binding decides how storing the model affects rebinding. The
     * shown subclass only assigns mAiDoctor.
     */
    public abstract void setAiDoctor(@Nullable PrivateFamilyDocViewModel aiDoctor);

    @Nullable
    public PrivateFamilyDocViewModel getAiDoctor() {
        return mAiDoctor;
    }

    @NonNull
    public static ActivityPrivateFamilyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the process-wide default component to the deprecated overload. That overload
        // inflates with no parent, so the root comes back detached and the caller must attach it,
        // for example as the activity content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivateFamilyDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
            component) {
        // A null parent with attachToRoot set to false returns the layout root without adding it
        // to any view group.
        return ViewDataBinding.<ActivityPrivateFamilyDoctorBinding>inflateInternal(inflater, R.layout.activity_private_family_doctor, null, false, component);
    }

    @NonNull
    public static ActivityPrivateFamilyDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot) {
        // The same as the three-argument inflate, but with the default binding component filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivateFamilyDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
        // serves as the parent context during inflation.
        return ViewDataBinding.<ActivityPrivateFamilyDoctorBinding>inflateInternal(inflater, R.layout.activity_private_family_doctor, root, attachToRoot, component);
    }

    public static ActivityPrivateFamilyDoctorBinding bind(@NonNull View view) {
        // Wraps a view tree that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivateFamilyDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by this layout's id through the ViewDataBinding static helper. The
        // result is then cast to this type.
        return (ActivityPrivateFamilyDoctorBinding)bind(component, view, R.layout.activity_private_family_doctor);
    }
}
