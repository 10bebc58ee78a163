/*
 * Concrete binding for fg_consult. mapBindings fills a seven-slot array with the root
 * LinearLayout, a RelativeLayout, the included layout_rec_view binding and four id'd views. The
 * array constructor passes four slots to the parent and keeps the other three. Rebinding is
 * delegated: invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner all also act
 * on the included binding in mboundView2. The only variable is consultId, which setVariable routes
 * to setConsultId.
 */
package com.lordator.sino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordator.sino.R;
import com.lordator.sino.ui.main.viewModel.ConsultViewModel;

public class FgConsultBindingImpl extends FgConsultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 7 is the size of the mapBindings array, covering the root, the include parent,
        // the include and the four id'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_rec_view"},
            new int[] {2},
            new int[] { R.layout.layout_rec_view });
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 become the parent's view fields through the casts in the array constructor.
        sViewsWithIds.put(R.id.view_status, 3);
        sViewsWithIds.put(R.id.ig_message, 4);
        sViewsWithIds.put(R.id.ig_friend, 5);
        sViewsWithIds.put(R.id.rec_top, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final com.lordator.sino.databinding.LayoutRecViewBinding mboundView2;

    public FgConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FgConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: igFriend comes from slot 5, igMessage from 4,
        // recTop from 6 and viewStatus from 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags on the root and the include's parent.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lordator.sino.databinding.LayoutRecViewBinding) bindings[2];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating the include here means both bindings rerun on the next rebind.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding report pending work too, even when its
        // own flag is zero.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the generated id of the consultId variable
        if (16 == variableId) {
            // The cast throws ClassCastException if a non-ConsultViewModel is passed for this id;
            // any other id returns false.
            setConsultId((ConsultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsultId(@Nullable ConsultViewModel ConsultId) {
        // Only stores the model; it sets no dirty flag and requests no rebind.
        this.mConsultId = ConsultId;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears its own flags and then runs the include's pending bindings; no expression
            // here reads mConsultId.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
