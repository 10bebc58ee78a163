/*
 * Gives typed access to the item_desk_doctor layout, exposing its icon and two text views as final
 * fields and holding one bindable DeskDoctorBean. The views are handed in by the subclass
 * constructor, the only place they are assigned. Static inflate and bind factories without a
 * component argument forward to the component-taking overloads with DataBindingUtil's default
 * component. Those overloads ask ViewDataBinding to create the binding for the layout id. The bean
 * is then supplied through setDeskDoctorModelId, which the subclass implements.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.desk.DeskDoctorBean;

public abstract class ItemDeskDoctorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView igIcon;
    @NonNull
    public final TextView tvDesk;
    @NonNull
    public final TextView tvName;
    /**
     * Protected so the subclass setter can store it before scheduling a rebind; the getter returns
     * the last stored value, possibly null.
     */
    @Bindable
    protected DeskDoctorBean mDeskDoctorModelId;

    public ItemDeskDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView igIcon, TextView tvDesk, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.igIcon = igIcon;
        this.tvDesk = tvDesk;
        this.tvName = tvName;
    }

    /**
     * The implementation stores the bean, sets dirty bit 0x1, notifies property id 20 and requests
     * a rebind.
     */
    public abstract void setDeskDoctorModelId(@Nullable DeskDoctorBean deskDoctorModelId);

    @Nullable
    public DeskDoctorBean getDeskDoctorModelId() {
        return mDeskDoctorModelId;
    }

    @NonNull
    public static ItemDeskDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeskDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the view is not added to it.
        return ViewDataBinding.<ItemDeskDoctorBinding>inflateInternal(inflater, R.layout.item_desk_doctor, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeskDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeskDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent-derived layout params.
        return ViewDataBinding.<ItemDeskDoctorBinding>inflateInternal(inflater, R.layout.item_desk_doctor, null, false, component);
    }

    public static ItemDeskDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeskDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_desk_doctor.
        return (ItemDeskDoctorBinding)bind(component, view, R.layout.item_desk_doctor);
    }
}
