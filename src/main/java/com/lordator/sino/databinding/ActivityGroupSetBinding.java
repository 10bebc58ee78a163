/*
 * Declares the typed view handles and the single bindable variable for the group settings layout,
 * plus static factories that either inflate R.layout.activity_group_set or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind, which
 * creates the concrete subclass and fills the final fields through the constructor. Callers then
 * pass a GroupSetViewModel to setGroupSetId, and the subclass implementation of that setter
 * schedules the rebind.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.ui.friend.group.viewModel.GroupSetViewModel;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityGroupSetBinding extends ViewDataBinding {

    @NonNull
    public final BaseTitleBinding includeTitle;

    @NonNull
    public final RecyclerView recGroup;

    @NonNull
    public final RelativeLayout rlGroupDisturb;

    @NonNull
    public final RelativeLayout rlGroupManager;

    @NonNull
    public final RelativeLayout rlGroupName;

    @NonNull
    public final RelativeLayout rlGroupNickname;

    @NonNull
    public final LinearLayout rlGroupNotice;

    @NonNull
    public final RelativeLayout rlOutGroup;

    @NonNull
    public final SwitchButton switchDisturb;

    /**
     * Backing field for the groupSetId variable. getGroupSetId only reads it, and writes go
     * through the abstract setter so the subclass can mark the binding dirty.
     */
    @Bindable
    protected GroupSetViewModel mGroupSetId;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The subclass
     * passes in the views it located by layout index, in this parameter order.
     */
    public ActivityGroupSetBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleBinding includeTitle, RecyclerView recGroup, RelativeLayout rlGroupDisturb, RelativeLayout rlGroupManager, RelativeLayout rlGroupName, RelativeLayout rlGroupNickname, LinearLayout rlGroupNotice, RelativeLayout rlOutGroup, SwitchButton switchDisturb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.recGroup = recGroup;
        this.rlGroupDisturb = rlGroupDisturb;
        this.rlGroupManager = rlGroupManager;
        this.rlGroupName = rlGroupName;
        this.rlGroupNickname = rlGroupNickname;
        this.rlGroupNotice = rlGroupNotice;
        this.rlOutGroup = rlOutGroup;
        this.switchDisturb = switchDisturb;
    }

    public abstract void setGroupSetId(@Nullable GroupSetViewModel groupSetId);

    @Nullable
    public GroupSetViewModel getGroupSetId() {
        return mGroupSetId;
    }

    @NonNull
    public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil rather than a
        // caller-supplied one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, and the binding still
        // wraps the inflated layout rather than root itself.
        return ViewDataBinding.<ActivityGroupSetBinding>inflateInternal(inflater, R.layout.activity_group_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root is detached and
        // LayoutInflater builds no layout params from a parent.
        return ViewDataBinding.<ActivityGroupSetBinding>inflateInternal(inflater, R.layout.activity_group_set, null, false, component);
    }

    public static ActivityGroupSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast holds only if that view came from
        // activity_group_set.
        return (ActivityGroupSetBinding)bind(component, view, R.layout.activity_group_set);
    }
}
