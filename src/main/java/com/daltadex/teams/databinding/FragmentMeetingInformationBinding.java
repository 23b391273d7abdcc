/*
 * Declares the data-binding base type for the meeting-information layout, whose only bound view is
 * a ComposeView. Each static inflate and bind method delegates to ViewDataBinding with
 * R.layout.fragment_meeting_information. It uses either the default component from DataBindingUtil
 * or one supplied by the caller, and the data-binding runtime picks the concrete subclass to
 * return.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentMeetingInformationBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView meetingInformationFragmentComposeView;

  /**
   * Protected, so only subclasses construct it; _localFieldCount goes to ViewDataBinding, which
   * uses it to size its tracking of observed fields.
   */
  protected FragmentMeetingInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView meetingInformationFragmentComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingInformationFragmentComposeView = meetingInformationFragmentComposeView;
  }

  @NonNull
  public static FragmentMeetingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the component overload with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches to root itself when attachToRoot is true and still returns a
    // binding for the inflated layout.
    return ViewDataBinding.<FragmentMeetingInformationBinding>inflateInternal(inflater, R.layout.fragment_meeting_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingInformationBinding>inflateInternal(inflater, R.layout.fragment_meeting_information, null, false, component);
  }

  @NonNull
  public static FragmentMeetingInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the static bind on ViewDataBinding with this layout's ID, so the runtime can create the
    // matching subclass for a view that already exists.
    return (FragmentMeetingInformationBinding)bind(component, view, R.layout.fragment_meeting_information);
  }
}
