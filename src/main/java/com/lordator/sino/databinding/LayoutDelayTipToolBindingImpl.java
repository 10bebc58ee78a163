/*
 * Provides the concrete binding for layout_delay_tip_tool, which has no variables or expressions.
 * It finds its views through a static table that maps view ids to array slots, hands them to the
 * parent constructor, and otherwise keeps only a dirty flag. The constructor marks everything
 * dirty and requests a rebind. executeBindings only clears that flag, so hasPendingBindings
 * reports false after the first pass.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public class LayoutDelayTipToolBindingImpl extends LayoutDelayTipToolBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;

   @Nullable
   public static final SparseIntArray sViewsWithIds;

   @NonNull
   public final ConstraintLayout mboundView0;

   public long mDirtyFlags = -1L;

   static {
      // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
      // ids start at 1 and the constructor reads back exactly these indices.
      SparseIntArray sparseIntArray = new SparseIntArray();
      sViewsWithIds = sparseIntArray;
      sparseIntArray.put(R.id.llk, 1);
      sViewsWithIds.put(R.id.imageCleaner, 2);
      sViewsWithIds.put(R.id.tvContent, 3);
      sViewsWithIds.put(R.id.tvKfService, 4);
      sViewsWithIds.put(R.id.imageTips, 5);
      sViewsWithIds.put(R.id.tvTitleTipName, 6);
   }

   public LayoutDelayTipToolBindingImpl(@Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      // Seven slots are needed: the root plus the six id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   public LayoutDelayTipToolBindingImpl(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[2], (ImageView)bindings[5], (LinearLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[6]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      // Clears the root's tag after it has been collected, then setRootTag attaches this binding
      // to the root.
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // One bit is enough because nothing here is bound; any nonzero value counts as pending.
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return (this.mDirtyFlags != 0);
      }
   }

   /**
    * Reports every variable id as handled, without storing anything.
    */
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
