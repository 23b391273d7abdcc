package com.daltadex.teams.ui.messages.meetings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the meetings list of a space.
 */
public class UnifiedSpaceMeetingsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private UnifiedSpaceMeetingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UnifiedSpaceMeetingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnifiedSpaceMeetingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UnifiedSpaceMeetingsFragmentArgs __result = new UnifiedSpaceMeetingsFragmentArgs();
    bundle.setClassLoader(UnifiedSpaceMeetingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      java.util.UUID conversationId;
      conversationId = (java.util.UUID) bundle.getSerializable("conversationId");
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnifiedSpaceMeetingsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    UnifiedSpaceMeetingsFragmentArgs __result = new UnifiedSpaceMeetingsFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      java.util.UUID conversationId;
      conversationId = (java.util.UUID) savedStateHandle.get("conversationId");
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public java.util.UUID getConversationId() {
    return (java.util.UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      java.util.UUID conversationId = (java.util.UUID) arguments.get("conversationId");
      __result.putSerializable("conversationId", conversationId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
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
    UnifiedSpaceMeetingsFragmentArgs that = (UnifiedSpaceMeetingsFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "UnifiedSpaceMeetingsFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UnifiedSpaceMeetingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull java.util.UUID conversationId) {
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public UnifiedSpaceMeetingsFragmentArgs build() {
      UnifiedSpaceMeetingsFragmentArgs result = new UnifiedSpaceMeetingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@NonNull java.util.UUID conversationId) {
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public java.util.UUID getConversationId() {
      return (java.util.UUID) arguments.get("conversationId");
    }

  }
}
