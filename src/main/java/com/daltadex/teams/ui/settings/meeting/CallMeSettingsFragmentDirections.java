package com.daltadex.teams.ui.settings.meeting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class CallMeSettingsFragmentDirections {
  private CallMeSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallMeSettingsFragmentToRegionCodesFragment(@NonNull String callId) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_callMeSettingsFragment_to_regionCodesFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("callId", callId);
        return bundle;
      }
    };
  }
}
