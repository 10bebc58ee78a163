/*
 * Binds the item_new_appointment_title_layout resource to its root LinearLayout, llContent, and a
 * tvNolimit text view. The concrete subclass finds both views and passes them to the constructor.
 * Public overloads forward the default component to deprecated overloads. Those deprecated
 * overloads either bind a view already inflated from this layout, or inflate it through
 * inflateInternal and cast the result to this type.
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
 * Holds only two views; callers reach them through the fields after bind or inflate.
 */
public abstract class ItemNewAppointmentTitleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvNolimit;

    /**
     * Takes the root and the text view already looked up, and forwards the field count to the
     * superclass.
     */
    public ItemNewAppointmentTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, TextView tvNolimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvNolimit = tvNolimit;
    }

    public static ItemNewAppointmentTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewAppointmentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; root may be null, since it
        // is marked nullable.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /*
        绑定xml文件生成对象
     */
    @Deprecated
    public static ItemNewAppointmentTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must match the layout the view came from.
        return (ItemNewAppointmentTitleLayoutBinding) bind(component, view, R.layout.item_new_appointment_title_layout);
    }

    @NonNull
    @Deprecated
    public static ItemNewAppointmentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id and casts the result to this binding type.
        return (ItemNewAppointmentTitleLayoutBinding) inflateInternal(inflater, R.layout.item_new_appointment_title_layout, root, attachToRoot, component);
    }

    /*
        实例化view
     */
    @NonNull
    public static ItemNewAppointmentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which yields a detached view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewAppointmentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false, so the root's layout params are not resolved
        // against a parent.
        return (ItemNewAppointmentTitleLayoutBinding) inflateInternal(inflater, R.layout.item_new_appointment_title_layout, (ViewGroup) null, false, component);
    }

}
