/*
 * Carries what the PIN code dialog shows: the device label, the dialog's current
 * DevicePinCodeState, a hint label, the input field, and the cancel and apply buttons. It is
 * passed as a Parcelable: writeToParcel writes the six fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order. The no-argument constructor
 * fills every field with a non-null default, while new DevicePinCodeSceneInfo(false) leaves all
 * six null. equals and hashCode cover all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * @desc Device Pin code dialog data model.
 */
public class DevicePinCodeSceneInfo implements Parcelable {

    /**
     * Device label.
     */
    public Label deviceName;

    /**
     * Pin code dialog state.
     */
    public DevicePinCodeState pinCodeState;

    /**
     * Pin code helper label.
     */
    public Label pinCodeStateHint;

    /**
     * Pin code input field control.
     */
    public Control pinCodeInputBox;

    /**
     * Cancel button.
     */
    public Button cancelButton;

    /**
     * Apply button.
     */
    public Button applyButton;

    /**
     * Ctor
     */
    public DevicePinCodeSceneInfo(Parcel in) {
        // Each readValue must line up with the matching writeValue in writeToParcel; swapping two
        // lines would fail a cast or put a value into the wrong field. This class's loader is
        // passed so nested values of app classes can be resolved.
        deviceName = (Label) in.readValue(getClass().getClassLoader());
        pinCodeState = (DevicePinCodeState) in.readValue(getClass().getClassLoader());
        pinCodeStateHint = (Label) in.readValue(getClass().getClassLoader());
        pinCodeInputBox = (Control) in.readValue(getClass().getClassLoader());
        cancelButton = (Button) in.readValue(getClass().getClassLoader());
        applyButton = (Button) in.readValue(getClass().getClassLoader());
    }

    /**
     * Ctor
     */
    public DevicePinCodeSceneInfo() {
        this(true);
    }

    /**
     * Ctor
     *
     * @param useDefault - create instance with default values or not.
     */
    public DevicePinCodeSceneInfo(boolean useDefault) {

        // No field here has an initializer, so without the flag each of the six stays null.
        if (useDefault) {
            deviceName = new Label();
            // values()[0] is the first declared constant, None, so a fresh dialog starts in the
            // None state; reordering the enum would change this default.
            pinCodeState = DevicePinCodeState.values()[0];
            pinCodeStateHint = new Label();
            // The input box and both buttons are set to the one EMPTY_BUTTON object, so the three
            // fields hold a shared reference, not separate instances.
            pinCodeInputBox = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
            applyButton = ModelConstants.EMPTY_BUTTON;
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

        DevicePinCodeSceneInfo other = (DevicePinCodeSceneInfo) obj;
        boolean isEqual = true;
        isEqual = isEqual && Objects.equals(this.deviceName, other.deviceName);
        isEqual = isEqual && Objects.equals(this.pinCodeState, other.pinCodeState);
        isEqual = isEqual && Objects.equals(this.pinCodeStateHint, other.pinCodeStateHint);
        isEqual = isEqual && Objects.equals(this.pinCodeInputBox, other.pinCodeInputBox);
        isEqual = isEqual && Objects.equals(this.cancelButton, other.cancelButton);
        isEqual = isEqual && Objects.equals(this.applyButton, other.applyButton);

        return isEqual;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // The result starts at 7, and each field folds in as result * 31 + (31 + field hash), so
        // the field order here fixes the final value.
        result = result * 31 + Objects.hash(deviceName);
        result = result * 31 + Objects.hash(pinCodeState);
        result = result * 31 + Objects.hash(pinCodeStateHint);
        result = result * 31 + Objects.hash(pinCodeInputBox);
        result = result * 31 + Objects.hash(cancelButton);
        result = result * 31 + Objects.hash(applyButton);
        return result;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // Only deviceName appears in the text; the other five fields are left out.
        sb.append(String.format("DevicePinCodeSceneInfo{deviceName=%s", LogHelper.debugStringValue("deviceName", deviceName)));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Write order must match the read order in the Parcel constructor.
        dest.writeValue(deviceName);
        dest.writeValue(pinCodeState);
        dest.writeValue(pinCodeStateHint);
        dest.writeValue(pinCodeInputBox);
        dest.writeValue(cancelButton);
        dest.writeValue(applyButton);
    }

    public static final Parcelable.Creator<DevicePinCodeSceneInfo> CREATOR = new Parcelable.Creator<DevicePinCodeSceneInfo>() {
        @Override
        public DevicePinCodeSceneInfo createFromParcel(Parcel in) {
            return new DevicePinCodeSceneInfo(in);
        }

        @Override
        public DevicePinCodeSceneInfo[] newArray(int size) {
            return new DevicePinCodeSceneInfo[size];
        }
    };
}
