package com.daltadex.teams.ui.calls.incall.whiteboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class MeetingWhiteboardsFragmentDirections {
  private MeetingWhiteboardsFragmentDirections() {
  }

  /**
   * Opens a whiteboard of the meeting, with the conversation and call ids under their own names.
   */
  @NonNull
  public static NavDirections meetingWhiteboardsToWhiteboardWebFragment(@NonNull String conversationId, @NonNull String callId) {
    if (conversationId == null) {
      throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
    }
    if (callId == null) {
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.meetingWhiteboards_to_whiteboardWebFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("conversationId", conversationId);
        bundle.putString("callId", callId);
        return bundle;
      }
    };
  }

}
