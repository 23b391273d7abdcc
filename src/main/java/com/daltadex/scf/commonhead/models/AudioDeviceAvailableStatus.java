package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * AudioDeviceAvailableStatus includes information on device access authorization and device availability.
 */
public class AudioDeviceAvailableStatus implements Parcelable {

  // Indicates whether or not the current environment has access to a microphone.
  public boolean isMicrophoneAvailable = true;

  // Indicates whether or not the current environment has access to a speaker.
  public boolean isSpeakerAvailable = true;

  // Indicates whether or not there was an unexpected error with the current microphone, if applicable.
  public boolean isMicrophoneError = false;

  // Indicates whether or not there was an unexpected error with microphone authorization.
  public boolean isMicrophoneAuthorizedError = false;

  // Indicates whether or not there was an unexpected error with the current speaker, if applicable.
  public boolean isSpeakerError = false;

  // Indicates whether a simultaneous interpretation is enabled in this meeting.
  public boolean isSimultaneousInterpretationEnabled = false;

  // Number of available microphone devices.
  public int microphoneDeviceSize = 0;

  // Number of available speaker devices.
  public int speakerDeviceSize = 0;

  // Alert info for audio device error.
  public AudioDeviceErrorAlertInfo alertInfo;

  // Tooltip info for audio device error.
  public AudioDeviceErrorTooltipInfo tooltipInfo;

  // Origin of audio error status change.
  public AudioErrorStatusChangedOrigin audioErrorStatusChangedOrigin;

  // Audio device type.
  public AudioDeviceType deviceType;

  // Audio device id.
  public String deviceId = "";

  // If true, the default microphone is set by the user.
  public boolean isDefault = false;

  // The flag for force setting the default microphone.
  public boolean isForce = false;

  public AudioDeviceAvailableStatus() {
    this(true);
  }

  /**
   * Availability flags start true and error flags start false whatever applyDefaults is, and
   * deviceId is "" either way. Only the nested info objects and the two enums depend on it, and
   * they stay null when it is false.
   */
  public AudioDeviceAvailableStatus(boolean applyDefaults) {
    if (applyDefaults) {
      alertInfo = new AudioDeviceErrorAlertInfo();
      tooltipInfo = new AudioDeviceErrorTooltipInfo();
      // Both enum defaults are the first declared constant, so reordering those enums changes
      // them.
      audioErrorStatusChangedOrigin = AudioErrorStatusChangedOrigin.values()[0];
      deviceType = AudioDeviceType.values()[0];
      deviceId = "";
    }
  }

  /* Parcelable implementation start */

  public AudioDeviceAvailableStatus(Parcel in) {
    // readValue uses this loader to find nested types such as AudioDeviceErrorAlertInfo and
    // AudioDeviceErrorTooltipInfo.
    final ClassLoader cl = getClass().getClassLoader();

    // Each cast unboxes, so this slot must hold a non-null Boolean. A slot of another type throws
    // ClassCastException, while two swapped boolean slots would pass unnoticed.
    isMicrophoneAvailable = (boolean) in.readValue(cl);
    isSpeakerAvailable = (boolean) in.readValue(cl);
    isMicrophoneError = (boolean) in.readValue(cl);
    isMicrophoneAuthorizedError = (boolean) in.readValue(cl);
    isSpeakerError = (boolean) in.readValue(cl);
    isSimultaneousInterpretationEnabled = (boolean) in.readValue(cl);
    microphoneDeviceSize = (int) in.readValue(cl);
    speakerDeviceSize = (int) in.readValue(cl);
    alertInfo = (AudioDeviceErrorAlertInfo) in.readValue(cl);
    tooltipInfo = (AudioDeviceErrorTooltipInfo) in.readValue(cl);
    audioErrorStatusChangedOrigin = (AudioErrorStatusChangedOrigin) in.readValue(cl);
    deviceType = (AudioDeviceType) in.readValue(cl);
    deviceId = (String) in.readValue(cl);
    isDefault = (boolean) in.readValue(cl);
    isForce = (boolean) in.readValue(cl);
  }

  public static final Creator<AudioDeviceAvailableStatus> CREATOR =
      new Creator<AudioDeviceAvailableStatus>() {
        public AudioDeviceAvailableStatus createFromParcel(Parcel in) {
          return new AudioDeviceAvailableStatus(in);
        }

        public AudioDeviceAvailableStatus[] newArray(int size) {
          return new AudioDeviceAvailableStatus[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * All fifteen values are written boxed, in the same order the Parcel constructor reads them.
   * Keep the two lists aligned when adding or removing a field.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(isMicrophoneAvailable);
    dest.writeValue(isSpeakerAvailable);
    dest.writeValue(isMicrophoneError);
    dest.writeValue(isMicrophoneAuthorizedError);
    dest.writeValue(isSpeakerError);
    dest.writeValue(isSimultaneousInterpretationEnabled);
    dest.writeValue(microphoneDeviceSize);
    dest.writeValue(speakerDeviceSize);
    // A null alertInfo or tooltipInfo is written as null and read back as null; the primitive
    // fields can never be null.
    dest.writeValue(alertInfo);
    dest.writeValue(tooltipInfo);
    dest.writeValue(audioErrorStatusChangedOrigin);
    dest.writeValue(deviceType);
    dest.writeValue(deviceId);
    dest.writeValue(isDefault);
    dest.writeValue(isForce);
  }

  /* Parcelable implementation end */

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass means a subclass instance never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) return false;
    AudioDeviceAvailableStatus that = (AudioDeviceAvailableStatus) o;
    return Objects.equals(isMicrophoneAvailable, that.isMicrophoneAvailable)
        && Objects.equals(isSpeakerAvailable, that.isSpeakerAvailable)
        && Objects.equals(isMicrophoneError, that.isMicrophoneError)
        && Objects.equals(isMicrophoneAuthorizedError, that.isMicrophoneAuthorizedError)
        && Objects.equals(isSpeakerError, that.isSpeakerError)
        && Objects.equals(isSimultaneousInterpretationEnabled, that.isSimultaneousInterpretationEnabled)
        && Objects.equals(microphoneDeviceSize, that.microphoneDeviceSize)
        && Objects.equals(speakerDeviceSize, that.speakerDeviceSize)
        && Objects.equals(alertInfo, that.alertInfo)
        && Objects.equals(tooltipInfo, that.tooltipInfo)
        && Objects.equals(audioErrorStatusChangedOrigin, that.audioErrorStatusChangedOrigin)
        && Objects.equals(deviceType, that.deviceType)
        && Objects.equals(deviceId, that.deviceId)
        && Objects.equals(isDefault, that.isDefault)
        && Objects.equals(isForce, that.isForce);
  }

  @Override
  public int hashCode() {
    // Each field multiplies the running value by 31 and adds 31 plus its own hash. Boolean hashes
    // are 1231 for true and 1237 for false, so with isMicrophoneAvailable true the first step
    // gives 7 * 31 + 31 + 1231 = 1479.
    int result = 7;
    result = result * 31 + Objects.hash(isMicrophoneAvailable);
    result = result * 31 + Objects.hash(isSpeakerAvailable);
    result = result * 31 + Objects.hash(isMicrophoneError);
    result = result * 31 + Objects.hash(isMicrophoneAuthorizedError);
    result = result * 31 + Objects.hash(isSpeakerError);
    result = result * 31 + Objects.hash(isSimultaneousInterpretationEnabled);
    result = result * 31 + Objects.hash(microphoneDeviceSize);
    result = result * 31 + Objects.hash(speakerDeviceSize);
    result = result * 31 + Objects.hash(alertInfo);
    result = result * 31 + Objects.hash(tooltipInfo);
    result = result * 31 + Objects.hash(audioErrorStatusChangedOrigin);
    result = result * 31 + Objects.hash(deviceType);
    result = result * 31 + Objects.hash(deviceId);
    result = result * 31 + Objects.hash(isDefault);
    result = result * 31 + Objects.hash(isForce);
    return result;
  }

  @Override
  public String toString() {
    // Only isMicrophoneAvailable is logged; the other fourteen fields are left out of this output.
    return String.format("AudioDeviceAvailableStatus{isMicrophoneAvailable=%s}",
        LogHelper.debugStringValue("isMicrophoneAvailable", isMicrophoneAvailable));
  }
}
