/*
 * Holds three tooltip strings for audio device errors, a general one plus speaker and microphone
 * ones, as a Parcelable value. The no-argument constructor delegates to the applyDefaults one, and
 * the Parcel constructor restores the fields in writeToParcel order. equals and hashCode cover all
 * three strings, while toString prints only the general tooltip.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * AudioDeviceErrorTooltipInfo contains tooltip messages when audio device error occurs.
 */
public class AudioDeviceErrorTooltipInfo implements Parcelable {

  // Audio device switch fail tooltip.
  public String deviceErrorTooltip = "";

  // Audio device switch fail speaker error tooltip.
  public String speakerErrorTooltip = "";

  // Audio device switch fail microphone error tooltip.
  public String microphoneErrorTooltip = "";

  public AudioDeviceErrorTooltipInfo() {
    this(true);
  }

  /**
   * The initializers already give empty strings, so either flag value yields three empty tooltips.
   */
  public AudioDeviceErrorTooltipInfo(boolean applyDefaults) {
    if (applyDefaults) {
      deviceErrorTooltip = "";
      speakerErrorTooltip = "";
      microphoneErrorTooltip = "";
    }
  }

  /* Parcelable implementation start */

  public AudioDeviceErrorTooltipInfo(Parcel in) {
    final ClassLoader cl = getClass().getClassLoader();

    // All three reads are Strings, so swapping them against writeToParcel raises no error but
    // mislabels the tooltips.
    deviceErrorTooltip = (String) in.readValue(cl);
    speakerErrorTooltip = (String) in.readValue(cl);
    microphoneErrorTooltip = (String) in.readValue(cl);
  }

  /**
   * Android unmarshalling looks up this static field by the exact name CREATOR; newArray only
   * allocates an array of nulls.
   */
  public static final Creator<AudioDeviceErrorTooltipInfo> CREATOR =
      new Creator<AudioDeviceErrorTooltipInfo>() {
        public AudioDeviceErrorTooltipInfo createFromParcel(Parcel in) {
          return new AudioDeviceErrorTooltipInfo(in);
        }

        public AudioDeviceErrorTooltipInfo[] newArray(int size) {
          return new AudioDeviceErrorTooltipInfo[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(deviceErrorTooltip);
    dest.writeValue(speakerErrorTooltip);
    dest.writeValue(microphoneErrorTooltip);
  }

  /* Parcelable implementation end */

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Objects.equals in the return below treats two null tooltips as equal.
    if (o == null || getClass() != o.getClass()) return false;
    AudioDeviceErrorTooltipInfo that = (AudioDeviceErrorTooltipInfo) o;
    return Objects.equals(deviceErrorTooltip, that.deviceErrorTooltip)
        && Objects.equals(speakerErrorTooltip, that.speakerErrorTooltip)
        && Objects.equals(microphoneErrorTooltip, that.microphoneErrorTooltip);
  }

  @Override
  public int hashCode() {
    // With all three strings empty each Objects.hash adds 31, giving 7, 248, 7719, 239320.
    int result = 7;
    result = result * 31 + Objects.hash(deviceErrorTooltip);
    result = result * 31 + Objects.hash(speakerErrorTooltip);
    result = result * 31 + Objects.hash(microphoneErrorTooltip);
    return result;
  }

  @Override
  public String toString() {
    return String.format("AudioDeviceErrorTooltipInfo{deviceErrorTooltip=%s}",
        LogHelper.debugStringValue("deviceErrorTooltip", deviceErrorTooltip));
  }
}
