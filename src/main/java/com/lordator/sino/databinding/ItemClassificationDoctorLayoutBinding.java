/*
 * Gives typed access to the views of the item_classification_doctor_layout row as final fields: a
 * RoundImageView, a LinearLayout, a MyAddLinearLayout and three TextViews. The bind factories
 * attach to a view tree that was already inflated, and the inflate factories create a new tree.
 * Both kinds pass this layout id to ViewDataBinding's shared bind or inflateInternal and cast the
 * result back to this type. The overloads without a component fill in DataBindingUtil's default
 * component, and the concrete subclass supplies the view references.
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
import com.lordator.sino.ui.main.weight.MyAddLinearLayout;
import com.lordator.sino.weight.RoundImageView;

public abstract class ItemClassificationDoctorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView imageHeard;
    @NonNull
    public final LinearLayout llImage;
    @NonNull
    public final MyAddLinearLayout llTab;
    @NonNull
    public final TextView tvAiTIP;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * The parameter order here sets the order in which the subclass must pass the views it looked
     * up. It differs from their order in the layout's id table.
     */
    public ItemClassificationDoctorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView imageHeard, LinearLayout llImage, MyAddLinearLayout llTab, TextView tvAiTIP,
            TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageHeard = imageHeard;
        this.llImage = llImage;
        this.llTab = llTab;
        this.tvAiTIP = tvAiTIP;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
    /**
     * Use this when the view was inflated from item_classification_doctor_layout by other means.
     * It avoids inflating the layout a second time.
     */
    public static ItemClassificationDoctorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClassificationDoctorLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the shared bind creating the binding class that matches this layout
        // id.
        return (ItemClassificationDoctorLayoutBinding)bind(component, view, R.layout.item_classification_doctor_layout);
    }
    /**
     * When attachToRoot is false, root only provides layout params, and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static ItemClassificationDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassificationDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemClassificationDoctorLayoutBinding)inflateInternal(inflater, R.layout.item_classification_doctor_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClassificationDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassificationDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // null and false mean no parent, so the returned tree is detached and has no container
        // layout params.
        return (ItemClassificationDoctorLayoutBinding)inflateInternal(inflater, R.layout.item_classification_doctor_layout, null, false, component);
    }
}
