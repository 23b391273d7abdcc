/*
 * Binding for the device list row. It finds the root by its binding tag and the five children by
 * id through sViewsWithIds, and has no variables, so rebinding only clears the flag set by
 * invalidateAll.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.daltadex.teams.R;

 public class PersonalDeviceListItemBindingImpl extends PersonalDeviceListItemBinding {

   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Each id is mapped to its slot in the bindings array; for example, device_status is placed in
    * slot 5 and so becomes the base class's deviceStatus.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   static {
       sViewsWithIds.put(R.id.deviceImage, 1);
       sViewsWithIds.put(R.id.device_name, 2);
       sViewsWithIds.put(R.id.device_type, 3);
       sViewsWithIds.put(R.id.device_status_indicator, 4);
       sViewsWithIds.put(R.id.device_status, 5);
   }

   public PersonalDeviceListItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
     // Six slots: the root ConstraintLayout at 0 and the five id-mapped children at 1 to 5.
     this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }
   private PersonalDeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
     // The argument order follows the base constructor, not the slot order, so slot 5 comes before
     // 4 and 3.
     super(bindingComponent, root, 0
         , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
         , (android.widget.ImageView) bindings[1]
         , (android.widget.TextView) bindings[2]
         , (android.widget.TextView) bindings[5]
         , (android.widget.ImageView) bindings[4]
         , (android.widget.TextView) bindings[3]
         );
     this.device.setTag(null);
     setRootTag(root);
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
     // Accepts every id as set and stores nothing.
     return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
   }

   @Override
   protected void executeBindings() {
     // No expressions exist, so the rebind only resets the dirty state.
     synchronized(this) {
       mDirtyFlags = 0;
     }
   }
   // dirty flag
   private long mDirtyFlags = 0xffffffffffffffffL;
   /* flag mapping
       flag 0 (0x1L): null
   flag mapping end*/
 }
