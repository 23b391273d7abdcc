package com.daltadex.teams.ui.calls.incall.callparticipants;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class CallParticipantListFragmentDirections {
  private CallParticipantListFragmentDirections() {
  }

  /**
   * Opens the joinable breakout sessions of the call under the key "callId".
   */
  @NonNull
  public static NavDirections actionCallParticipantListFragmentToCallBreakoutJoinableFragment(@NonNull String callId) {
    if (callId == null) {
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_callParticipantListFragment_to_callBreakoutJoinableFragment;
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

  /**
   * Opens the add-people screen.
   */
  @NonNull
  public static NavDirections actionCallParticipantListFragmentToAddMemberFragment() {
    return new ActionOnlyNavDirections(R.id.action_callParticipantListFragment_to_addMemberFragment);
  }

  /**
   * Opens the invite-guests screen.
   */
  @NonNull
  public static NavDirections actionCallParticipantListFragmentToAddGuestFragment() {
    return new ActionOnlyNavDirections(R.id.action_callParticipantListFragment_to_addGuestFragment);
  }

  /**
   * Opens the lobby list of the call under the key "callId".
   */
  @NonNull
  public static NavDirections actionCallParticipantListFragmentToLobbyParticipantListFragment(@NonNull String callId) {
    if (callId == null) {
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_callParticipantListFragment_to_lobbyParticipantListFragment;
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
