package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.InCallLobbyNotification;

/**
 * Binding for meeting_global_notification_layout, merged into MeetingGlobalNotificationLayout: the lobby notification and the notification list.
 */
public final class MeetingGlobalNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InCallLobbyNotification lobbyNotification;

  @NonNull
  public final RecyclerView notificationList;

  private MeetingGlobalNotificationLayoutBinding(@NonNull View rootView, @NonNull InCallLobbyNotification lobbyNotification, @NonNull RecyclerView notificationList) {
    this.rootView = rootView;
    this.lobbyNotification = lobbyNotification;
    this.notificationList = notificationList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingGlobalNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.meeting_global_notification_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MeetingGlobalNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lobby_notification;
      InCallLobbyNotification lobbyNotification = ViewBindings.findChildViewById(rootView, id);
      if (lobbyNotification == null) {
        break missingId;
      }

      id = R.id.notification_list;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      return new MeetingGlobalNotificationLayoutBinding(rootView, lobbyNotification, notificationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
