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

/**
 * Data binding for R.layout.list_item_meeting_content_tab: one meeting content tab title.
 */
public abstract class ListItemMeetingContentTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView meetingContentTabTitle;

  protected ListItemMeetingContentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meetingContentTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingContentTabTitle = meetingContentTabTitle;
  }

  @NonNull
  public static ListItemMeetingContentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingContentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingContentTabBinding>inflateInternal(inflater, R.layout.list_item_meeting_content_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMeetingContentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingContentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingContentTabBinding>inflateInternal(inflater, R.layout.list_item_meeting_content_tab, null, false, component);
  }

  public static ListItemMeetingContentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMeetingContentTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMeetingContentTabBinding)bind(component, view, R.layout.list_item_meeting_content_tab);
  }
}
