/*
 * Declares the typed view fields for the calling-list layout. These are a toolbar and two call
 * cards, each with a switcher, container, caller title and subtitle, secure icon and resume
 * button, plus a hold label, a separator, a duration chronometer and a step-away back button.
 * Subclasses pass the found views to the protected constructor. The static inflate and bind
 * methods create or attach a binding for the fragment_calling_list layout through ViewDataBinding
 * with a binding component. The overloads without a component use the default one from
 * DataBindingUtil.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentCallingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout firstCallContainer;

  @NonNull
  public final TextView firstCaller;

  @NonNull
  public final TextView firstCallerSubTitle;

  @NonNull
  public final ViewSwitcher firstInCallCardSwitcher;

  @NonNull
  public final AppCompatButton firstResumeButton;

  @NonNull
  public final ImageView firstSecureImageView;

  @NonNull
  public final Chronometer meetingDurationChrono;

  @NonNull
  public final TextView meetingOnHold;

  @NonNull
  public final FrameLayout secondCallContainer;

  @NonNull
  public final TextView secondCaller;

  @NonNull
  public final TextView secondCallerSubTitle;

  @NonNull
  public final ViewSwitcher secondInCallCardSwitcher;

  @NonNull
  public final AppCompatButton secondResumeButton;

  @NonNull
  public final ImageView secondSecureImageView;

  @NonNull
  public final ImageView seperatorDot;

  @NonNull
  public final AppCompatButton stepAwayBackButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The views are stored in final fields,
   * so each field refers to one view for as long as the binding exists.
   */
  protected FragmentCallingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout firstCallContainer, TextView firstCaller,
      TextView firstCallerSubTitle, ViewSwitcher firstInCallCardSwitcher,
      AppCompatButton firstResumeButton, ImageView firstSecureImageView,
      Chronometer meetingDurationChrono, TextView meetingOnHold, FrameLayout secondCallContainer,
      TextView secondCaller, TextView secondCallerSubTitle, ViewSwitcher secondInCallCardSwitcher,
      AppCompatButton secondResumeButton, ImageView secondSecureImageView, ImageView seperatorDot,
      AppCompatButton stepAwayBackButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstCallContainer = firstCallContainer;
    this.firstCaller = firstCaller;
    this.firstCallerSubTitle = firstCallerSubTitle;
    this.firstInCallCardSwitcher = firstInCallCardSwitcher;
    this.firstResumeButton = firstResumeButton;
    this.firstSecureImageView = firstSecureImageView;
    this.meetingDurationChrono = meetingDurationChrono;
    this.meetingOnHold = meetingOnHold;
    this.secondCallContainer = secondCallContainer;
    this.secondCaller = secondCaller;
    this.secondCallerSubTitle = secondCallerSubTitle;
    this.secondInCallCardSwitcher = secondInCallCardSwitcher;
    this.secondResumeButton = secondResumeButton;
    this.secondSecureImageView = secondSecureImageView;
    this.seperatorDot = seperatorDot;
    this.stepAwayBackButton = stepAwayBackButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCallingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it;
    // root and attachToRoot work as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCallingListBinding>inflateInternal(inflater, R.layout.fragment_calling_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and its layout params are not
    // derived from a parent.
    return ViewDataBinding.<FragmentCallingListBinding>inflateInternal(inflater, R.layout.fragment_calling_list, null, false, component);
  }

  @NonNull
  public static FragmentCallingListBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view.
    return (FragmentCallingListBinding)bind(component, view, R.layout.fragment_calling_list);
  }
}
