package com.daltadex.teams.ui.calls.incall.pstn;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the call-me number input screen: the call id and the origin, both required.
 */
public class PSTNCallMeNumberInputFragmentArgs implements NavArgs {
  private String callId;
  private String origin;

  private PSTNCallMeNumberInputFragmentArgs() {
  }

  @NonNull
  public static PSTNCallMeNumberInputFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PSTNCallMeNumberInputFragmentArgs __result = new PSTNCallMeNumberInputFragmentArgs();
    bundle.setClassLoader(PSTNCallMeNumberInputFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("callId")) {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    String callId = bundle.getString("callId");
    if (callId == null) {
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    __result.callId = callId;
    if (!bundle.containsKey("origin")) {
      throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
    }
    String origin = bundle.getString("origin");
    if (origin == null) {
      throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
    }
    __result.origin = origin;
    return __result;
  }

  @NonNull
  public String getCallId() {
    return callId;
  }

  @NonNull
  public String getOrigin() {
    return origin;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("callId", this.callId);
    __result.putString("origin", this.origin);
    return __result;
  }
}
