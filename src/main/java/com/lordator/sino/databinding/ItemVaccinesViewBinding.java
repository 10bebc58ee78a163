/*
 * Holds the one text view and the bound VaccinesModel for the item_vaccines_view layout, with
 * static helpers that inflate that layout or bind an existing view built from it. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Those overloads hand R.layout.item_vaccines_view to ViewDataBinding.
 * setVaccinesModelId is abstract, so storing the model and scheduling a rebind are left to a
 * subclass.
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
import com.lordator.sino.bean.hos.VaccinesModel;

public abstract class ItemVaccinesViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDesk;
    /**
     * Read through getVaccinesModelId; the subclass's setter is where a change is recorded.
     */
    @Bindable
    public VaccinesModel mVaccinesModelId;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    public ItemVaccinesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDesk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesk = tvDesk;
    }

    public abstract void setVaccinesModelId(@Nullable VaccinesModel vaccinesModelId);

    @Nullable
    public VaccinesModel getVaccinesModelId() {
        return mVaccinesModelId;
    }

    @NonNull
    public static ItemVaccinesViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVaccinesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVaccinesViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVaccinesViewBinding>inflateInternal(inflater, R.layout.item_vaccines_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemVaccinesViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent here, so the root element's layout params are not applied until the
        // caller adds the view to a container.
        return ViewDataBinding.<ItemVaccinesViewBinding>inflateInternal(inflater, R.layout.item_vaccines_view, null, false, component);
    }

    public static ItemVaccinesViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVaccinesViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_vaccines_view.
        return (ItemVaccinesViewBinding)bind(component, view, R.layout.item_vaccines_view);
    }
}
