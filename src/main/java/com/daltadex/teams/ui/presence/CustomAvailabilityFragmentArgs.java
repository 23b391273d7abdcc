/*
 * Carries the single required string argument "contactId" for a navigation destination and
 * converts it to and from a Bundle or a SavedStateHandle. Values sit in an untyped HashMap keyed
 * by argument name, so every read casts. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is missing or its value is null, so an instance they
 * return always holds a non-null contactId. Builder starts from an existing instance or a
 * contactId, lets the value be replaced, and build copies its map into a new instance. equals,
 * hashCode and toString all read the value through getContactId.
 */
package com.daltadex.teams.ui.presence;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomAvailabilityFragmentArgs implements NavArgs {
  /**
   * Keys are argument names and values are stored raw. Each factory and Builder path puts
   * "contactId" before handing an instance out.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CustomAvailabilityFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CustomAvailabilityFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setContactId calls on the Builder do not change an
    // instance it already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CustomAvailabilityFragmentArgs fromBundle(Bundle bundle) {
    CustomAvailabilityFragmentArgs __result = new CustomAvailabilityFragmentArgs();
    // Bundle uses this class loader when it unmarshals stored values.
    bundle.setClassLoader(CustomAvailabilityFragmentArgs.class.getClassLoader());
    // getString returns null both for an absent key and for a stored null, so presence is checked
    // first to report the two cases with different messages.
    if (bundle.containsKey("contactId")) {
      String contactId;
      contactId = bundle.getString("contactId");
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactId", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CustomAvailabilityFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CustomAvailabilityFragmentArgs __result = new CustomAvailabilityFragmentArgs();
    // Same split as in fromBundle: a missing key and a stored null each raise their own
    // IllegalArgumentException.
    if (savedStateHandle.contains("contactId")) {
      String contactId;
      contactId = savedStateHandle.get("contactId");
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactId", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getContactId() {
    // The cast holds because every put into this map stores a String.
    return (String) arguments.get("contactId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances built by the factories or the Builder the key is present, so the result
    // carries "contactId"; with an empty map an empty Bundle would come back.
    if (arguments.containsKey("contactId")) {
      String contactId = (String) arguments.get("contactId");
      __result.putString("contactId", contactId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contactId")) {
      String contactId = (String) arguments.get("contactId");
      __result.set("contactId", contactId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CustomAvailabilityFragmentArgs that = (CustomAvailabilityFragmentArgs) object;
    // Compares presence of the key first, so a missing key and a stored null are not treated as
    // equal.
    if (arguments.containsKey("contactId") != that.arguments.containsKey("contactId")) {
      return false;
    }
    // Null-safe comparison: two null values count as equal, and a null compared with a non-null
    // value does not.
    if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Starts at 1, giving 31 + the string's hash, or 31 when the value is null.
    __result = 31 * __result + (getContactId() != null ? getContactId().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "CustomAvailabilityFragmentArgs{"
        + "contactId=" + getContactId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CustomAvailabilityFragmentArgs original) {
      // Copies the original's entries, so changing the Builder never alters the instance it was
      // seeded from.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);
    }

    @SuppressWarnings("unchecked")
    public CustomAvailabilityFragmentArgs build() {
      // The new instance copies the map, so one Builder can be edited and built again without
      // affecting earlier results.
      CustomAvailabilityFragmentArgs result = new CustomAvailabilityFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setContactId(String contactId) {
      // Applies the same non-null rule as the factories, so a Builder can never produce an
      // instance holding null.
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContactId() {
      return (String) arguments.get("contactId");
    }
  }
}
