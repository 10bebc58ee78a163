/*
 * Abstract binding for the fg_doctor_city layout. It holds final references to the calendar, arrow
 * images, included empty-state binding, list container, two RecyclerViews, two FrameLayout regions
 * and two TextViews, plus the DoctorCityFgViewModel variable. The static inflate and bind methods
 * create a binding for that layout or attach one to an already inflated view.
 * FgDoctorCityBindingImpl passes the view references in through the constructor and implements the
 * setter that schedules a rebind.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FgDoctorCityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.haibin.calendarview.CalendarView calView;
    @NonNull
    public final android.widget.ImageView igLeftCal;
    @NonNull
    public final android.widget.ImageView igRightCal;
    @NonNull
    public final com.lordator.sino.databinding.LayoutEmptyDoctorViewBinding includeDoctorCity;
    @NonNull
    public final android.widget.LinearLayout llRec;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recTop;
    @NonNull
    public final android.widget.FrameLayout rlEmpty;
    @NonNull
    public final android.widget.FrameLayout rlLoading;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvDate;
    /**
     * Written only through setDoctorCityFgId in the subclass, and read by executeBindings and
     * getDoctorCityFgId.
     */
    @Bindable
    protected com.lordator.sino.ui.doctor.viewModel.DoctorCityFgViewModel mDoctorCityFgId;

    /**
     * _localFieldCount sets how many observable slots the base tracks; the subclass passes 4.
     * Every view argument is stored as given, with no checks.
     */
    public FgDoctorCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.haibin.calendarview.CalendarView calView
        , android.widget.ImageView igLeftCal
        , android.widget.ImageView igRightCal
        , com.lordator.sino.databinding.LayoutEmptyDoctorViewBinding includeDoctorCity
        , android.widget.LinearLayout llRec
        , androidx.recyclerview.widget.RecyclerView recData
        , androidx.recyclerview.widget.RecyclerView recTop
        , android.widget.FrameLayout rlEmpty
        , android.widget.FrameLayout rlLoading
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calView = calView;
        this.igLeftCal = igLeftCal;
        this.igRightCal = igRightCal;
        this.includeDoctorCity = includeDoctorCity;
        this.llRec = llRec;
        this.recData = recData;
        this.recTop = recTop;
        this.rlEmpty = rlEmpty;
        this.rlLoading = rlLoading;
        this.tvConfirm = tvConfirm;
        this.tvDate = tvDate;
    }

    /**
     * The implementation stores the view model, marks it dirty and requests a rebind, and it
     * accepts null.
     */
    public abstract void setDoctorCityFgId(@Nullable com.lordator.sino.ui.doctor.viewModel.DoctorCityFgViewModel doctorCityFgId);

    @Nullable
    public com.lordator.sino.ui.doctor.viewModel.DoctorCityFgViewModel getDoctorCityFgId() {
        return mDoctorCityFgId;
    }

    @NonNull
    public static FgDoctorCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil; when attachToRoot is true,
        // root must be a non-null parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FgDoctorCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FgDoctorCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so layout params from a parent are not
        // applied.
        return (FgDoctorCityBinding)ViewDataBinding.inflateInternal(inflater, com.lordator.sino.R.layout.fg_doctor_city, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FgDoctorCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FgDoctorCityBinding)ViewDataBinding.inflateInternal(inflater, com.lordator.sino.R.layout.fg_doctor_city, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from fg_doctor_city, using the default
     * component.
     */
    public static FgDoctorCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FgDoctorCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FgDoctorCityBinding)bind(bindingComponent, view, com.lordator.sino.R.layout.fg_doctor_city);
    }
}
