/*
 * Locates the animation view of layout_ch_lottie_animation3 and keeps a dirty flag for rebinding.
 * The table assigns the animation view slot 1, mapBindings fills a two-slot array whose slot 0 is
 * the root FrameLayout, and the three-argument constructor casts the slots into fields.
 * invalidateAll marks the flag and asks for a rebind, and executeBindings only clears it, since
 * the layout binds no expressions.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

/**
 * Maps the views of layout_ch_lottie_animation3; the code that shows it fills them and handles
 * the clicks.
 */
public class LayoutChLottieAnimation3BindingImpl extends LayoutChLottieAnimation3Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Must match the bindings[1] cast in the three-argument constructor.
        sViewsWithIds.put(R.id.lottie_animation_view, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutChLottieAnimation3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers slot 0 for the root and slot 1 for the animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutChLottieAnimation3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Slot 0 is always the root FrameLayout; its plain tag is cleared before setRootTag
        // records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags was all ones from its initializer; this sets it to 0x1, and
        // hasPendingBindings reports true until executeBindings zeroes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
