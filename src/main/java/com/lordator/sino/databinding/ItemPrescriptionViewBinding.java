/*
 * Declares the id-bearing views of the prescription list item layout, the bindable
 * PrescriptionModel, and static factories that inflate or bind that layout. The short inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call the framework with R.layout.item_prescription_view. A subclass supplies
 * setPrescriptionModelId, so the getter returns whatever that setter last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.bean.prescription.PrescriptionModel;

/**
 * 处方列表子项
 */
public abstract class ItemPrescriptionViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView igHead;

    @NonNull
    public final RecyclerView recChild;

    @NonNull
    public final TextView tvDesk;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewLine;

    /**
     * Kept in the base class so the getter works for any subclass. The subclass setter writes the
     * field and schedules the rebind.
     */
    @Bindable
    protected PrescriptionModel mPrescriptionModelId;

    public ItemPrescriptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView igHead, RecyclerView recChild, TextView tvDesk, TextView tvName, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.igHead = igHead;
        this.recChild = recChild;
        this.tvDesk = tvDesk;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    /**
     * ItemPrescriptionViewBindingImpl stores the model, sets dirty bit 0x1, notifies a property
     * change and requests a rebind.
     */
    public abstract void setPrescriptionModelId(@Nullable PrescriptionModel PrescriptionModelId);

    @Nullable
    public PrescriptionModel getPrescriptionModelId() {
        return mPrescriptionModelId;
    }

    @NonNull
    public static ItemPrescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPrescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPrescriptionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPrescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPrescriptionViewBinding>inflateInternal(inflater, R.layout.item_prescription_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPrescriptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must size and attach the
        // returned root itself.
        return ViewDataBinding.<ItemPrescriptionViewBinding>inflateInternal(inflater, R.layout.item_prescription_view, null, false, component);
    }

    @Deprecated
    public static ItemPrescriptionViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the framework's result to this type, so the view is expected to be the root of
        // item_prescription_view.
        return (ItemPrescriptionViewBinding)bind(component, view, R.layout.item_prescription_view);
    }
}
