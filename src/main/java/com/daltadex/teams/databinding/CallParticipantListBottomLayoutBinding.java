/*
 * Declares the data-binding class for call_participant_list_bottom_layout: four
 * SizedDrawableTextView controls exposed as final fields, with creation left to a generated
 * subclass. Every inflate and bind overload ends in ViewDataBinding's internal inflate or bind
 * with this layout's id. The overloads without a component supply DataBindingUtil's default
 * component, while the deprecated ones take it from the caller. The result is cast to this type,
 * so the class the framework creates for the layout must extend it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.widget.SizedDrawableTextView;

public abstract class CallParticipantListBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SizedDrawableTextView askForHelp;

  @NonNull
  public final SizedDrawableTextView breakoutAssignmentControl;

  @NonNull
  public final SizedDrawableTextView moreControl;

  @NonNull
  public final SizedDrawableTextView muteControl;

  protected CallParticipantListBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SizedDrawableTextView askForHelp,
      SizedDrawableTextView breakoutAssignmentControl, SizedDrawableTextView moreControl,
      SizedDrawableTextView muteControl) {
    // The root and local field count go to ViewDataBinding, which uses the count to size its table
    // of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.askForHelp = askForHelp;
    this.breakoutAssignmentControl = breakoutAssignmentControl;
    this.moreControl = moreControl;
    this.muteControl = muteControl;
  }

  @NonNull
  public static CallParticipantListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged, so attachment follows LayoutInflater's rules
    // for the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallParticipantListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallParticipantListBottomLayoutBinding>inflateInternal(inflater, R.layout.call_participant_list_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CallParticipantListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallParticipantListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated layout stays detached from any parent.
    return ViewDataBinding.<CallParticipantListBottomLayoutBinding>inflateInternal(inflater, R.layout.call_participant_list_bottom_layout, null, false, component);
  }

  @NonNull
  public static CallParticipantListBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallParticipantListBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind, not to an overload here, because the
    // argument order (component, view, layout id) matches that method.
    return (CallParticipantListBottomLayoutBinding)bind(component, view, R.layout.call_participant_list_bottom_layout);
  }
}
