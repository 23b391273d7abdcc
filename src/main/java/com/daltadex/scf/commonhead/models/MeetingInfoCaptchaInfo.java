/*
 * Holds four strings for a captcha challenge, an ID and three URLs, and copies them through
 * Android Parcels in a fixed order: ID, image, audio, refresh. The Parcel constructor must read in
 * exactly the order writeToParcel writes, because the values carry no field names. Equality and
 * hashing cover all four strings, while the text form shows only the ID.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingInfoCaptchaInfo implements Parcelable {
  public String captchaID = "";
  public String captchaImageURL = "";
  public String captchaAudioURL = "";
  public String captchaRefreshURL = "";

  /**
   * Any slot written as null comes back null, replacing the empty-string default.
   */
  public MeetingInfoCaptchaInfo(Parcel in) {
    final ClassLoader classLoader = getClass().getClassLoader();
    captchaID = (String)in.readValue(classLoader);
    captchaImageURL = (String)in.readValue(classLoader);
    captchaAudioURL = (String)in.readValue(classLoader);
    captchaRefreshURL = (String)in.readValue(classLoader);
  }

  @SuppressWarnings("unused")
  public MeetingInfoCaptchaInfo(boolean init) {
    // Field initializers already set these to empty strings before this body runs, so init false
    // leaves the same values.
    if (init) {
      captchaID = "";
      captchaImageURL = "";
      captchaAudioURL = "";
      captchaRefreshURL = "";
    }
  }

  public MeetingInfoCaptchaInfo() {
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
    MeetingInfoCaptchaInfo rhs = ((MeetingInfoCaptchaInfo) obj);
    return (Objects.equals(captchaID, rhs.captchaID) && Objects.equals(captchaImageURL, rhs.captchaImageURL) && Objects.equals(captchaAudioURL, rhs.captchaAudioURL) && Objects.equals(captchaRefreshURL, rhs.captchaRefreshURL));
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 7;
    // Objects.hash of a single value is 31 plus that value's hash, or 31 for null; with all four
    // fields empty the result folds as 31*7+31=248, then 7719, 239320 and finally 7418951.
    result = prime * result + Objects.hash(captchaID);
    result = prime * result + Objects.hash(captchaImageURL);
    result = prime * result + Objects.hash(captchaAudioURL);
    result = prime * result + Objects.hash(captchaRefreshURL);
    return result;
  }

  @Override
  public String toString() {
    return String.format("MeetingInfoCaptchaInfo{" +
                         "captchaID=%s" +
                         "}",
                         LogHelper.debugStringValue("captchaID", captchaID));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(captchaID);
    dest.writeValue(captchaImageURL);
    dest.writeValue(captchaAudioURL);
    dest.writeValue(captchaRefreshURL);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<MeetingInfoCaptchaInfo> CREATOR = new Creator<MeetingInfoCaptchaInfo>() {
    @Override
    public MeetingInfoCaptchaInfo createFromParcel(Parcel in) {
        return new MeetingInfoCaptchaInfo(in);
    }

    @Override
    public MeetingInfoCaptchaInfo[] newArray(int size) {
        return new MeetingInfoCaptchaInfo[size];
    }
  };
}
