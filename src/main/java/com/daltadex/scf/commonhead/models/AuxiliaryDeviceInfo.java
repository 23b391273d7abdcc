/*
 * Models a smaller auxiliary device record as a Parcelable: identity, type, image data, a status
 * and a conversation-binding flag. Default construction goes through the boolean constructor with
 * true, which sets all eight non-boolean fields. equals and hashCode cover those eight fields plus
 * the flag, and parceling writes and reads the nine fields in one shared order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AuxiliaryDeviceInfo implements Parcelable {
  public String deviceId = "";

  public AuxiliaryDeviceType deviceType;

  public DeviceImageType deviceImageType;

  public PairedDeviceStatus status;

  public boolean canBindToConversation = false;

  public String deviceName = "";

  public String deviceDisplayName = "";

  public String deviceImageName = "";

  public String deviceImageCloudPath = "";

  public AuxiliaryDeviceInfo() {
    this(true);
  }

  /**
   * Passing false leaves the strings at their empty initializers and the three enum fields null.
   */
  public AuxiliaryDeviceInfo(boolean useDefaultValues) {
    if (useDefaultValues) {
      deviceId = "";
      deviceType = AuxiliaryDeviceType.values()[0];
      deviceImageType = DeviceImageType.values()[0];
      // Each enum default is that enum's first declared constant, so the declaration order of
      // PairedDeviceStatus decides the initial status.
      status = PairedDeviceStatus.values()[0];
      deviceName = "";
      deviceDisplayName = "";
      deviceImageName = "";
      deviceImageCloudPath = "";
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AuxiliaryDeviceInfo that = (AuxiliaryDeviceInfo) o;
    return Objects.equals(deviceId, that.deviceId) && Objects.equals(deviceType, that.deviceType) && Objects.equals(deviceImageType, that.deviceImageType) && Objects.equals(status, that.status) && Objects.equals(canBindToConversation, that.canBindToConversation) && Objects.equals(deviceName, that.deviceName) && Objects.equals(deviceDisplayName, that.deviceDisplayName) && Objects.equals(deviceImageName, that.deviceImageName) && Objects.equals(deviceImageCloudPath, that.deviceImageCloudPath);
  }

  @Override
  public int hashCode() {
    int hashCode = 7;
    // Starts from seed 7 and then computes 31*h + (31 + field hash) for each field, with a null
    // field contributing 31.
    hashCode = 31 * hashCode  + Objects.hash(deviceId);
    hashCode = 31 * hashCode  + Objects.hash(deviceType);
    hashCode = 31 * hashCode  + Objects.hash(deviceImageType);
    hashCode = 31 * hashCode  + Objects.hash(status);
    hashCode = 31 * hashCode  + Objects.hash(canBindToConversation);
    hashCode = 31 * hashCode  + Objects.hash(deviceName);
    hashCode = 31 * hashCode  + Objects.hash(deviceDisplayName);
    hashCode = 31 * hashCode  + Objects.hash(deviceImageName);
    hashCode = 31 * hashCode  + Objects.hash(deviceImageCloudPath);
    return hashCode;
  }

  public String toString() {
    // The text shows only deviceId, formatted via LogHelper.debugStringValue, and leaves out the
    // other fields.
    return String.format(
        "AuxiliaryDeviceInfo{"
        +"deviceId=%s"
        +"}",
        LogHelper.debugStringValue("deviceId", deviceId)
        );
  }

  public static final Creator<AuxiliaryDeviceInfo> CREATOR = new Creator<AuxiliaryDeviceInfo>() {
    public AuxiliaryDeviceInfo createFromParcel(Parcel in) { return new AuxiliaryDeviceInfo(in); }
    public AuxiliaryDeviceInfo[] newArray(int size) { return new AuxiliaryDeviceInfo[size]; }
  };

  public AuxiliaryDeviceInfo(Parcel in) {
    // Reads follow writeToParcel's order field for field. The boolean in the fifth slot is unboxed
    // by its cast.
    ClassLoader loader = getClass().getClassLoader();
    deviceId = (String) in.readValue(loader);
    deviceType = (AuxiliaryDeviceType) in.readValue(loader);
    deviceImageType = (DeviceImageType) in.readValue(loader);
    status = (PairedDeviceStatus) in.readValue(loader);
    canBindToConversation = (boolean) in.readValue(loader);
    deviceName = (String) in.readValue(loader);
    deviceDisplayName = (String) in.readValue(loader);
    deviceImageName = (String) in.readValue(loader);
    deviceImageCloudPath = (String) in.readValue(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Reordering or adding a write here needs the same change in the Parcel constructor.
    dest.writeValue(deviceId);
    dest.writeValue(deviceType);
    dest.writeValue(deviceImageType);
    dest.writeValue(status);
    dest.writeValue(canBindToConversation);
    dest.writeValue(deviceName);
    dest.writeValue(deviceDisplayName);
    dest.writeValue(deviceImageName);
    dest.writeValue(deviceImageCloudPath);
  }
}
