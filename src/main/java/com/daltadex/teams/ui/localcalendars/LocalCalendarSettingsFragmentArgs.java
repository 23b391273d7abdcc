/*
 * Carries the navigateUpTo integer argument and moves it between an argument Bundle, a
 * SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read the key into a
 * private map and substitute -1 when it is absent. toBundle and toSavedStateHandle write it back
 * under the same key, also falling back to -1. The nested Builder fills its own map, and build()
 * hands it to the private map constructor, which copies the entries, so a built object never
 * shares a map with its Builder.
 */
package com.daltadex.teams.ui.localcalendars;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LocalCalendarSettingsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every reader and writer below uses the literal key navigateUpTo, so
   * renaming the argument means changing each occurrence.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LocalCalendarSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LocalCalendarSettingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LocalCalendarSettingsFragmentArgs fromBundle(Bundle bundle) {
    LocalCalendarSettingsFragmentArgs __result = new LocalCalendarSettingsFragmentArgs();
    // Sets the loader before any value is read, so anything unparcelled from this bundle is
    // resolved against this class's loader.
    bundle.setClassLoader(LocalCalendarSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("navigateUpTo")) {
      int navigateUpTo;
      navigateUpTo = bundle.getInt("navigateUpTo");
      __result.arguments.put("navigateUpTo", navigateUpTo);
    } else {
      // An absent key yields -1. A bundle without navigateUpTo gives getNavigateUpTo() == -1,
      // while one holding 3 gives 3.
      __result.arguments.put("navigateUpTo", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LocalCalendarSettingsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    LocalCalendarSettingsFragmentArgs __result = new LocalCalendarSettingsFragmentArgs();
    if (savedStateHandle.contains("navigateUpTo")) {
      int navigateUpTo;
      // The stored object is unboxed into an int, so a key that is present but holds null throws
      // NullPointerException here instead of falling back to -1.
      navigateUpTo = savedStateHandle.get("navigateUpTo");
      __result.arguments.put("navigateUpTo", navigateUpTo);
    } else {
      __result.arguments.put("navigateUpTo", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getNavigateUpTo() {
    // Unboxes the map value. Both from methods always store the key, but a Builder must have
    // setNavigateUpTo called before build(), or this cast has no entry to unbox.
    return (int) arguments.get("navigateUpTo");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("navigateUpTo")) {
      int navigateUpTo = (int) arguments.get("navigateUpTo");
      __result.putInt("navigateUpTo", navigateUpTo);
    } else {
      // Writing the same -1 default keeps a round trip through a Bundle equal to the object it
      // came from.
      __result.putInt("navigateUpTo", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("navigateUpTo")) {
      int navigateUpTo = (int) arguments.get("navigateUpTo");
      __result.set("navigateUpTo", navigateUpTo);
    } else {
      __result.set("navigateUpTo", -1);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LocalCalendarSettingsFragmentArgs that = (LocalCalendarSettingsFragmentArgs) object;
    // Key presence is compared before the values, so two objects differ when only one of them
    // holds the argument.
    if (arguments.containsKey("navigateUpTo") != that.arguments.containsKey("navigateUpTo")) {
      return false;
    }
    if (getNavigateUpTo() != that.getNavigateUpTo()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With navigateUpTo of -1 this gives 31 * 1 + -1 = 30. Objects that compare equal share the
    // one value, so they hash alike.
    result = 31 * result + getNavigateUpTo();
    return result;
  }

  @Override
  public String toString() {
    return "LocalCalendarSettingsFragmentArgs{"
        + "navigateUpTo=" + getNavigateUpTo()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(LocalCalendarSettingsFragmentArgs original) {
      // Copies the entries, so later setter calls on this Builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public LocalCalendarSettingsFragmentArgs build() {
      // The constructor copies the map again, so setters called after build() do not alter the
      // returned object.
      LocalCalendarSettingsFragmentArgs result = new LocalCalendarSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNavigateUpTo(int navigateUpTo) {
      this.arguments.put("navigateUpTo", navigateUpTo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getNavigateUpTo() {
      return (int) arguments.get("navigateUpTo");
    }
  }
}
