/*
 * Holds three dialpad capability flags and a country string, and copies them through Android
 * parcels field by field in a fixed order. The booleans travel boxed. Writing and reading stay
 * symmetric only while writeToParcel and the Parcel constructor list the same four fields in the
 * same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

/**
 * SCF DialpadConfig
 *
 */
public class DialpadConfig implements Parcelable {
  public boolean joinCallImmediately = false;

  public boolean canCallThroughExternalApp = false;

  public boolean hasNativeCallCap = false;

  public String country = "";

  public DialpadConfig() {
    this(true);
  }

  /**
   * The true branch assigns the values the field initializers already set, so both paths end with
   * every flag false and country empty.
   */
  public DialpadConfig(boolean __initializeFields) {
    if (__initializeFields) {
      this.joinCallImmediately = false;
      this.canCallThroughExternalApp = false;
      this.hasNativeCallCap = false;
      this.country = "";
    }
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    com.daltadex.scf.commonhead.models.DialpadConfig that =
        (com.daltadex.scf.commonhead.models.DialpadConfig) other;

    // Objects.equals boxes the primitive booleans and compares them by value, which gives the same
    // result as ==.
    return java.util.Objects.equals(this.joinCallImmediately, that.joinCallImmediately)
        && java.util.Objects.equals(this.canCallThroughExternalApp, that.canCallThroughExternalApp)
        && java.util.Objects.equals(this.hasNativeCallCap, that.hasNativeCallCap)
        && java.util.Objects.equals(this.country, that.country);
  }

  /**
   * Each step adds Objects.hash of one field, which is 31 plus that value's hash, and a Boolean
   * hashes to 1231 for true and 1237 for false. With joinCallImmediately false, the first step
   * gives 31*7 + 31 + 1237 = 1485.
   */
  public int hashCode() {
    int hash = 7;

    hash = (31 * hash) + java.util.Objects.hash(this.joinCallImmediately);
    hash = (31 * hash) + java.util.Objects.hash(this.canCallThroughExternalApp);
    hash = (31 * hash) + java.util.Objects.hash(this.hasNativeCallCap);
    hash = (31 * hash) + java.util.Objects.hash(this.country);

    return hash;
  }

  /**
   * Only joinCallImmediately is formatted; the other three fields are left out.
   */
  public String toString() {
    return String.format(
        "DialpadConfig{joinCallImmediately=%s}",
        LogHelper.debugStringValue("joinCallImmediately", this.joinCallImmediately));
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Each primitive boolean is boxed to a non-null Boolean before writing, so its slot in the
   * parcel always holds a value.
   */
  public void writeToParcel(Parcel out, int flags) {

    out.writeValue(this.joinCallImmediately);
    out.writeValue(this.canCallThroughExternalApp);
    out.writeValue(this.hasNativeCallCap);
    out.writeValue(this.country);
  }

  public static final Parcelable.Creator<com.daltadex.scf.commonhead.models.DialpadConfig> CREATOR =
      new Parcelable.Creator<com.daltadex.scf.commonhead.models.DialpadConfig>() {
        public com.daltadex.scf.commonhead.models.DialpadConfig createFromParcel(final Parcel in) {
          return new com.daltadex.scf.commonhead.models.DialpadConfig(in);
        }

        public com.daltadex.scf.commonhead.models.DialpadConfig[] newArray(int size) {
          return new com.daltadex.scf.commonhead.models.DialpadConfig[size];
        }
      };

  public DialpadConfig(Parcel in) {
    final ClassLoader classLoader = this.getClass().getClassLoader();

    // Each cast to Boolean unboxes into a primitive field. This relies on writeToParcel having put
    // a non-null boxed boolean at this position, because a null read here would throw
    // NullPointerException.
    this.joinCallImmediately = (Boolean) in.readValue(classLoader);
    this.canCallThroughExternalApp = (Boolean) in.readValue(classLoader);
    this.hasNativeCallCap = (Boolean) in.readValue(classLoader);
    // Country can come back null if a caller set it to null before writing.
    this.country = (String) in.readValue(classLoader);
  }
}
