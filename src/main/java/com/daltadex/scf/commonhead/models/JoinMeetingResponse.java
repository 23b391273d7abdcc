/*
 * Holds the outcome of a meeting join attempt and passes it between Android components as a
 * Parcelable. The outcome is a launch status plus a meeting number, captcha ID, captcha image and
 * join ID. The Parcel constructor must read the five fields in exactly the order writeToParcel
 * writes them, and CREATOR calls that constructor when the framework unparcels. Equality and
 * hashing use status, meetingNumber, captchaID and joinId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Result of a request to join a meeting */
public class JoinMeetingResponse implements android.os.Parcelable {
  public WebexMeetingLaunchStatus status;

  public String meetingNumber = "";

  public String captchaID = "";

  public Image captchaImage;

  public String joinId = "";

  public JoinMeetingResponse() {
    this(true);
  }

  /**
   * Passing false leaves every field at its declaration value, so status and captchaImage stay
   * null; true picks the first declared WebexMeetingLaunchStatus constant.
   */
  public JoinMeetingResponse(boolean shouldFillInFields) {
    if (shouldFillInFields) {
      status = WebexMeetingLaunchStatus.values()[0];
      meetingNumber = "";
      captchaID = "";
      captchaImage = null;
      joinId = "";
    }
  }

  public JoinMeetingResponse(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    // Reads follow writeToParcel's order: status, meetingNumber, captchaID, captchaImage, joinId.
    // Reordering either side shifts later values into the wrong fields, and the casts then throw
    // ClassCastException.
    status = (WebexMeetingLaunchStatus) in.readValue(cl);
    meetingNumber = (String) in.readValue(cl);
    captchaID = (String) in.readValue(cl);
    captchaImage = (Image) in.readValue(cl);
    joinId = (String) in.readValue(cl);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    JoinMeetingResponse that = (JoinMeetingResponse) other;
    return Objects.equals(status, that.status)
        && Objects.equals(meetingNumber, that.meetingNumber)
        && Objects.equals(captchaID, that.captchaID)
        && Objects.equals(joinId, that.joinId);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 plus that value's hash, and each step folds as acc*31 plus
    // the next term, starting from 217.
    return (((217 + Objects.hash(status)) * 31 + Objects.hash(meetingNumber)) * 31 + Objects.hash(captchaID)) * 31
        + Objects.hash(joinId);
  }

  @Override
  public String toString() {
    return String.format("JoinMeetingResponse{status=%s}", LogHelper.debugStringValue("status", status));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(status);
    dest.writeValue(meetingNumber);
    dest.writeValue(captchaID);
    dest.writeValue(captchaImage);
    dest.writeValue(joinId);
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<JoinMeetingResponse> CREATOR =
      new Parcelable.Creator<JoinMeetingResponse>() {
        @Override
        public JoinMeetingResponse createFromParcel(Parcel in) {
          return new JoinMeetingResponse(in);
        }

        @Override
        public JoinMeetingResponse[] newArray(int size) {
          return new JoinMeetingResponse[size];
        }
      };
}
