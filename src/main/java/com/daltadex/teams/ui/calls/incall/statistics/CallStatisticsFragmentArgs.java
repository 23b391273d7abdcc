package com.daltadex.teams.ui.calls.incall.statistics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the call statistics screen: the call id, required, under the key "callId".
 */
public class CallStatisticsFragmentArgs implements NavArgs {
  private String callId;

  private CallStatisticsFragmentArgs() {
  }

  @NonNull
  public static CallStatisticsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallStatisticsFragmentArgs __result = new CallStatisticsFragmentArgs();
    bundle.setClassLoader(CallStatisticsFragmentArgs.class.getClassLoader());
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
