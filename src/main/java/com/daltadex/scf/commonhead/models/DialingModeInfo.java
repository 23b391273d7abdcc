/*
 * Pairs a DialingMode with a title string and carries both across Android parcels, writing mode
 * then title and reading them back in that order. Equality and hashing use both fields, while
 * toString shows only the mode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

/**
 * SCF DialingModeInfo
 *
 */
public class DialingModeInfo implements Parcelable {
  public DialingMode mode;

  public String title = "";

  /**
   * With true, mode takes the first constant DialingMode declares and title is reset to empty.
   * With false, mode stays null and title keeps its field initializer of empty string.
   */
  public DialingModeInfo(boolean __initializeFields) {
    if (__initializeFields) {
      this.mode = com.daltadex.scf.commonhead.models.DialingMode.values()[0];
      this.title = "";
    }
  }

  public DialingModeInfo() {
    this(true);
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    com.daltadex.scf.commonhead.models.DialingModeInfo that =
        (com.daltadex.scf.commonhead.models.DialingModeInfo) other;

    return java.util.Objects.equals(this.mode, that.mode)
        && java.util.Objects.equals(this.title, that.title);
  }

  /**
   * For example, with mode null and title empty the value goes 7, then 31*7 + 31 = 248, then
   * 31*248 + (31 + 0) = 7719.
   */
  public int hashCode() {
    int hash = 7;

    hash = (31 * hash) + java.util.Objects.hash(this.mode);
    hash = (31 * hash) + java.util.Objects.hash(this.title);

    return hash;
  }

  public String toString() {
    return String.format(
        "DialingModeInfo{mode=%s}", LogHelper.debugStringValue("mode", this.mode));
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.mode);
    out.writeValue(this.title);
  }

  public static final Parcelable.Creator<com.daltadex.scf.commonhead.models.DialingModeInfo> CREATOR =
      new Parcelable.Creator<com.daltadex.scf.commonhead.models.DialingModeInfo>() {
        public com.daltadex.scf.commonhead.models.DialingModeInfo createFromParcel(final Parcel in) {
          return new com.daltadex.scf.commonhead.models.DialingModeInfo(in);
        }

        // The returned array holds only nulls until the caller fills it.
        public com.daltadex.scf.commonhead.models.DialingModeInfo[] newArray(int size) {
          return new com.daltadex.scf.commonhead.models.DialingModeInfo[size];
        }
      };

  public DialingModeInfo(Parcel in) {
    final ClassLoader classLoader = this.getClass().getClassLoader();
    // The order must mirror writeToParcel: mode first, then title. Either value comes back null if
    // it was written as null.
    this.mode = (DialingMode) in.readValue(classLoader);
    this.title = (String) in.readValue(classLoader);
  }
}
