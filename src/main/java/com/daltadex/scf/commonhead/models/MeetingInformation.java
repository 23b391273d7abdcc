/*
 * Pairs a MeetingInfoHeader with a MeetingGeneralInfo and passes both through Android Parcels as
 * nested values, header first. Equality and hashing delegate to the two parts, so two instances
 * are equal when both parts are.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingInformation implements Parcelable {
  public MeetingInfoHeader meetingInfoHeader;
  public MeetingGeneralInfo meetingGeneralInfo;

  public MeetingInformation() {
    this(true);
  }

  @SuppressWarnings("unused")
  public MeetingInformation(boolean init) {
    // Builds each part with its no-argument constructor; with init false both stay null, which
    // equals, hashCode and writeValue all accept.
    if (init) {
      meetingInfoHeader = new MeetingInfoHeader();
      meetingGeneralInfo = new MeetingGeneralInfo();
    }
  }

  public MeetingInformation(Parcel in) {
    final ClassLoader classLoader = getClass().getClassLoader();
    // readValue uses this class's loader to find each nested type and its creator, and the reads
    // must stay in write order.
    meetingInfoHeader = (MeetingInfoHeader)in.readValue(classLoader);
    meetingGeneralInfo = (MeetingGeneralInfo)in.readValue(classLoader);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if ((obj == null) || (getClass() != obj.getClass())) {
      return false;
    }
    MeetingInformation rhs = ((MeetingInformation) obj);
    return (Objects.equals(meetingInfoHeader, rhs.meetingInfoHeader) && Objects.equals(meetingGeneralInfo, rhs.meetingGeneralInfo));
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 7;
    // Objects.hash of one part is 31 plus that part's own hashCode, so a change in any header
    // field changes this value too.
    result = prime * result + Objects.hash(meetingInfoHeader);
    result = prime * result + Objects.hash(meetingGeneralInfo);
    return result;
  }

  @Override
  public String toString() {
    // Only the header goes into the text form; the general info part is left out.
    return String.format("MeetingInformation{" +
                         "meetingInfoHeader=%s" +
                         "}",
                         LogHelper.debugStringValue("meetingInfoHeader", meetingInfoHeader));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(meetingInfoHeader);
    dest.writeValue(meetingGeneralInfo);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<MeetingInformation> CREATOR = new Creator<MeetingInformation>() {
    @Override
    public MeetingInformation createFromParcel(Parcel in) {
        return new MeetingInformation(in);
    }

    @Override
    public MeetingInformation[] newArray(int size) {
        return new MeetingInformation[size];
    }
  };
}
