/*
 * Gives typed access to the item_desk_ser layout and has no bindable variable. It exposes an
 * ImageView, a ConstraintLayout, a TextView and a plain View as final fields, which the subclass
 * constructor supplies. Inflate and bind factories without a component argument forward to the
 * component-taking overloads using DataBindingUtil's default component. Those overloads ask
 * ViewDataBinding to build the binding for the layout id.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemDeskSerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView igSer;
    @NonNull
    public final ConstraintLayout rlSer;
    @NonNull
    public final TextView tvSer;
    @NonNull
    public final View viewLine;

    /**
     * Parameters arrive in field-name order; the subclass maps its id-based slots onto them.
     */
    public ItemDeskSerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView igSer, ConstraintLayout rlSer, TextView tvSer, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.igSer = igSer;
        this.rlSer = rlSer;
        this.tvSer = tvSer;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemDeskSerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeskSerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout params and receives the view only when attachToRoot is true.
        return ViewDataBinding.<ItemDeskSerBinding>inflateInternal(inflater, R.layout.item_desk_ser, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeskSerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeskSerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view gets no parent-derived layout params.
        return ViewDataBinding.<ItemDeskSerBinding>inflateInternal(inflater, R.layout.item_desk_ser, null, false, component);
    }

    public static ItemDeskSerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeskSerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_desk_ser.
        return (ItemDeskSerBinding)bind(component, view, R.layout.item_desk_ser);
    }
}
