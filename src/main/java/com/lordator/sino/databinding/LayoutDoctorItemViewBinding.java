/*
 * Abstract binding for the doctor list item layout, exposing its ShadowLayout root and a bindable
 * DoctorModel. Callers obtain an instance through the static bind and inflate overloads, which
 * supply the default component when none is given and pass the layout id to ViewDataBinding. They
 * then call setDoctorModelId. The concrete subclass answers by scheduling a rebind that pushes the
 * model's fields into the item's views.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.hos.DoctorModel;
import com.lihang.ShadowLayout;

public abstract class LayoutDoctorItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout mShadowLayout;

    @Bindable
    protected DoctorModel mDoctorModelId;

    public LayoutDoctorItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ShadowLayout mShadowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mShadowLayout = mShadowLayout;
    }

    public static LayoutDoctorItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDoctorItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind, so the views change
     * only when executeBindings later runs.
     */
    public abstract void setDoctorModelId(@Nullable DoctorModel DoctorModelId);

    @Nullable
    public DoctorModel getDoctorModelId() {
        return mDoctorModelId;
    }

    @Deprecated
    public static LayoutDoctorItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_doctor_item_view and casts the library's
        // result to this type.
        return (LayoutDoctorItemViewBinding) bind(component, view, R.layout.layout_doctor_item_view);
    }

    @Deprecated
    @NonNull
    public static LayoutDoctorItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutDoctorItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_doctor_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDoctorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDoctorItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates with no parent, so the item root is not attached and gets no parent layout
        // params.
        return (LayoutDoctorItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_doctor_item_view, null, false, component);
    }
}
