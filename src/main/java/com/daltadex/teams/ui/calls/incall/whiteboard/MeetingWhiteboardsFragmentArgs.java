package com.daltadex.teams.ui.calls.incall.whiteboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the meeting whiteboards screen: the call, conversation and session ids, all required.
 */
public class MeetingWhiteboardsFragmentArgs implements NavArgs {
  private String callId;
  private String conversationId;
  private String sessionId;

  private MeetingWhiteboardsFragmentArgs() {
  }

  @NonNull
  public static MeetingWhiteboardsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingWhiteboardsFragmentArgs __result = new MeetingWhiteboardsFragmentArgs();
    bundle.setClassLoader(MeetingWhiteboardsFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("callId")) {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    String callId = bundle.getString("callId");
    if (callId == null) {
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    __result.callId = callId;
    if (!bundle.containsKey("conversationId")) {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    String conversationId = bundle.getString("conversationId");
    if (conversationId == null) {
      throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
    }
    __result.conversationId = conversationId;
    if (!bundle.containsKey("sessionId")) {
      throw new IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
    }
    String sessionId = bundle.getString("sessionId");
    if (sessionId == null) {
      throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
    }
    __result.sessionId = sessionId;
    return __result;
  }

  @NonNull
  public String getCallId() {
    return callId;
  }

  @NonNull
  public String getConversationId() {
    return conversationId;
  }

  @NonNull
  public String getSessionId() {
    return sessionId;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("callId", this.callId);
    __result.putString("conversationId", this.conversationId);
    __result.putString("sessionId", this.sessionId);
    return __result;
  }
}
