package com.daltadex.teams.ui.calls.incall.meetingoptions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the meeting settings screen: the call id, required, under the key "callId".
 */
public class MeetingMainSettingsFragmentArgs implements NavArgs {
  private String callId;

  private MeetingMainSettingsFragmentArgs() {
  }

  @NonNull
  public static MeetingMainSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingMainSettingsFragmentArgs __result = new MeetingMainSettingsFragmentArgs();
    bundle.setClassLoader(MeetingMainSettingsFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("callId")) {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    String callId = bundle.getString("callId");
    if (callId == null) {
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    __result.callId = callId;
    return __result;
  }

  @NonNull
  public String getCallId() {
    return callId;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("callId", this.callId);
    return __result;
  }
}
