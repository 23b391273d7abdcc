package com.daltadex.teams.ui.calls.incall.pstn;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class PSTNCallMeNumberSelectionFragmentDirections {
  private PSTNCallMeNumberSelectionFragmentDirections() {
  }

  /**
   * Opens the number input with the call id and origin.
   */
  @NonNull
  public static NavDirections actionPstnCallMeNumberSelectionFragmentToPstnCallMeNumberInputFragment(@NonNull String callId, @NonNull String origin) {
    if (callId == null) {
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    if (origin == null) {
      throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
    }
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_pstnCallMeNumberSelectionFragment_to_pstnCallMeNumberInputFragment;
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
