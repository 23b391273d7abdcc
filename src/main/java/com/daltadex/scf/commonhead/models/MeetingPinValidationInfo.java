/*
 * Holds a PIN query text and two flags, guestPinRequired and isPersonalMeeting, as a Parcelable
 * value object. The fields travel in the order pinQueryText, guestPinRequired, isPersonalMeeting
 * on both the write side and the read side. equals and hashCode use all three fields; toString
 * shows only pinQueryText.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingPinValidationInfo implements Parcelable {

  public String pinQueryText = "";
  public boolean guestPinRequired = false;
  public boolean isPersonalMeeting = false;

  public MeetingPinValidationInfo(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    this.pinQueryText = (String) in.readValue(loader);
    // Both flags are written as boxed Booleans, so a Parcel built by writeToParcel never yields
    // null here; a Parcel laid out differently would throw on the cast or on unboxing.
    this.guestPinRequired = (Boolean) in.readValue(loader);
    this.isPersonalMeeting = (Boolean) in.readValue(loader);
  }

  /**
   * Either way, pinQueryText is empty and both flags are false; the flag changes nothing for this
   * class.
   */
  public MeetingPinValidationInfo(boolean initializeToDefaultValues) {
    if (initializeToDefaultValues) {
      this.pinQueryText = "";
    }
  }

  public MeetingPinValidationInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    MeetingPinValidationInfo that = (MeetingPinValidationInfo) obj;
    return Objects.equals(this.pinQueryText, that.pinQueryText)
        && Objects.equals(this.guestPinRequired, that.guestPinRequired)
        && Objects.equals(this.isPersonalMeeting, that.isPersonalMeeting);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(this.pinQueryText);
    result = 31 * result + Objects.hash(this.guestPinRequired);
    result = 31 * result + Objects.hash(this.isPersonalMeeting);

    return result;
  }

  @Override
  public String toString() {
    return String.format("MeetingPinValidationInfo{pinQueryText=%s}",
        LogHelper.debugStringValue("pinQueryText", this.pinQueryText));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.pinQueryText);
    dest.writeValue(this.guestPinRequired);
    dest.writeValue(this.isPersonalMeeting);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MeetingPinValidationInfo> CREATOR =
      new Parcelable.Creator<MeetingPinValidationInfo>() {
        @Override
        public MeetingPinValidationInfo createFromParcel(Parcel source) {
          return new MeetingPinValidationInfo(source);
        }

        @Override
        public MeetingPinValidationInfo[] newArray(int size) {
          return new MeetingPinValidationInfo[size];
        }
      };

}
