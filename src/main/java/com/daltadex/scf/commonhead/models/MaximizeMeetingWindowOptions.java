/*
 * Holds a label and one checked flag as a mutable value with field-wise equality, hashing and
 * Android Parcel support, where the Parcel reader and writer use the same two-field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcelable;

import java.util.Objects;

public class MaximizeMeetingWindowOptions implements Parcelable {

  public String label = "";
  public boolean maximizeMeetingWindowChecked = false;

  /**
   * label already starts empty from its initializer, so the instance is the same whichever flag is
   * passed.
   */
  public MaximizeMeetingWindowOptions(boolean __selfInitialize) {

    if (__selfInitialize) {
      label = "";
    }

  }

  public MaximizeMeetingWindowOptions() {
    this(true);
  }

  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public boolean equals(Object other) {

    if (this == other) {
      return true;
    }

    if (other == null || this.getClass() != other.getClass()) {
      return false;
    }

    final MaximizeMeetingWindowOptions that = (MaximizeMeetingWindowOptions) other;

    boolean equal = Objects.equals(this.label, that.label);
    equal = equal && Objects.equals(this.maximizeMeetingWindowChecked, that.maximizeMeetingWindowChecked);

    return equal;
  }

  @Override
  public int hashCode() {

    // 7 * 31 gives the 217 seed
    int hash = 7;

    // For a default instance: the empty label hashes to 0, Objects.hash gives 31, so hash becomes
    // 217 + 31 = 248; false hashes to 1237, Objects.hash gives 1268, and the result is 31 * 248 +
    // 1268 = 8956.
    hash = 31 * hash + Objects.hash(this.label);
    hash = 31 * hash + Objects.hash(this.maximizeMeetingWindowChecked);

    return hash;
  }

  @Override
  public String toString() {
    // Only label is printed, through LogHelper.debugStringValue.
    return String.format("MaximizeMeetingWindowOptions{label=%s}", com.daltadex.scf.LogHelper.debugStringValue("label", this.label));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public MaximizeMeetingWindowOptions(android.os.Parcel parcel) {

    final ClassLoader loader = getClass().getClassLoader();

    this.label = (String) parcel.readValue(loader);
    // The cast unboxes, so a null here would throw NullPointerException; writeToParcel writes a
    // boxed boolean, so its own output never carries one.
    this.maximizeMeetingWindowChecked = (Boolean) parcel.readValue(loader);

  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {

    parcel.writeValue(this.label);
    parcel.writeValue(this.maximizeMeetingWindowChecked);

  }

  public static final android.os.Parcelable.Creator<MaximizeMeetingWindowOptions> CREATOR = new android.os.Parcelable.Creator<MaximizeMeetingWindowOptions>() {

    @Override
    public com.daltadex.scf.commonhead.models.MaximizeMeetingWindowOptions createFromParcel(android.os.Parcel parcel) {
      return new com.daltadex.scf.commonhead.models.MaximizeMeetingWindowOptions(parcel);
    }

    @Override
    public com.daltadex.scf.commonhead.models.MaximizeMeetingWindowOptions[] newArray(int size) {
      return new com.daltadex.scf.commonhead.models.MaximizeMeetingWindowOptions[size];
    }

  };

}
