/*
 * Holds typed references to every view with an id in the layout it inflates: three buttons, a
 * toolbar, an icon, eleven switches, matching tvHealth text rows and several containers. It
 * declares no bindable variables, so its only job is to give callers these views after inflating
 * or binding the layout. Every static factory funnels into ViewDataBinding.inflateInternal or bind
 * with the same layout resource, and that call creates the concrete subclass that invokes the
 * constructor.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityHuaweiHealthBinding extends ViewDataBinding {

    @NonNull
    public final Button btBind;

    @NonNull
    public final Button btManual;

    @NonNull
    public final Button btUnbind;

    @NonNull
    public final ConstraintLayout conHuawei;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final LinearLayout llAddDevice;

    @NonNull
    public final LinearLayout llDataType;

    @NonNull
    public final LinearLayout llLJ;

    @NonNull
    public final LinearLayout llLog;

    @NonNull
    public final LinearLayout llManual;

    /**
     * switch1 to switch11 sort as text, so switch10 and switch11 come before switch2 both here and
     * in the constructor.
     */
    @NonNull
    public final Switch switch1;

    @NonNull
    public final Switch switch10;

    @NonNull
    public final Switch switch11;

    @NonNull
    public final Switch switch2;

    @NonNull
    public final Switch switch3;

    @NonNull
    public final Switch switch4;

    @NonNull
    public final Switch switch5;

    @NonNull
    public final Switch switch6;

    @NonNull
    public final Switch switch7;

    @NonNull
    public final Switch switch8;

    @NonNull
    public final Switch switch9;

    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public final TextView tvExplain;

    /**
     * tvHealth1 to tvHealth11 follow the same text ordering as the switches.
     */
    @NonNull
    public final TextView tvHealth1;

    @NonNull
    public final TextView tvHealth10;

    @NonNull
    public final TextView tvHealth11;

    @NonNull
    public final TextView tvHealth2;

    @NonNull
    public final TextView tvHealth3;

    @NonNull
    public final TextView tvHealth4;

    @NonNull
    public final TextView tvHealth5;

    @NonNull
    public final TextView tvHealth6;

    @NonNull
    public final TextView tvHealth7;

    @NonNull
    public final TextView tvHealth8;

    @NonNull
    public final TextView tvHealth9;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToOpen;

    /**
     * Parameters arrive in lexicographic order of the field names, not in screen order, so a
     * subclass must pass views in exactly this sequence. Each argument is stored unchanged in its
     * final field.
     */
    public ActivityHuaweiHealthBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btBind, Button btManual, Button btUnbind, ConstraintLayout conHuawei, ImageView imageIcon, LinearLayout llAddDevice, LinearLayout llDataType, LinearLayout llLJ, LinearLayout llLog, LinearLayout llManual, Switch switch1, Switch switch10, Switch switch11, Switch switch2, Switch switch3, Switch switch4, Switch switch5, Switch switch6, Switch switch7, Switch switch8, Switch switch9, ToolbarLayout toolbar, TextView tvExplain, TextView tvHealth1, TextView tvHealth10, TextView tvHealth11, TextView tvHealth2, TextView tvHealth3, TextView tvHealth4, TextView tvHealth5, TextView tvHealth6, TextView tvHealth7, TextView tvHealth8, TextView tvHealth9, TextView tvTitle, TextView tvToOpen) {
        // _localFieldCount is forwarded unchanged, and this class registers no observers of its
        // own.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBind = btBind;
        this.btManual = btManual;
        this.btUnbind = btUnbind;
        this.conHuawei = conHuawei;
        this.imageIcon = imageIcon;
        this.llAddDevice = llAddDevice;
        this.llDataType = llDataType;
        this.llLJ = llLJ;
        this.llLog = llLog;
        this.llManual = llManual;
        this.switch1 = switch1;
        this.switch10 = switch10;
        this.switch11 = switch11;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.switch5 = switch5;
        this.switch6 = switch6;
        this.switch7 = switch7;
        this.switch8 = switch8;
        this.switch9 = switch9;
        this.toolbar = toolbar;
        this.tvExplain = tvExplain;
        this.tvHealth1 = tvHealth1;
        this.tvHealth10 = tvHealth10;
        this.tvHealth11 = tvHealth11;
        this.tvHealth2 = tvHealth2;
        this.tvHealth3 = tvHealth3;
        this.tvHealth4 = tvHealth4;
        this.tvHealth5 = tvHealth5;
        this.tvHealth6 = tvHealth6;
        this.tvHealth7 = tvHealth7;
        this.tvHealth8 = tvHealth8;
        this.tvHealth9 = tvHealth9;
        this.tvTitle = tvTitle;
        this.tvToOpen = tvToOpen;
    }

    @NonNull
    public static ActivityHuaweiHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the component-taking overload and supplies DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHuaweiHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, and the binding still
        // wraps the inflated layout rather than root.
        return ViewDataBinding.<ActivityHuaweiHealthBinding>inflateInternal(inflater, R.layout.activity_huawei_health, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHuaweiHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHuaweiHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root gets no layout params derived from
        // a parent.
        return ViewDataBinding.<ActivityHuaweiHealthBinding>inflateInternal(inflater, R.layout.activity_huawei_health, null, false, component);
    }

    public static ActivityHuaweiHealthBinding bind(@NonNull View view) {
        // Attaches to an existing view using the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHuaweiHealthBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout for the cast to succeed.
        return (ActivityHuaweiHealthBinding)bind(component, view, R.layout.activity_huawei_health);
    }
}
