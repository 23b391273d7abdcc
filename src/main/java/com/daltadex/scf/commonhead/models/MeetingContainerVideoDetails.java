/*
 * Carries the video-system part of a meeting's joining details as seven strings and passes them
 * through Android Parcels. The no-argument constructor gives a fully empty instance, and
 * MeetingContainerMeetingInformation creates one this way for its videoDetails field. Parcel
 * writing and reading walk the same fixed field order. equals and hashCode use all seven strings,
 * and toString exposes only the video address.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Video Details
 */
public class MeetingContainerVideoDetails implements Parcelable {

  /**
   * Video address
   */
  public String videoAddress = "";

  /**
   * Video addresses label
   */
  public String videoAddressLabel = "";

  /**
   * Video system password
   */
  public String videoSystemPassword = "";

  /**
   * Video system password label
   */
  public String videoSystemPasswordLabel = "";

  /**
   * Dial-in IP address
   */
  public String dialInIpAddress = "";

  /**
   * Localized dial-in message
   */
  public String dialInLocalizedMessage = "";

  /**
   * Pilot number
   */
  public String pilotNumber = "";

  public MeetingContainerVideoDetails() {
    this(true);
  }

  /**
   * With false, the fields still hold the empty strings from their initializers, so both branches
   * end with the same values; true only assigns them again.
   */
  public MeetingContainerVideoDetails(final boolean useConstructor) {
    if (useConstructor) {
      this.videoAddress = "";
      this.videoAddressLabel = "";
      this.videoSystemPassword = "";
      this.videoSystemPasswordLabel = "";
      this.dialInIpAddress = "";
      this.dialInLocalizedMessage = "";
      this.pilotNumber = "";
    }
  }

  /**
   * Reads seven values in exactly the order writeToParcel writes them. A value that is not a
   * String, such as one left by a different field order, makes its cast throw ClassCastException.
   */
  public MeetingContainerVideoDetails(Parcel in) {
    final ClassLoader cl = getClass().getClassLoader();
    this.videoAddress = (String) in.readValue(cl);
    this.videoAddressLabel = (String) in.readValue(cl);
    this.videoSystemPassword = (String) in.readValue(cl);
    this.videoSystemPasswordLabel = (String) in.readValue(cl);
    this.dialInIpAddress = (String) in.readValue(cl);
    this.dialInLocalizedMessage = (String) in.readValue(cl);
    this.pilotNumber = (String) in.readValue(cl);
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) { return true; }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if ((obj == null) || (getClass() != obj.getClass())) { return false; }
    MeetingContainerVideoDetails other = (MeetingContainerVideoDetails) obj;
    return
      Objects.equals(this.videoAddress, other.videoAddress) &&
      Objects.equals(this.videoAddressLabel, other.videoAddressLabel) &&
      Objects.equals(this.videoSystemPassword, other.videoSystemPassword) &&
      Objects.equals(this.videoSystemPasswordLabel, other.videoSystemPasswordLabel) &&
      Objects.equals(this.dialInIpAddress, other.dialInIpAddress) &&
      Objects.equals(this.dialInLocalizedMessage, other.dialInLocalizedMessage) &&
      Objects.equals(this.pilotNumber, other.pilotNumber);
  }

  @Override
  public int hashCode() {
    // Starting from 7, each field adds Objects.hash of itself, which for a single argument is 31
    // plus its hash, or 31 if null. With all seven strings empty, every step adds 31.
    int hash = 7;
    hash = 31 * hash + Objects.hash(this.videoAddress);
    hash = 31 * hash + Objects.hash(this.videoAddressLabel);
    hash = 31 * hash + Objects.hash(this.videoSystemPassword);
    hash = 31 * hash + Objects.hash(this.videoSystemPasswordLabel);
    hash = 31 * hash + Objects.hash(this.dialInIpAddress);
    hash = 31 * hash + Objects.hash(this.dialInLocalizedMessage);
    hash = 31 * hash + Objects.hash(this.pilotNumber);
    return hash;
  }

  @Override
  public String toString() {
    return String.format("MeetingContainerVideoDetails{" +
      "videoAddress=%s" +
      "}", LogHelper.debugStringValue("videoAddress", this.videoAddress));
  }

  public static final Creator<MeetingContainerVideoDetails> CREATOR = new Creator<MeetingContainerVideoDetails>() {
    @Override
    public MeetingContainerVideoDetails createFromParcel(Parcel in) {
      return new MeetingContainerVideoDetails(in);
    }

    @Override
    public MeetingContainerVideoDetails[] newArray(int size) {
      return new MeetingContainerVideoDetails[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.videoAddress);
    dest.writeValue(this.videoAddressLabel);
    dest.writeValue(this.videoSystemPassword);
    dest.writeValue(this.videoSystemPasswordLabel);
    dest.writeValue(this.dialInIpAddress);
    dest.writeValue(this.dialInLocalizedMessage);
    dest.writeValue(this.pilotNumber);
  }
}
