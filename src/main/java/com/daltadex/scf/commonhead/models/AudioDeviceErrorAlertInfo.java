/*
 * Holds four display strings for an audio device error alert, a title, a message and two button
 * labels, as a Parcelable value. Both non-Parcel constructors leave each string empty, and the
 * Parcel constructor reads them back in writeToParcel order. equals and hashCode derive from all
 * four strings, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * AudioDeviceErrorAlertInfo contains alert messages when audio device error occurs.
 */
public class AudioDeviceErrorAlertInfo implements Parcelable {

  // Audio device switch fail alert title.
  public String alertTitle = "";

  // Audio device switch fail alert message.
  public String alertMessage = "";

  // Audio device switch fail alert Ok button title.
  public String okButtonTitle = "";

  // Audio device switch fail alert Cancel button title.
  public String cancelButtonTitle = "";

  public AudioDeviceErrorAlertInfo() {
    this(true);
  }

  /**
   * The field initializers already set every string to empty, so false and true give the same
   * result.
   */
  public AudioDeviceErrorAlertInfo(boolean applyDefaults) {
    if (applyDefaults) {
      alertTitle = "";
      alertMessage = "";
      okButtonTitle = "";
      cancelButtonTitle = "";
    }
  }

  /* Parcelable implementation start */

  public AudioDeviceErrorAlertInfo(Parcel in) {
    final ClassLoader cl = getClass().getClassLoader();

    // The four reads follow the write order exactly; because all are Strings, a reordering would
    // not throw but would silently put the text in the wrong field.
    alertTitle = (String) in.readValue(cl);
    alertMessage = (String) in.readValue(cl);
    okButtonTitle = (String) in.readValue(cl);
    cancelButtonTitle = (String) in.readValue(cl);
  }

  public static final Creator<AudioDeviceErrorAlertInfo> CREATOR =
      new Creator<AudioDeviceErrorAlertInfo>() {
        public AudioDeviceErrorAlertInfo createFromParcel(Parcel in) {
          return new AudioDeviceErrorAlertInfo(in);
        }

        public AudioDeviceErrorAlertInfo[] newArray(int size) {
          return new AudioDeviceErrorAlertInfo[size];
        }
      };

  @Override
  public int describeContents() {
    // Zero flags no special contents such as file descriptors in the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(alertTitle);
    dest.writeValue(alertMessage);
    dest.writeValue(okButtonTitle);
    dest.writeValue(cancelButtonTitle);
  }

  /* Parcelable implementation end */

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AudioDeviceErrorAlertInfo that = (AudioDeviceErrorAlertInfo) o;
    return Objects.equals(alertTitle, that.alertTitle)
        && Objects.equals(alertMessage, that.alertMessage)
        && Objects.equals(okButtonTitle, that.okButtonTitle)
        && Objects.equals(cancelButtonTitle, that.cancelButtonTitle);
  }

  @Override
  public int hashCode() {
    // For all-empty fields each Objects.hash returns 31, so the result runs 7, 248, 7719, 239320,
    // 7418951.
    int result = 7;
    result = result * 31 + Objects.hash(alertTitle);
    result = result * 31 + Objects.hash(alertMessage);
    result = result * 31 + Objects.hash(okButtonTitle);
    result = result * 31 + Objects.hash(cancelButtonTitle);
    return result;
  }

  @Override
  public String toString() {
    return String.format("AudioDeviceErrorAlertInfo{alertTitle=%s}",
        LogHelper.debugStringValue("alertTitle", alertTitle));
  }
}
