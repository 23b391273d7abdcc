/*
 * Holds header data for meeting information: a title, host fields, a copy button's text and type,
 * two tab labels, flags for showing the host, showing the security tab and end-to-end encryption,
 * and a badge label. writeToParcel writes all twelve fields with writeValue, and the Parcel
 * constructor reads them back in the same order. Adding or moving a field therefore means editing
 * both of them, plus equals and hashCode, which also cover all twelve. toString shows only the
 * title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingInfoHeader implements Parcelable {
  public String meetingTitle = "";
  public boolean showHost = false;
  public String hostId = "";
  public String hostText = "";
  public String hostName = "";
  public String copyButtonText = "";
  /**
   * Unlike the other fields it has no initializer, so it stays null unless the no-argument or
   * init-true constructor runs.
   */
  public MeetingInfoCopyType copyButtonType;
  public String generalTabText = "";
  public String securityTabText = "";
  public boolean showSecurityTab = false;
  public boolean isE2EEMeeting = false;
  public String meetingPlatformBadgeLabel = "";

  public MeetingInfoHeader(Parcel in) {
    final ClassLoader classLoader = getClass().getClassLoader();
    meetingTitle = (String)in.readValue(classLoader);
    // Reading a Boolean slot that holds null throws on unboxing; writeToParcel always writes these
    // three flags boxed, so they are never null.
    showHost = (Boolean)in.readValue(classLoader);
    hostId = (String)in.readValue(classLoader);
    hostText = (String)in.readValue(classLoader);
    hostName = (String)in.readValue(classLoader);
    copyButtonText = (String)in.readValue(classLoader);
    // A null written here reads back as null, so copyButtonType may be null after unparceling.
    copyButtonType = ((MeetingInfoCopyType)in.readValue(classLoader));
    generalTabText = (String)in.readValue(classLoader);
    securityTabText = (String)in.readValue(classLoader);
    showSecurityTab = (Boolean)in.readValue(classLoader);
    isE2EEMeeting = (Boolean)in.readValue(classLoader);
    meetingPlatformBadgeLabel = (String)in.readValue(classLoader);
  }

  @SuppressWarnings("unused")
  public MeetingInfoHeader(boolean init) {
    // With init false only copyButtonType differs: it stays null, while the strings and flags keep
    // their initializers.
    if (init) {
      meetingTitle = "";
      hostId = "";
      hostText = "";
      hostName = "";
      copyButtonText = "";
      // Picks the first declared constant as the default, so reordering that enum changes it; the
      // booleans stay at their false initializers.
      copyButtonType = MeetingInfoCopyType.values()[0];
      generalTabText = "";
      securityTabText = "";
      meetingPlatformBadgeLabel = "";
    }
  }

  public MeetingInfoHeader() {
    this(true);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if ((obj == null) || (getClass() != obj.getClass())) {
      return false;
    }
    MeetingInfoHeader rhs = ((MeetingInfoHeader) obj);
    // Compares every field with Objects.equals, which treats two nulls as equal, so a header with
    // a null copyButtonType equals another with null there.
    return (Objects.equals(meetingTitle, rhs.meetingTitle) && Objects.equals(showHost, rhs.showHost) && Objects.equals(hostId, rhs.hostId) && Objects.equals(hostText, rhs.hostText) && Objects.equals(hostName, rhs.hostName) && Objects.equals(copyButtonText, rhs.copyButtonText) && Objects.equals(copyButtonType, rhs.copyButtonType) && Objects.equals(generalTabText, rhs.generalTabText) && Objects.equals(securityTabText, rhs.securityTabText) && Objects.equals(showSecurityTab, rhs.showSecurityTab) && Objects.equals(isE2EEMeeting, rhs.isE2EEMeeting) && Objects.equals(meetingPlatformBadgeLabel, rhs.meetingPlatformBadgeLabel));
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 7;
    // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that field's
    // hash; an empty title gives 31*7+31=248 after this line.
    result = prime * result + Objects.hash(meetingTitle);
    result = prime * result + Objects.hash(showHost);
    result = prime * result + Objects.hash(hostId);
    result = prime * result + Objects.hash(hostText);
    result = prime * result + Objects.hash(hostName);
    result = prime * result + Objects.hash(copyButtonText);
    result = prime * result + Objects.hash(copyButtonType);
    result = prime * result + Objects.hash(generalTabText);
    result = prime * result + Objects.hash(securityTabText);
    result = prime * result + Objects.hash(showSecurityTab);
    result = prime * result + Objects.hash(isE2EEMeeting);
    result = prime * result + Objects.hash(meetingPlatformBadgeLabel);
    return result;
  }

  @Override
  public String toString() {
    return String.format("MeetingInfoHeader{" +
                         "meetingTitle=%s" +
                         "}",
                         LogHelper.debugStringValue("meetingTitle", meetingTitle));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(meetingTitle);
    dest.writeValue(showHost);
    dest.writeValue(hostId);
    dest.writeValue(hostText);
    dest.writeValue(hostName);
    dest.writeValue(copyButtonText);
    dest.writeValue(copyButtonType);
    dest.writeValue(generalTabText);
    dest.writeValue(securityTabText);
    dest.writeValue(showSecurityTab);
    dest.writeValue(isE2EEMeeting);
    dest.writeValue(meetingPlatformBadgeLabel);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<MeetingInfoHeader> CREATOR = new Creator<MeetingInfoHeader>() {
    @Override
    public MeetingInfoHeader createFromParcel(Parcel in) {
        return new MeetingInfoHeader(in);
    }

    @Override
    public MeetingInfoHeader[] newArray(int size) {
        return new MeetingInfoHeader[size];
    }
  };
}
