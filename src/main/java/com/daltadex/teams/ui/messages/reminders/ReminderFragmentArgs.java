/*
 * Holds three navigation arguments: a title String and two UUIDs stored under "title", "messageId"
 * and "conversationId". It converts them to and from a Bundle and a SavedStateHandle. The
 * fromBundle and fromSavedStateHandle factories read each key in turn and throw
 * IllegalArgumentException on the first one that is missing or null. The nested Builder builds or
 * copies an instance in code and rejects nulls as each value is set. toBundle and
 * toSavedStateHandle write back every key the map holds, so a factory can read their output again,
 * and the outer class has no mutators once an instance exists.
 */
package com.daltadex.teams.ui.messages.reminders;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class ReminderFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Gives the factories an empty instance, which they fill one key at a time and return only after
   * all three checks pass.
   */
  private ReminderFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later setter calls on that Builder do not
   * change an instance already built.
   */
  private ReminderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks keys in the order title, messageId, conversationId, and the first absent or null value
   * throws. For example, a bundle with a title but no messageId fails on messageId, and
   * conversationId is never looked at.
   */
  @NonNull
  public static ReminderFragmentArgs fromBundle(Bundle bundle) {
    ReminderFragmentArgs __result = new ReminderFragmentArgs();
    // The class loader is set before any read so the bundle can rebuild Serializable values such
    // as the UUIDs with this app's classes.
    bundle.setClassLoader(ReminderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("messageId")) {
      UUID messageId;
      // UUID implements Serializable, so this test passes and the value is read untyped and cast;
      // a non-UUID object stored under this key throws ClassCastException here.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        messageId = (UUID) bundle.get("messageId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("messageId", messageId);
    } else {
      throw new IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("conversationId")) {
      UUID conversationId;
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        conversationId = (UUID) bundle.get("conversationId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Uses the same key order and null checks as fromBundle, but the handle holds objects directly,
   * so there is no class-loader step and no type test. A value of the wrong type throws
   * ClassCastException rather than IllegalArgumentException.
   */
  @NonNull
  public static ReminderFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ReminderFragmentArgs __result = new ReminderFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = (String) savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("messageId")) {
      UUID messageId;
      messageId = (UUID) savedStateHandle.get("messageId");
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("messageId", messageId);
    } else {
      throw new IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId;
      conversationId = (UUID) savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null only when the key is absent from the map.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UUID getMessageId() {
    return (UUID) arguments.get("messageId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  /**
   * Writes only keys present in the map. For a UUID the Parcelable test is false and the value is
   * non-null, so control reaches the Serializable branch and the id is stored with
   * putSerializable, which fromBundle later reads back through bundle.get.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("messageId")) {
      UUID messageId = (UUID) arguments.get("messageId");
      // A null value would take this branch, because Parcelable.class.cast(null) returns null,
      // leaving a null entry under the key.
      if (Parcelable.class.isAssignableFrom(UUID.class) || messageId == null) {
        __result.putParcelable("messageId", (Parcelable) Parcelable.class.cast(messageId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("messageId", (Serializable) Serializable.class.cast(messageId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Chooses between the Parcelable and Serializable casts exactly as toBundle does; either way the
   * UUID object itself is handed to set.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("messageId")) {
      UUID messageId = (UUID) arguments.get("messageId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || messageId == null) {
        __result.set("messageId", (Parcelable) Parcelable.class.cast(messageId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("messageId", (Serializable) Serializable.class.cast(messageId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Equal when each key is present in both or in neither and the values match; checks run in key
   * order and stop at the first difference.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReminderFragmentArgs that = (ReminderFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
      return false;
    }
    if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
      return false;
    }
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Starting from 1 and multiplying by 31 per step gives 29791 + 961*h(title) + 31*h(messageId) +
   * h(conversationId), with int overflow wrapping. Absent and null values both add 0, which stays
   * consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  /**
   * Concatenates the getter results; UUIDs print in the hyphenated form of UUID.toString and an
   * absent value prints as null.
   */
  @Override
  public String toString() {
    return "ReminderFragmentArgs{"
        + "title=" + getTitle()
        + ", messageId=" + getMessageId()
        + ", conversationId=" + getConversationId()
        + "}";
  }

  /**
   * Mutable counterpart for creating or adjusting arguments in code; build copies the map, so one
   * Builder can yield several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the other instance's entries, so setters here never alter that
     * original.
     */
    public Builder(ReminderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the values in parameter order; a null throws IllegalArgumentException
     * before any later parameter is examined.
     */
    public Builder(@NonNull String title, @NonNull UUID messageId, @NonNull UUID conversationId) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ReminderFragmentArgs build() {
      ReminderFragmentArgs result = new ReminderFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value and returns this for chaining. Rejecting null keeps the rule that
     * built instances hold three non-null values, and the two setters below behave the same way.
     */
    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setMessageId(@NonNull UUID messageId) {
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
      return this;
    }

    @NonNull
    public Builder setConversationId(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Reads the Builder's current map, so the result reflects any setter calls made since
     * construction.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UUID getMessageId() {
      return (UUID) arguments.get("messageId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }
  }
}
