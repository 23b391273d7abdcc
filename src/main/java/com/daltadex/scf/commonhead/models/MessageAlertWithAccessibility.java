package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Alert with accessibility info for its OK and cancel buttons, both parceled after the parent's
 * fields.
 */
public class MessageAlertWithAccessibility extends MessageAlert implements Parcelable {
  /** UI accessibility info for the OK button */
  public ControlAccessibility okButtonAccessibility;

  /** UI accessibility info for the cancel button */
  public ControlAccessibility cancelButtonAccessibility;

  /**
   * Constructor
   *
   * @param useDefaults whether to use default values for the values of the model attributes.
   */
  public MessageAlertWithAccessibility(boolean useDefaults) {
    if (useDefaults) {
      // Each instance gets its own ControlAccessibility objects, so changing one alert's info
      // never touches another's.
      this.okButtonAccessibility = new ControlAccessibility();
      this.cancelButtonAccessibility = new ControlAccessibility();
    }
  }

  /** Default constructor. */
  public MessageAlertWithAccessibility() {
    this(true);
  }

  /** Constructor invoked by the {@code CREATOR} object to recreate the object from a parcel */
  public MessageAlertWithAccessibility(Parcel in) {
    super(in);
    ClassLoader loader = getClass().getClassLoader();

    // Reads must follow writeToParcel's order: OK button first, then cancel. Both have the same
    // type, so swapping one side silently swaps the values instead of failing.
    this.okButtonAccessibility = (ControlAccessibility) in.readValue(loader);
    this.cancelButtonAccessibility = (ControlAccessibility) in.readValue(loader);
  }

  public static final Creator<MessageAlertWithAccessibility> CREATOR =
      new Creator<MessageAlertWithAccessibility>() {
        @Override
        public MessageAlertWithAccessibility createFromParcel(Parcel in) {
          return new MessageAlertWithAccessibility(in);
        }

        @Override
        public MessageAlertWithAccessibility[] newArray(int size) {
          return new MessageAlertWithAccessibility[size];
        }
      };

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MessageAlertWithAccessibility that = (MessageAlertWithAccessibility) o;
    return super.equals(that)
        && Objects.equals(okButtonAccessibility, that.okButtonAccessibility)
        && Objects.equals(cancelButtonAccessibility, that.cancelButtonAccessibility);
  }

  @Override
  public int hashCode() {
    // Each field folds in as previous * 31 + (31 + fieldHash), and a null field contributes 31.
    return (31 * super.hashCode() + Objects.hash(okButtonAccessibility)) * 31
        + Objects.hash(cancelButtonAccessibility);
  }

  @Override
  public String toString() {
    // Only the OK button info is logged; the cancel info is left out of this string.
    return String.format(
        "MessageAlertWithAccessibility{okButtonAccessibility=%s}",
        LogHelper.debugStringValue("okButtonAccessibility", okButtonAccessibility));
  }

  // Parcelable methods.************

  /** {@inheritDoc} */
  @Override
  public int describeContents() {
    return 0;
  }

  /** {@inheritDoc} */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    /// Call the parent parcelable...
    super.writeToParcel(dest, flags);

    /// ... and the attributes of this model
    dest.writeValue(okButtonAccessibility);
    dest.writeValue(cancelButtonAccessibility);
  }
}
