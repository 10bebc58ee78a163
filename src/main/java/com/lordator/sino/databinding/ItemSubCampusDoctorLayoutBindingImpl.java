/*
 * Builds the concrete binding for item_sub_campus_doctor_layout. mapBindings fills a 12-slot array
 * from the inflated tree, with slot 0 the root and slots 1 to 11 the views listed in the static id
 * table, and the constructor casts each slot into the matching parent field. The layout declares
 * no variables and no observed fields, so the binding cycle tracks only one dirty value.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view. Each of these methods touches dirtyFlags only while holding
 * the instance lock.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class ItemSubCampusDoctorLayoutBindingImpl extends ItemSubCampusDoctorLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here fix the array indices read in the constructor. For example,
        // R.id.horizontalScrollView maps to 7, and bindings[7] is cast to
        // CustomHorizontalScrollView, so renumbering an entry means changing the matching cast.
        sViewsWithIds.put(R.id.llImage, 1);
        sViewsWithIds.put(R.id.imageHeard, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAiTIP, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.tvLimitation, 6);
        sViewsWithIds.put(R.id.horizontalScrollView, 7);
        sViewsWithIds.put(R.id.llTab, 8);
        sViewsWithIds.put(R.id.tvBookable, 9);
        sViewsWithIds.put(R.id.viewLine, 10);
        sViewsWithIds.put(R.id.viewChick, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemSubCampusDoctorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: one slot for the root plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemSubCampusDoctorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Arguments follow the parent's
        // parameter order, so indices look scattered, for example imageHeard is bindings[2] and
        // viewChick is bindings[11].
        super(bindingComponent, root, 0
            , (com.lordator.sino.weight.CustomHorizontalScrollView) bindings[7]
            , (com.lordator.sino.weight.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lordator.sino.ui.main.weight.MyAddLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout, then setRootTag stores this binding on
        // the root so it can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit replaces the all-ones starting value. Either value is
                // non-zero, so hasPendingBindings returns true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id and value are ignored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind, which matches the local
        // field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view expressions to evaluate, so the pass only zeroes the dirty state,
            // after which hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
