package com.daltadex.teams.ui.meetings.scheduling;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MeetingInvitee;
import com.daltadex.scf.commonhead.models.TimezoneItem;

import java.lang.System;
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
 * Navigation arguments of UpdatePasswordFragment: the meeting time and time zone, the meeting ids and the current password.
 */
public class UpdatePasswordFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private UpdatePasswordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UpdatePasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UpdatePasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UpdatePasswordFragmentArgs __result = new UpdatePasswordFragmentArgs();
    bundle.setClassLoader(UpdatePasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("startTime")) {
      long startTime = bundle.getLong("startTime");
      __result.arguments.put("startTime", startTime);
    } else {
      throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("endTime")) {
      long endTime = bundle.getLong("endTime");
      __result.arguments.put("endTime", endTime);
    } else {
      throw new IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("timeZone")) {
      if (!Parcelable.class.isAssignableFrom(TimezoneItem.class) && !Serializable.class.isAssignableFrom(TimezoneItem.class)) {
        throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TimezoneItem timeZone = (TimezoneItem) bundle.get("timeZone");
      if (timeZone == null) {
        throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("timeZone", timeZone);
    } else {
      throw new IllegalArgumentException("Required argument \"timeZone\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("conversationId")) {
      if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UUID conversationId = (UUID) bundle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      __result.arguments.put("conversationId", null);
    }
    if (bundle.containsKey("meetingId")) {
      if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UUID meetingId = (UUID) bundle.get("meetingId");
      __result.arguments.put("meetingId", meetingId);
    } else {
      __result.arguments.put("meetingId", null);
    }
    if (bundle.containsKey("eventId")) {
      String eventId = bundle.getString("eventId");
      __result.arguments.put("eventId", eventId);
    } else {
      __result.arguments.put("eventId", null);
    }
    if (bundle.containsKey("password")) {
      String password = bundle.getString("password");
      __result.arguments.put("password", password);
    } else {
      __result.arguments.put("password", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UpdatePasswordFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    UpdatePasswordFragmentArgs __result = new UpdatePasswordFragmentArgs();
    if (savedStateHandle.contains("startTime")) {
      Long startTime = savedStateHandle.get("startTime");
      if (startTime == null) {
        throw new IllegalArgumentException("Argument \"startTime\" of type long does not support null values");
      }
      __result.arguments.put("startTime", startTime);
    } else {
      throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("endTime")) {
      Long endTime = savedStateHandle.get("endTime");
      if (endTime == null) {
        throw new IllegalArgumentException("Argument \"endTime\" of type long does not support null values");
      }
      __result.arguments.put("endTime", endTime);
    } else {
      throw new IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("timeZone")) {
      TimezoneItem timeZone = savedStateHandle.get("timeZone");
      __result.arguments.put("timeZone", timeZone);
    } else {
      throw new IllegalArgumentException("Required argument \"timeZone\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId = savedStateHandle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      __result.arguments.put("conversationId", null);
    }
    if (savedStateHandle.contains("meetingId")) {
      UUID meetingId = savedStateHandle.get("meetingId");
      __result.arguments.put("meetingId", meetingId);
    } else {
      __result.arguments.put("meetingId", null);
    }
    if (savedStateHandle.contains("eventId")) {
      String eventId = savedStateHandle.get("eventId");
      __result.arguments.put("eventId", eventId);
    } else {
      __result.arguments.put("eventId", null);
    }
    if (savedStateHandle.contains("password")) {
      String password = savedStateHandle.get("password");
      __result.arguments.put("password", password);
    } else {
      __result.arguments.put("password", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getStartTime() {
    return (long) arguments.get("startTime");
  }

  @SuppressWarnings("unchecked")
  public long getEndTime() {
    return (long) arguments.get("endTime");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public TimezoneItem getTimeZone() {
    return (TimezoneItem) arguments.get("timeZone");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public UUID getMeetingId() {
    return (UUID) arguments.get("meetingId");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getEventId() {
    return (String) arguments.get("eventId");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getPassword() {
    return (String) arguments.get("password");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("startTime")) {
      long startTime = (long) arguments.get("startTime");
      __result.putLong("startTime", startTime);
    }
    if (arguments.containsKey("endTime")) {
      long endTime = (long) arguments.get("endTime");
      __result.putLong("endTime", endTime);
    }
    if (arguments.containsKey("timeZone")) {
      TimezoneItem timeZone = (TimezoneItem) arguments.get("timeZone");
      if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timeZone == null) {
        __result.putParcelable("timeZone", Parcelable.class.cast(timeZone));
      } else if (Serializable.class.isAssignableFrom(TimezoneItem.class)) {
        __result.putSerializable("timeZone", Serializable.class.cast(timeZone));
      } else {
        throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
        __result.putParcelable("meetingId", Parcelable.class.cast(meetingId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("meetingId", Serializable.class.cast(meetingId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("eventId")) {
      String eventId = (String) arguments.get("eventId");
      __result.putString("eventId", eventId);
    }
    if (arguments.containsKey("password")) {
      String password = (String) arguments.get("password");
      __result.putString("password", password);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("startTime")) {
      __result.set("startTime", arguments.get("startTime"));
    }
    if (arguments.containsKey("endTime")) {
      __result.set("endTime", arguments.get("endTime"));
    }
    if (arguments.containsKey("timeZone")) {
      __result.set("timeZone", arguments.get("timeZone"));
    }
    if (arguments.containsKey("conversationId")) {
      __result.set("conversationId", arguments.get("conversationId"));
    }
    if (arguments.containsKey("meetingId")) {
      __result.set("meetingId", arguments.get("meetingId"));
    }
    if (arguments.containsKey("eventId")) {
      __result.set("eventId", arguments.get("eventId"));
    }
    if (arguments.containsKey("password")) {
      __result.set("password", arguments.get("password"));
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
    UpdatePasswordFragmentArgs that = (UpdatePasswordFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "UpdatePasswordFragmentArgs{" + arguments + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UpdatePasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long startTime, long endTime, @NonNull TimezoneItem timeZone) {
      this.arguments.put("startTime", startTime);
      this.arguments.put("endTime", endTime);
      this.arguments.put("timeZone", timeZone);
    }

    @NonNull
    public UpdatePasswordFragmentArgs build() {
      return new UpdatePasswordFragmentArgs(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStartTime(long startTime) {
      this.arguments.put("startTime", startTime);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEndTime(long endTime) {
      this.arguments.put("endTime", endTime);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTimeZone(@NonNull TimezoneItem timeZone) {
      if (timeZone == null) {
        throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZone", timeZone);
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
    public Builder setMeetingId(@Nullable UUID meetingId) {
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEventId(@Nullable String eventId) {
      this.arguments.put("eventId", eventId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPassword(@Nullable String password) {
      this.arguments.put("password", password);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getStartTime() {
      return (long) arguments.get("startTime");
    }

    @SuppressWarnings("unchecked")
    public long getEndTime() {
      return (long) arguments.get("endTime");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TimezoneItem getTimeZone() {
      return (TimezoneItem) arguments.get("timeZone");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public UUID getMeetingId() {
      return (UUID) arguments.get("meetingId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getEventId() {
      return (String) arguments.get("eventId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getPassword() {
      return (String) arguments.get("password");
    }
  }
}
