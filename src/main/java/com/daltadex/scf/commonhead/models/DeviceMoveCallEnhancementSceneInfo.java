/*
 * Models a screen for moving a call to another device. It holds labels, a device image name and
 * type, four buttons, an auto-connect text, a nested MoveCallInfo and a readiness flag. Instances
 * cross Android component boundaries as a Parcelable: writeToParcel and the Parcel constructor
 * handle the twelve fields in one matching order, and CREATOR connects unparceling to that
 * constructor. equals and hashCode cover all twelve fields, while toString shows only the title
 * label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Data model of the device move call enhancement scene
 */
public class DeviceMoveCallEnhancementSceneInfo implements Parcelable {
    /** Title label */
    public Label titleLabel;
    /** Device name label */
    public Label deviceNameLabel;
    /** Device image name */
    public String deviceImageName = "";
    /** Device image type */
    public DeviceImageType deviceImageType;
    /** Description label */
    public Label descriptionLabel;
    /** Move button */
    public Button moveButton;
    /** Auto connect button */
    public Button autoConnectButton;
    /** Search device button */
    public Button searchDeviceButton;
    /** Disconnect button */
    public Button disconnectButton;
    /** Auto connect text */
    public String autoConnectText = "";
    /** Move call info */
    public MoveCallInfo moveCallInfo;
    /** Move button status ready */
    public boolean isMoveButtonStatusReady = false;

    /** Default constructor with default values initialized */
    public DeviceMoveCallEnhancementSceneInfo() {
        // Delegates with true, so callers of the no-argument form get non-null labels, buttons,
        // image type and MoveCallInfo.
        this(true);
    }
    /**
     * Constructor
     * @param init Mark whether init property value once constructed.
     *             If this parameter value is false, most properties will be null unless you assign value explicitly.
     */
    public DeviceMoveCallEnhancementSceneInfo(boolean init) {
        // When init is false, the labels, buttons, deviceImageType and moveCallInfo stay null.
        // Both strings still stay empty and the flag stays false, because their field initializers
        // run regardless. Setting the strings to empty here repeats what the initializers already
        // did.
        if (init) {
            titleLabel = new Label();
            deviceNameLabel = new Label();
            deviceImageName = "";
            // values()[0] picks the first declared DeviceImageType constant, so reordering that
            // enum changes this default.
            deviceImageType = DeviceImageType.values()[0];
            descriptionLabel = new Label();
            // All four button fields share the one ModelConstants.EMPTY_BUTTON reference until
            // each is replaced.
            moveButton = ModelConstants.EMPTY_BUTTON;
            autoConnectButton = ModelConstants.EMPTY_BUTTON;
            searchDeviceButton = ModelConstants.EMPTY_BUTTON;
            disconnectButton = ModelConstants.EMPTY_BUTTON;
            autoConnectText = "";
            moveCallInfo = new MoveCallInfo();
        }
    }

    /**
     * Reads the twelve values in the order writeToParcel writes them. Inserting or moving a field
     * in only one of the two methods would shift every later value into the wrong field and can
     * fail a cast with ClassCastException. Only the final boolean is unboxed, which holds because
     * that primitive field is always written as a non-null Boolean.
     */
    public DeviceMoveCallEnhancementSceneInfo(Parcel parcel) {
        ClassLoader cl = getClass().getClassLoader();
        titleLabel = (Label) parcel.readValue(cl);
        deviceNameLabel = (Label) parcel.readValue(cl);
        deviceImageName = (String) parcel.readValue(cl);
        deviceImageType = (DeviceImageType) parcel.readValue(cl);
        descriptionLabel = (Label) parcel.readValue(cl);
        moveButton = (Button) parcel.readValue(cl);
        autoConnectButton = (Button) parcel.readValue(cl);
        searchDeviceButton = (Button) parcel.readValue(cl);
        disconnectButton = (Button) parcel.readValue(cl);
        autoConnectText = (String) parcel.readValue(cl);
        moveCallInfo = (MoveCallInfo) parcel.readValue(cl);
        isMoveButtonStatusReady = (boolean) parcel.readValue(cl);
    }

    /**
     * newArray only allocates, so its slots start null and are filled by the caller.
     */
    public static final Creator<DeviceMoveCallEnhancementSceneInfo> CREATOR = new Creator<DeviceMoveCallEnhancementSceneInfo>() {
        @Override
        public DeviceMoveCallEnhancementSceneInfo createFromParcel(Parcel in) {
            return new DeviceMoveCallEnhancementSceneInfo(in);
        }

        @Override
        public DeviceMoveCallEnhancementSceneInfo[] newArray(int size) {
            return new DeviceMoveCallEnhancementSceneInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings are compared by content, the enum through its equals, and the nested MoveCallInfo
     * through its own equals. A null on both sides counts as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceMoveCallEnhancementSceneInfo that = (DeviceMoveCallEnhancementSceneInfo) o;
        return Objects.equals(titleLabel, that.titleLabel) && Objects.equals(deviceNameLabel, that.deviceNameLabel) && Objects.equals(deviceImageName, that.deviceImageName) && Objects.equals(deviceImageType, that.deviceImageType) && Objects.equals(descriptionLabel, that.descriptionLabel) && Objects.equals(moveButton, that.moveButton) && Objects.equals(autoConnectButton, that.autoConnectButton) && Objects.equals(searchDeviceButton, that.searchDeviceButton) && Objects.equals(disconnectButton, that.disconnectButton) && Objects.equals(autoConnectText, that.autoConnectText) && Objects.equals(moveCallInfo, that.moveCallInfo) && Objects.equals(isMoveButtonStatusReady, that.isMoveButtonStatusReady);
    }

    @Override
    public int hashCode() {
        // Chained 31-multiplier mix seeded with 7. For example, a false isMoveButtonStatusReady
        // adds Objects.hash(false) = 31 + 1237 = 1268 at the last step. Reordering these lines
        // changes every resulting hash.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(titleLabel);
        hashCode = 31 * hashCode + Objects.hash(deviceNameLabel);
        hashCode = 31 * hashCode + Objects.hash(deviceImageName);
        hashCode = 31 * hashCode + Objects.hash(deviceImageType);
        hashCode = 31 * hashCode + Objects.hash(descriptionLabel);
        hashCode = 31 * hashCode + Objects.hash(moveButton);
        hashCode = 31 * hashCode + Objects.hash(autoConnectButton);
        hashCode = 31 * hashCode + Objects.hash(searchDeviceButton);
        hashCode = 31 * hashCode + Objects.hash(disconnectButton);
        hashCode = 31 * hashCode + Objects.hash(autoConnectText);
        hashCode = 31 * hashCode + Objects.hash(moveCallInfo);
        hashCode = 31 * hashCode + Objects.hash(isMoveButtonStatusReady);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("DeviceMoveCallEnhancementSceneInfo{titleLabel=%s}", LogHelper.debugStringValue("titleLabel", titleLabel));
    }

    /**
     * Each Label, Button and the nested MoveCallInfo go through writeValue, which throws for a
     * type it cannot marshal. The enum is written as a Serializable value and read back by the
     * matching cast in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(titleLabel);
        parcel.writeValue(deviceNameLabel);
        parcel.writeValue(deviceImageName);
        parcel.writeValue(deviceImageType);
        parcel.writeValue(descriptionLabel);
        parcel.writeValue(moveButton);
        parcel.writeValue(autoConnectButton);
        parcel.writeValue(searchDeviceButton);
        parcel.writeValue(disconnectButton);
        parcel.writeValue(autoConnectText);
        parcel.writeValue(moveCallInfo);
        parcel.writeValue(isMoveButtonStatusReady);
    }
}
