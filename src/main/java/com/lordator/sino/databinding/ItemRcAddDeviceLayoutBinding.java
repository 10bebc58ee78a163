/*
 * Gives typed access to the icon and three text views of the add-device list item layout, plus
 * static ways to inflate or bind it. No bindable variables are declared, so callers set the text
 * and icon directly through the public fields. Each default overload passes DataBindingUtil's
 * default component to a deprecated overload that names R.layout.item_rc_add_device_layout.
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

public abstract class ItemRcAddDeviceLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView tvBingStatus;

    @NonNull
    public final TextView tvBingTime;

    @NonNull
    public final TextView tvName;

    /**
     * Parameters follow the alphabetical order of the fields, not slot order. A subclass must pass
     * each view into the matching parameter.
     */
    public ItemRcAddDeviceLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageIcon, TextView tvBingStatus, TextView tvBingTime,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.tvBingStatus = tvBingStatus;
        this.tvBingTime = tvBingTime;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemRcAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRcAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent, which leaves layout params and attachment to the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRcAddDeviceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRcAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRcAddDeviceLayoutBinding>inflateInternal(inflater, R.layout.item_rc_add_device_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRcAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes inflateInternal a null parent and false, the same as the one-argument inflate.
        return ViewDataBinding.<ItemRcAddDeviceLayoutBinding>inflateInternal(inflater, R.layout.item_rc_add_device_layout, null, false, component);
    }

    @Deprecated
    public static ItemRcAddDeviceLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view passed in must be the inflated root of this layout for the cast to hold.
        return (ItemRcAddDeviceLayoutBinding)bind(component, view, R.layout.item_rc_add_device_layout);
    }
}
