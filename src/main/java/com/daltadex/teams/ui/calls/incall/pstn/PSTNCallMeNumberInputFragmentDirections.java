package com.daltadex.teams.ui.calls.incall.pstn;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class PSTNCallMeNumberInputFragmentDirections {
  private PSTNCallMeNumberInputFragmentDirections() {
  }

  /**
   * Opens the country directory with the call id and origin.
   */
  @NonNull
  public static NavDirections actionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment(@NonNull String callId, @NonNull String origin) {
    if (callId == null) {
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    if (origin == null) {
      throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
    }
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_pstnCallMeNumberInputFragment_to_pstnGlobalPhoneDirectoryFragment;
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
