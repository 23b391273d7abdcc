/*
 * Carries an error's title, context and tips text as a Parcelable object, along with a flag for
 * whether a send-log button should show. The Parcel constructor, used by CREATOR, reads the four
 * values in the same order writeToParcel writes them. equals and hashCode cover the same four
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingRequestErrorInfo implements Parcelable {
  public String title = "";

  public String context = "";
  public String tips = "";
  /**
   * Written to the parcel last, after the three strings. Reading it in any other position would
   * feed a String into the Boolean cast.
   */
  public boolean shoudShowSendLogButton = false;

  /**
   * The final Boolean cast unboxes, which works because writeToParcel boxes the primitive flag. A
   * string written as null comes back as null.
   */
  public MeetingRequestErrorInfo(Parcel source) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.title = (String) source.readValue(classLoader);
    this.context = (String) source.readValue(classLoader);
    this.tips = (String) source.readValue(classLoader);
    this.shoudShowSendLogButton = (Boolean) source.readValue(classLoader);
  }

  public MeetingRequestErrorInfo(boolean fillDefaults) {
    if (fillDefaults) {
      title = "";
      context = "";
      tips = "";
    }
  }

  public MeetingRequestErrorInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MeetingRequestErrorInfo meetingRequestErrorInfo = (MeetingRequestErrorInfo) o;
    return (Objects.equals(this.title, meetingRequestErrorInfo.title)
            && Objects.equals(this.context, meetingRequestErrorInfo.context))
        && Objects.equals(this.tips, meetingRequestErrorInfo.tips)
            && Objects.equals(
                this.shoudShowSendLogButton, meetingRequestErrorInfo.shoudShowSendLogButton);
  }

  @Override
  public int hashCode() {
    // For a default instance the three "" strings give 7, 248, 7719, then 239320. The false flag
    // then gives 31 * 239320 + 1268 = 7420188.
    int result = 7;
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(context);
    result = 31 * result + Objects.hash(tips);
    result = 31 * result + Objects.hash(shoudShowSendLogButton);
    return result;
  }

  @Override
  public String toString() {
    // Only title goes into the text, via LogHelper.debugStringValue.
    return String.format(
        "MeetingRequestErrorInfo{title=%s}", LogHelper.debugStringValue("title", this.title));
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
    dest.writeValue(this.shoudShowSendLogButton);
  }

  public static final Parcelable.Creator<MeetingRequestErrorInfo> CREATOR =
      new Parcelable.Creator<MeetingRequestErrorInfo>() {
        @Override
        public MeetingRequestErrorInfo createFromParcel(Parcel source) {
          return new MeetingRequestErrorInfo(source);
        }

        @Override
        public MeetingRequestErrorInfo[] newArray(int size) {
          return new MeetingRequestErrorInfo[size];
        }
      };
}
