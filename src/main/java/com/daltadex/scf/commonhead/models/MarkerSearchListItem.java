/*
 * Pairs a MarkerSearchListItemType with a QueryResult as a mutable value with field-wise equality,
 * hashing and Android Parcel support, the Parcel reader and writer keeping type first and info
 * second.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcelable;

import java.util.Objects;

public class MarkerSearchListItem implements Parcelable {

  public com.daltadex.scf.commonhead.models.MarkerSearchListItemType type;
  public com.daltadex.scf.commonhead.models.QueryResult info;

  /**
   * True gives the first declared MarkerSearchListItemType constant and a new QueryResult per
   * instance, so freshly built items do not share an info object; false leaves both null.
   */
  public MarkerSearchListItem(boolean __selfInitialize) {

    if (__selfInitialize) {
      type = com.daltadex.scf.commonhead.models.MarkerSearchListItemType.values()[0];
      info = new com.daltadex.scf.commonhead.models.QueryResult();
    }

  }

  public MarkerSearchListItem() {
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

    final MarkerSearchListItem that = (MarkerSearchListItem) other;

    boolean equal = Objects.equals(this.type, that.type);
    // Equality of info rests entirely on QueryResult's own equals.
    equal = equal && Objects.equals(this.info, that.info);

    return equal;
  }

  @Override
  public int hashCode() {

    // 7 * 31 gives the 217 seed
    int hash = 7;

    // An enum's hashCode is Object's identity hash, so this value can differ from one run to the
    // next though it stays fixed within a run; it should not be stored across runs.
    hash = 31 * hash + Objects.hash(this.type);
    hash = 31 * hash + Objects.hash(this.info);

    return hash;
  }

  @Override
  public String toString() {
    // Only type is printed, not info.
    return String.format("MarkerSearchListItem{type=%s}", com.daltadex.scf.LogHelper.debugStringValue("type", this.type));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The class's loader lets readValue resolve the classes of the nested type and info values.
   */
  public MarkerSearchListItem(android.os.Parcel parcel) {

    final ClassLoader loader = getClass().getClassLoader();

    this.type = (com.daltadex.scf.commonhead.models.MarkerSearchListItemType) parcel.readValue(loader);
    this.info = (com.daltadex.scf.commonhead.models.QueryResult) parcel.readValue(loader);

  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {

    parcel.writeValue(this.type);
    parcel.writeValue(this.info);

  }

  public static final android.os.Parcelable.Creator<MarkerSearchListItem> CREATOR = new android.os.Parcelable.Creator<MarkerSearchListItem>() {

    @Override
    public com.daltadex.scf.commonhead.models.MarkerSearchListItem createFromParcel(android.os.Parcel parcel) {
      return new com.daltadex.scf.commonhead.models.MarkerSearchListItem(parcel);
    }

    @Override
    public com.daltadex.scf.commonhead.models.MarkerSearchListItem[] newArray(int size) {
      return new com.daltadex.scf.commonhead.models.MarkerSearchListItem[size];
    }

  };

}
