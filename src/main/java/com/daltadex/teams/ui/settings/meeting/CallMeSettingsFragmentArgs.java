package com.daltadex.teams.ui.settings.meeting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the call-me settings screen: the call id and where the screen was opened
 * from, both strings under "callId" and "origin", empty when absent.
 */
public class CallMeSettingsFragmentArgs implements NavArgs {
  private String callId = "";
  private String origin = "";

  private CallMeSettingsFragmentArgs() {
  }

  @NonNull
  public static CallMeSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallMeSettingsFragmentArgs args = new CallMeSettingsFragmentArgs();
    bundle.setClassLoader(CallMeSettingsFragmentArgs.class.getClassLoader());
    args.callId = bundle.getString("callId", "");
    args.origin = bundle.getString("origin", "");
    return args;
  }

  @NonNull
  public String getCallId() {
    return callId;
  }

  @NonNull
  public String getOrigin() {
    return origin;
  }
}
