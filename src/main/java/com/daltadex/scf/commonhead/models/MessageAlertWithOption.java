package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Alert with one extra option button, parceled after the parent's fields.
 */
public class MessageAlertWithOption extends MessageAlert implements Parcelable {
  /** The alert's option button. */
  public Button option;

  /**
   * Constructor.
   *
   * @param useDefaults whether to use default values for the values of the model attributes.
   */
  public MessageAlertWithOption(boolean useDefaults) {
    if (useDefaults) {
      // Every defaulted instance holds the same EMPTY_BUTTON reference, so assign a new Button
      // rather than changing this one's fields.
      this.option = ModelConstants.EMPTY_BUTTON;
    }
  }

  /** Default constructor. */
  public MessageAlertWithOption() {
    this(true);
  }

  /** Constructor invoked by the {@code CREATOR} object to recreate the object from a parcel */
  public MessageAlertWithOption(Parcel in) {
    super(in);
    ClassLoader loader = getClass().getClassLoader();

    // readValue resolves the written class through this class's loader, then rebuilds the Button
    // from the parcel.
    this.option = (Button) in.readValue(loader);
  }

  public static final Creator<MessageAlertWithOption> CREATOR =
      new Creator<MessageAlertWithOption>() {
        @Override
        public MessageAlertWithOption createFromParcel(Parcel in) {
          return new MessageAlertWithOption(in);
        }

        @Override
        public MessageAlertWithOption[] newArray(int size) {
          return new MessageAlertWithOption[size];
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
    MessageAlertWithOption that = (MessageAlertWithOption) o;
    // The option button is compared with its own equals, not by reference.
    return super.equals(that) && Objects.equals(option, that.option);
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + Objects.hash(option);
  }

  @Override
  public String toString() {
    return String.format(
        "MessageAlertWithOption{option=%s}", LogHelper.debugStringValue("option", option));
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
    dest.writeValue(option);
  }
}
