/*
 * Holds four boolean search switches and two int prefix thresholds as a mutable value that
 * compares, hashes and parcels field by field; the Parcel constructor reads exactly the order
 * writeToParcel writes, so the two must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcelable;

import java.util.Objects;

public class MarkerConfig implements Parcelable {

  public boolean immediateSearch = false;
  /**
   * Starts at 3, and minimumLowercasedPrefix at 4, only through these initializers, since no
   * constructor body sets them.
   */
  public int minimumCapitializedPrefix = 3;
  public boolean searchLowercasedPrefix = false;
  public int minimumLowercasedPrefix = 4;
  public boolean ignoreEmailAddressMatches = false;
  public boolean returnEmptyResults = false;

  /**
   * The body is empty, so the flag changes nothing: every field keeps its initializer value
   * whichever is passed.
   */
  public MarkerConfig(boolean __selfInitialize) {

  }

  public MarkerConfig() {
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

    final MarkerConfig that = (MarkerConfig) other;

    // Ints and booleans are autoboxed for Objects.equals, which gives the same answer as ==, and
    // the && chain stops at the first mismatch.
    boolean equal = Objects.equals(this.immediateSearch, that.immediateSearch);
    equal = equal && Objects.equals(this.minimumCapitializedPrefix, that.minimumCapitializedPrefix);
    equal = equal && Objects.equals(this.searchLowercasedPrefix, that.searchLowercasedPrefix);
    equal = equal && Objects.equals(this.minimumLowercasedPrefix, that.minimumLowercasedPrefix);
    equal = equal && Objects.equals(this.ignoreEmailAddressMatches, that.ignoreEmailAddressMatches);
    equal = equal && Objects.equals(this.returnEmptyResults, that.returnEmptyResults);

    return equal;
  }

  @Override
  public int hashCode() {

    // 7 * 31 gives the 217 seed
    int hash = 7;

    // Worked through for defaults: false hashes to 1237, so this step gives 217 + 31 + 1237 =
    // 1485; the next adds Objects.hash(3) = 34 to 31 * 1485, giving 46069.
    hash = 31 * hash + Objects.hash(this.immediateSearch);
    hash = 31 * hash + Objects.hash(this.minimumCapitializedPrefix);
    hash = 31 * hash + Objects.hash(this.searchLowercasedPrefix);
    hash = 31 * hash + Objects.hash(this.minimumLowercasedPrefix);
    hash = 31 * hash + Objects.hash(this.ignoreEmailAddressMatches);
    hash = 31 * hash + Objects.hash(this.returnEmptyResults);

    return hash;
  }

  @Override
  public String toString() {
    // Only immediateSearch is shown, through LogHelper.debugStringValue.
    return String.format("MarkerConfig{immediateSearch=%s}", com.daltadex.scf.LogHelper.debugStringValue("immediateSearch", this.immediateSearch));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The Boolean and Integer casts unbox, so each slot must hold a non-null value of that type;
   * writeToParcel writes boxed primitives in the same order, so its own output always fits.
   */
  public MarkerConfig(android.os.Parcel parcel) {

    final ClassLoader loader = getClass().getClassLoader();

    this.immediateSearch = (Boolean) parcel.readValue(loader);
    this.minimumCapitializedPrefix = (Integer) parcel.readValue(loader);
    this.searchLowercasedPrefix = (Boolean) parcel.readValue(loader);
    this.minimumLowercasedPrefix = (Integer) parcel.readValue(loader);
    this.ignoreEmailAddressMatches = (Boolean) parcel.readValue(loader);
    this.returnEmptyResults = (Boolean) parcel.readValue(loader);

  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {

    parcel.writeValue(this.immediateSearch);
    parcel.writeValue(this.minimumCapitializedPrefix);
    parcel.writeValue(this.searchLowercasedPrefix);
    parcel.writeValue(this.minimumLowercasedPrefix);
    parcel.writeValue(this.ignoreEmailAddressMatches);
    parcel.writeValue(this.returnEmptyResults);

  }

  public static final android.os.Parcelable.Creator<MarkerConfig> CREATOR = new android.os.Parcelable.Creator<MarkerConfig>() {

    @Override
    public com.daltadex.scf.commonhead.models.MarkerConfig createFromParcel(android.os.Parcel parcel) {
      return new com.daltadex.scf.commonhead.models.MarkerConfig(parcel);
    }

    @Override
    public com.daltadex.scf.commonhead.models.MarkerConfig[] newArray(int size) {
      return new com.daltadex.scf.commonhead.models.MarkerConfig[size];
    }

  };

}
