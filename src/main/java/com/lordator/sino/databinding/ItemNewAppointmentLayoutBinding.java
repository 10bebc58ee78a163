/*
 * Binds the item_new_appointment_layout resource, whose root LinearLayout is exposed as llContent
 * alongside date-time, count and week text views. The subclass finds the four views and passes
 * them to the constructor, which stores them in final fields. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and reach the deprecated overloads. Those deprecated
 * overloads either bind an existing view or call inflateInternal with this layout id.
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

/**
 * Item预约时间
 */
public abstract class ItemNewAppointmentLayoutBinding extends ViewDataBinding {
    /**
     * This is also the layout's root view, taken from slot 0 of the lookup array.
     */
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView tvHaveNumber;
    @NonNull
    public final TextView tvWeek;

    /**
     * Parameter order is llContent, date-time, count, week; the subclass passes its slots in that
     * order.
     */
    public ItemNewAppointmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, TextView tvDateTime, TextView tvHaveNumber, TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvDateTime = tvDateTime;
        this.tvHaveNumber = tvHaveNumber;
        this.tvWeek = tvWeek;
    }

    public static ItemNewAppointmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params; when it is true, the
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewAppointmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (ItemNewAppointmentLayoutBinding) bind(component, view, R.layout.item_new_appointment_layout);
    }

    @NonNull
    @Deprecated
    public static ItemNewAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewAppointmentLayoutBinding) inflateInternal(inflater, R.layout.item_new_appointment_layout, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemNewAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form gives a detached view with no parent to resolve its root layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so attachToRoot false is the only value with effect here.
        return (ItemNewAppointmentLayoutBinding) inflateInternal(inflater, R.layout.item_new_appointment_layout,
                (ViewGroup) null, false, component);
    }
}
