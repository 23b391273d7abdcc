/*
 * Declares the typed handle for the meeting-link layout. A subclass supplies the bound view
 * through the protected constructor. The static inflate methods create an instance by inflating
 * R.layout.fragment_meeting_link, and bind wraps a view that is already inflated.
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

public abstract class FragmentMeetingLinkBinding extends ViewDataBinding {
  /**
   * The only view exposed, assigned once by the constructor.
   */
  @NonNull
  public final TextView meetingDetailsLink;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected FragmentMeetingLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meetingDetailsLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingDetailsLink = meetingDetailsLink;
  }

  @NonNull
  public static FragmentMeetingLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and builds the binding through the given component; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMeetingLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingLinkBinding>inflateInternal(inflater, R.layout.fragment_meeting_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the root view's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentMeetingLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingLinkBinding>inflateInternal(inflater, R.layout.fragment_meeting_link, null, false, component);
  }

  public static FragmentMeetingLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout and returns it as this type.
   */
  @Deprecated
  public static FragmentMeetingLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingLinkBinding)bind(component, view, R.layout.fragment_meeting_link);
  }
}
