/*
 * Carries a meeting URL, the joining user's display name and email, and a cross-launch URL as a
 * Parcelable value object. All four Strings are written with Parcel.writeValue and read back in
 * the same order by the Parcel constructor, which CREATOR calls. equals and hashCode cover all
 * four fields, while toString shows only meetingUrl.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Data for a meeting cross launch (to join via mobile). */
public class JoinMeeting_CrossLaunch implements android.os.Parcelable {
  public String meetingUrl = "";

  /** Display name of the user who is joining the meeting. */
  public String displayName = "";

  /** Email of the user who is joining the meeting. */
  public String email = "";

  /** URL for cross launch. */
  public String mobileCrossLaunchUrl = "";

  public JoinMeeting_CrossLaunch() {
    this(true);
  }

  /**
   * Either way the four Strings start empty, because the declarations already set them to empty
   * strings.
   */
  public JoinMeeting_CrossLaunch(boolean shouldFillInFields) {
    if (shouldFillInFields) {
      meetingUrl = "";
      displayName = "";
      email = "";
      mobileCrossLaunchUrl = "";
    }
  }

  public JoinMeeting_CrossLaunch(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    // Reads must mirror writeToParcel's order; a null written there comes back null here, because
    // writeValue records a null marker.
    meetingUrl = (String) in.readValue(cl);
    displayName = (String) in.readValue(cl);
    email = (String) in.readValue(cl);
    mobileCrossLaunchUrl = (String) in.readValue(cl);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    JoinMeeting_CrossLaunch that = (JoinMeeting_CrossLaunch) other;
    return Objects.equals(meetingUrl, that.meetingUrl)
        && Objects.equals(displayName, that.displayName)
        && Objects.equals(email, that.email)
        && Objects.equals(mobileCrossLaunchUrl, that.mobileCrossLaunchUrl);
  }

  @Override
  public int hashCode() {
    // With all four fields empty, each Objects.hash gives 31, so the result is
    // ((248*31+31)*31+31)*31+31 = 7418951.
    return (((217 + Objects.hash(meetingUrl)) * 31 + Objects.hash(displayName)) * 31 + Objects.hash(email)) * 31
        + Objects.hash(mobileCrossLaunchUrl);
  }

  @Override
  public String toString() {
    return String.format("JoinMeeting_CrossLaunch{meetingUrl=%s}",
        LogHelper.debugStringValue("meetingUrl", meetingUrl));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(meetingUrl);
    dest.writeValue(displayName);
    dest.writeValue(email);
    dest.writeValue(mobileCrossLaunchUrl);
  }

  /**
   * The framework looks up this public static field by name when unparceling, so nothing in code
   * references it directly.
   */
  @SuppressWarnings("unused")
  public static final Parcelable.Creator<JoinMeeting_CrossLaunch> CREATOR =
      new Parcelable.Creator<JoinMeeting_CrossLaunch>() {
        @Override
        public JoinMeeting_CrossLaunch createFromParcel(Parcel in) {
          return new JoinMeeting_CrossLaunch(in);
        }

        @Override
        public JoinMeeting_CrossLaunch[] newArray(int size) {
          return new JoinMeeting_CrossLaunch[size];
        }
      };
}
