/*
 * Wraps the lobby participant list row: a Compose avatar, a checkbox, the participant name, an
 * invited tag, internal and external domain texts separated by a dot image, and a Space. bind
 * looks up the eight child views by id in a fixed order and throws at the first one absent, naming
 * its resource. listItem is not looked up because it is the root row. Both inflate overloads only
 * create the view tree and pass it to bind, so every path to a binding goes through the same
 * checks.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Holds the row root and its child views, and all fields are final and non-null once bind returns.
 */
public final class LobbyParticipantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView avatar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView dotDivider;

  @NonNull
  public final TextView externalDomainName;

  @NonNull
  public final TextView internalDomainName;

  @NonNull
  public final TextView invitedTag;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final Space space;

  private LobbyParticipantItemBinding(@NonNull LinearLayout rootView, @NonNull ComposeView avatar,
      @NonNull CheckBox checkBox, @NonNull ImageView dotDivider,
      @NonNull TextView externalDomainName, @NonNull TextView internalDomainName,
      @NonNull TextView invitedTag, @NonNull LinearLayout listItem,
      @NonNull TextView participantName, @NonNull Space space) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.dotDivider = dotDivider;
    this.externalDomainName = externalDomainName;
    this.internalDomainName = internalDomainName;
    this.invitedTag = invitedTag;
    this.listItem = listItem;
    this.participantName = participantName;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only lends layout params. The
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.lobby_participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbyParticipantItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.avatar;
      ComposeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dot_divider;
      ImageView dotDivider = ViewBindings.findChildViewById(rootView, id);
      if (dotDivider == null) {
        break missingId;
      }

      id = R.id.external_domain_name;
      TextView externalDomainName = ViewBindings.findChildViewById(rootView, id);
      if (externalDomainName == null) {
        break missingId;
      }

      id = R.id.internal_domain_name;
      TextView internalDomainName = ViewBindings.findChildViewById(rootView, id);
      if (internalDomainName == null) {
        break missingId;
      }

      id = R.id.invited_tag;
      TextView invitedTag = ViewBindings.findChildViewById(rootView, id);
      if (invitedTag == null) {
        break missingId;
      }

      // The root doubles as listItem, so no lookup can fail for it.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.participant_name;
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      // This is the last lookup, so a missing space makes the error name space even though the
      // seven earlier views were found.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new LobbyParticipantItemBinding((LinearLayout) rootView, avatar, checkBox, dotDivider,
          externalDomainName, internalDomainName, invitedTag, listItem, participantName, space);
    }
    // getResourceName gives the full name, so for a missing avatar the message reads "Missing
    // required view with ID: " plus the full resource name of avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
