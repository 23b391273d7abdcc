/*
 * Switches one image button in a personal room bar between two looks, driven by the
 * isGlobalPlusFabEnabled flag. The setter stores the flag, sets bit 0x1 and requests a rebind.
 * executeBindings picks the content description, background, padding and icon with ternaries, then
 * applies them to pmrInfoOrShareButton. invalidateAll sets 0x2, which shares the 0x3 mask, so the
 * first pass applies the false look unless the flag was set earlier.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.daltadex.teams.R;

 public class PersonalRoomBarBindingImpl extends PersonalRoomBarBinding {

   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Four children are found by id in slots 2 to 5; the root and pmrInfoOrShareButton carry
    * binding tags instead.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   static {
       sViewsWithIds.put(R.id.divider_bottom, 2);
       sViewsWithIds.put(R.id.pmr_icon, 3);
       sViewsWithIds.put(R.id.pmr_title, 4);
       sViewsWithIds.put(R.id.pmr_start_meeting_button, 5);
   }

   public PersonalRoomBarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }
   private PersonalRoomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
     // Slot 0 is the root ConstraintLayout and slot 1 is the ImageView that the tag-clearing lines
     // below refer to as pmrInfoOrShareButton.
     super(bindingComponent, root, 0
         , (android.view.View) bindings[2]
         , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
         , (android.widget.ImageView) bindings[3]
         , (android.widget.ImageView) bindings[1]
         , (androidx.appcompat.widget.AppCompatButton) bindings[5]
         , (android.widget.TextView) bindings[4]
         );
     this.myPmr.setTag(null);
     this.pmrInfoOrShareButton.setTag(null);
     setRootTag(root);
     invalidateAll();
   }

   @Override
   public void invalidateAll() {
     synchronized(this) {
         mDirtyFlags = 0x2L;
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
   public boolean setVariable(int variableId, @Nullable Object variable) {
     boolean variableSet = true;
     // The cast unboxes the value, so passing null throws NullPointerException and any non-Boolean
     // throws ClassCastException.
     if (61 == variableId) {
       setIsGlobalPlusFabEnabled((Boolean) variable);
     }
     else {
       variableSet = false;
     }
       return variableSet;
   }

   @Override
   public void setIsGlobalPlusFabEnabled(boolean IsGlobalPlusFabEnabled) {
     this.mIsGlobalPlusFabEnabled = IsGlobalPlusFabEnabled;
     // Set under the lock that executeBindings uses to read and clear the flags.
     synchronized(this) {
       mDirtyFlags |= 0x1L;
     }
     notifyPropertyChanged(61);
     super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
   }

   @Override
   protected void executeBindings() {
     long dirtyFlags = 0;
     synchronized(this) {
       dirtyFlags = mDirtyFlags;
       mDirtyFlags = 0;
     }
     // The flag is a primitive read once, so all four ternaries below see the same value in this
     // pass.
     boolean isGlobalPlusFabEnabled = mIsGlobalPlusFabEnabled;
     java.lang.String infoOrShareButtonContentDescription = null;
     android.graphics.drawable.Drawable bgRes = null;
     float bgPadding = 0;
     android.graphics.drawable.Drawable share = null;

     if ((dirtyFlags & 0x3L) != 0) {



       // These branch bits go only into the local copy: true sets 0x8, 0x20, 0x80 and 0x200, and
       // false sets 0x4, 0x10, 0x40 and 0x100.
       if((dirtyFlags & 0x3L) != 0) {
         if(isGlobalPlusFabEnabled) {
             dirtyFlags |= 0x8L;
             dirtyFlags |= 0x20L;
             dirtyFlags |= 0x80L;
             dirtyFlags |= 0x200L;
         }
         else {
             dirtyFlags |= 0x4L;
             dirtyFlags |= 0x10L;
             dirtyFlags |= 0x40L;
             dirtyFlags |= 0x100L;
         }
       }
       // For example, with the flag true the button gets the pmr_info_2 description, a transparent
       // background, size_1 padding and the info icon. With false it gets the share description,
       // the secondary button background, size_8 padding and the share icon.
       infoOrShareButtonContentDescription = pmrInfoOrShareButton.getResources().getString(isGlobalPlusFabEnabled ? R.string.pmr_info_2 : R.string.accessibility_share_pmr);
       bgRes = AppCompatResources.getDrawable(pmrInfoOrShareButton.getContext(), isGlobalPlusFabEnabled ? R.drawable.transparent : R.drawable.btn_icon_secondary);
       bgPadding = pmrInfoOrShareButton.getResources().getDimension(isGlobalPlusFabEnabled ? R.dimen.size_1 : R.dimen.size_8);
       share = AppCompatResources.getDrawable(pmrInfoOrShareButton.getContext(), isGlobalPlusFabEnabled ? R.drawable.ic_info_circle_regular : R.drawable.ic_share_c_native_adr_bold);
     }
     if ((dirtyFlags & 0x3L) != 0) {

       androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pmrInfoOrShareButton, bgRes);
       androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.pmrInfoOrShareButton, bgPadding);
       androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pmrInfoOrShareButton, share);
       // The content description is applied only when the build SDK value is at least 4; the other
       // three values are set on every pass.
       if(getBuildSdkInt() >= 4) {
           this.pmrInfoOrShareButton.setContentDescription(infoOrShareButtonContentDescription);
       }
     }
   }
   // dirty flag
   private long mDirtyFlags = 0xffffffffffffffffL;
   /* flag mapping
       flag 0 (0x1L): isGlobalPlusFabEnabled
       flag 1 (0x2L): null
       flags 2-9 (0x4L-0x200L): branches of the isGlobalPlusFabEnabled ternaries
   flag mapping end*/
 }
