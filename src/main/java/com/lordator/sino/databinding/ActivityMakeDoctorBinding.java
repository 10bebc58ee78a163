/*
 * Holds typed references to the views of the activity_make_doctor layout and offers static
 * factories that inflate that layout or attach to an already inflated view. The four inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_make_doctor, and the two
 * bind overloads end in ViewDataBinding.bind. The concrete subclass supplies every view through
 * the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.weight.MyCalendarView;
import com.lordator.sino.weight.RoundImageView;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityMakeDoctorBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ConstraintLayout constraintDate;

    @NonNull
    public final ConstraintLayout constraintDept;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final RoundImageView imageHeard;

    @NonNull
    public final TextView imageJt;

    @NonNull
    public final LinearLayout llAiAddTip;

    @NonNull
    public final LinearLayout llAuddi;

    @NonNull
    public final LinearLayout llDept;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final LinearLayout llIntroduction;

    @NonNull
    public final LinearLayout llLan;

    @NonNull
    public final LinearLayout llLimitation;

    @NonNull
    public final LinearLayout llProfessional;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final MyCalendarView myCalendarView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerClassA;

    @NonNull
    public final RecyclerView recyclerSecondary;

    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public final TextView tvBeGoodAt;

    @NonNull
    public final TextView tvDocArea;

    @NonNull
    public final TextView tvDocLanguage;

    @NonNull
    public final TextView tvDocTitle;

    @NonNull
    public final TextView tvDoctorIntroduction;

    @NonNull
    public final TextView tvFindAppointment;

    @NonNull
    public final TextView tvIsAddAi;

    @NonNull
    public final TextView tvKM;

    @NonNull
    public final TextView tvLimitation;

    /**
     * _localFieldCount sizes the base class's table of observed fields;
     * ActivityMakeDoctorBindingImpl passes 0. The views are assigned by position, so callers must
     * pass them in exactly this parameter order.
     */
    public ActivityMakeDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraint, ConstraintLayout constraintDate,
        ConstraintLayout constraintDept, ImageView imageBg, RoundImageView imageHeard,
        TextView imageJt, LinearLayout llAiAddTip, LinearLayout llAuddi, LinearLayout llDept,
        LinearLayout llImage, LinearLayout llIntroduction, LinearLayout llLan,
        LinearLayout llLimitation, LinearLayout llProfessional, ConstraintLayout main,
        MyCalendarView myCalendarView, RecyclerView recycler, RecyclerView recyclerClassA,
        RecyclerView recyclerSecondary, ToolbarLayout toolbar, TextView tvBeGoodAt,
        TextView tvDocArea, TextView tvDocLanguage, TextView tvDocTitle,
        TextView tvDoctorIntroduction, TextView tvFindAppointment, TextView tvIsAddAi,
        TextView tvKM, TextView tvLimitation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.constraintDate = constraintDate;
        this.constraintDept = constraintDept;
        this.imageBg = imageBg;
        this.imageHeard = imageHeard;
        this.imageJt = imageJt;
        this.llAiAddTip = llAiAddTip;
        this.llAuddi = llAuddi;
        this.llDept = llDept;
        this.llImage = llImage;
        this.llIntroduction = llIntroduction;
        this.llLan = llLan;
        this.llLimitation = llLimitation;
        this.llProfessional = llProfessional;
        this.main = main;
        this.myCalendarView = myCalendarView;
        this.recycler = recycler;
        this.recyclerClassA = recyclerClassA;
        this.recyclerSecondary = recyclerSecondary;
        this.toolbar = toolbar;
        this.tvBeGoodAt = tvBeGoodAt;
        this.tvDocArea = tvDocArea;
        this.tvDocLanguage = tvDocLanguage;
        this.tvDocTitle = tvDocTitle;
        this.tvDoctorIntroduction = tvDoctorIntroduction;
        this.tvFindAppointment = tvFindAppointment;
        this.tvIsAddAi = tvIsAddAi;
        this.tvKM = tvKM;
        this.tvLimitation = tvLimitation;
    }

    @NonNull
    public static ActivityMakeDoctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil holds as its default and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMakeDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMakeDoctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityMakeDoctorBinding>inflateInternal(inflater, R.layout.activity_make_doctor, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMakeDoctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityMakeDoctorBinding>inflateInternal(inflater, R.layout.activity_make_doctor, null, false, component);
    }

    /**
     * Binds to a view already inflated from activity_make_doctor, using the default component.
     */
    public static ActivityMakeDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMakeDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build, and the returned
        // ViewDataBinding is cast to this type.
        return (ActivityMakeDoctorBinding)bind(component, view, R.layout.activity_make_doctor);
    }
}
