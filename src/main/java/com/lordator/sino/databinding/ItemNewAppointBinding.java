/*
 * Binds the item_new_appoint resource to a check image and name and phone text views. The views
 * reach the fields only through the constructor, which the concrete subclass calls after finding
 * them. The public overloads pass the default component to deprecated overloads. Those deprecated
 * overloads either bind an existing view with ViewDataBinding.bind, or inflate the layout through
 * inflateInternal and cast the result.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * Abstract holder; the subclass supplies the views, and callers set the check image and texts
 * through these fields.
 */
public abstract class ItemNewAppointBinding extends ViewDataBinding {
    @NonNull
    public final ImageView igCheck;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;

    /**
     * Views come in already located; the field count is forwarded to the superclass unchanged.
     */
    public ItemNewAppointBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView igCheck, TextView tvName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.igCheck = igCheck;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    public static ItemNewAppointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the returned binding is the same whether or not
        // the view was attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewAppointBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already holds this layout rather than inflating a new one.
        return (ItemNewAppointBinding) bind(component, view, R.layout.item_new_appoint);
    }

    @NonNull
    @Deprecated
    public static ItemNewAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewAppointBinding) inflateInternal(inflater, R.layout.item_new_appoint, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewAppointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and the XML layout params on its
        // root are not applied against a parent.
        return (ItemNewAppointBinding) inflateInternal(inflater, R.layout.item_new_appoint, (ViewGroup) null, false, component);
    }
}
