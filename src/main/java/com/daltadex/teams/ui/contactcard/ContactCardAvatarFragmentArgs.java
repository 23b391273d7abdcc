package com.daltadex.teams.ui.contactcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the enlarged contact avatar: the id of the person shown.
 */
public class ContactCardAvatarFragmentArgs implements NavArgs {
  private String participantId = "";

  private ContactCardAvatarFragmentArgs() {
  }

  @NonNull
  public static ContactCardAvatarFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactCardAvatarFragmentArgs args = new ContactCardAvatarFragmentArgs();
    bundle.setClassLoader(ContactCardAvatarFragmentArgs.class.getClassLoader());
    args.participantId = bundle.getString("participantId", "");
    return args;
  }

  @NonNull
  public String getParticipantId() {
    return participantId;
  }
}
