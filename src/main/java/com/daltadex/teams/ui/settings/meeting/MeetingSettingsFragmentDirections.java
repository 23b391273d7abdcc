package com.daltadex.teams.ui.settings.meeting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class MeetingSettingsFragmentDirections {
  private MeetingSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionJoinOptionsPreferenceFragmentToCallMeSettingsFragment(
      @NonNull String callId, @NonNull String origin) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_joinOptionsPreferenceFragment_to_callMeSettingsFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("callId", callId);
        bundle.putString("origin", origin);
        return bundle;
      }
    };
  }
}
