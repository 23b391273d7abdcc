package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * AudioDeviceErrorInfo details the status of meeting-related errors for the client-device-audio-error category.
 */
public class AudioDeviceErrorInfo implements Parcelable {

  // True if isMicrophoneError or isSpeakerError is true.
  public boolean isMediaErrorEnabled = false;

  // True if there was an unexpected error with the current microphone, if applicable.
  public boolean isMicrophoneError = false;

  // True if there was an unexpected error with the current speaker, if applicable.
  public boolean isSpeakerError = false;

  // True if there was an unexpected error with the current ringer.
  public boolean isRingerError = false;

  // True if there was an unexpected error authorizing the current microphone, if applicable.
  public boolean isMicrophoneAuthorizedError = false;

  // A localized error message to display to the user if isMicrophoneError is true.
  public String microphoneErrorString = "";

  // A localized error message to display to the user if isSpeakerError is true.
  public String speakerErrorString = "";

  // A localized error message to display to the user if isRingerError is true.
  public String ringerErrorString = "";

  public AudioDeviceErrorInfo() {
    this(true);
  }

  /**
   * Booleans default to false and strings to "" through their initializers, so applyDefaults does
   * not change the resulting state.
   */
  public AudioDeviceErrorInfo(boolean applyDefaults) {
    if (applyDefaults) {
      microphoneErrorString = "";
      speakerErrorString = "";
      ringerErrorString = "";
    }
  }

  /* Parcelable implementation start */

  public AudioDeviceErrorInfo(Parcel in) {
    final ClassLoader cl = getClass().getClassLoader();

    // Nothing here derives isMediaErrorEnabled from isMicrophoneError or isSpeakerError. It is
    // stored and parceled as an independent value, so whoever sets the fields keeps them
    // consistent.
    isMediaErrorEnabled = (boolean) in.readValue(cl);
    isMicrophoneError = (boolean) in.readValue(cl);
    isSpeakerError = (boolean) in.readValue(cl);
    isRingerError = (boolean) in.readValue(cl);
    isMicrophoneAuthorizedError = (boolean) in.readValue(cl);
    // The five booleans come first and the three strings after, and writeToParcel must keep this
    // order. Reading a Boolean slot as a String throws ClassCastException.
    microphoneErrorString = (String) in.readValue(cl);
    speakerErrorString = (String) in.readValue(cl);
    ringerErrorString = (String) in.readValue(cl);
  }

  public static final Creator<AudioDeviceErrorInfo> CREATOR =
      new Creator<AudioDeviceErrorInfo>() {
        public AudioDeviceErrorInfo createFromParcel(Parcel in) {
          return new AudioDeviceErrorInfo(in);
        }

        public AudioDeviceErrorInfo[] newArray(int size) {
          return new AudioDeviceErrorInfo[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(isMediaErrorEnabled);
    dest.writeValue(isMicrophoneError);
    dest.writeValue(isSpeakerError);
    dest.writeValue(isRingerError);
    dest.writeValue(isMicrophoneAuthorizedError);
    dest.writeValue(microphoneErrorString);
    dest.writeValue(speakerErrorString);
    dest.writeValue(ringerErrorString);
  }

  /* Parcelable implementation end */

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass means a subclass instance never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) return false;
    AudioDeviceErrorInfo that = (AudioDeviceErrorInfo) o;
    return Objects.equals(isMediaErrorEnabled, that.isMediaErrorEnabled)
        && Objects.equals(isMicrophoneError, that.isMicrophoneError)
        && Objects.equals(isSpeakerError, that.isSpeakerError)
        && Objects.equals(isRingerError, that.isRingerError)
        && Objects.equals(isMicrophoneAuthorizedError, that.isMicrophoneAuthorizedError)
        && Objects.equals(microphoneErrorString, that.microphoneErrorString)
        && Objects.equals(speakerErrorString, that.speakerErrorString)
        && Objects.equals(ringerErrorString, that.ringerErrorString);
  }

  @Override
  public int hashCode() {
    // In the default state, with every flag false and every string empty, the first step gives 7 *
    // 31 + 31 + 1237 = 1485, because false hashes to 1237.
    int result = 7;
    result = result * 31 + Objects.hash(isMediaErrorEnabled);
    result = result * 31 + Objects.hash(isMicrophoneError);
    result = result * 31 + Objects.hash(isSpeakerError);
    result = result * 31 + Objects.hash(isRingerError);
    result = result * 31 + Objects.hash(isMicrophoneAuthorizedError);
    result = result * 31 + Objects.hash(microphoneErrorString);
    result = result * 31 + Objects.hash(speakerErrorString);
    result = result * 31 + Objects.hash(ringerErrorString);
    return result;
  }

  @Override
  public String toString() {
    // Only isMediaErrorEnabled is logged, so the error strings never reach this output.
    return String.format("AudioDeviceErrorInfo{isMediaErrorEnabled=%s}",
        LogHelper.debugStringValue("isMediaErrorEnabled", isMediaErrorEnabled));
  }
}
