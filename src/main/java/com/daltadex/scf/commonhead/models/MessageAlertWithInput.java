package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Alert with an input field: a hint label and the types of its two buttons.
 */
public class MessageAlertWithInput extends MessageAlert implements Parcelable {
  /** Specifies the controls and behaviour for the primary button. */
  public MessageOKButtonType messageOKButtonType;

  /** Specifies the controls and behaviour for the cancel button. */
  public MessageOKButtonType messageCancelButtonType;

  /** Input field hint. */
  public String inputHintLabel = "";

  /**
   * Constructor
   *
   * @param useDefaults whether to use default values for the values of the model attributes.
   */
  public MessageAlertWithInput(boolean useDefaults) {
    // With useDefaults false, both button types stay null, but inputHintLabel still holds "" from
    // its initializer.
    if (useDefaults) {
      // Both button types default to the first declared MessageOKButtonType constant.
      this.messageOKButtonType = MessageOKButtonType.values()[0];
      this.messageCancelButtonType = MessageOKButtonType.values()[0];
      this.inputHintLabel = "";
    }
  }

  /** Default constructor. */
  public MessageAlertWithInput() {
    this(true);
  }

  /** Constructor invoked by the {@code CREATOR} object to recreate the object from a parcel */
  public MessageAlertWithInput(Parcel in) {
    super(in);
    ClassLoader loader = getClass().getClassLoader();

    // Read order is OK type, cancel type, then hint, matching writeToParcel. The first two share
    // one type, so a swap casts cleanly but mixes them.
    this.messageOKButtonType = (MessageOKButtonType) in.readValue(loader);
    this.messageCancelButtonType = (MessageOKButtonType) in.readValue(loader);
    // A hint written as null reads back as null, not "".
    this.inputHintLabel = (String) in.readValue(loader);
  }

  public static final Creator<MessageAlertWithInput> CREATOR =
      new Creator<MessageAlertWithInput>() {
        @Override
        public MessageAlertWithInput createFromParcel(Parcel in) {
          return new MessageAlertWithInput(in);
        }

        @Override
        public MessageAlertWithInput[] newArray(int size) {
          return new MessageAlertWithInput[size];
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
    MessageAlertWithInput that = (MessageAlertWithInput) o;
    return super.equals(that)
        && Objects.equals(messageOKButtonType, that.messageOKButtonType)
        && Objects.equals(messageCancelButtonType, that.messageCancelButtonType)
        && Objects.equals(inputHintLabel, that.inputHintLabel);
  }

  @Override
  public int hashCode() {
    // Fields fold in declaration order, so reordering them changes the hash but not equality.
    return ((31 * super.hashCode() + Objects.hash(messageOKButtonType)) * 31
            + Objects.hash(messageCancelButtonType))
        * 31
        + Objects.hash(inputHintLabel);
  }

  @Override
  public String toString() {
    // Only messageOKButtonType is logged; the cancel type and hint are left out.
    return String.format(
        "MessageAlertWithInput{messageOKButtonType=%s}",
        LogHelper.debugStringValue("messageOKButtonType", messageOKButtonType));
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
    dest.writeValue(messageOKButtonType);
    dest.writeValue(messageCancelButtonType);
    dest.writeValue(inputHintLabel);
  }
}
