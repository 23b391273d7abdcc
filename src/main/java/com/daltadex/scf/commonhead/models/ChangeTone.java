/*
 * Pairs a ChangeToneType with a title label and passes both between components as a Parcelable.
 * The default constructor picks the first declared ChangeToneType, and passing false leaves the
 * type null. The Parcel constructor reads the type and then the label, matching writeToParcel.
 * equals and hashCode use both fields, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ChangeTone implements Parcelable {
  /**
   * support change to tone type
   */
  public ChangeToneType changeToneType;
  /**
   * the text label
   */
  public String titleLabel = "";

  public ChangeTone(boolean useDefaultValues) {
    if (useDefaultValues) {
      // Picks the first declared constant, so reordering ChangeToneType changes the default.
      changeToneType = ChangeToneType.values()[0];
      titleLabel = "";
    }
  }

  public ChangeTone() {
    this(true);
  }

  public ChangeTone(Parcel parcel) {
    ClassLoader classLoader = getClass().getClassLoader();
    // The type travels as a serialized enum and resolves to the same constant on read.
    changeToneType = (ChangeToneType) parcel.readValue(classLoader);
    titleLabel = (String) parcel.readValue(classLoader);
  }

  public static final Creator<ChangeTone> CREATOR = new Creator<ChangeTone>() {
    @Override
    public ChangeTone createFromParcel(Parcel in) {
      return new ChangeTone(in);
    }

    @Override
    public ChangeTone[] newArray(int size) {
      return new ChangeTone[size];
    }
  };

  @Override
  public String toString() {
    // Shows only the tone type, not the label.
    return String.format("ChangeTone{changeToneType=%s}", LogHelper.debugStringValue("changeToneType", changeToneType));
  }

  @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChangeTone that = (ChangeTone) o;
    if (!Objects.equals(changeToneType, that.changeToneType)) return false;
    if (!Objects.equals(titleLabel, that.titleLabel)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Enum hashes are identity-based, so the result holds within a process only.
    result = result * 31 + Objects.hash(changeToneType);
    result = result * 31 + Objects.hash(titleLabel);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must stay in step with the read order in the Parcel constructor.
    dest.writeValue(changeToneType);
    dest.writeValue(titleLabel);
  }
}
