/*
 * Binding for the onboarding_optview layout, whose root is itself the OtpViewAccessible. It
 * declares no variables, so dirty tracking holds only the invalidate-all bit, and each rebind just
 * clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

 public class OnboardingOptviewBindingImpl extends OnboardingOptviewBinding {

   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;

   public OnboardingOptviewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
     // One slot is enough because the root view in slot 0 is the only bound view.
     this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }
   private OnboardingOptviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
     super(bindingComponent, root, 0
         , (com.daltadex.teams.onboarding.utils.OtpViewAccessible) bindings[0]
         );
     // Clears the tag that let mapBindings find the view, then links the binding to the root.
     this.obPinConfirmationView.setTag(null);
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
     // Accepts any id, reporting it as set without storing anything.
     return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
   }

   @Override
   protected void executeBindings() {
     // With no expressions to evaluate, a rebind only clears the flags, which makes
     // hasPendingBindings false afterward.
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
