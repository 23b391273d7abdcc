/*
 * Pairs a PhoneNumberType with a CallMePhoneNumber and passes the pair through a Parcel.
 * writeToParcel writes the type and then the number with writeValue, and the Parcel constructor
 * reads them back in the same order. It passes this class's loader because readValue needs it to
 * load the number's class. equals and hashCode depend on both fields, so they rely on
 * CallMePhoneNumber's own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingPhoneNumber implements Parcelable {

  public PhoneNumberType phoneNumberType;
  public CallMePhoneNumber phoneNumber;

  public MeetingPhoneNumber() {
    this(true);
  }

  /**
   * With true, phoneNumberType is the first PhoneNumberType constant and phoneNumber is a fresh
   * CallMePhoneNumber; with false both stay null, and writeValue then writes nulls that read back
   * as null.
   */
  public MeetingPhoneNumber(boolean initializeToDefaultValues) {
    if (initializeToDefaultValues) {
      this.phoneNumberType = PhoneNumberType.values()[0];
      this.phoneNumber = new CallMePhoneNumber();
    }
  }

  public MeetingPhoneNumber(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    this.phoneNumberType = (PhoneNumberType) in.readValue(loader);
    this.phoneNumber = (CallMePhoneNumber) in.readValue(loader);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    MeetingPhoneNumber that = (MeetingPhoneNumber) obj;
    return Objects.equals(this.phoneNumberType, that.phoneNumberType)
        && Objects.equals(this.phoneNumber, that.phoneNumber);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(this.phoneNumberType);
    result = 31 * result + Objects.hash(this.phoneNumber);

    return result;
  }

  @Override
  public String toString() {
    return String.format("MeetingPhoneNumber{phoneNumberType=%s}",
        LogHelper.debugStringValue("phoneNumberType", this.phoneNumberType));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.phoneNumberType);
    dest.writeValue(this.phoneNumber);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MeetingPhoneNumber> CREATOR =
      new Parcelable.Creator<MeetingPhoneNumber>() {
        @Override
        public MeetingPhoneNumber createFromParcel(Parcel source) {
          return new MeetingPhoneNumber(source);
        }

        @Override
        public MeetingPhoneNumber[] newArray(int size) {
          return new MeetingPhoneNumber[size];
        }
      };

}
