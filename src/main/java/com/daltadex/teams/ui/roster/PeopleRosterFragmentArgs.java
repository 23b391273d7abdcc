package com.daltadex.teams.ui.roster;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the roster: the space's conversation id and, in a call, the call id.
 */
public class PeopleRosterFragmentArgs implements NavArgs {
  private String conversationId = "";
  private String callId = "";

  private PeopleRosterFragmentArgs() {
  }

  @NonNull
  public static PeopleRosterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PeopleRosterFragmentArgs args = new PeopleRosterFragmentArgs();
    bundle.setClassLoader(PeopleRosterFragmentArgs.class.getClassLoader());
    args.conversationId = bundle.getString("conversationId", "");
    args.callId = bundle.getString("callId", "");
    return args;
  }

  @NonNull
  public String getConversationId() {
    return conversationId;
  }

  @NonNull
  public String getCallId() {
    return callId;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("conversationId", this.conversationId);
    bundle.putString("callId", this.callId);
    return bundle;
  }

  public static final class Builder {
    private final PeopleRosterFragmentArgs args = new PeopleRosterFragmentArgs();

    public Builder(@NonNull String conversationId, @NonNull String callId) {
      args.conversationId = conversationId;
      args.callId = callId;
    }

    @NonNull
    public PeopleRosterFragmentArgs build() {
      return args;
    }
  }
}
