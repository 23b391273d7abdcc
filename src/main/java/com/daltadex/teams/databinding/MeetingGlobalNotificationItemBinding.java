/*
 * Wraps the meeting_global_notification_item layout: a ConstraintLayout root holding a ComposeView
 * icon and a message TextView. inflate inflates the layout and passes the root to bind. bind
 * resolves both children by ID and throws if either is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class MeetingGlobalNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView icon;

  @NonNull
  public final TextView message;

  private MeetingGlobalNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingGlobalNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are dropped and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingGlobalNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.meeting_global_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingGlobalNotificationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.icon;
      ComposeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new MeetingGlobalNotificationItemBinding((ConstraintLayout) rootView, icon, message);
    }
    // getResourceName gives the failing ID's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
