/*
 * Describes a device move call screen with a device name and image, a description and four
 * buttons, and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share one eight-field order, with CREATOR calling the constructor during
 * unparceling. equals and hashCode use all eight fields, while toString shows only the device name
 * label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Data model of the device move call scene
 */
public class DeviceMoveCallSceneInfo implements Parcelable {
    /** Device name label */
    public Label deviceNameLabel;
    /** Device image name */
    public String deviceImageName = "";
    /** Device image type */
    public DeviceImageType deviceImageType;
    /** Description label */
    public Label desciptionLabel;
    /** Move button */
    public Button moveButton;
    /** Cancel button */
    public Button cancelButton;
    /** Dropdown button */
    public Button dropDownButton;
    /** Disconnect button */
    public Button disconnectButton;

    /** Default constructor with default values initialized */
    public DeviceMoveCallSceneInfo() {
        // The no-argument form always initializes, giving callers non-null labels, buttons and
        // image type.
        this(true);
    }
    /**
     * Constructor
     * @param init Mark whether init property value once constructed.
     *             If this parameter value is false, most properties will be null unless you assign value explicitly.
     */
    public DeviceMoveCallSceneInfo(boolean init) {
        // With init false, deviceImageName is still empty from its initializer, but the labels,
        // buttons and deviceImageType remain null.
        if (init) {
            deviceNameLabel = new Label();
            deviceImageName = "";
            // Defaults to the first declared DeviceImageType constant, so reordering that enum
            // changes this default.
            deviceImageType = DeviceImageType.values()[0];
            desciptionLabel = new Label();
            // The four buttons begin as one shared ModelConstants.EMPTY_BUTTON reference.
            moveButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
            dropDownButton = ModelConstants.EMPTY_BUTTON;
            disconnectButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Restores the eight fields in writeToParcel's order. Every field here is a reference type, so
     * each cast also accepts null, and a field written as null reads back as null rather than
     * failing.
     */
    public DeviceMoveCallSceneInfo(Parcel parcel) {
        ClassLoader cl = getClass().getClassLoader();
        deviceNameLabel = (Label) parcel.readValue(cl);
        deviceImageName = (String) parcel.readValue(cl);
        deviceImageType = (DeviceImageType) parcel.readValue(cl);
        desciptionLabel = (Label) parcel.readValue(cl);
        moveButton = (Button) parcel.readValue(cl);
        cancelButton = (Button) parcel.readValue(cl);
        dropDownButton = (Button) parcel.readValue(cl);
        disconnectButton = (Button) parcel.readValue(cl);
    }

    /**
     * Unparceling goes through the Parcel constructor, and newArray returns an all-null array.
     */
    public static final Creator<DeviceMoveCallSceneInfo> CREATOR = new Creator<DeviceMoveCallSceneInfo>() {
        @Override
        public DeviceMoveCallSceneInfo createFromParcel(Parcel in) {
            return new DeviceMoveCallSceneInfo(in);
        }

        @Override
        public DeviceMoveCallSceneInfo[] newArray(int size) {
            return new DeviceMoveCallSceneInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal only if both are exactly this class and every one of the eight
     * fields matches under Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceMoveCallSceneInfo that = (DeviceMoveCallSceneInfo) o;
        return Objects.equals(deviceNameLabel, that.deviceNameLabel) && Objects.equals(deviceImageName, that.deviceImageName) && Objects.equals(deviceImageType, that.deviceImageType) && Objects.equals(desciptionLabel, that.desciptionLabel) && Objects.equals(moveButton, that.moveButton) && Objects.equals(cancelButton, that.cancelButton) && Objects.equals(dropDownButton, that.dropDownButton) && Objects.equals(disconnectButton, that.disconnectButton);
    }

    @Override
    public int hashCode() {
        // Folds the eight fields as 31 * running + Objects.hash(field) from seed 7. A null field
        // adds 31, and the result wraps on int overflow.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(deviceNameLabel);
        hashCode = 31 * hashCode + Objects.hash(deviceImageName);
        hashCode = 31 * hashCode + Objects.hash(deviceImageType);
        hashCode = 31 * hashCode + Objects.hash(desciptionLabel);
        hashCode = 31 * hashCode + Objects.hash(moveButton);
        hashCode = 31 * hashCode + Objects.hash(cancelButton);
        hashCode = 31 * hashCode + Objects.hash(dropDownButton);
        hashCode = 31 * hashCode + Objects.hash(disconnectButton);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("DeviceMoveCallSceneInfo{deviceNameLabel=%s}", LogHelper.debugStringValue("deviceNameLabel", deviceNameLabel));
    }

    /**
     * This write order is the contract the Parcel constructor reads against, so add or reorder
     * fields in both places together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(deviceNameLabel);
        parcel.writeValue(deviceImageName);
        parcel.writeValue(deviceImageType);
        parcel.writeValue(desciptionLabel);
        parcel.writeValue(moveButton);
        parcel.writeValue(cancelButton);
        parcel.writeValue(dropDownButton);
        parcel.writeValue(disconnectButton);
    }
}
