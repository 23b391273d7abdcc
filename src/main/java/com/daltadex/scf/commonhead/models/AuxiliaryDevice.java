/*
 * Carries the description of an auxiliary device as a Parcelable model: identity, display names,
 * image and country data, media capabilities, six capability flags, two buttons, a label and an
 * alert message. The no-argument constructor delegates to the boolean one with true, which gives
 * every non-boolean field a default. equals and hashCode both cover all nineteen fields, so equal
 * objects hash alike. writeToParcel and the Parcel constructor form a pair whose field order must
 * match one for one.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class AuxiliaryDevice implements Parcelable {
  public String deviceId = "";

  public AuxiliaryDeviceType deviceType;

  public DeviceImageType deviceImageType;

  public String deviceName = "";

  public String deviceDisplayName = "";

  public String deviceImageName = "";

  public String countryCodeNumber = "";

  public String countryIdentifier = "";

  public DeviceMediaCaps deviceMediaCaps;

  public boolean canBindToDevice = false;

  public boolean isDeviceVerified = false;

  public boolean isDontConnectAudioSelected = false;

  public boolean isBreakoutSupport = false;

  public boolean isDeviceBOCapbilityReady = false;

  public boolean isHotdeskEnabledMPP = false;

  public com.daltadex.scf.commonhead.models.Button editDeskphoneNameButton;

  public com.daltadex.scf.commonhead.models.Button logoutButton;

  public Label bookEndTimeLabel;

  public String logoutAlertMessage = "";

  public AuxiliaryDevice() {
    this(true);
  }

  /**
   * With false, the string fields keep their empty-string initializers, while the enum, button and
   * label fields stay null. The booleans are false either way because this constructor never sets
   * them.
   */
  public AuxiliaryDevice(boolean useDefaultValues) {
    if (useDefaultValues) {
      deviceId = "";
      // values()[0] picks each enum's first declared constant, so reordering those enums changes
      // the default, and an empty enum would throw ArrayIndexOutOfBoundsException.
      deviceType = AuxiliaryDeviceType.values()[0];
      deviceImageType = DeviceImageType.values()[0];
      deviceName = "";
      deviceDisplayName = "";
      deviceImageName = "";
      countryCodeNumber = "";
      countryIdentifier = "";
      deviceMediaCaps = DeviceMediaCaps.values()[0];
      // Both buttons receive the same ModelConstants.EMPTY_BUTTON reference, whereas
      // bookEndTimeLabel gets a new Label for each device.
      editDeskphoneNameButton = ModelConstants.EMPTY_BUTTON;
      logoutButton = ModelConstants.EMPTY_BUTTON;
      bookEndTimeLabel = new Label();
      logoutAlertMessage = "";
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AuxiliaryDevice that = (AuxiliaryDevice) o;
    // Objects.equals tolerates null fields, so instances built with useDefaultValues false compare
    // without throwing. The booleans are boxed before comparison.
    return Objects.equals(deviceId, that.deviceId) && Objects.equals(deviceType, that.deviceType) && Objects.equals(deviceImageType, that.deviceImageType) && Objects.equals(deviceName, that.deviceName) && Objects.equals(deviceDisplayName, that.deviceDisplayName) && Objects.equals(deviceImageName, that.deviceImageName) && Objects.equals(countryCodeNumber, that.countryCodeNumber) && Objects.equals(countryIdentifier, that.countryIdentifier) && Objects.equals(deviceMediaCaps, that.deviceMediaCaps) && Objects.equals(canBindToDevice, that.canBindToDevice) && Objects.equals(isDeviceVerified, that.isDeviceVerified) && Objects.equals(isDontConnectAudioSelected, that.isDontConnectAudioSelected) && Objects.equals(isBreakoutSupport, that.isBreakoutSupport) && Objects.equals(isDeviceBOCapbilityReady, that.isDeviceBOCapbilityReady) && Objects.equals(isHotdeskEnabledMPP, that.isHotdeskEnabledMPP) && Objects.equals(editDeskphoneNameButton, that.editDeskphoneNameButton) && Objects.equals(logoutButton, that.logoutButton) && Objects.equals(bookEndTimeLabel, that.bookEndTimeLabel) && Objects.equals(logoutAlertMessage, that.logoutAlertMessage);
  }

  @Override
  public int hashCode() {
    int hashCode = 7;
    // Each step folds one field in as 31*previous + Objects.hash(field), where a single null
    // argument hashes to 31. Int overflow simply wraps.
    hashCode = 31 * hashCode  + Objects.hash(deviceId);
    hashCode = 31 * hashCode  + Objects.hash(deviceType);
    hashCode = 31 * hashCode  + Objects.hash(deviceImageType);
    hashCode = 31 * hashCode  + Objects.hash(deviceName);
    hashCode = 31 * hashCode  + Objects.hash(deviceDisplayName);
    hashCode = 31 * hashCode  + Objects.hash(deviceImageName);
    hashCode = 31 * hashCode  + Objects.hash(countryCodeNumber);
    hashCode = 31 * hashCode  + Objects.hash(countryIdentifier);
    hashCode = 31 * hashCode  + Objects.hash(deviceMediaCaps);
    hashCode = 31 * hashCode  + Objects.hash(canBindToDevice);
    hashCode = 31 * hashCode  + Objects.hash(isDeviceVerified);
    hashCode = 31 * hashCode  + Objects.hash(isDontConnectAudioSelected);
    hashCode = 31 * hashCode  + Objects.hash(isBreakoutSupport);
    hashCode = 31 * hashCode  + Objects.hash(isDeviceBOCapbilityReady);
    hashCode = 31 * hashCode  + Objects.hash(isHotdeskEnabledMPP);
    hashCode = 31 * hashCode  + Objects.hash(editDeskphoneNameButton);
    hashCode = 31 * hashCode  + Objects.hash(logoutButton);
    hashCode = 31 * hashCode  + Objects.hash(bookEndTimeLabel);
    hashCode = 31 * hashCode  + Objects.hash(logoutAlertMessage);
    return hashCode;
  }

  public String toString() {
    // Only deviceId goes into the text, passed to LogHelper.debugStringValue together with its
    // name.
    return String.format(
        "AuxiliaryDevice{"
        +"deviceId=%s"
        +"}",
        LogHelper.debugStringValue("deviceId", deviceId)
        );
  }

  public static final Creator<AuxiliaryDevice> CREATOR = new Creator<AuxiliaryDevice>() {
    public AuxiliaryDevice createFromParcel(Parcel in) { return new AuxiliaryDevice(in); }
    public AuxiliaryDevice[] newArray(int size) { return new AuxiliaryDevice[size]; }
  };

  public AuxiliaryDevice(Parcel in) {
    // The class's own loader lets readValue rebuild the nested enum and model values. Each read
    // must mirror the matching writeValue in writeToParcel, or values land in the wrong field and
    // the casts throw ClassCastException.
    ClassLoader loader = getClass().getClassLoader();
    deviceId = (String) in.readValue(loader);
    deviceType = (AuxiliaryDeviceType) in.readValue(loader);
    deviceImageType = (DeviceImageType) in.readValue(loader);
    deviceName = (String) in.readValue(loader);
    deviceDisplayName = (String) in.readValue(loader);
    deviceImageName = (String) in.readValue(loader);
    countryCodeNumber = (String) in.readValue(loader);
    countryIdentifier = (String) in.readValue(loader);
    deviceMediaCaps = (DeviceMediaCaps) in.readValue(loader);
    canBindToDevice = (boolean) in.readValue(loader);
    isDeviceVerified = (boolean) in.readValue(loader);
    isDontConnectAudioSelected = (boolean) in.readValue(loader);
    isBreakoutSupport = (boolean) in.readValue(loader);
    isDeviceBOCapbilityReady = (boolean) in.readValue(loader);
    isHotdeskEnabledMPP = (boolean) in.readValue(loader);
    editDeskphoneNameButton = (com.daltadex.scf.commonhead.models.Button) in.readValue(loader);
    logoutButton = (com.daltadex.scf.commonhead.models.Button) in.readValue(loader);
    bookEndTimeLabel = (Label) in.readValue(loader);
    logoutAlertMessage = (String) in.readValue(loader);
  }

  @Override
  public int describeContents() {
    // Zero reports that the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type so that readValue can rebuild it, which lets null
    // fields come back as null.
    dest.writeValue(deviceId);
    dest.writeValue(deviceType);
    dest.writeValue(deviceImageType);
    dest.writeValue(deviceName);
    dest.writeValue(deviceDisplayName);
    dest.writeValue(deviceImageName);
    dest.writeValue(countryCodeNumber);
    dest.writeValue(countryIdentifier);
    dest.writeValue(deviceMediaCaps);
    dest.writeValue(canBindToDevice);
    dest.writeValue(isDeviceVerified);
    dest.writeValue(isDontConnectAudioSelected);
    dest.writeValue(isBreakoutSupport);
    dest.writeValue(isDeviceBOCapbilityReady);
    dest.writeValue(isHotdeskEnabledMPP);
    dest.writeValue(editDeskphoneNameButton);
    dest.writeValue(logoutButton);
    dest.writeValue(bookEndTimeLabel);
    dest.writeValue(logoutAlertMessage);
  }
}
