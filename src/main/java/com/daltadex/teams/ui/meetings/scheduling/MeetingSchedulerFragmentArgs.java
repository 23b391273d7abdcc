/*
 * Carries the five optional navigation arguments of the meeting scheduler screen in one
 * string-keyed map: conversation and meeting UUIDs, an event id string, a start date and a start
 * time. It converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle fill every key, storing null for any absent entry, while the Builder fills
 * only the keys whose setters are called. toBundle and toSavedStateHandle write all five keys
 * back, so a missing key comes out as a present key holding null.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.UUID;

public class MeetingSchedulerFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Each getter casts the stored value, so a value of the wrong
   * type under a key only surfaces as a ClassCastException when it is read. After construction,
   * nothing in this class writes to the map.
   */
  private final HashMap arguments = new HashMap();

  private MeetingSchedulerFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this instance's own map, so later setter calls on that
   * Builder do not alter args already built.
   */
  private MeetingSchedulerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the five keys in turn and stores null for any key that is missing, so args made here
   * always count all five keys as present in equals. A present value of another type makes its
   * cast throw ClassCastException.
   */
  @NonNull
  public static MeetingSchedulerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingSchedulerFragmentArgs __result = new MeetingSchedulerFragmentArgs();
    // Makes any values unparcelled from this bundle resolve their classes through this class's
    // loader.
    bundle.setClassLoader(MeetingSchedulerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      // UUID, LocalDate and LocalTime all implement Serializable, so this check and the matching
      // ones below never throw for these types.
      if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The key is present here, so a null result means the sender stored an explicit null.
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
      // getString yields null for a present key whose value is not a String, instead of throwing
      // as the casts for the other keys do.
      String eventId = bundle.getString("eventId");
      __result.arguments.put("eventId", eventId);
    } else {
      __result.arguments.put("eventId", null);
    }
    if (bundle.containsKey("startDate")) {
      if (!Parcelable.class.isAssignableFrom(LocalDate.class) && !Serializable.class.isAssignableFrom(LocalDate.class)) {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      LocalDate startDate = (LocalDate) bundle.get("startDate");
      __result.arguments.put("startDate", startDate);
    } else {
      __result.arguments.put("startDate", null);
    }
    if (bundle.containsKey("startTime")) {
      if (!Parcelable.class.isAssignableFrom(LocalTime.class) && !Serializable.class.isAssignableFrom(LocalTime.class)) {
        throw new UnsupportedOperationException(LocalTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      LocalTime startTime = (LocalTime) bundle.get("startTime");
      __result.arguments.put("startTime", startTime);
    } else {
      __result.arguments.put("startTime", null);
    }
    return __result;
  }

  @NonNull
  public static MeetingSchedulerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows the same key-by-key mapping as fromBundle, but with no type checks or class loader
    // step, since the handle already holds the objects; absent keys again become null.
    MeetingSchedulerFragmentArgs __result = new MeetingSchedulerFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId = (UUID) savedStateHandle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      __result.arguments.put("conversationId", null);
    }
    if (savedStateHandle.contains("meetingId")) {
      UUID meetingId = (UUID) savedStateHandle.get("meetingId");
      __result.arguments.put("meetingId", meetingId);
    } else {
      __result.arguments.put("meetingId", null);
    }
    if (savedStateHandle.contains("eventId")) {
      String eventId = (String) savedStateHandle.get("eventId");
      __result.arguments.put("eventId", eventId);
    } else {
      __result.arguments.put("eventId", null);
    }
    if (savedStateHandle.contains("startDate")) {
      LocalDate startDate = (LocalDate) savedStateHandle.get("startDate");
      __result.arguments.put("startDate", startDate);
    } else {
      __result.arguments.put("startDate", null);
    }
    if (savedStateHandle.contains("startTime")) {
      LocalTime startTime = (LocalTime) savedStateHandle.get("startTime");
      __result.arguments.put("startTime", startTime);
    } else {
      __result.arguments.put("startTime", null);
    }
    return __result;
  }

  /**
   * Returns null both when the key holds null and when it was never set; only equals tells these
   * two cases apart.
   */
  @Nullable
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  @Nullable
  public UUID getMeetingId() {
    return (UUID) arguments.get("meetingId");
  }

  @Nullable
  public String getEventId() {
    return (String) arguments.get("eventId");
  }

  @Nullable
  public LocalDate getStartDate() {
    return (LocalDate) arguments.get("startDate");
  }

  @Nullable
  public LocalTime getStartTime() {
    return (LocalTime) arguments.get("startTime");
  }

  /**
   * Writes every one of the five keys, using null where a key is unset. UUID, LocalDate and
   * LocalTime are not Parcelable, so a non-null value falls through to putSerializable. Only a
   * null value takes the putParcelable branch, where casting null succeeds and null is stored.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An unset key is written as an explicit null, so the receiving side still sees the key as
      // present.
      __result.putSerializable("conversationId", null);
    }
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
        __result.putParcelable("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("meetingId", (Serializable) Serializable.class.cast(meetingId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("meetingId", null);
    }
    if (arguments.containsKey("eventId")) {
      String eventId = (String) arguments.get("eventId");
      __result.putString("eventId", eventId);
    } else {
      __result.putString("eventId", null);
    }
    if (arguments.containsKey("startDate")) {
      LocalDate startDate = (LocalDate) arguments.get("startDate");
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || startDate == null) {
        __result.putParcelable("startDate", (Parcelable) Parcelable.class.cast(startDate));
      } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
        __result.putSerializable("startDate", (Serializable) Serializable.class.cast(startDate));
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("startDate", null);
    }
    if (arguments.containsKey("startTime")) {
      LocalTime startTime = (LocalTime) arguments.get("startTime");
      if (Parcelable.class.isAssignableFrom(LocalTime.class) || startTime == null) {
        __result.putParcelable("startTime", (Parcelable) Parcelable.class.cast(startTime));
      } else if (Serializable.class.isAssignableFrom(LocalTime.class)) {
        __result.putSerializable("startTime", (Serializable) Serializable.class.cast(startTime));
      } else {
        throw new UnsupportedOperationException(LocalTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("startTime", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle. The Parcelable and Serializable casts only pick the static type passed to
   * set; the stored object is the same value either way.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("conversationId", null);
    }
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
        __result.set("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("meetingId", (Serializable) Serializable.class.cast(meetingId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("meetingId", null);
    }
    if (arguments.containsKey("eventId")) {
      String eventId = (String) arguments.get("eventId");
      __result.set("eventId", eventId);
    } else {
      __result.set("eventId", null);
    }
    if (arguments.containsKey("startDate")) {
      LocalDate startDate = (LocalDate) arguments.get("startDate");
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || startDate == null) {
        __result.set("startDate", (Parcelable) Parcelable.class.cast(startDate));
      } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
        __result.set("startDate", (Serializable) Serializable.class.cast(startDate));
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("startDate", null);
    }
    if (arguments.containsKey("startTime")) {
      LocalTime startTime = (LocalTime) arguments.get("startTime");
      if (Parcelable.class.isAssignableFrom(LocalTime.class) || startTime == null) {
        __result.set("startTime", (Parcelable) Parcelable.class.cast(startTime));
      } else if (Serializable.class.isAssignableFrom(LocalTime.class)) {
        __result.set("startTime", (Serializable) Serializable.class.cast(startTime));
      } else {
        throw new UnsupportedOperationException(LocalTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("startTime", null);
    }
    return __result;
  }

  /**
   * Two args are equal only if each key is present in both or in neither, and the values match.
   * For example, a Builder that sets every key except meetingId builds args unequal to fromBundle
   * args with the same values and no meetingId entry, although both return null from getMeetingId.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares getClass rather than using instanceof, so only objects of exactly this class can be
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MeetingSchedulerFragmentArgs that = (MeetingSchedulerFragmentArgs) object;
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
      return false;
    }
    if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
      return false;
    }
    if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
      return false;
    }
    if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
      return false;
    }
    if (arguments.containsKey("startDate") != that.arguments.containsKey("startDate")) {
      return false;
    }
    if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) : that.getStartDate() != null) {
      return false;
    }
    if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
      return false;
    }
    if (getStartTime() != null ? !getStartTime().equals(that.getStartTime()) : that.getStartTime() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the five values in the order shown with multiplier 31, counting null as 0. With all
   * values null, the result is 31 to the fifth power, 28629151. Key presence is ignored, so args
   * that differ only by a missing versus a null key share a hash, which equals allows.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
    result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
    result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
    result = 31 * result + (getStartTime() != null ? getStartTime().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints null for an unset key and for a key holding null alike.
    return "MeetingSchedulerFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", meetingId=" + getMeetingId()
        + ", eventId=" + getEventId()
        + ", startDate=" + getStartDate()
        + ", startTime=" + getStartTime()
        + "}";
  }

  /**
   * Collects values one key at a time. A key whose setter is never called stays absent; toBundle
   * and toSavedStateHandle then write it as null, and equals treats it as different from an
   * explicit null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull MeetingSchedulerFragmentArgs original) {
      // Starts from a copy of the original's entries, so key presence carries over and later
      // setter calls leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MeetingSchedulerFragmentArgs build() {
      // Each call copies the current map, so one Builder can build several independent args.
      MeetingSchedulerFragmentArgs result = new MeetingSchedulerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@Nullable UUID conversationId) {
      // Passing null records the key as present with a null value, which is not the same as never
      // calling this setter.
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public Builder setMeetingId(@Nullable UUID meetingId) {
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @NonNull
    public Builder setEventId(@Nullable String eventId) {
      this.arguments.put("eventId", eventId);
      return this;
    }

    @NonNull
    public Builder setStartDate(@Nullable LocalDate startDate) {
      this.arguments.put("startDate", startDate);
      return this;
    }

    @NonNull
    public Builder setStartTime(@Nullable LocalTime startTime) {
      this.arguments.put("startTime", startTime);
      return this;
    }

    /**
     * Returns null both for an unset key and for one set to null.
     */
    @Nullable
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    @Nullable
    public UUID getMeetingId() {
      return (UUID) arguments.get("meetingId");
    }

    @Nullable
    public String getEventId() {
      return (String) arguments.get("eventId");
    }

    @Nullable
    public LocalDate getStartDate() {
      return (LocalDate) arguments.get("startDate");
    }

    @Nullable
    public LocalTime getStartTime() {
      return (LocalTime) arguments.get("startTime");
    }
  }
}
