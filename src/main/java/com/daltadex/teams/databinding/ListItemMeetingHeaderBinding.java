/*
 * Declares the two views of the meeting list header layout (a card and its text) and static
 * factories that inflate R.layout.list_item_meeting_header or bind an existing view of it. No
 * bound variables are declared, so callers only read the two public view fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemMeetingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView meetingNoEventsLayout;

  @NonNull
  public final TextView meetinghubNoEventsText;

  /**
   * Takes the two views already located by the concrete subclass and keeps them in final fields.
   */
  protected ListItemMeetingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView meetingNoEventsLayout, TextView meetinghubNoEventsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingNoEventsLayout = meetingNoEventsLayout;
    this.meetinghubNoEventsText = meetinghubNoEventsText;
  }

  /**
   * Delegates with the default component, no parent and no attachment.
   */
  @NonNull
  public static ListItemMeetingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is passed into inflateInternal together with the header layout id.
    return ViewDataBinding.<ListItemMeetingHeaderBinding>inflateInternal(inflater, R.layout.list_item_meeting_header, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated card is added to root.
   */
  @NonNull
  public static ListItemMeetingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingHeaderBinding>inflateInternal(inflater, R.layout.list_item_meeting_header, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated list_item_meeting_header layout.
   */
  @NonNull
  public static ListItemMeetingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMeetingHeaderBinding)bind(component, view, R.layout.list_item_meeting_header);
  }
}
