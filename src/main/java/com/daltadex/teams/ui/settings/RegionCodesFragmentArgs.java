package com.daltadex.teams.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the region codes screen: the call id under "callId", empty when absent.
 */
public class RegionCodesFragmentArgs implements NavArgs {
  private String callId = "";

  private RegionCodesFragmentArgs() {
  }

  @NonNull
  public static RegionCodesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegionCodesFragmentArgs args = new RegionCodesFragmentArgs();
    bundle.setClassLoader(RegionCodesFragmentArgs.class.getClassLoader());
    args.callId = bundle.getString("callId", "");
    return args;
  }

  @NonNull
  public String getCallId() {
    return callId;
  }
}
