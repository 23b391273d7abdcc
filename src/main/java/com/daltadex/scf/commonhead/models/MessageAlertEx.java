package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Alert that also carries a voicemail error code; the parcel holds the parent's fields first, then
 * errCode.
 */
public class MessageAlertEx extends MessageAlert implements Parcelable {
  /** Error code for this alert */
  public VoicemailEditableError errCode;

  /**
   * Constructor
   *
   * @param useDefaults whether to use default values for the values of the model attributes.
   */
  public MessageAlertEx(boolean useDefaults) {
    if (useDefaults) {
      // The first declared constant is the default, so reordering VoicemailEditableError changes
      // it. With useDefaults false, errCode stays null.
      this.errCode = VoicemailEditableError.values()[0];
    }
  }

  /** Default constructor. */
  public MessageAlertEx() {
    this(true);
  }

  /** Constructor invoked by the {@code CREATOR} object to recreate the object from a parcel */
  public MessageAlertEx(Parcel in) {
    // The parent's fields come first in the parcel, so super(in) must run before any read here.
    super(in);
    ClassLoader loader = getClass().getClassLoader();

    this.errCode = (VoicemailEditableError) in.readValue(loader);
  }

  public static final Creator<MessageAlertEx> CREATOR =
      new Creator<MessageAlertEx>() {
        @Override
        public MessageAlertEx createFromParcel(Parcel in) {
          return new MessageAlertEx(in);
        }

        @Override
        public MessageAlertEx[] newArray(int size) {
          return new MessageAlertEx[size];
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
    MessageAlertEx that = (MessageAlertEx) o;
    // Because of the getClass check, a plain MessageAlert never equals this subclass, even when
    // the shared fields match.
    return super.equals(that) && Objects.equals(errCode, that.errCode);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 plus that value's hash, so a null errCode adds 31.
    return 31 * super.hashCode() + Objects.hash(errCode);
  }

  @Override
  public String toString() {
    return String.format(
        "MessageAlertEx{errCode=%s}", LogHelper.debugStringValue("errCode", errCode));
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
    dest.writeValue(errCode);
  }
}
