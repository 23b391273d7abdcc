/*
 * Extends Button with a chat-open flag and a nested MessageAlert, and parcels them after Button's
 * part. Construction, parceling and equality follow the same field order, with hashCode mixing the
 * two fields into Button's hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SpaceTabMeetingMessageButton extends Button implements Parcelable {

  public boolean canOpenChat = true;
  public MessageAlert messageAlert;

  public SpaceTabMeetingMessageButton() {
    this(true);
  }

  /**
   * canOpenChat is true from its initializer whichever way this runs; only initEmpty decides
   * whether messageAlert gets a fresh MessageAlert or stays null.
   */
  public SpaceTabMeetingMessageButton(boolean initEmpty) {
    if (initEmpty) {
      // canOpenChat default true
      messageAlert = new MessageAlert();
    }
  }

  public SpaceTabMeetingMessageButton(Parcel in) {
    super(in);
    ClassLoader loader = getClass().getClassLoader();
    canOpenChat = (boolean) in.readValue(loader);
    // writeValue needs messageAlert to be a type Parcel can handle, and the class loader passed
    // here lets readValue rebuild it.
    messageAlert = (MessageAlert) in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(canOpenChat);
    dest.writeValue(messageAlert);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SpaceTabMeetingMessageButton> CREATOR =
      new Creator<SpaceTabMeetingMessageButton>() {
        @Override
        public SpaceTabMeetingMessageButton createFromParcel(Parcel in) {
          return new SpaceTabMeetingMessageButton(in);
        }

        @Override
        public SpaceTabMeetingMessageButton[] newArray(int size) {
          return new SpaceTabMeetingMessageButton[size];
        }
      };

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    SpaceTabMeetingMessageButton other = (SpaceTabMeetingMessageButton) obj;

    if (!super.equals(other)) return false;
    if (!Objects.equals(canOpenChat, other.canOpenChat)) return false;
    // Objects.equals defers to MessageAlert.equals and treats two null alerts as equal.
    if (!Objects.equals(messageAlert, other.messageAlert)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Starts from Button's hash so instances that differ only in Button's fields still tend to
    // hash differently.
    int result = super.hashCode();

    result = 31 * result + Objects.hash(canOpenChat);
    result = 31 * result + Objects.hash(messageAlert);

    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "SpaceTabMeetingMessageButton{canOpenChat=%s}",
        LogHelper.debugStringValue("canOpenChat", canOpenChat));
  }
}
