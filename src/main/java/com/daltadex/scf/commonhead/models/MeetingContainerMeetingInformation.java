/*
 * Holds a meeting's number, password and host key, each with a label, plus nested audio and video
 * detail objects, and moves them across Android Parcels. writeToParcel writes the eight fields in
 * a fixed order with writeValue, and the Parcel constructor reads them back in that same order.
 * CREATOR is the entry point that unparcelling code calls to rebuild an instance. equals and
 * hashCode cover all eight fields, while toString reports only the meeting number.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingContainerMeetingInformation implements Parcelable {

  public String meetingNumber = "";

  public String meetingNumberLabel = "";

  public String meetingPassword = "";

  public String meetingPasswordLabel = "";

  public MeetingContainerAudioDetails audioDetails;

  public MeetingContainerVideoDetails videoDetails;

  public String meetingHostKey = "";

  public String meetingHostKeyLabel = "";

  public MeetingContainerMeetingInformation() {
    this(true);
  }

  /**
   * When useConstructor is true, every string is reset to empty and fresh audio and video detail
   * objects are created. When it is false, the strings keep their empty initializers but
   * audioDetails and videoDetails stay null, so callers on that path must fill them before use.
   */
  public MeetingContainerMeetingInformation(final boolean useConstructor) {
    if (useConstructor) {
      this.meetingNumber = "";
      this.meetingNumberLabel = "";
      this.meetingPassword = "";
      this.meetingPasswordLabel = "";
      this.meetingHostKey = "";
      this.meetingHostKeyLabel = "";
      this.audioDetails = new MeetingContainerAudioDetails();
      this.videoDetails = new MeetingContainerVideoDetails();
    }
  }

  public MeetingContainerMeetingInformation(Parcel in) {
    // The class loader lets readValue resolve the nested Parcelable detail types by name. Each
    // read must match the position of its writeValue call, so reordering fields on one side alone
    // shifts every later value and breaks the casts.
    final ClassLoader cl = getClass().getClassLoader();
    this.meetingNumber = (String) in.readValue(cl);
    this.meetingNumberLabel = (String) in.readValue(cl);
    this.meetingPassword = (String) in.readValue(cl);
    this.meetingPasswordLabel = (String) in.readValue(cl);
    this.meetingHostKey = (String) in.readValue(cl);
    this.meetingHostKeyLabel = (String) in.readValue(cl);
    this.audioDetails = (MeetingContainerAudioDetails) in.readValue(cl);
    this.videoDetails = (MeetingContainerVideoDetails) in.readValue(cl);
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) { return true; }
    if ((obj == null) || (getClass() != obj.getClass())) { return false; }
    MeetingContainerMeetingInformation other = (MeetingContainerMeetingInformation) obj;
    return
      Objects.equals(this.meetingNumber, other.meetingNumber) &&
      Objects.equals(this.meetingNumberLabel, other.meetingNumberLabel) &&
      Objects.equals(this.meetingPassword, other.meetingPassword) &&
      Objects.equals(this.meetingPasswordLabel, other.meetingPasswordLabel) &&
      Objects.equals(this.meetingHostKey, other.meetingHostKey) &&
      Objects.equals(this.meetingHostKeyLabel, other.meetingHostKeyLabel) &&
      Objects.equals(this.audioDetails, other.audioDetails) &&
      Objects.equals(this.videoDetails, other.videoDetails);
  }

  @Override
  public int hashCode() {
    // Each step folds in Objects.hash of one field, which is 31 plus the field's hash, or 31 for
    // null. An empty string hashes to 0, so the first step from 7 gives 31*7 + 31 = 248.
    int hash = 7;
    hash = 31 * hash + Objects.hash(this.meetingNumber);
    hash = 31 * hash + Objects.hash(this.meetingNumberLabel);
    hash = 31 * hash + Objects.hash(this.meetingPassword);
    hash = 31 * hash + Objects.hash(this.meetingPasswordLabel);
    hash = 31 * hash + Objects.hash(this.meetingHostKey);
    hash = 31 * hash + Objects.hash(this.meetingHostKeyLabel);
    hash = 31 * hash + Objects.hash(this.audioDetails);
    hash = 31 * hash + Objects.hash(this.videoDetails);
    return hash;
  }

  @Override
  public String toString() {
    return String.format("MeetingContainerMeetingInformation{" +
      "meetingNumber=%s" +
      "}", LogHelper.debugStringValue("meetingNumber", this.meetingNumber));
  }

  public static final Creator<MeetingContainerMeetingInformation> CREATOR = new Creator<MeetingContainerMeetingInformation>() {
    @Override
    public MeetingContainerMeetingInformation createFromParcel(Parcel in) {
      return new MeetingContainerMeetingInformation(in);
    }

    @Override
    public MeetingContainerMeetingInformation[] newArray(int size) {
      return new MeetingContainerMeetingInformation[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.meetingNumber);
    dest.writeValue(this.meetingNumberLabel);
    dest.writeValue(this.meetingPassword);
    dest.writeValue(this.meetingPasswordLabel);
    dest.writeValue(this.meetingHostKey);
    dest.writeValue(this.meetingHostKeyLabel);
    dest.writeValue(this.audioDetails);
    dest.writeValue(this.videoDetails);
  }
}
