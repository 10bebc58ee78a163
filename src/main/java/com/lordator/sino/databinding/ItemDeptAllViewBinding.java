/*
 * Gives typed access to the item_dept_all_view layout and holds its one bindable DeptModel. The
 * static factories either inflate that layout or attach to a view that is already inflated. Each
 * factory without a component argument forwards to its component-taking twin with
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding, which
 * builds the concrete binding. Callers then supply the model through setAllDeptModelId, which the
 * subclass implements.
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
import com.lordator.sino.bean.hos.DeptModel;

public abstract class ItemDeptAllViewBinding extends ViewDataBinding {
    /**
     * Stored by the subclass setter just before it schedules a rebind; the getter returns whatever
     * was last stored, which may be null.
     */
    @Bindable
    protected DeptModel mAllDeptModelId;

    public ItemDeptAllViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind; null is accepted
     * and binds the views with null values.
     */
    public abstract void setAllDeptModelId(@Nullable DeptModel allDeptModelId);

    @Nullable
    public DeptModel getAllDeptModelId() {
        return mAllDeptModelId;
    }

    @NonNull
    public static ItemDeptAllViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeptAllViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets the layout take its params from the parent; with attachToRoot false
        // the returned root view is not added to it.
        return ViewDataBinding.<ItemDeptAllViewBinding>inflateInternal(inflater, R.layout.item_dept_all_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeptAllViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeptAllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is neither attached nor given layout params from a
        // parent.
        return ViewDataBinding.<ItemDeptAllViewBinding>inflateInternal(inflater, R.layout.item_dept_all_view, null, false, component);
    }

    public static ItemDeptAllViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeptAllViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the cast relies on the view having
        // been inflated from item_dept_all_view.
        return (ItemDeptAllViewBinding)bind(component, view, R.layout.item_dept_all_view);
    }
}
