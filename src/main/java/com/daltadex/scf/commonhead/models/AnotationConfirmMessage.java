/*
 * Holds the text and controls of an annotation confirmation prompt: a title, body content, and
 * three AnnotationConfirmButton values for a primary button, a secondary button and a checkbox.
 * The default constructor creates three fresh button objects rather than sharing them. The message
 * crosses Android Parcels field by field in one fixed order. equals and hashCode include all five
 * fields and delegate to AnnotationConfirmButton for the buttons.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnotationConfirmMessage implements Parcelable {

  public String title = "";
  public String content = "";
  public AnnotationConfirmButton primaryButton;
  public AnnotationConfirmButton secondaryButton;
  public AnnotationConfirmButton checkbox;

  /**
   * With true, it resets the strings to empty and builds a new AnnotationConfirmButton for each
   * slot. With false, it keeps the empty-string initializers but leaves all three buttons null.
   */
  public AnotationConfirmMessage(boolean defaults) {
    if (defaults) {
      title = "";
      content = "";
      primaryButton = new AnnotationConfirmButton();
      secondaryButton = new AnnotationConfirmButton();
      checkbox = new AnnotationConfirmButton();
    }
  }

  public AnotationConfirmMessage() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AnotationConfirmMessage that = (AnotationConfirmMessage) o;
    return Objects.equals(title, that.title)
        && Objects.equals(content, that.content)
        && Objects.equals(primaryButton, that.primaryButton)
        && Objects.equals(secondaryButton, that.secondaryButton)
        && Objects.equals(checkbox, that.checkbox);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(content);
    // Button hashes come from AnnotationConfirmButton.hashCode, so changing that class's fields
    // changes this value too.
    result = 31 * result + Objects.hash(primaryButton);
    result = 31 * result + Objects.hash(secondaryButton);
    result = 31 * result + Objects.hash(checkbox);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is shown; content and the buttons are left out of the string.
    return String.format(
        "AnotationConfirmMessage{title=%s}", LogHelper.debugStringValue("title", title));
  }

  public static final Creator<AnotationConfirmMessage> CREATOR =
      new Creator<AnotationConfirmMessage>() {
        public AnotationConfirmMessage createFromParcel(Parcel parcel) {
          return new AnotationConfirmMessage(parcel);
        }

        public AnotationConfirmMessage[] newArray(int size) {
          return new AnotationConfirmMessage[size];
        }
      };

  public AnotationConfirmMessage(Parcel parcel) {
    ClassLoader classLoader = getClass().getClassLoader();
    title = (String) parcel.readValue(classLoader);
    content = (String) parcel.readValue(classLoader);
    // Each button is read back in slot order (primary, secondary, checkbox), matching
    // writeToParcel.
    primaryButton = (AnnotationConfirmButton) parcel.readValue(classLoader);
    secondaryButton = (AnnotationConfirmButton) parcel.readValue(classLoader);
    checkbox = (AnnotationConfirmButton) parcel.readValue(classLoader);
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(title);
    out.writeValue(content);
    out.writeValue(primaryButton);
    out.writeValue(secondaryButton);
    out.writeValue(checkbox);
  }
}
