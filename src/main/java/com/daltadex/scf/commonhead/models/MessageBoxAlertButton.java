package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Button that carries a whole message box alert, nested inside the button's own parcel data.
 */
public class MessageBoxAlertButton extends Button implements Parcelable {
  /** Specifies the button option type. */
  public MessageBoxAlertButtonOption buttonOptionType;

  /** The message box alert attached to this button. */
  public MessageBoxAlert messageBoxAlert;

  /**
   * Constructor
   *
   * @param useDefaults whether to use default values for the values of the model attributes.
   */
  public MessageBoxAlertButton(boolean useDefaults) {
    if (useDefaults) {
      this.buttonOptionType = MessageBoxAlertButtonOption.values()[0];
      // The default holds a fully defaulted MessageBoxAlert, whose cancel type is Unknown.
      this.messageBoxAlert = new MessageBoxAlert();
    }
  }

  /** Default constructor. */
  public MessageBoxAlertButton() {
    this(true);
  }

  /** Constructor invoked by the {@code CREATOR} object to recreate the object from a parcel */
  public MessageBoxAlertButton(Parcel in) {
    // The parcel holds the Button fields first, then buttonOptionType, then the nested alert,
    // matching writeToParcel.
    super(in);
    ClassLoader loader = getClass().getClassLoader();

    this.buttonOptionType = (MessageBoxAlertButtonOption) in.readValue(loader);
    // The nested alert is rebuilt through its own CREATOR. A null alert written out reads back as
    // null.
    this.messageBoxAlert = (MessageBoxAlert) in.readValue(loader);
  }

  public static final Creator<MessageBoxAlertButton> CREATOR =
      new Creator<MessageBoxAlertButton>() {
        @Override
        public MessageBoxAlertButton createFromParcel(Parcel in) {
          return new MessageBoxAlertButton(in);
        }

        @Override
        public MessageBoxAlertButton[] newArray(int size) {
          return new MessageBoxAlertButton[size];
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
    MessageBoxAlertButton that = (MessageBoxAlertButton) o;
    // The nested alert is compared with its own equals, which covers its button types, label and
    // parent fields.
    return super.equals(that)
        && Objects.equals(buttonOptionType, that.buttonOptionType)
        && Objects.equals(messageBoxAlert, that.messageBoxAlert);
  }

  @Override
  public int hashCode() {
    return (31 * super.hashCode() + Objects.hash(buttonOptionType)) * 31
        + Objects.hash(messageBoxAlert);
  }

  @Override
  public String toString() {
    return String.format(
        "MessageBoxAlertButton{buttonOptionType=%s}",
        LogHelper.debugStringValue("buttonOptionType", buttonOptionType));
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
    dest.writeValue(buttonOptionType);
    dest.writeValue(messageBoxAlert);
  }
}
