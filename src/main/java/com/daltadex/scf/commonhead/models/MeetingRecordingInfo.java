/*
 * Carries the details of one meeting recording as a Parcelable value object: identifiers, start,
 * end and publish times, topic, password, several URLs, format and duration. The Parcel
 * constructor, used by CREATOR, reads the fourteen fields back in the exact order writeToParcel
 * writes them, so the two field lists must be edited together. equals and hashCode compare all
 * fourteen fields, while toString formats only containerId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingRecordingInfo implements Parcelable {
  /**
   * Field initializers set every string to "" and every long to 0, so even an instance built with
   * fillDefaults false starts with no null strings.
   */
  public String containerId = "";

  public String displayName = "";
  public long startTime = 0;
  public long endTime = 0;
  public String recordingId = "";
  public String topic = "";

  public String password = "";
  public String recordingUrl = "";
  public String downloadUrl = "";
  public String playbackUrl = "";
  public String metadataUrl = "";

  public String format = "";
  public long publishedTime = 0;
  public long durationInSeconds = 0;

  /**
   * Each readValue call takes the next value in the stream. The four long fields come back as
   * Longs boxed from primitives, so their unboxing casts see non-null values for parcels made by
   * writeToParcel. A reordering on either side puts the wrong value in a field or makes a cast
   * throw ClassCastException.
   */
  public MeetingRecordingInfo(Parcel source) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.containerId = (String) source.readValue(classLoader);
    this.displayName = (String) source.readValue(classLoader);
    this.startTime = (Long) source.readValue(classLoader);
    this.endTime = (Long) source.readValue(classLoader);
    this.recordingId = (String) source.readValue(classLoader);
    this.topic = (String) source.readValue(classLoader);
    this.password = (String) source.readValue(classLoader);
    this.recordingUrl = (String) source.readValue(classLoader);
    this.downloadUrl = (String) source.readValue(classLoader);
    this.playbackUrl = (String) source.readValue(classLoader);
    this.metadataUrl = (String) source.readValue(classLoader);
    this.format = (String) source.readValue(classLoader);
    this.publishedTime = (Long) source.readValue(classLoader);
    this.durationInSeconds = (Long) source.readValue(classLoader);
  }

  /**
   * Only the strings are reassigned, to the same "" the initializers already gave them, and the
   * four longs keep 0, so passing true or false yields identical objects.
   */
  public MeetingRecordingInfo(boolean fillDefaults) {
    if (fillDefaults) {
      containerId = "";
      displayName = "";
      recordingId = "";
      topic = "";
      password = "";
      recordingUrl = "";
      downloadUrl = "";
      playbackUrl = "";
      metadataUrl = "";
      format = "";
    }
  }

  public MeetingRecordingInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MeetingRecordingInfo meetingRecordingInfo = (MeetingRecordingInfo) o;
    // The long fields are autoboxed for Objects.equals, which then compares the Long values, so
    // two times of 5 match.
    return Objects.equals(this.containerId, meetingRecordingInfo.containerId)
        && Objects.equals(this.displayName, meetingRecordingInfo.displayName)
        && Objects.equals(this.startTime, meetingRecordingInfo.startTime)
        && Objects.equals(this.endTime, meetingRecordingInfo.endTime)
        && Objects.equals(this.recordingId, meetingRecordingInfo.recordingId)
        && Objects.equals(this.topic, meetingRecordingInfo.topic)
        && Objects.equals(this.password, meetingRecordingInfo.password)
        && Objects.equals(this.recordingUrl, meetingRecordingInfo.recordingUrl)
        && Objects.equals(this.downloadUrl, meetingRecordingInfo.downloadUrl)
        && Objects.equals(this.playbackUrl, meetingRecordingInfo.playbackUrl)
        && Objects.equals(this.metadataUrl, meetingRecordingInfo.metadataUrl)
        && Objects.equals(this.format, meetingRecordingInfo.format)
        && Objects.equals(this.publishedTime, meetingRecordingInfo.publishedTime)
        && Objects.equals(this.durationInSeconds, meetingRecordingInfo.durationInSeconds);
  }

  @Override
  public int hashCode() {
    // For a default instance, every "" string adds 31 and every zero long also adds 31, because
    // Long 0 hashes to 0. The result therefore steps as 31 * result + 31 from 7: 248, 7719, 239320
    // and so on, and it wraps silently on int overflow.
    int result = 7;
    result = 31 * result + Objects.hash(containerId);
    result = 31 * result + Objects.hash(displayName);
    result = 31 * result + Objects.hash(startTime);
    result = 31 * result + Objects.hash(endTime);
    result = 31 * result + Objects.hash(recordingId);
    result = 31 * result + Objects.hash(topic);
    result = 31 * result + Objects.hash(password);
    result = 31 * result + Objects.hash(recordingUrl);
    result = 31 * result + Objects.hash(downloadUrl);
    result = 31 * result + Objects.hash(playbackUrl);
    result = 31 * result + Objects.hash(metadataUrl);
    result = 31 * result + Objects.hash(format);
    result = 31 * result + Objects.hash(publishedTime);
    result = 31 * result + Objects.hash(durationInSeconds);
    return result;
  }

  @Override
  public String toString() {
    // Only containerId is passed, with its key, to LogHelper.debugStringValue, so the password,
    // URLs and other fields are not placed in the returned text.
    return String.format(
        "MeetingRecordingInfo{containerId=%s}",
        LogHelper.debugStringValue("containerId", containerId));
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.containerId);
    dest.writeValue(this.displayName);
    dest.writeValue(this.startTime);
    dest.writeValue(this.endTime);
    dest.writeValue(this.recordingId);
    dest.writeValue(this.topic);
    dest.writeValue(this.password);
    dest.writeValue(this.recordingUrl);
    dest.writeValue(this.downloadUrl);
    dest.writeValue(this.playbackUrl);
    dest.writeValue(this.metadataUrl);
    dest.writeValue(this.format);
    dest.writeValue(this.publishedTime);
    dest.writeValue(this.durationInSeconds);
  }

  /**
   * Android looks up this public static field by the name CREATOR to rebuild instances. newArray
   * gives a typed array of the requested size with every entry null.
   */
  public static final Parcelable.Creator<MeetingRecordingInfo> CREATOR =
      new Parcelable.Creator<MeetingRecordingInfo>() {
        @Override
        public MeetingRecordingInfo createFromParcel(Parcel source) {
          return new MeetingRecordingInfo(source);
        }

        @Override
        public MeetingRecordingInfo[] newArray(int size) {
          return new MeetingRecordingInfo[size];
        }
      };
}
