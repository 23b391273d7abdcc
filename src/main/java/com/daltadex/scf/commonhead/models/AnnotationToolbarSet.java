/*
 * Wraps the full list of toolbar groups as one Parcelable value, so a whole toolbar layout travels
 * in a single writeValue call. Two sets compare equal only when every group matches, in order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class AnnotationToolbarSet implements Parcelable {

  public List<AnnotationToolGroup> groups;

  /**
   * With false, groups stays null; Objects.equals, Objects.hash and Parcel.writeValue all accept
   * null.
   */
  public AnnotationToolbarSet(boolean defaults) {
    if (defaults) {
      groups = ModelConstants.EMPTY_LIST;
    }
  }

  public AnnotationToolbarSet() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AnnotationToolbarSet that = (AnnotationToolbarSet) o;
    return Objects.equals(groups, that.groups);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // For an empty list, whose List hash is 1, Objects.hash gives 31 + 1 = 32, so the result is 31
    // * 7 + 32 = 249.
    result = 31 * result + Objects.hash(groups);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "AnnotationToolbarSet{groups=%s}", LogHelper.debugStringValue("groups", groups));
  }

  public static final Creator<AnnotationToolbarSet> CREATOR =
      new Creator<AnnotationToolbarSet>() {
        public AnnotationToolbarSet createFromParcel(Parcel parcel) {
          return new AnnotationToolbarSet(parcel);
        }

        public AnnotationToolbarSet[] newArray(int size) {
          return new AnnotationToolbarSet[size];
        }
      };

  public AnnotationToolbarSet(Parcel parcel) {
    ClassLoader classLoader = getClass().getClassLoader();
    // This is the only field read, so the Parcel holds exactly one value for this object.
    groups = (List<AnnotationToolGroup>) parcel.readValue(classLoader);
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(groups);
  }
}
