package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Alert box with primary, second-choice and cancel button types and a label for the second-choice
 * button.
 */
public class MessageBoxAlert extends MessageAlert implements Parcelable {
  /** Specifies the controls and behaviour for the primary button. */
  public MessageOKButtonType messageOKButtonType;

  /** Specifies the controls and behaviour for the second choice button. */
  public MessageOKButtonType messageSecondChoiceButtonType;

  /** Specifies the controls and behaviour for the cancel button. */
  public MessageCancelButtonType messageCancelButtonType;

  /** Label for the second choice button */
  public String secondChoiceButtonLabel = "";

  /**
   * Constructor
   *
   * @param useDefaults whether to use default values for the values of the model attributes.
   */
  public MessageBoxAlert(boolean useDefaults) {
    // With useDefaults false, the three button types stay null while secondChoiceButtonLabel keeps
    // "" from its initializer.
    if (useDefaults) {
      this.messageOKButtonType = MessageOKButtonType.values()[0];
      this.messageSecondChoiceButtonType = MessageOKButtonType.values()[0];
      // Cancel uses its own enum; its first constant, Unknown, becomes the default.
      this.messageCancelButtonType = MessageCancelButtonType.values()[0];
      this.secondChoiceButtonLabel = "";
    }
  }

  /** Default constructor. */
  public MessageBoxAlert() {
    this(true);
  }

  /** Constructor invoked by the {@code CREATOR} object to recreate the object from a parcel */
  public MessageBoxAlert(Parcel in) {
    super(in);
    ClassLoader loader = getClass().getClassLoader();

    // The first two reads share MessageOKButtonType, so swapping them casts cleanly but mixes the
    // primary and second-choice values.
    this.messageOKButtonType = (MessageOKButtonType) in.readValue(loader);
    this.messageSecondChoiceButtonType = (MessageOKButtonType) in.readValue(loader);
    // A different enum type, so reading out of order here fails the cast with ClassCastException.
    this.messageCancelButtonType = (MessageCancelButtonType) in.readValue(loader);
    this.secondChoiceButtonLabel = (String) in.readValue(loader);
  }

  public static final Creator<MessageBoxAlert> CREATOR =
      new Creator<MessageBoxAlert>() {
        @Override
        public MessageBoxAlert createFromParcel(Parcel in) {
          return new MessageBoxAlert(in);
        }

        @Override
        public MessageBoxAlert[] newArray(int size) {
          return new MessageBoxAlert[size];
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
    MessageBoxAlert that = (MessageBoxAlert) o;
    return super.equals(that)
        && Objects.equals(messageOKButtonType, that.messageOKButtonType)
        && Objects.equals(messageSecondChoiceButtonType, that.messageSecondChoiceButtonType)
        && Objects.equals(messageCancelButtonType, that.messageCancelButtonType)
        && Objects.equals(secondChoiceButtonLabel, that.secondChoiceButtonLabel);
  }

  @Override
  public int hashCode() {
    // Four fields fold in declaration order on top of the parent hash, using int arithmetic that
    // silently wraps on overflow.
    return (((31 * super.hashCode() + Objects.hash(messageOKButtonType)) * 31
                    + Objects.hash(messageSecondChoiceButtonType))
                * 31
            + Objects.hash(messageCancelButtonType))
        * 31
        + Objects.hash(secondChoiceButtonLabel);
  }

  @Override
  public String toString() {
    // Only the primary button type is logged; the other three fields are left out.
    return String.format(
        "MessageBoxAlert{messageOKButtonType=%s}",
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
    dest.writeValue(messageSecondChoiceButtonType);
    dest.writeValue(messageCancelButtonType);
    dest.writeValue(secondChoiceButtonLabel);
  }
}
