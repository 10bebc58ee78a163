/*
 * Holds typed references to the close icon, the two RecyclerViews and the two TextViews of
 * layout_dialog_select_desk, and offers static bind and inflate entry points that produce them.
 * Each overload without a component fills in DataBindingUtil's default component and forwards to
 * its longer twin. That twin hands the layout id to ViewDataBinding, and the binding it returns is
 * cast to this abstract type. The views are captured once in the constructor and are final
 * afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;

/**
 * Dialog - 选择工作台
 */
public abstract class LayoutDialogSelectDeskBinding extends ViewDataBinding {

    @NonNull
    public final ImageView igClose;
    @NonNull
    public final RecyclerView recAddress;
    @NonNull
    public final RecyclerView recPatient;
    @NonNull
    public final TextView tvDeptName;
    @NonNull
    public final TextView tvTitleText;

    /**
     * Receives views already located by the concrete subclass, in this fixed parameter order;
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    public LayoutDialogSelectDeskBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView igClose, RecyclerView recAddress, RecyclerView recPatient, TextView tvDeptName,
                                         TextView tvTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.igClose = igClose;
        this.recAddress = recAddress;
        this.recPatient = recPatient;
        this.tvDeptName = tvDeptName;
        this.tvTitleText = tvTitleText;
    }

    /**
     * Binds an already inflated view with the default component; the view is expected to be the
     * root of layout_dialog_select_desk.
     */
    public static LayoutDialogSelectDeskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDialogSelectDeskBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogSelectDeskBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        return (LayoutDialogSelectDeskBinding) bind(component, view, R.layout.layout_dialog_select_desk);
    }

    @Deprecated
    @NonNull
    public static LayoutDialogSelectDeskBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only shapes
        // the layout params and the caller attaches the result.
        return (LayoutDialogSelectDeskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_select_desk, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogSelectDeskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogSelectDeskBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // dialog or view hierarchy itself.
        return (LayoutDialogSelectDeskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_select_desk, null, false, component);
    }
}
