package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.fabmenu.FloatingActionButton;
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu;

/**
 * Holds the four FAB entries of the meetings list menu. The root view itself must be a
 * FloatingActionMenu.
 */
public final class MeetingsListFabMenuItemBinding implements ViewBinding {
  @NonNull
  private final FloatingActionMenu rootView;

  @NonNull
  public final FloatingActionButton joinMeetingMenuItem;

  @NonNull
  public final FloatingActionButton scheduleMeetingMenuItem;

  @NonNull
  public final FloatingActionButton startPmrMeeting;

  @NonNull
  public final FloatingActionButton viewPmrInfoMenuItem;

  private MeetingsListFabMenuItemBinding(@NonNull FloatingActionMenu rootView,
      @NonNull FloatingActionButton joinMeetingMenuItem,
      @NonNull FloatingActionButton scheduleMeetingMenuItem,
      @NonNull FloatingActionButton startPmrMeeting,
      @NonNull FloatingActionButton viewPmrInfoMenuItem) {
    this.rootView = rootView;
    this.joinMeetingMenuItem = joinMeetingMenuItem;
    this.scheduleMeetingMenuItem = scheduleMeetingMenuItem;
    this.startPmrMeeting = startPmrMeeting;
    this.viewPmrInfoMenuItem = viewPmrInfoMenuItem;
  }

  @Override
  @NonNull
  public FloatingActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingsListFabMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingsListFabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meetings_list_fab_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingsListFabMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.join_meeting_menu_item;
      FloatingActionButton joinMeetingMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (joinMeetingMenuItem == null) {
        break missingId;
      }

      id = R.id.schedule_meeting_menu_item;
      FloatingActionButton scheduleMeetingMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMeetingMenuItem == null) {
        break missingId;
      }

      id = R.id.start_pmr_meeting;
      FloatingActionButton startPmrMeeting = ViewBindings.findChildViewById(rootView, id);
      if (startPmrMeeting == null) {
        break missingId;
      }

      id = R.id.view_pmr_info_menu_item;
      FloatingActionButton viewPmrInfoMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (viewPmrInfoMenuItem == null) {
        break missingId;
      }

      return new MeetingsListFabMenuItemBinding((FloatingActionMenu) rootView, joinMeetingMenuItem,
          scheduleMeetingMenuItem, startPmrMeeting, viewPmrInfoMenuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
