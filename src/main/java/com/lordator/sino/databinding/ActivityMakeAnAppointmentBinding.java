/*
 * Declares the view fields of the activity_make_an_appointment layout and its
 * MakeAnAppointmentViewModel variable. Four fields are nested bindings of the same included layout
 * type, one for each appointment category, next to plain views such as the toolbar, search row and
 * ViewPager2. The static inflate and bind overloads all end in inflateInternal or the base class
 * bind with R.layout.activity_make_an_appointment, using DataBindingUtil's default component when
 * none is given. setMakeAppId is abstract, so storing the model and rebinding are left to a
 * concrete subclass.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lordator.sino.R;
import com.lordator.sino.ui.appointment.viewModel.MakeAnAppointmentViewModel;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityMakeAnAppointmentBinding extends ViewDataBinding {

    /**
     * Included layouts are exposed as their own binding objects, so their inner views are reached
     * through this field.
     */
    @NonNull
    public final LayoutNewMakeAppointmentLayoutBinding department;

    /**
     * A second instance of the same included layout; each has its own views.
     */
    @NonNull
    public final LayoutNewMakeAppointmentLayoutBinding doctor;

    @NonNull
    public final LayoutNewMakeAppointmentLayoutBinding expert;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    /**
     * Fourth instance of the included layout, beside department, doctor and expert.
     */
    @NonNull
    public final LayoutNewMakeAppointmentLayoutBinding inspect;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Protected so a subclass setter can write it; read back through getMakeAppId.
     */
    @Bindable
    protected MakeAnAppointmentViewModel mMakeAppId;

    /**
     * The arguments are stored in the order given; a subclass must pass each view to its matching
     * parameter, since several share a type.
     */
    public ActivityMakeAnAppointmentBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, LayoutNewMakeAppointmentLayoutBinding department,
                                               LayoutNewMakeAppointmentLayoutBinding doctor,
                                               LayoutNewMakeAppointmentLayoutBinding expert,
                                               HorizontalScrollView horizontalScrollView,
                                               LayoutNewMakeAppointmentLayoutBinding inspect,
                                               LinearLayout ll, LinearLayout llSearch,
                                               ToolbarLayout toolbar, TextView tvSearch,
                                               ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.department = department;
        this.doctor = doctor;
        this.expert = expert;
        this.horizontalScrollView = horizontalScrollView;
        this.inspect = inspect;
        this.ll = ll;
        this.llSearch = llSearch;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    /**
     * A concrete subclass must store the model and make the views refresh from it.
     */
    public abstract void setMakeAppId(@Nullable MakeAnAppointmentViewModel makeAppId);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public MakeAnAppointmentViewModel getMakeAppId() {
        return mMakeAppId;
    }

    @NonNull
    public static ActivityMakeAnAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityMakeAnAppointmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMakeAnAppointmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_make_an_appointment and returns its binding cast to this type.
        return ViewDataBinding.<ActivityMakeAnAppointmentBinding>inflateInternal(inflater, R.layout.activity_make_an_appointment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMakeAnAppointmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityMakeAnAppointmentBinding>inflateInternal(inflater, R.layout.activity_make_an_appointment, null, false, component);
    }

    public static ActivityMakeAnAppointmentBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_make_an_appointment layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMakeAnAppointmentBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The cast is valid only because the layout id ties the view to this binding type.
        return (ActivityMakeAnAppointmentBinding)bind(component, view, R.layout.activity_make_an_appointment);
    }
}
