/*
 * Gives typed access to the onboarding_optview layout, whose single exposed view is an
 * OtpViewAccessible. The static inflate and bind overloads all come down to ViewDataBinding's
 * inflateInternal or bind with that layout id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

 public abstract class OnboardingOptviewBinding extends ViewDataBinding {
   @NonNull
   public final com.daltadex.teams.onboarding.utils.OtpViewAccessible obPinConfirmationView;

   /**
    * _localFieldCount is passed to ViewDataBinding to size the observable-field tracking of the
    * concrete subclass.
    */
   protected OnboardingOptviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
       com.daltadex.teams.onboarding.utils.OtpViewAccessible obPinConfirmationView) {
     super(_bindingComponent, _root, _localFieldCount);
     this.obPinConfirmationView = obPinConfirmationView;
   }
   /**
    * Inflates without a parent and without attaching, so the caller must add the returned root
    * view itself.
    */
   public static OnboardingOptviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static OnboardingOptviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
     return ViewDataBinding.<OnboardingOptviewBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.onboarding_optview, null, false, component);
   }
   /**
    * With attachToRoot true, the inflated view is added to root; root may be null only when
    * attachToRoot is false.
    */
   public static OnboardingOptviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static OnboardingOptviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
     return ViewDataBinding.<OnboardingOptviewBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.onboarding_optview, root, attachToRoot, component);
   }
   /**
    * The cast succeeds only when the view was inflated from onboarding_optview.
    */
   public static OnboardingOptviewBinding bind(@androidx.annotation.NonNull View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static OnboardingOptviewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
     return (OnboardingOptviewBinding)bind(component, view, com.daltadex.teams.R.layout.onboarding_optview);
   }
 }
