/*
 * Holds the single optional participantId argument for a screen and converts it between a Bundle,
 * a SavedStateHandle and this typed object. fromBundle and fromSavedStateHandle always store the
 * key, using null when the source lacks it, and both output methods always write the key. The
 * Builder copies a map to edit and build new instances; this class itself has no setters.
 */
package com.daltadex.teams.ui.personalroom;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PersonalRoomFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. A missing key and a key mapped to null are different states as
   * far as equals is concerned.
   */
  private final HashMap arguments = new HashMap();

  private PersonalRoomFragmentArgs() {
  }

  private PersonalRoomFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PersonalRoomFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PersonalRoomFragmentArgs __result = new PersonalRoomFragmentArgs();
    // Sets the class loader before any read so that values parcelled in the bundle resolve against
    // this app's classes.
    bundle.setClassLoader(PersonalRoomFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("participantId")) {
      String participantId;
      participantId = bundle.getString("participantId");
      __result.arguments.put("participantId", participantId);
    } else {
      // Stores a missing key as null, so args read from any bundle always carry participantId.
      __result.arguments.put("participantId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PersonalRoomFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PersonalRoomFragmentArgs __result = new PersonalRoomFragmentArgs();
    if (savedStateHandle.contains("participantId")) {
      String participantId;
      participantId = savedStateHandle.get("participantId");
      __result.arguments.put("participantId", participantId);
    } else {
      __result.arguments.put("participantId", null);
    }
    return __result;
  }

  @Nullable
  public String getParticipantId() {
    return (String) arguments.get("participantId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("participantId")) {
      String participantId = (String) arguments.get("participantId");
      __result.putString("participantId", participantId);
    } else {
      // Writes the key even when it is absent from the map, so the resulting Bundle always has
      // participantId, possibly null.
      __result.putString("participantId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("participantId")) {
      String participantId = (String) arguments.get("participantId");
      __result.set("participantId", participantId);
    } else {
      // Likewise always sets the key, so the handle holds participantId even when the value is
      // null.
      __result.set("participantId", null);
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
    PersonalRoomFragmentArgs that = (PersonalRoomFragmentArgs) object;
    // Compare new Builder().build(), which has no key, with fromBundle(new Bundle()), which holds
    // the key mapped to null. Both return a null participantId and both hash to 31*1+0 = 31, yet
    // this check makes them unequal.
    if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
      return false;
    }
    if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PersonalRoomFragmentArgs{"
        + "participantId=" + getParticipantId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PersonalRoomFragmentArgs original) {
      // Copies the original's map, so edits to the builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public PersonalRoomFragmentArgs build() {
      // The private constructor copies this map with putAll, so values set on the builder after
      // build do not reach args already built.
      PersonalRoomFragmentArgs result = new PersonalRoomFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setParticipantId(@Nullable String participantId) {
      // Accepts null and stores it as a present key.
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getParticipantId() {
      return (String) arguments.get("participantId");
    }
  }
}
