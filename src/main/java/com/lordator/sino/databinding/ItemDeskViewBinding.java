/*
 * Gives typed access to the item_desk_view layout, exposing one TextView and holding one bindable
 * DeptModel. The text view is handed in by the subclass constructor. Static inflate and bind
 * overloads without a component argument forward to the component-taking ones with
 * DataBindingUtil's default component. Those overloads ask ViewDataBinding to build the binding
 * for the layout id. The model is then supplied through setDeptModelId, which the subclass
 * implements.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.bean.hos.DeptModel;

public abstract class ItemDeskViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDesk;
    /**
     * Stored by the subclass setter before it schedules a rebind; it may be null.
     */
    @Bindable
    protected DeptModel mDeptModelId;

    public ItemDeskViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDesk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesk = tvDesk;
    }

    /**
     * The implementation stores the model, sets dirty bit 0x1, notifies property id 18 and
     * requests a rebind.
     */
    public abstract void setDeptModelId(@Nullable DeptModel deptModelId);

    @Nullable
    public DeptModel getDeptModelId() {
        return mDeptModelId;
    }

    @NonNull
    public static ItemDeskViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeskViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params.
        return ViewDataBinding.<ItemDeskViewBinding>inflateInternal(inflater, R.layout.item_desk_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeskViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeskViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view gets no parent-derived layout params.
        return ViewDataBinding.<ItemDeskViewBinding>inflateInternal(inflater, R.layout.item_desk_view, null, false, component);
    }

    public static ItemDeskViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeskViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_desk_view.
        return (ItemDeskViewBinding)bind(component, view, R.layout.item_desk_view);
    }
}
