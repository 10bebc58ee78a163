/*
 * Builds the concrete binding for layout_home_fr_remind. mapBindings fills a five-slot array from
 * the view tree, the second constructor hands the slots to the base-class fields, and from then on
 * a one-bit dirty flag drives a binding cycle that sets nothing. Unlike the other layouts here,
 * the root LinearLayout is itself a public field, layoutRemind, so no separate root field is kept.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;

public class LayoutHomeFrRemindBindingImpl extends LayoutHomeFrRemindBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the four ids take slots 1 through 4, which is why mapBindings is
        // called with 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageIconTX, 1);
        sViewsWithIds.put(R.id.layoutMore, 2);
        sViewsWithIds.put(R.id.nearBanner, 3);
        sViewsWithIds.put(R.id.banner_indicator, 4);
    }

    public LayoutHomeFrRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutHomeFrRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes layoutRemind; the other slots follow sViewsWithIds,
        // for example slot 3 is nearBanner.
        super(bindingComponent, root, 0
            , (com.to.aboomy.pager2banner.IndicatorView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.to.aboomy.pager2banner.Banner) bindings[3]
            );
        // Clears the root's plain tag left over from mapping, and setRootTag then records this
        // binding on the root.
        this.layoutRemind.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so the first rebind pass runs executeBindings once.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 makes hasPendingBindings return false until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
