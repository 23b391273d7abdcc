/*
 * Describes a personal device as a Parcelable value: id, name, image type, image name, a free-text
 * type string, a cloud image path and a status. Here deviceType is a String, unlike the enum of
 * the same name in the other device models shown. The boolean constructor with true sets every
 * field, and the two enum fields take their first constants. equals, hashCode and the parcel pair
 * all visit the seven fields in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AuxiliaryPersonalDevice implements Parcelable {
  public String deviceId = "";

  public String deviceName = "";

  public DeviceImageType deviceImageType;

  public String deviceImageName = "";

  public String deviceType = "";

  public String deviceCloudImagePath = "";

  public DeviceStatus deviceStatus;

  public AuxiliaryPersonalDevice() {
    this(true);
  }

  /**
   * With false, the five string fields stay empty, and deviceImageType and deviceStatus stay null.
   */
  public AuxiliaryPersonalDevice(boolean useDefaultValues) {
    if (useDefaultValues) {
      deviceId = "";
      deviceName = "";
      deviceImageType = DeviceImageType.values()[0];
      deviceImageName = "";
      deviceType = "";
      deviceCloudImagePath = "";
      deviceStatus = DeviceStatus.values()[0];
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AuxiliaryPersonalDevice that = (AuxiliaryPersonalDevice) o;
    return Objects.equals(deviceId, that.deviceId) && Objects.equals(deviceName, that.deviceName) && Objects.equals(deviceImageType, that.deviceImageType) && Objects.equals(deviceImageName, that.deviceImageName) && Objects.equals(deviceType, that.deviceType) && Objects.equals(deviceCloudImagePath, that.deviceCloudImagePath) && Objects.equals(deviceStatus, that.deviceStatus);
  }

  @Override
  public int hashCode() {
    int hashCode = 7;
    // Folds fields as 31*h + Objects.hash(field) from seed 7. For example, the id contributes 31
    // plus its String hash, and a null status contributes 31.
    hashCode = 31 * hashCode  + Objects.hash(deviceId);
    hashCode = 31 * hashCode  + Objects.hash(deviceName);
    hashCode = 31 * hashCode  + Objects.hash(deviceImageType);
    hashCode = 31 * hashCode  + Objects.hash(deviceImageName);
    hashCode = 31 * hashCode  + Objects.hash(deviceType);
    hashCode = 31 * hashCode  + Objects.hash(deviceCloudImagePath);
    hashCode = 31 * hashCode  + Objects.hash(deviceStatus);
    return hashCode;
  }

  public String toString() {
    return String.format(
        "AuxiliaryPersonalDevice{"
        +"deviceId=%s"
        +"}",
        LogHelper.debugStringValue("deviceId", deviceId)
        );
  }

  public static final Creator<AuxiliaryPersonalDevice> CREATOR = new Creator<AuxiliaryPersonalDevice>() {
    public AuxiliaryPersonalDevice createFromParcel(Parcel in) { return new AuxiliaryPersonalDevice(in); }
    public AuxiliaryPersonalDevice[] newArray(int size) { return new AuxiliaryPersonalDevice[size]; }
  };

  public AuxiliaryPersonalDevice(Parcel in) {
    // Each cast must match the type written at that position by writeToParcel. The loader lets
    // readValue rebuild the DeviceImageType and DeviceStatus values.
    ClassLoader loader = getClass().getClassLoader();
    deviceId = (String) in.readValue(loader);
    deviceName = (String) in.readValue(loader);
    deviceImageType = (DeviceImageType) in.readValue(loader);
    deviceImageName = (String) in.readValue(loader);
    deviceType = (String) in.readValue(loader);
    deviceCloudImagePath = (String) in.readValue(loader);
    deviceStatus = (DeviceStatus) in.readValue(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the parcel format, and the constructor above depends on it.
    dest.writeValue(deviceId);
    dest.writeValue(deviceName);
    dest.writeValue(deviceImageType);
    dest.writeValue(deviceImageName);
    dest.writeValue(deviceType);
    dest.writeValue(deviceCloudImagePath);
    dest.writeValue(deviceStatus);
  }
}
