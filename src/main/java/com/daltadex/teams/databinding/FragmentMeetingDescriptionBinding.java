/*
 * Abstract data-binding base for the fragment_meeting_description layout. It exposes the one text
 * view in that layout. Every inflate and bind overload ends in ViewDataBinding with that layout
 * id. The overloads that take no component add DataBindingUtil's default one and delegate to the
 * overload that accepts a component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentMeetingDescriptionBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from whatever view the concrete subclass passes in.
   */
  @NonNull
  public final TextView meetingDetailsDesc;

  protected FragmentMeetingDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView meetingDetailsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingDetailsDesc = meetingDetailsDesc;
  }

  @NonNull
  public static FragmentMeetingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_meeting_description and returns the binding built for it.
    // The type argument narrows the result.
    return ViewDataBinding.<FragmentMeetingDescriptionBinding>inflateInternal(inflater, R.layout.fragment_meeting_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentMeetingDescriptionBinding>inflateInternal(inflater, R.layout.fragment_meeting_description, null, false, component);
  }

  public static FragmentMeetingDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from fragment_meeting_description, because bind
    // resolves the binding by that layout id.
    return (FragmentMeetingDescriptionBinding)bind(component, view, R.layout.fragment_meeting_description);
  }
}
