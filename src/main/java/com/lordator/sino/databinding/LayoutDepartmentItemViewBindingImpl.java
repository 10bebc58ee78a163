/*
 * Binds a HomeIntentHosDeptModel to layout_department_item_view. The setter stores the model and
 * marks it dirty, and executeBindings then copies the model's icon URL, department name and
 * isEnConfig flag onto the views through BindingAdaptersKt. The icon and the name each go to two
 * views, and isEnConfig becomes opposite show flags for two containers. mDirtyFlags is shared
 * between the setter, invalidateAll and the binding pass, and is read or written only under the
 * object's lock.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.bean.hos.HomeIntentHosDeptModel;
import com.lordator.sino.utils.BindingAdaptersKt;

public class LayoutDepartmentItemViewBindingImpl extends LayoutDepartmentItemViewBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;

   /**
    * No view is located by id, so every one of the seven slots comes from the layout's tagged
    * views.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds = null;

   @NonNull
   public final LinearLayout mboundView1;

   @NonNull
   public final LinearLayout mboundView4;

   @NonNull
   public final ImageView mboundView5;

   @NonNull
   public final TextView mboundView6;

   /**
    * Bit 0 (0x1) marks a new model and bit 1 (0x2) marks invalidate-all; the -1 value lasts only
    * until the constructor calls invalidateAll.
    */
   public long mDirtyFlags = -1L;

   @NonNull
   public final LinearLayout mboundView0;

   public LayoutDepartmentItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
         @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   public LayoutDepartmentItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
      // Slots 2 and 3 are the icon and name views kept by the parent; slots 0, 1, 4, 5 and 6 are
      // kept here.
      super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      // Each bound view's tag is cleared once the view has been collected into its slot.
      this.igIcon.setTag(null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (LinearLayout)bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView4 = (LinearLayout)bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (ImageView)bindings[5];
      this.mboundView5.setTag(null);
      this.mboundView6 = (TextView)bindings[6];
      this.mboundView6.setTag(null);
      this.tvDeskName.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Sets only the invalidate bit, and executeBindings tests mask 0x3, so this alone
         // refreshes every view: 2 & 3 = 2, which is nonzero.
         this.mDirtyFlags = 2L;
      }
      requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return (this.mDirtyFlags != 0);
      }
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      // 17 is the same property id that the setter passes to notifyPropertyChanged; any other id
      // returns false.
      if (17 == variableId) {
         setDepartmentItemModelId((HomeIntentHosDeptModel)variable);
         return true;
      }
      return false;
   }

   public void setDepartmentItemModelId(@Nullable HomeIntentHosDeptModel DepartmentItemModelId) {
      this.mDepartmentItemModelId = DepartmentItemModelId;
      synchronized(this) {
         // ORs rather than assigns, so a pending invalidate bit is kept; for example 2 | 1 = 3.
         this.mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(17);
      // Schedules executeBindings instead of touching the views here.
      super.requestRebind();
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // Taking and resetting the flags under the lock means a setter that runs during this pass
         // sets the flag again and causes another pass, so its change is not lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      HomeIntentHosDeptModel departmentItemModelId = this.mDepartmentItemModelId;
      boolean departmentItemModelIdIsEnConfig = false;
      String departmentItemModelIdGetDeptName = null, departmentItemModelIdGetIcon = null;
      if ((dirtyFlags & 0x3L) != 0L)
         if (departmentItemModelId != null) {
            departmentItemModelIdGetIcon = departmentItemModelId.getIcon();
            departmentItemModelIdIsEnConfig = departmentItemModelId.isEnConfig();
            departmentItemModelIdGetDeptName = departmentItemModelId.getDeptName();
         }
      if ((dirtyFlags & 0x3L) != 0L) {
         BindingAdaptersKt.setImageIconUrl(this.igIcon, departmentItemModelIdGetIcon);
         // The two containers get opposite flags: with isEnConfig true, mboundView1 gets false and
         // mboundView4 gets true, and a null model gives mboundView1 true and mboundView4 false.
         boolean departmentItemModelIdIsEnConfig2 = !departmentItemModelIdIsEnConfig;
         BindingAdaptersKt.setViewShow(this.mboundView1, departmentItemModelIdIsEnConfig2);
         BindingAdaptersKt.setViewShow(this.mboundView4, departmentItemModelIdIsEnConfig);
         BindingAdaptersKt.setImageIconUrl(this.mboundView5, departmentItemModelIdGetIcon);
         BindingAdaptersKt.setTextStr(this.mboundView6, departmentItemModelIdGetDeptName);
         BindingAdaptersKt.setTextStr(this.tvDeskName, departmentItemModelIdGetDeptName);
      }
   }
}
