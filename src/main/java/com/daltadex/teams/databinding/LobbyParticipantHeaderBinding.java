/*
 * Wraps the lobby participant header row, a LinearLayout with a checkbox, an info icon and a
 * title. bind finds the checkbox, the icon and the title by id in that order and throws at the
 * first one missing, naming its resource. The listItem field is the root row itself rather than a
 * child. Both inflate overloads create the view and then call bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class LobbyParticipantHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView titleName;

  private LobbyParticipantHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView infoIcon, @NonNull LinearLayout listItem,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.infoIcon = infoIcon;
    this.listItem = listItem;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so attachToParent true with a null parent
    // fails.
    View root = inflater.inflate(R.layout.lobby_participant_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbyParticipantHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id still holds the failed lookup's id
    // for the message below.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // listItem needs no lookup and cannot be missing, since it is the root cast to LinearLayout.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new LobbyParticipantHeaderBinding((LinearLayout) rootView, checkBox, infoIcon,
          listItem, titleName);
    }
    // Turns the id into its full resource name; a missing title, for instance, gives a message
    // ending in the full resource name of title_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
