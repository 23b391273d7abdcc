/*
 * Holds the visibility, title, label and checked state of a recording-ready notifications option
 * as a Parcelable value object. writeToParcel writes four values in order, and the Parcel
 * constructor reached through CREATOR reads them back in that same order. equals and hashCode use
 * the same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingRecordingNotifications implements Parcelable {
  public boolean isVisible = false;
  public String title = "";

  public String label = "";
  public boolean showRecordingReadyNotificationsChecked = false;

  /**
   * The read order must mirror writeToParcel. The two booleans come back as Booleans boxed from
   * primitives, so their unboxing casts see non-null values.
   */
  public MeetingRecordingNotifications(Parcel source) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.isVisible = (Boolean) source.readValue(classLoader);
    this.title = (String) source.readValue(classLoader);
    this.label = (String) source.readValue(classLoader);
    this.showRecordingReadyNotificationsChecked = (Boolean) source.readValue(classLoader);
  }

  /**
   * Only the two strings are set, to the "" they already hold, and the booleans keep false, so
   * either argument gives the same instance.
   */
  public MeetingRecordingNotifications(boolean fillDefaults) {
    if (fillDefaults) {
      title = "";
      label = "";
    }
  }

  public MeetingRecordingNotifications() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MeetingRecordingNotifications meetingRecordingNotifications =
        (MeetingRecordingNotifications) o;
    return (Objects.equals(this.isVisible, meetingRecordingNotifications.isVisible)
            && Objects.equals(this.title, meetingRecordingNotifications.title))
        && Objects.equals(this.label, meetingRecordingNotifications.label)
            && Objects.equals(
                this.showRecordingReadyNotificationsChecked,
                meetingRecordingNotifications.showRecordingReadyNotificationsChecked);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Objects.hash(false) is 31 + 1237 = 1268. A default instance therefore goes 7, then 7 * 31 +
    // 1268 = 1485, and then each "" field adds 31 after the multiply.
    result = 31 * result + Objects.hash(isVisible);
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(label);
    result = 31 * result + Objects.hash(showRecordingReadyNotificationsChecked);
    return result;
  }

  @Override
  public String toString() {
    // Only isVisible reaches the text, passed with its key through LogHelper.debugStringValue.
    return String.format(
        "MeetingRecordingNotifications{isVisible=%s}",
        LogHelper.debugStringValue("isVisible", isVisible));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.isVisible);
    dest.writeValue(this.title);
    dest.writeValue(this.label);
    dest.writeValue(this.showRecordingReadyNotificationsChecked);
  }

  /**
   * Android needs this static field named CREATOR to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator<MeetingRecordingNotifications> CREATOR =
      new Parcelable.Creator<MeetingRecordingNotifications>() {
        @Override
        public MeetingRecordingNotifications createFromParcel(Parcel source) {
          return new MeetingRecordingNotifications(source);
        }

        @Override
        public MeetingRecordingNotifications[] newArray(int size) {
          return new MeetingRecordingNotifications[size];
        }
      };
}
