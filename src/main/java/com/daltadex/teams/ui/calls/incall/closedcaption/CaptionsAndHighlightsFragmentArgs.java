package com.daltadex.teams.ui.calls.incall.closedcaption;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the captions and highlights screen: the call id, required, under the key "callId".
 */
public class CaptionsAndHighlightsFragmentArgs implements NavArgs {
  private String callId;

  private CaptionsAndHighlightsFragmentArgs() {
  }

  @NonNull
  public static CaptionsAndHighlightsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CaptionsAndHighlightsFragmentArgs __result = new CaptionsAndHighlightsFragmentArgs();
    bundle.setClassLoader(CaptionsAndHighlightsFragmentArgs.class.getClassLoader());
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
