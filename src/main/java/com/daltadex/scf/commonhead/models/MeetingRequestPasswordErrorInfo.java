/*
 * Holds the title, context and tips strings for a password error as a Parcelable object.
 * writeToParcel writes the three strings in order, and the Parcel constructor, via CREATOR, reads
 * them back in that order. equals and hashCode use all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingRequestPasswordErrorInfo implements Parcelable {
  public String title = "";

  public String context = "";
  public String tips = "";

  /**
   * No value is cast to a primitive here, so a null written for any string comes back as null
   * instead of throwing.
   */
  public MeetingRequestPasswordErrorInfo(Parcel source) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.title = (String) source.readValue(classLoader);
    this.context = (String) source.readValue(classLoader);
    this.tips = (String) source.readValue(classLoader);
  }

  /**
   * The three strings already start as "", so passing true or false yields the same object.
   */
  public MeetingRequestPasswordErrorInfo(boolean fillDefaults) {
    if (fillDefaults) {
      title = "";
      context = "";
      tips = "";
    }
  }

  public MeetingRequestPasswordErrorInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MeetingRequestPasswordErrorInfo meetingRequestPasswordErrorInfo =
        (MeetingRequestPasswordErrorInfo) o;
    return (Objects.equals(this.title, meetingRequestPasswordErrorInfo.title)
            && Objects.equals(this.context, meetingRequestPasswordErrorInfo.context))
        && Objects.equals(this.tips, meetingRequestPasswordErrorInfo.tips);
  }

  @Override
  public int hashCode() {
    // For three "" fields the value runs 7, 248, 7719, 239320, because each step is 31 * result +
    // 31 and the hash of "" is 0.
    int result = 7;
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(context);
    result = 31 * result + Objects.hash(tips);
    return result;
  }

  @Override
  public String toString() {
    // Only title reaches the text, through LogHelper.debugStringValue.
    return String.format(
        "MeetingRequestPasswordErrorInfo{title=%s}",
        LogHelper.debugStringValue("title", this.title));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.title);
    dest.writeValue(this.context);
    dest.writeValue(this.tips);
  }

  /**
   * Android requires this static field named CREATOR to rebuild instances from a parcel. newArray
   * returns an array of the requested size with every entry null.
   */
  public static final Parcelable.Creator<MeetingRequestPasswordErrorInfo> CREATOR =
      new Parcelable.Creator<MeetingRequestPasswordErrorInfo>() {
        @Override
        public MeetingRequestPasswordErrorInfo createFromParcel(Parcel source) {
          return new MeetingRequestPasswordErrorInfo(source);
        }

        @Override
        public MeetingRequestPasswordErrorInfo[] newArray(int size) {
          return new MeetingRequestPasswordErrorInfo[size];
        }
      };
}
