/*
 * Holds typed references to the views of a screen with a toolbar, eleven switches each paired with
 * a text view, and bind, manual and unbind buttons, and runs the binding life cycle for a layout
 * that declares no variables and observes no fields. A static table gives each view id a slot in
 * the array that mapBindings fills from the inflated tree, and the second constructor casts those
 * slots and hands them to the superclass. invalidateAll marks the binding dirty and asks for a
 * rebind. executeBindings only clears that mark, because nothing is ever written to the views.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class ActivityHuaweiHealthBindingImpl extends ActivityHuaweiHealthBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and searches only the view
     * tree itself.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * LinearLayout, so ids run from 1 to 36 and the array needs 37 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llLJ, 2);
        sViewsWithIds.put(R.id.conHuawei, 3);
        sViewsWithIds.put(R.id.imageIcon, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvToOpen, 6);
        sViewsWithIds.put(R.id.llLog, 7);
        sViewsWithIds.put(R.id.tvExplain, 8);
        sViewsWithIds.put(R.id.llDataType, 9);
        sViewsWithIds.put(R.id.tvHealth1, 10);
        sViewsWithIds.put(R.id.switch1, 11);
        sViewsWithIds.put(R.id.tvHealth2, 12);
        sViewsWithIds.put(R.id.switch2, 13);
        sViewsWithIds.put(R.id.tvHealth3, 14);
        sViewsWithIds.put(R.id.switch3, 15);
        sViewsWithIds.put(R.id.tvHealth4, 16);
        sViewsWithIds.put(R.id.switch4, 17);
        sViewsWithIds.put(R.id.tvHealth5, 18);
        sViewsWithIds.put(R.id.switch5, 19);
        sViewsWithIds.put(R.id.tvHealth6, 20);
        sViewsWithIds.put(R.id.switch6, 21);
        sViewsWithIds.put(R.id.tvHealth7, 22);
        sViewsWithIds.put(R.id.switch7, 23);
        sViewsWithIds.put(R.id.tvHealth8, 24);
        sViewsWithIds.put(R.id.switch8, 25);
        sViewsWithIds.put(R.id.tvHealth9, 26);
        sViewsWithIds.put(R.id.switch9, 27);
        sViewsWithIds.put(R.id.tvHealth10, 28);
        sViewsWithIds.put(R.id.switch10, 29);
        sViewsWithIds.put(R.id.tvHealth11, 30);
        sViewsWithIds.put(R.id.switch11, 31);
        sViewsWithIds.put(R.id.llAddDevice, 32);
        sViewsWithIds.put(R.id.btBind, 33);
        sViewsWithIds.put(R.id.llManual, 34);
        sViewsWithIds.put(R.id.btManual, 35);
        sViewsWithIds.put(R.id.btUnbind, 36);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityHuaweiHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and puts each id-mapped view into its slot. An
        // id it cannot find leaves that slot null, and the cast then hands null on to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivityHuaweiHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The arguments follow the
        // superclass constructor's parameter order, not slot order: switch10 from slot 29 comes
        // right after switch1 from slot 11. A new view therefore has to be added both to the id
        // table and in the matching position here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[29]
            , (android.widget.Switch) bindings[31]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[23]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[27]
            , (com.lordator.sino.weight.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been read, and setRootTag stores this
        // binding on the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Flag 0x1 is the only bit this binding uses. requestRebind schedules executeBindings instead
     * of running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings clears the flag. The field
     * starts with all bits set, so it also returns true before the constructor's invalidateAll
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and ignores the value, reporting it as set even though the layout
     * has no variables to store it in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields are registered, so a change never triggers a rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views. The only work is clearing the dirty bits under the lock so
     * that hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
