package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for waiting_for_others_layout, merged into WaitingForOthersLayout: the waiting text and the invite and share-link actions.
 */
public final class WaitingForOthersLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final Button shareMeetingLinkButton;

  @NonNull
  public final TextView shareMeetingLinkTips;

  @NonNull
  public final TextView waitingForOthersText;

  private WaitingForOthersLayoutBinding(@NonNull View rootView, @NonNull Button inviteButton, @NonNull Button shareMeetingLinkButton, @NonNull TextView shareMeetingLinkTips, @NonNull TextView waitingForOthersText) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.shareMeetingLinkButton = shareMeetingLinkButton;
    this.shareMeetingLinkTips = shareMeetingLinkTips;
    this.waitingForOthersText = waitingForOthersText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingForOthersLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.waiting_for_others_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WaitingForOthersLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invite_button;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.share_meeting_link_button;
      Button shareMeetingLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareMeetingLinkButton == null) {
        break missingId;
      }

      id = R.id.share_meeting_link_tips;
      TextView shareMeetingLinkTips = ViewBindings.findChildViewById(rootView, id);
      if (shareMeetingLinkTips == null) {
        break missingId;
      }

      id = R.id.waiting_for_others_text;
      TextView waitingForOthersText = ViewBindings.findChildViewById(rootView, id);
      if (waitingForOthersText == null) {
        break missingId;
      }

      return new WaitingForOthersLayoutBinding(rootView, inviteButton, shareMeetingLinkButton, shareMeetingLinkTips, waitingForOthersText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
