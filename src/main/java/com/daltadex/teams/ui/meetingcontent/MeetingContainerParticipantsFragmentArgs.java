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
 * Navigation arguments of MeetingContainerParticipantsFragment: the meeting and tab titles and the container.
 */
public class MeetingContainerParticipantsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MeetingContainerParticipantsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MeetingContainerParticipantsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingContainerParticipantsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingContainerParticipantsFragmentArgs __result = new MeetingContainerParticipantsFragmentArgs();
    bundle.setClassLoader(MeetingContainerParticipantsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meetingTitle")) {
      String meetingTitle = bundle.getString("meetingTitle");
      __result.arguments.put("meetingTitle", meetingTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tabTitle")) {
      String tabTitle = bundle.getString("tabTitle");
      __result.arguments.put("tabTitle", tabTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"tabTitle\" is missing and does not have an android:defaultValue");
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
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingContainerParticipantsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MeetingContainerParticipantsFragmentArgs __result = new MeetingContainerParticipantsFragmentArgs();
    if (savedStateHandle.contains("meetingTitle")) {
      String meetingTitle = savedStateHandle.get("meetingTitle");
      __result.arguments.put("meetingTitle", meetingTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("tabTitle")) {
      String tabTitle = savedStateHandle.get("tabTitle");
      __result.arguments.put("tabTitle", tabTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"tabTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("containerId")) {
      UUID containerId = savedStateHandle.get("containerId");
      __result.arguments.put("containerId", containerId);
    } else {
      throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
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
  public String getTabTitle() {
    return (String) arguments.get("tabTitle");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public UUID getContainerId() {
    return (UUID) arguments.get("containerId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("meetingTitle")) {
      String meetingTitle = (String) arguments.get("meetingTitle");
      __result.putString("meetingTitle", meetingTitle);
    }
    if (arguments.containsKey("tabTitle")) {
      String tabTitle = (String) arguments.get("tabTitle");
      __result.putString("tabTitle", tabTitle);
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("meetingTitle")) {
      __result.set("meetingTitle", arguments.get("meetingTitle"));
    }
    if (arguments.containsKey("tabTitle")) {
      __result.set("tabTitle", arguments.get("tabTitle"));
    }
    if (arguments.containsKey("containerId")) {
      __result.set("containerId", arguments.get("containerId"));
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
    MeetingContainerParticipantsFragmentArgs that = (MeetingContainerParticipantsFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "MeetingContainerParticipantsFragmentArgs{" + arguments + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MeetingContainerParticipantsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String meetingTitle, @NonNull String tabTitle, @NonNull UUID containerId) {
      this.arguments.put("meetingTitle", meetingTitle);
      this.arguments.put("tabTitle", tabTitle);
      this.arguments.put("containerId", containerId);
    }

    @NonNull
    public MeetingContainerParticipantsFragmentArgs build() {
      return new MeetingContainerParticipantsFragmentArgs(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMeetingTitle(@Nullable String meetingTitle) {
      this.arguments.put("meetingTitle", meetingTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTabTitle(@Nullable String tabTitle) {
      this.arguments.put("tabTitle", tabTitle);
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
    public String getMeetingTitle() {
      return (String) arguments.get("meetingTitle");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTabTitle() {
      return (String) arguments.get("tabTitle");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getContainerId() {
      return (UUID) arguments.get("containerId");
    }
  }
}
