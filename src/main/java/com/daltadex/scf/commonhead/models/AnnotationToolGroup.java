/*
 * Groups a list of toolbar buttons under one group type and passes the pair through Android
 * Parcels, writing type and then tools, and reading them back in that order. Equality compares
 * both fields, so two groups match only when their button lists are equal element by element, in
 * order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class AnnotationToolGroup implements Parcelable {

  public AnnotationToolGroupType type;
  public List<AnnotationToolButton> tools;

  /**
   * With true, it sets the first group type and the shared ModelConstants.EMPTY_LIST; with false,
   * both fields stay null.
   */
  public AnnotationToolGroup(boolean defaults) {
    if (defaults) {
      type = AnnotationToolGroupType.values()[0];
      tools = ModelConstants.EMPTY_LIST;
    }
  }

  public AnnotationToolGroup() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AnnotationToolGroup that = (AnnotationToolGroup) o;
    return Objects.equals(type, that.type) && Objects.equals(tools, that.tools);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(type);
    result = 31 * result + Objects.hash(tools);
    return result;
  }

  @Override
  public String toString() {
    return String.format("AnnotationToolGroup{type=%s}", LogHelper.debugStringValue("type", type));
  }

  public static final Creator<AnnotationToolGroup> CREATOR =
      new Creator<AnnotationToolGroup>() {
        public AnnotationToolGroup createFromParcel(Parcel parcel) {
          return new AnnotationToolGroup(parcel);
        }

        // Only allocates a null-filled array for the Parcel machinery to fill.
        public AnnotationToolGroup[] newArray(int size) {
          return new AnnotationToolGroup[size];
        }
      };

  public AnnotationToolGroup(Parcel parcel) {
    ClassLoader classLoader = getClass().getClassLoader();
    type = (AnnotationToolGroupType) parcel.readValue(classLoader);
    // readValue rebuilds the list with this class's loader so the button elements can be
    // recreated. The cast to a typed list is not checked at runtime.
    tools = (List<AnnotationToolButton>) parcel.readValue(classLoader);
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(type);
    out.writeValue(tools);
  }
}
