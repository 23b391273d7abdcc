/*
 * Holds seven saved settings values (three toggle values and four config values) and moves them
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order, so both
 * lists must change together. equals and hashCode cover all seven fields, but toString shows only
 * useUltrasound.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

/**
 * SCF DevicesTabSaveState
 *
 */
public class DevicesTabSaveState implements Parcelable {
  public SavedToggleValue useUltrasound;

  public SavedToggleValue autoConnectToNearestDevice;

  public SavedToggleValue useWiFi;

  public SavedConfigValue selectedPersonalDevice;

  public SavedConfigValue useMicWhenSearchDevice;

  public SavedConfigValue alwaysListen;

  public SavedConfigValue donotUseMicrophone;

  /**
   * Default construction creates a fresh value object for every field, so no field starts null.
   */
  public DevicesTabSaveState() {
    this(true);
  }

  /**
   * Passing false skips allocation and leaves all seven fields null for callers that fill them in
   * themselves. equals and hashCode still work then, because Objects.equals and Objects.hash
   * accept null.
   */
  public DevicesTabSaveState(boolean __initializeFields) {
    if (__initializeFields) {
      this.useUltrasound = new SavedToggleValue();
      this.autoConnectToNearestDevice = new SavedToggleValue();
      this.useWiFi = new SavedToggleValue();
      this.selectedPersonalDevice = new SavedConfigValue();
      this.useMicWhenSearchDevice = new SavedConfigValue();
      this.alwaysListen = new SavedConfigValue();
      this.donotUseMicrophone = new SavedConfigValue();
    }
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    // Comparing getClass instead of using instanceof means a subclass instance never equals a
    // DevicesTabSaveState, which keeps equals symmetric.
    if (other == null || getClass() != other.getClass()) return false;
    com.daltadex.scf.commonhead.models.DevicesTabSaveState that =
        (com.daltadex.scf.commonhead.models.DevicesTabSaveState) other;

    return java.util.Objects.equals(this.useUltrasound, that.useUltrasound)
        && java.util.Objects.equals(
            this.autoConnectToNearestDevice, that.autoConnectToNearestDevice)
        && java.util.Objects.equals(this.useWiFi, that.useWiFi)
        && java.util.Objects.equals(this.selectedPersonalDevice, that.selectedPersonalDevice)
        && java.util.Objects.equals(this.useMicWhenSearchDevice, that.useMicWhenSearchDevice)
        && java.util.Objects.equals(this.alwaysListen, that.alwaysListen)
        && java.util.Objects.equals(this.donotUseMicrophone, that.donotUseMicrophone);
  }

  /**
   * Objects.hash on one argument yields 31 plus that value's hash, or 31 for null. With every
   * field null the running value goes 7, then 31*7 + 31 = 248, then 31*248 + 31 = 7719, and so on.
   * Int overflow wraps silently. Equal objects hash equally because the same seven fields feed
   * equals and hashCode.
   */
  public int hashCode() {
    int hash = 7;

    hash = (31 * hash) + java.util.Objects.hash(this.useUltrasound);
    hash = (31 * hash) + java.util.Objects.hash(this.autoConnectToNearestDevice);
    hash = (31 * hash) + java.util.Objects.hash(this.useWiFi);
    hash = (31 * hash) + java.util.Objects.hash(this.selectedPersonalDevice);
    hash = (31 * hash) + java.util.Objects.hash(this.useMicWhenSearchDevice);
    hash = (31 * hash) + java.util.Objects.hash(this.alwaysListen);
    hash = (31 * hash) + java.util.Objects.hash(this.donotUseMicrophone);

    return hash;
  }

  /**
   * Only useUltrasound is formatted; the other six fields never appear in this text.
   */
  public String toString() {
    return String.format(
        "DevicesTabSaveState{useUltrasound=%s}",
        LogHelper.debugStringValue("useUltrasound", this.useUltrasound));
  }

  /**
   * Zero declares that the written data holds no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {

    // writeValue tags each value with its type so readValue can rebuild it, and it throws at
    // runtime for a type Parcel cannot marshal. Keep this order identical to the Parcel
    // constructor.
    out.writeValue(this.useUltrasound);
    out.writeValue(this.autoConnectToNearestDevice);
    out.writeValue(this.useWiFi);
    out.writeValue(this.selectedPersonalDevice);
    out.writeValue(this.useMicWhenSearchDevice);
    out.writeValue(this.alwaysListen);
    out.writeValue(this.donotUseMicrophone);
  }

  /**
   * Android finds this public static field by the name CREATOR when unparceling, so renaming or
   * removing it stops instances from being read.
   */
  public static final android.os.Parcelable.Creator<
          com.daltadex.scf.commonhead.models.DevicesTabSaveState>
      CREATOR =
          new android.os.Parcelable.Creator<
              com.daltadex.scf.commonhead.models.DevicesTabSaveState>() {
            public
                com.daltadex.scf.commonhead.models.DevicesTabSaveState
                    createFromParcel(final Parcel in) {
              return new com.daltadex.scf.commonhead.models.DevicesTabSaveState(in);
            }

            public com.daltadex.scf.commonhead.models.DevicesTabSaveState[] newArray(final int size) {
              return new com.daltadex.scf.commonhead.models.DevicesTabSaveState[size];
            }
          };

  public DevicesTabSaveState(Parcel in) {
    // This class's loader lets readValue resolve app-defined value classes that the default boot
    // loader may not find.
    final ClassLoader classLoader = this.getClass().getClassLoader();

    // Reads must follow writeToParcel's order exactly, because a shifted read casts a value of the
    // wrong type and throws ClassCastException. A field written as null comes back null.
    this.useUltrasound = (SavedToggleValue) in.readValue(classLoader);
    this.autoConnectToNearestDevice = (SavedToggleValue) in.readValue(classLoader);
    this.useWiFi = (SavedToggleValue) in.readValue(classLoader);
    this.selectedPersonalDevice = (SavedConfigValue) in.readValue(classLoader);
    this.useMicWhenSearchDevice = (SavedConfigValue) in.readValue(classLoader);
    this.alwaysListen = (SavedConfigValue) in.readValue(classLoader);
    this.donotUseMicrophone = (SavedConfigValue) in.readValue(classLoader);
  }
}
