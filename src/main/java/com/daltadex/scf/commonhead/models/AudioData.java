/*
 * Bundles a content URL string, a MeetingCaptchaAudio and an OnboardingItemVisibility into one
 * Parcelable value object. The Parcel constructor rebuilds the three fields in the order
 * writeToParcel emits them, and equals and hashCode both cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * AudioData models data which are used for onboarding (CWF) audio step.
 */
public class AudioData implements Parcelable {

  // Sound file URL to be played at the onboarding (CWF) audio step.
  public String contentUrl = "";

  // Audio connection code to join a meeting.
  public MeetingCaptchaAudio captchaAudio;

  // Visibility of audio row on join meeting page.
  public OnboardingItemVisibility itemVisibility;

  public AudioData() {
    this(true);
  }

  /**
   * With applyDefaults false contentUrl is still empty from its initializer, but captchaAudio and
   * itemVisibility stay null; true builds a fresh MeetingCaptchaAudio and picks the first
   * visibility constant.
   */
  public AudioData(boolean applyDefaults) {
    if (applyDefaults) {
      contentUrl = "";
      captchaAudio = new MeetingCaptchaAudio();
      itemVisibility = OnboardingItemVisibility.values()[0];
    }
  }

  /* Parcelable implementation start */

  public AudioData(Parcel in) {
    final ClassLoader cl = getClass().getClassLoader();

    // The field order here mirrors writeToParcel; contentUrl comes back null, not empty, if null
    // was written.
    contentUrl = (String) in.readValue(cl);
    captchaAudio = (MeetingCaptchaAudio) in.readValue(cl);
    itemVisibility = (OnboardingItemVisibility) in.readValue(cl);
  }

  public static final Creator<AudioData> CREATOR =
      new Creator<AudioData>() {
        public AudioData createFromParcel(Parcel in) {
          return new AudioData(in);
        }

        public AudioData[] newArray(int size) {
          return new AudioData[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(contentUrl);
    dest.writeValue(captchaAudio);
    dest.writeValue(itemVisibility);
  }

  /* Parcelable implementation end */

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AudioData audioData = (AudioData) o;
    return Objects.equals(contentUrl, audioData.contentUrl)
        && Objects.equals(captchaAudio, audioData.captchaAudio)
        && Objects.equals(itemVisibility, audioData.itemVisibility);
  }

  @Override
  public int hashCode() {
    // Each step adds Objects.hash of one field, which is 31 plus that field's hash, or 31 for a
    // null field.
    int result = 7;
    result = result * 31 + Objects.hash(contentUrl);
    result = result * 31 + Objects.hash(captchaAudio);
    result = result * 31 + Objects.hash(itemVisibility);
    return result;
  }

  @Override
  public String toString() {
    // Only contentUrl is formatted, so captchaAudio and itemVisibility never appear in the output.
    return String.format("AudioData{contentUrl=%s}",
        LogHelper.debugStringValue("contentUrl", contentUrl));
  }
}
