/*
 * Describes one annotation text size option as a type, a font size and a display name. It travels
 * between Android components as a Parcelable: the Parcel constructor reads the fields back in the
 * same order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationTextSizeInfo implements Parcelable {

  public AnnotationTextSizeType type;
  /**
   * Every constructor except the Parcel one keeps this default of 26; the Parcel constructor
   * overwrites it with the stored value.
   */
  public int fontSize = 26;
  public String displayName = "";

  /**
   * With true, type becomes the first size constant, Small. With false, type stays null while
   * fontSize and displayName keep their initial values.
   */
  public AnnotationTextSizeInfo(boolean defaults) {
    if (defaults) {
      type = AnnotationTextSizeType.values()[0];
      displayName = "";
    }
  }

  public AnnotationTextSizeInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AnnotationTextSizeInfo that = (AnnotationTextSizeInfo) o;
    return Objects.equals(type, that.type)
        && Objects.equals(fontSize, that.fontSize)
        && Objects.equals(displayName, that.displayName);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(type);
    // Objects.hash of one value is 31 plus that value's hash, so the default 26 contributes 31 +
    // 26 = 57 at this step.
    result = 31 * result + Objects.hash(fontSize);
    result = 31 * result + Objects.hash(displayName);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "AnnotationTextSizeInfo{type=%s}", LogHelper.debugStringValue("type", type));
  }

  public static final Creator<AnnotationTextSizeInfo> CREATOR =
      new Creator<AnnotationTextSizeInfo>() {
        public AnnotationTextSizeInfo createFromParcel(Parcel parcel) {
          return new AnnotationTextSizeInfo(parcel);
        }

        public AnnotationTextSizeInfo[] newArray(int size) {
          return new AnnotationTextSizeInfo[size];
        }
      };

  public AnnotationTextSizeInfo(Parcel parcel) {
    ClassLoader classLoader = getClass().getClassLoader();
    // Reads must follow writeToParcel's order exactly; reordering either side shifts every field
    // onto the wrong value.
    type = (AnnotationTextSizeType) parcel.readValue(classLoader);
    fontSize = (int) parcel.readValue(classLoader);
    displayName = (String) parcel.readValue(classLoader);
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(type);
    out.writeValue(fontSize);
    out.writeValue(displayName);
  }
}
