/*
 * Holds the state of a PIN challenge for one device: the device id it concerns, whether the PIN
 * dialog should show, and whether the entered PIN was rejected. Instances come either from the
 * no-argument constructor with defaults, or from a Parcel through CREATOR. CREATOR reads the three
 * fields back in exactly the order writeToParcel wrote them. equals and hashCode both cover all
 * three fields, so instances that compare equal also hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * @desc Device Pin Challenge data model.
 */
public class DevicePinChallengeInfo implements Parcelable {

    /**
     * Id of a device that is waiting the pin challenge.
     */
    public String deviceId = "";

    /**
     * if or not show pin challenge dialog.
     */
    public boolean showPinDialog;

    /**
     * if or not pin code is invalid.
     */
    public boolean showInvalidPin;

    /**
     * Ctor
     */
    public DevicePinChallengeInfo(Parcel in) {
        // Reads must stay in the same order as the writes in writeToParcel. The flags come back as
        // boxed Booleans and unbox without error because writeToParcel boxes primitives, which are
        // never null.
        deviceId = (String) in.readValue(getClass().getClassLoader());
        showPinDialog = (Boolean) in.readValue(getClass().getClassLoader());
        showInvalidPin = (Boolean) in.readValue(getClass().getClassLoader());
    }

    /**
     * Ctor
     */
    public DevicePinChallengeInfo() {
        // Delegates with true, so a plain new instance has an empty deviceId and both flags false.
        this(true);
    }

    /**
     * Ctor
     *
     * @param useDefault - create instance with default values or not.
     */
    public DevicePinChallengeInfo(boolean useDefault) {

        // With false the body is skipped, yet the outcome is the same: the field initializer
        // already set deviceId and booleans start false.
        if (useDefault) {
            deviceId = "";
            showPinDialog = false;
            showInvalidPin = false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DevicePinChallengeInfo other = (DevicePinChallengeInfo) obj;
        boolean isEqual = true;
        isEqual = isEqual && Objects.equals(this.deviceId, other.deviceId);
        // Objects.equals boxes the booleans, and Boolean.equals compares their values, so this
        // acts like ==.
        isEqual = isEqual && Objects.equals(this.showPinDialog, other.showPinDialog);
        isEqual = isEqual && Objects.equals(this.showInvalidPin, other.showInvalidPin);

        return isEqual;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash with one argument returns 31 plus that argument's hash. For a false flag
        // that adds 31 + 1237 = 1268 after multiplying the running total by 31.
        result = result * 31 + Objects.hash(deviceId);
        result = result * 31 + Objects.hash(showPinDialog);
        result = result * 31 + Objects.hash(showInvalidPin);
        return result;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // Only deviceId goes into the text, formatted by LogHelper.debugStringValue; the two flags
        // are left out.
        sb.append(String.format("DevicePinChallengeInfo{deviceId=%s", LogHelper.debugStringValue("deviceId", deviceId)));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(deviceId);
        dest.writeValue(showPinDialog);
        dest.writeValue(showInvalidPin);
    }

    public static final Parcelable.Creator<DevicePinChallengeInfo> CREATOR = new Parcelable.Creator<DevicePinChallengeInfo>() {
        @Override
        public DevicePinChallengeInfo createFromParcel(Parcel in) {
            return new DevicePinChallengeInfo(in);
        }

        @Override
        public DevicePinChallengeInfo[] newArray(int size) {
            return new DevicePinChallengeInfo[size];
        }
    };
}
