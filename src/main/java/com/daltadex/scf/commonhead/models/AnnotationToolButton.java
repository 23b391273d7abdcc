/*
 * Describes one annotation toolbar button: its type, its label, a more-menu flag, and its enabled
 * and selected states. Because it is Parcelable, writeToParcel and the Parcel constructor must
 * handle the five fields in one shared order. equals and hashCode compare all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationToolButton implements Parcelable {

  public AnnotationToolButtonType type;
  public String displayName = "";
  /**
   * New buttons start enabled, unselected and without a more menu, unless a Parcel supplies other
   * values.
   */
  public boolean hasMoreMenu = false;
  public boolean enable = true;
  public boolean selected = false;

  /**
   * With true, type becomes Unknown, the first button type; with false, type stays null.
   */
  public AnnotationToolButton(boolean defaults) {
    if (defaults) {
      type = AnnotationToolButtonType.values()[0];
      displayName = "";
    }
  }

  public AnnotationToolButton() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AnnotationToolButton that = (AnnotationToolButton) o;
    return Objects.equals(type, that.type)
        && Objects.equals(displayName, that.displayName)
        && Objects.equals(hasMoreMenu, that.hasMoreMenu)
        && Objects.equals(enable, that.enable)
        && Objects.equals(selected, that.selected);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(type);
    result = 31 * result + Objects.hash(displayName);
    result = 31 * result + Objects.hash(hasMoreMenu);
    result = 31 * result + Objects.hash(enable);
    // Boolean hashes are 1231 for true and 1237 for false, so the default unselected state adds
    // Objects.hash(false) = 31 + 1237 = 1268 here.
    result = 31 * result + Objects.hash(selected);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "AnnotationToolButton{type=%s}", LogHelper.debugStringValue("type", type));
  }

  public static final Creator<AnnotationToolButton> CREATOR =
      new Creator<AnnotationToolButton>() {
        public AnnotationToolButton createFromParcel(Parcel parcel) {
          return new AnnotationToolButton(parcel);
        }

        public AnnotationToolButton[] newArray(int size) {
          return new AnnotationToolButton[size];
        }
      };

  public AnnotationToolButton(Parcel parcel) {
    ClassLoader classLoader = getClass().getClassLoader();
    type = (AnnotationToolButtonType) parcel.readValue(classLoader);
    displayName = (String) parcel.readValue(classLoader);
    // The (boolean) casts unbox the Boolean values that writeValue stored for the three flags.
    hasMoreMenu = (boolean) parcel.readValue(classLoader);
    enable = (boolean) parcel.readValue(classLoader);
    selected = (boolean) parcel.readValue(classLoader);
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(type);
    out.writeValue(displayName);
    out.writeValue(hasMoreMenu);
    out.writeValue(enable);
    out.writeValue(selected);
  }
}
