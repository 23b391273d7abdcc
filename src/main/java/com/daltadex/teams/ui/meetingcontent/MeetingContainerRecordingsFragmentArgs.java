package com.daltadex.teams.ui.meetingcontent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;


import java.lang.UnsupportedOperationException;
import java.util.UUID;

import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * Navigation arguments of MeetingContainerRecordingsFragment: the meeting title, its container and its space.
 */
public class MeetingContainerRecordingsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MeetingContainerRecordingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MeetingContainerRecordingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingContainerRecordingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingContainerRecordingsFragmentArgs __result = new MeetingContainerRecordingsFragmentArgs();
    bundle.setClassLoader(MeetingContainerRecordingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meetingTitle")) {
      String meetingTitle = bundle.getString("meetingTitle");
      __result.arguments.put("meetingTitle", meetingTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("containerId")) {
      if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UUID containerId = (UUID) bundle.get("containerId");
      __result.arguments.put("containerId", containerId);
    } else {
      throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("conversationId")) {
      if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UUID conversationId = (UUID) bundle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingContainerRecordingsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MeetingContainerRecordingsFragmentArgs __result = new MeetingContainerRecordingsFragmentArgs();
    if (savedStateHandle.contains("meetingTitle")) {
      String meetingTitle = savedStateHandle.get("meetingTitle");
      __result.arguments.put("meetingTitle", meetingTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("containerId")) {
      UUID containerId = savedStateHandle.get("containerId");
      __result.arguments.put("containerId", containerId);
    } else {
      throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId = savedStateHandle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getMeetingTitle() {
    return (String) arguments.get("meetingTitle");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public UUID getContainerId() {
    return (UUID) arguments.get("containerId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("meetingTitle")) {
      String meetingTitle = (String) arguments.get("meetingTitle");
      __result.putString("meetingTitle", meetingTitle);
    }
    if (arguments.containsKey("containerId")) {
      UUID containerId = (UUID) arguments.get("containerId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
        __result.putParcelable("containerId", Parcelable.class.cast(containerId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("containerId", Serializable.class.cast(containerId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("meetingTitle")) {
      __result.set("meetingTitle", arguments.get("meetingTitle"));
    }
    if (arguments.containsKey("containerId")) {
      __result.set("containerId", arguments.get("containerId"));
    }
    if (arguments.containsKey("conversationId")) {
      __result.set("conversationId", arguments.get("conversationId"));
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MeetingContainerRecordingsFragmentArgs that = (MeetingContainerRecordingsFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "MeetingContainerRecordingsFragmentArgs{" + arguments + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MeetingContainerRecordingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String meetingTitle, @NonNull UUID containerId, @NonNull UUID conversationId) {
      this.arguments.put("meetingTitle", meetingTitle);
      this.arguments.put("containerId", containerId);
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public MeetingContainerRecordingsFragmentArgs build() {
      return new MeetingContainerRecordingsFragmentArgs(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMeetingTitle(@Nullable String meetingTitle) {
      this.arguments.put("meetingTitle", meetingTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setContainerId(@Nullable UUID containerId) {
      this.arguments.put("containerId", containerId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@Nullable UUID conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getMeetingTitle() {
      return (String) arguments.get("meetingTitle");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getContainerId() {
      return (UUID) arguments.get("containerId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }
  }
}
