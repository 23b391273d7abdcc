/*
 * Holds what a device overlay shows about an auxiliary device and lets it travel between Android
 * components as a Parcelable. The no-argument constructor delegates with true, which replaces null
 * object fields with defaults. CREATOR rebuilds instances through the Parcel constructor, which
 * reads values in the same order writeToParcel writes them. equals and hashCode cover all seven
 * fields, while toString shows only the device name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceOverlayInfo implements Parcelable {

    public String deviceName = "";
    public String autoConnectText = "";
    public Button autoConnectButton;
    public boolean showDeviceLists = false;
    public Button searchDeviceButton;
    public boolean isAlertForDisablingDevicesDisabled = false;
    public AuxiliaryDeviceType deviceType;

    /**
     * Delegates with true, so both buttons and deviceType start non-null instead of null.
     */
    public DeviceOverlayInfo() {
        this(true);
    }

    /**
     * With false, only the field initializers apply: both strings are empty, both flags are false,
     * and both buttons and deviceType stay null.
     */
    public DeviceOverlayInfo(boolean resetToDefaults) {
        if (resetToDefaults) {
            // Non-null defaults for the object fields
            this.deviceName = "";
            this.autoConnectText = "";
            this.autoConnectButton = ModelConstants.EMPTY_BUTTON;
            this.searchDeviceButton = ModelConstants.EMPTY_BUTTON;
            // Uses the first declared constant of the enum as the default type.
            this.deviceType = AuxiliaryDeviceType.values()[0];

        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        var item = (DeviceOverlayInfo) obj;

        // Compares all seven fields; Objects.equals boxes the two booleans but still compares them
        // by value.
        if (!(Objects.equals(deviceName, item.deviceName))) return false;
        if (!(Objects.equals(autoConnectText, item.autoConnectText))) return false;
        if (!(Objects.equals(autoConnectButton, item.autoConnectButton))) return false;
        if (!(Objects.equals(showDeviceLists, item.showDeviceLists))) return false;
        if (!(Objects.equals(searchDeviceButton, item.searchDeviceButton))) return false;
        if (!(Objects.equals(isAlertForDisablingDevicesDisabled, item.isAlertForDisablingDevicesDisabled)))
            return false;
        if (!(Objects.equals(deviceType, item.deviceType))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value gives 31 plus that value's hashCode, or 31 for null. Each step
        // computes 31 * result + that term, so objects equal under equals get equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(deviceName);
        result = 31 * result + Objects.hash(autoConnectText);
        result = 31 * result + Objects.hash(autoConnectButton);
        result = 31 * result + Objects.hash(showDeviceLists);
        result = 31 * result + Objects.hash(searchDeviceButton);
        result = 31 * result + Objects.hash(isAlertForDisablingDevicesDisabled);
        result = 31 * result + Objects.hash(deviceType);
        return result;
    }

    @Override
    public String toString() {
        // Includes only deviceName, passed through LogHelper, so two unequal objects can print the
        // same text.
        return String.format("DeviceOverlayInfo{deviceName=%s}",
                LogHelper.debugStringValue("deviceName", deviceName));
    }

    /**
     * Android calls this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<DeviceOverlayInfo> CREATOR = new Creator<>() {

        @Override
        public DeviceOverlayInfo createFromParcel(Parcel parcel) {
            return new DeviceOverlayInfo(parcel);
        }

        @Override
        public DeviceOverlayInfo[] newArray(int size) {
            return new DeviceOverlayInfo[size];
        }
    };

    /**
     * Reads the seven values in exactly the order writeToParcel writes them, so reordering either
     * side shifts every later field and breaks the casts. The Boolean casts unbox, which works
     * because the written flags come from primitives and are never null.
     */
    public DeviceOverlayInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.deviceName = ((String) parcel.readValue(classLoader));
        this.autoConnectText = ((String) parcel.readValue(classLoader));
        this.autoConnectButton = ((Button) parcel.readValue(classLoader));
        this.showDeviceLists = ((Boolean) parcel.readValue(classLoader));
        this.searchDeviceButton = ((Button) parcel.readValue(classLoader));
        this.isAlertForDisablingDevicesDisabled = ((Boolean) parcel.readValue(classLoader));
        this.deviceType = ((AuxiliaryDeviceType) parcel.readValue(classLoader));
    }

    @Override
    public int describeContents() {
        // Zero reports that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue tags each value with its type, so readValue can return it as an Object for
        // the constructor to cast back; null object fields come back as null.
        parcel.writeValue(deviceName);
        parcel.writeValue(autoConnectText);
        parcel.writeValue(autoConnectButton);
        parcel.writeValue(showDeviceLists);
        parcel.writeValue(searchDeviceButton);
        parcel.writeValue(isAlertForDisablingDevicesDisabled);
        parcel.writeValue(deviceType);
    }
}
