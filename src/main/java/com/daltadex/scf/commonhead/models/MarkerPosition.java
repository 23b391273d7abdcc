/*
 * Holds a span of two long offsets plus a MentionType as a mutable value with field-wise equality,
 * hashing and Parcel support, where the Parcel reader and writer share one fixed field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcelable;

import java.util.Objects;

public class MarkerPosition implements Parcelable {

  public long startPos = 0;
  public long endPos = 0;
  public com.daltadex.scf.commonhead.models.MentionType type;

  /**
   * True sets type to the first constant declared in MentionType; false leaves it null, which
   * Objects.equals, Objects.hash and writeValue all accept.
   */
  public MarkerPosition(boolean __selfInitialize) {

    if (__selfInitialize) {
      type = com.daltadex.scf.commonhead.models.MentionType.values()[0];
    }

  }

  public MarkerPosition() {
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

    final MarkerPosition that = (MarkerPosition) other;

    boolean equal = Objects.equals(this.startPos, that.startPos);
    equal = equal && Objects.equals(this.endPos, that.endPos);
    equal = equal && Objects.equals(this.type, that.type);

    return equal;
  }

  @Override
  public int hashCode() {

    // 7 * 31 gives the 217 seed
    int hash = 7;

    // Each long is boxed and contributes 31 plus Long.hashCode, the xor of its upper and lower 32
    // bits; for startPos 5 this step gives 217 + 31 + 5 = 253.
    hash = 31 * hash + Objects.hash(this.startPos);
    hash = 31 * hash + Objects.hash(this.endPos);
    hash = 31 * hash + Objects.hash(this.type);

    return hash;
  }

  @Override
  public String toString() {
    // Only startPos is printed; endPos and type are left out.
    return String.format("MarkerPosition{startPos=%s}", com.daltadex.scf.LogHelper.debugStringValue("startPos", this.startPos));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public MarkerPosition(android.os.Parcel parcel) {

    final ClassLoader loader = getClass().getClassLoader();

    // The Long casts unbox, so these slots must hold non-null Longs, which writeToParcel's boxed
    // writes provide; type comes third in both methods.
    this.startPos = (Long) parcel.readValue(loader);
    this.endPos = (Long) parcel.readValue(loader);
    this.type = (com.daltadex.scf.commonhead.models.MentionType) parcel.readValue(loader);

  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {

    parcel.writeValue(this.startPos);
    parcel.writeValue(this.endPos);
    parcel.writeValue(this.type);

  }

  public static final android.os.Parcelable.Creator<MarkerPosition> CREATOR = new android.os.Parcelable.Creator<MarkerPosition>() {

    @Override
    public com.daltadex.scf.commonhead.models.MarkerPosition createFromParcel(android.os.Parcel parcel) {
      return new com.daltadex.scf.commonhead.models.MarkerPosition(parcel);
    }

    @Override
    public com.daltadex.scf.commonhead.models.MarkerPosition[] newArray(int size) {
      return new com.daltadex.scf.commonhead.models.MarkerPosition[size];
    }

  };

}
