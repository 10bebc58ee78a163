/*
 * Finds the twenty views of one to-do entry and hands them to the abstract binding. The static
 * table maps each view id to a slot in the bindings array, with the RelativeLayout root in slot 0.
 * mapBindings fills that array once, and the second constructor casts each slot to the type the
 * superclass expects, in the superclass's parameter order. The layout has no variables, so the
 * binding cycle only moves a dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

/**
 * Maps the views of item_moer_to_do, one entry of the to-do list; the adapter fills them.
 */
public class ItemMoerToDoBindingImpl extends ItemMoerToDoBinding {

    /**
     * Null because the layout includes no other binding layouts; mapBindings takes it as given.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id to slot. Slot numbers must match the indices cast in the second constructor:
        // R.id.llOther goes to slot 1, and bindings[1] is the seventh view argument there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llOther, 1);
        sViewsWithIds.put(R.id.imageTitle, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_title_time, 4);
        sViewsWithIds.put(R.id.image_patient, 5);
        sViewsWithIds.put(R.id.imageHeard, 6);
        sViewsWithIds.put(R.id.llImage, 7);
        sViewsWithIds.put(R.id.image_sign, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.viewLine1, 10);
        sViewsWithIds.put(R.id.tvTabName, 11);
        sViewsWithIds.put(R.id.tvFaceBock, 12);
        sViewsWithIds.put(R.id.image_ti_xin, 13);
        sViewsWithIds.put(R.id.tv_custom_title, 14);
        sViewsWithIds.put(R.id.rl_dept2, 15);
        sViewsWithIds.put(R.id.tv_dept_more, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.tvIGotIt, 18);
        sViewsWithIds.put(R.id.view_click, 19);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemMoerToDoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root in slot 0 plus the nineteen ids in the table, in slots 1
        // to 19. A new view needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemMoerToDoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order. A wrong index
        // gives a ClassCastException or puts the wrong view in a field. The 0 means no local
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (com.lordator.sino.weight.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.lordator.sino.weight.MyCustomTextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[10]
            );
        // The root has no id in the table, so it is kept here from slot 0 instead of being passed
        // up.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root for mapBindings once it has been read.
        this.mboundView0.setTag(null);
        // Links the root to this binding so that later lookups on the same view find it.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, which leaves only bit 0 set and
        // a rebind queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, per the mapping below. The lock matches the other flag
                // accesses so that readers see a whole update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable; any id and value are dropped and true is still
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here; callers set them through the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
