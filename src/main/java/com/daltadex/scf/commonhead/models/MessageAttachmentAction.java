package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * One action button on an attachment: its type and label. It has no parent, so its parcel data is
 * just these two values.
 */
public class MessageAttachmentAction implements Parcelable {
  /** Specifies the attachment action type. */
  public MessageAttachmentActionType type;

  /** Specifies the button label. */
  public String label = "";

  /**
   * Constructor
   *
   * @param useDefaults whether to use default values for the values of the model attributes.
   */
  public MessageAttachmentAction(boolean useDefaults) {
    if (useDefaults) {
      // Defaults to the first declared MessageAttachmentActionType constant; reordering that enum
      // changes the default.
      this.type = MessageAttachmentActionType.values()[0];
      this.label = "";
    }
  }

  /** Default constructor. */
  public MessageAttachmentAction() {
    this(true);
  }

  /** Constructor invoked by the {@code CREATOR} object to recreate the object from a parcel */
  public MessageAttachmentAction(Parcel in) {
    // There is no super(in) because nothing precedes these values; reading starts directly with
    // type.
    ClassLoader loader = getClass().getClassLoader();

    this.type = (MessageAttachmentActionType) in.readValue(loader);
    this.label = (String) in.readValue(loader);
  }

  public static final Creator<MessageAttachmentAction> CREATOR =
      new Creator<MessageAttachmentAction>() {
        @Override
        public MessageAttachmentAction createFromParcel(Parcel in) {
          return new MessageAttachmentAction(in);
        }

        @Override
        public MessageAttachmentAction[] newArray(int size) {
          return new MessageAttachmentAction[size];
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
    MessageAttachmentAction that = (MessageAttachmentAction) o;
    return Objects.equals(type, that.type) && Objects.equals(label, that.label);
  }

  @Override
  public int hashCode() {
    // 217 is 7 * 31 and stands where a parent hash would be. With type and label both null: (217 +
    // 31) * 31 + 31 = 7719.
    return (217 + Objects.hash(type)) * 31 + Objects.hash(label);
  }

  @Override
  public String toString() {
    return String.format(
        "MessageAttachmentAction{type=%s}", LogHelper.debugStringValue("type", type));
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
    dest.writeValue(type);
    dest.writeValue(label);
  }
}
