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
 * Navigation arguments of MeetingContainerInformationFragment: the meeting title, its space and its container.
 */
public class MeetingContainerInformationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MeetingContainerInformationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MeetingContainerInformationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingContainerInformationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingContainerInformationFragmentArgs __result = new MeetingContainerInformationFragmentArgs();
    bundle.setClassLoader(MeetingContainerInformationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meetingTitle")) {
      String meetingTitle = bundle.getString("meetingTitle");
      __result.arguments.put("meetingTitle", meetingTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingTitle\" is missing and does not have an android:defaultValue");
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
    if (bundle.containsKey("meetingContainerId")) {
      if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UUID meetingContainerId = (UUID) bundle.get("meetingContainerId");
      __result.arguments.put("meetingContainerId", meetingContainerId);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingContainerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingContainerInformationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MeetingContainerInformationFragmentArgs __result = new MeetingContainerInformationFragmentArgs();
    if (savedStateHandle.contains("meetingTitle")) {
      String meetingTitle = savedStateHandle.get("meetingTitle");
      __result.arguments.put("meetingTitle", meetingTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId = savedStateHandle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("meetingContainerId")) {
      UUID meetingContainerId = savedStateHandle.get("meetingContainerId");
      __result.arguments.put("meetingContainerId", meetingContainerId);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingContainerId\" is missing and does not have an android:defaultValue");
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
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public UUID getMeetingContainerId() {
    return (UUID) arguments.get("meetingContainerId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("meetingTitle")) {
      String meetingTitle = (String) arguments.get("meetingTitle");
      __result.putString("meetingTitle", meetingTitle);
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
    if (arguments.containsKey("meetingContainerId")) {
      UUID meetingContainerId = (UUID) arguments.get("meetingContainerId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingContainerId == null) {
        __result.putParcelable("meetingContainerId", Parcelable.class.cast(meetingContainerId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("meetingContainerId", Serializable.class.cast(meetingContainerId));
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
    if (arguments.containsKey("conversationId")) {
      __result.set("conversationId", arguments.get("conversationId"));
    }
    if (arguments.containsKey("meetingContainerId")) {
      __result.set("meetingContainerId", arguments.get("meetingContainerId"));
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
    MeetingContainerInformationFragmentArgs that = (MeetingContainerInformationFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "MeetingContainerInformationFragmentArgs{" + arguments + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MeetingContainerInformationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String meetingTitle, @NonNull UUID conversationId, @NonNull UUID meetingContainerId) {
      this.arguments.put("meetingTitle", meetingTitle);
      this.arguments.put("conversationId", conversationId);
      this.arguments.put("meetingContainerId", meetingContainerId);
    }

    @NonNull
    public MeetingContainerInformationFragmentArgs build() {
      return new MeetingContainerInformationFragmentArgs(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMeetingTitle(@Nullable String meetingTitle) {
      this.arguments.put("meetingTitle", meetingTitle);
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
    public Builder setMeetingContainerId(@Nullable UUID meetingContainerId) {
      this.arguments.put("meetingContainerId", meetingContainerId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getMeetingTitle() {
      return (String) arguments.get("meetingTitle");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getMeetingContainerId() {
      return (UUID) arguments.get("meetingContainerId");
    }
  }
}
