package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class ViewEmbeddedAppInfoFragmentDirections {
  private ViewEmbeddedAppInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionViewEmbeddedAppInfoFragmentToContactCardFragment(
      @Nullable String participantId) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_viewEmbeddedAppInfoFragment_to_contactCardFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("participantId", participantId);
        return arguments;
      }
    };
  }
}
