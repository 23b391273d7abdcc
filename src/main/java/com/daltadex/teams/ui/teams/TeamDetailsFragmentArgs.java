package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the details of a team.
 */
public class TeamDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TeamDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TeamDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TeamDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TeamDetailsFragmentArgs __result = new TeamDetailsFragmentArgs();
    bundle.setClassLoader(TeamDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("teamId")) {
      String teamId;
      teamId = bundle.getString("teamId");
      if (teamId == null) {
          throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("teamId", teamId);
    } else {
      throw new IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TeamDetailsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TeamDetailsFragmentArgs __result = new TeamDetailsFragmentArgs();
    if (savedStateHandle.contains("teamId")) {
      String teamId;
      teamId = (String) savedStateHandle.get("teamId");
      if (teamId == null) {
          throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("teamId", teamId);
    } else {
      throw new IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTeamId() {
    return (String) arguments.get("teamId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("teamId")) {
      String teamId = (String) arguments.get("teamId");
      __result.putString("teamId", teamId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("teamId")) {
      __result.set("teamId", arguments.get("teamId"));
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
    TeamDetailsFragmentArgs that = (TeamDetailsFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "TeamDetailsFragmentArgs{"
        + "teamId=" + getTeamId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TeamDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String teamId) {
      if (teamId == null) {
          throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
    }

    @NonNull
    public TeamDetailsFragmentArgs build() {
      TeamDetailsFragmentArgs result = new TeamDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTeamId(@NonNull String teamId) {
      if (teamId == null) {
          throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

  }
}
