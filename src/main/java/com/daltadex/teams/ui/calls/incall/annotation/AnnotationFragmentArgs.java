/*
 * Carries two required navigation arguments in one private map: a non-null call id string and an
 * int share type. fromBundle and fromSavedStateHandle read both keys and throw
 * IllegalArgumentException when either key is missing or the call id is null. toBundle and
 * toSavedStateHandle write the map back key by key. The nested Builder fills a map of the same
 * shape, and build copies it into a new instance, so the getters always read from that map.
 */
package com.daltadex.teams.ui.calls.incall.annotation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AnnotationFragmentArgs implements NavArgs {
  /**
   * Holds the values under "callId" and "shareType". Both factories and both Builder constructors
   * store both keys, which the unboxing getters rely on.
   */
  private final HashMap arguments = new HashMap();

  private AnnotationFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so a Builder that goes on calling
   * setters after build leaves the built instance unchanged.
   */
  private AnnotationFragmentArgs(HashMap arguments) {
    this.arguments.putAll(arguments);
  }

  @SuppressWarnings("unchecked")
  public static AnnotationFragmentArgs fromBundle(Bundle bundle) {
    AnnotationFragmentArgs __result = new AnnotationFragmentArgs();
    bundle.setClassLoader(AnnotationFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, each with its
    // own message, so the caller can see which rule failed.
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shareType")) {
      int shareType;
      shareType = bundle.getInt("shareType");
      __result.arguments.put("shareType", shareType);
    } else {
      throw new IllegalArgumentException("Required argument \"shareType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AnnotationFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AnnotationFragmentArgs __result = new AnnotationFragmentArgs();
    String callId;
    if (savedStateHandle.contains("callId")) {
      // The generic get is cast to String by the assignment, so a value of another type stored
      // under this key throws ClassCastException.
      callId = savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    int shareType;
    if (savedStateHandle.contains("shareType")) {
      // Cast to Integer and then unboxed, so a null stored under this key passes the contains
      // check but throws NullPointerException here.
      shareType = (Integer) savedStateHandle.get("shareType");
      __result.arguments.put("shareType", shareType);
    } else {
      throw new IllegalArgumentException("Required argument \"shareType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  public int getShareType() {
    return (int) arguments.get("shareType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Writes only the keys the map holds. Since both are always present, callId "c1" with
    // shareType 2 passed through toBundle and then fromBundle yields an equal instance.
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __outBundle.putString("callId", callId);
    }
    if (arguments.containsKey("shareType")) {
      int shareType = (int) arguments.get("shareType");
      __outBundle.putInt("shareType", shareType);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __outSavedStateHandle.set("callId", callId);
    }
    if (arguments.containsKey("shareType")) {
      int shareType = (int) arguments.get("shareType");
      __outSavedStateHandle.set("shareType", shareType);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AnnotationFragmentArgs that = (AnnotationFragmentArgs) object;
    // Key presence is compared before the values. The values compared are the same two that
    // hashCode combines, so equal instances hash alike.
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("shareType") != that.arguments.containsKey("shareType")) {
      return false;
    }
    if (getShareType() != that.getShareType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a call id whose hash is h and a share type of 2, the result is (31 + h) * 31 + 2, which
    // is 963 + 31h with int overflow wrapping.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + getShareType();
    return result;
  }

  @Override
  public String toString() {
    return "AnnotationFragmentArgs{"
        + "callId=" + getCallId()
        + ", shareType=" + getShareType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AnnotationFragmentArgs original) {
      // Copies the original's entries, so setters on this builder never alter the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String callId, int shareType) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      this.arguments.put("shareType", shareType);
    }

    @NonNull
    public AnnotationFragmentArgs build() {
      AnnotationFragmentArgs result = new AnnotationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCallId(@NonNull String callId) {
      // @NonNull is not enforced at runtime, so this check is what keeps a null call id out of the
      // map.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShareType(int shareType) {
      this.arguments.put("shareType", shareType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getShareType() {
      return (int) arguments.get("shareType");
    }
  }
}
