/*
 * Connects an NPS survey card layout to its data: a title text and two buttons whose text, enabled
 * state, visibility and click listeners come from three variables. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the object lock, notifies listeners of the property and
 * asks for a rebind. executeBindings then takes and clears the flags, reads the model with null
 * checks, and updates only the views whose masks match. invalidateAll sets a bit that every mask
 * includes, so all views are refreshed on the first pass.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.daltadex.scf.commonhead.models.NPSSurveyStartModel;

 public class NpsSurveyRequestedCardBindingImpl extends NpsSurveyRequestedCardBinding {

   /**
    * Both are null, so mapBindings finds all four views only through their binding tags: the root
    * in slot 0 and the title and two buttons in slots 1 to 3.
    */
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   // views
   private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

   public NpsSurveyRequestedCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }
   private NpsSurveyRequestedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
     // Slot 3 becomes btnNegative, slot 2 btnPositive and slot 1 surveyTitleText. A local field
     // count of 0 means no observable fields are tracked, which is why onFieldChange always
     // returns false.
     super(bindingComponent, root, 0
         , (com.google.android.material.button.MaterialButton) bindings[3]
         , (com.google.android.material.button.MaterialButton) bindings[2]
         , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
         );
     // Clears the tags used to locate each view; setRootTag then attaches this binding to the root
     // view.
     this.btnNegative.setTag(null);
     this.btnPositive.setTag(null);
     this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
     this.mboundView0.setTag(null);
     this.surveyTitleText.setTag(null);
     setRootTag(root);
     invalidateAll();
   }

   @Override
   public void invalidateAll() {
     synchronized(this) {
         // This assigns rather than ORs because 0x8 is part of every mask in executeBindings (0xc,
         // 0xa, 0x9), so it alone forces all three update blocks to run.
         mDirtyFlags = 0x8L;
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
     // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id returns
     // false and changes nothing, and a value of the wrong type throws ClassCastException.
     if (13 == variableId) {
       setApplyYesButtonOnClickListener((View.OnClickListener) variable);
     }
     else if (12 == variableId) {
       setApplyNoButtonOnClickListener((View.OnClickListener) variable);
     }
     else if (109 == variableId) {
       setNpsModel((NPSSurveyStartModel) variable);
     }
     else {
       variableSet = false;
     }
       return variableSet;
   }

   @Override
   public void setApplyYesButtonOnClickListener(@Nullable View.OnClickListener ApplyYesButtonOnClickListener) {
     this.mApplyYesButtonOnClickListener = ApplyYesButtonOnClickListener;
     // executeBindings reads and clears mDirtyFlags under the same lock, so a bit set during a
     // rebind is either consumed by it or kept for the next one.
     synchronized(this) {
       mDirtyFlags |= 0x1L;
     }
     notifyPropertyChanged(13);
     super.requestRebind();
   }
   @Override
   public void setApplyNoButtonOnClickListener(@Nullable View.OnClickListener ApplyNoButtonOnClickListener) {
     this.mApplyNoButtonOnClickListener = ApplyNoButtonOnClickListener;
     synchronized(this) {
       mDirtyFlags |= 0x2L;
     }
     notifyPropertyChanged(12);
     super.requestRebind();
   }
   @Override
   public void setNpsModel(@Nullable com.daltadex.scf.commonhead.models.NPSSurveyStartModel NpsModel) {
     this.mNpsModel = NpsModel;
     synchronized(this) {
       mDirtyFlags |= 0x4L;
     }
     notifyPropertyChanged(109);
     super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
   }

   @Override
   protected void executeBindings() {
     long dirtyFlags = 0;
     // Taking and clearing the flags in one locked step means a setter that runs later sets its
     // bit again and requests another rebind.
     synchronized(this) {
       dirtyFlags = mDirtyFlags;
       mDirtyFlags = 0;
     }
     View.OnClickListener applyYesButtonOnClickListener = mApplyYesButtonOnClickListener;
     View.OnClickListener applyNoButtonOnClickListener = mApplyNoButtonOnClickListener;
     com.daltadex.scf.commonhead.models.NPSSurveyStartModel npsModel = mNpsModel;
     boolean npsModelStartButtonIsHidden = false;
     String buttonEnabledText = null;
     String surveyTitleText = null;
     com.daltadex.scf.commonhead.models.Button npsModelCancelButton = null;
     boolean npsModelCancelButtonIsEnabled = false;
     boolean npsModelStartButtonIsEnabled = false;
     com.daltadex.scf.commonhead.models.Button npsModelStartButton = null;
     String buttonEnabledText1 = null;
     boolean npsModelCancelButtonIsHidden = false;
     boolean npsModelStartButtonIsHidden3 = false;
     boolean npsModelCancelButtonIsHidden3 = false;

     // 0xc is the model bit 0x4 plus the full-invalidate bit 0x8. Setting only a listener (0x1 or
     // 0x2) skips reading the model.
     if ((dirtyFlags & 0xcL) != 0) {



       // A null model or a null button keeps the defaults: null text, enabled false and isHidden
       // false. The negated value is then true, so goneUnless receives true for a button that is
       // disabled and has no text.
       if (npsModel != null) {
         // read npsModel.startButton
         npsModelStartButton = npsModel.startButton;
         // read npsModel.titleText
         surveyTitleText = npsModel.titleText;
         // read npsModel.cancelButton
         npsModelCancelButton = npsModel.cancelButton;
       }


       if (npsModelStartButton != null) {
         // read npsModel.startButton.isHidden
         npsModelStartButtonIsHidden = npsModelStartButton.isHidden;
         // read npsModel.startButton.text
         buttonEnabledText1 = npsModelStartButton.text;
         // read npsModel.startButton.isEnabled
         npsModelStartButtonIsEnabled = npsModelStartButton.isEnabled;
       }
       if (npsModelCancelButton != null) {
         // read npsModel.cancelButton.text
         buttonEnabledText = npsModelCancelButton.text;
         // read npsModel.cancelButton.isEnabled
         npsModelCancelButtonIsEnabled = npsModelCancelButton.isEnabled;
         // read npsModel.cancelButton.isHidden
         npsModelCancelButtonIsHidden = npsModelCancelButton.isHidden;
       }


       // read !npsModel.startButton.isHidden
       npsModelStartButtonIsHidden3 = !npsModelStartButtonIsHidden;
       // read !npsModel.cancelButton.isHidden
       npsModelCancelButtonIsHidden3 = !npsModelCancelButtonIsHidden;
     }
     if ((dirtyFlags & 0xcL) != 0) {

         this.btnNegative.setEnabled(npsModelCancelButtonIsEnabled);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNegative, buttonEnabledText);
         com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.btnNegative, npsModelCancelButtonIsHidden3);
         this.btnPositive.setEnabled(npsModelStartButtonIsEnabled);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, buttonEnabledText1);
         com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.btnPositive, npsModelStartButtonIsHidden3);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surveyTitleText, surveyTitleText);
     }
     // 0xa is 0x2 plus 0x8. For example, setApplyNoButtonOnClickListener sets 0x2, and since 0x2 &
     // 0xa is nonzero, only btnNegative's listener is rebound; a null listener is passed through
     // unchanged.
     if ((dirtyFlags & 0xaL) != 0) {

       this.btnNegative.setOnClickListener(applyNoButtonOnClickListener);
     }
     // 0x9 pairs the yes-listener bit 0x1 with 0x8, so only btnPositive's listener is rebound
     // here.
     if ((dirtyFlags & 0x9L) != 0) {

       this.btnPositive.setOnClickListener(applyYesButtonOnClickListener);
     }
   }
   // dirty flag
   private long mDirtyFlags = 0xffffffffffffffffL;
   /* flag mapping
       flag 0 (0x1L): applyYesButtonOnClickListener
       flag 1 (0x2L): applyNoButtonOnClickListener
       flag 2 (0x4L): npsModel
       flag 3 (0x8L): null
   flag mapping end*/
 }
