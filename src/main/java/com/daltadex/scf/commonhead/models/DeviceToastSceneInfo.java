/*
 * Carries a status label, an image name, a device name, a device id and a connect button, all as
 * public mutable fields. The instance starts empty from the constructors or is rebuilt from a
 * Parcel. writeToParcel and the Parcel constructor move the five values in one fixed order. equals
 * and hashCode cover all five fields, while toString shows only the status label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceToastSceneInfo implements Parcelable {

    /**
     * The toast status message.
     */
    public Label statusLabel;

    /**
     * With initialize false the body is skipped, so statusLabel and connectButton stay null and
     * the three strings keep their empty declared values, because field initializers run before
     * any constructor body.
     */
    public DeviceToastSceneInfo(final boolean initialize) {
        if (initialize) {
            statusLabel = new Label();
            imageName = "";
            deviceName = "";
            deviceId = "";
            connectButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public DeviceToastSceneInfo() {
        this(true);
    }

    /**
     * Reads the five values in the same order writeToParcel writes them; reordering either side
     * shifts every later field onto the wrong value and the casts throw ClassCastException. The
     * class loader is passed so readValue can resolve the app's own classes.
     */
    public DeviceToastSceneInfo(final Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        statusLabel = (Label) in.readValue(classLoader);
        imageName = (String) in.readValue(classLoader);
        deviceName = (String) in.readValue(classLoader);
        deviceId = (String) in.readValue(classLoader);
        connectButton = (Button) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(statusLabel);
        dest.writeValue(imageName);
        dest.writeValue(deviceName);
        dest.writeValue(deviceId);
        dest.writeValue(connectButton);
    }

    public static final Parcelable.Creator<DeviceToastSceneInfo> CREATOR = new Parcelable.Creator<DeviceToastSceneInfo>() {
        @Override
        public DeviceToastSceneInfo createFromParcel(final Parcel in) {
            return new DeviceToastSceneInfo(in);
        }

        @Override
        public DeviceToastSceneInfo[] newArray(final int size) {
            return new DeviceToastSceneInfo[size];
        }
    };

    public String imageName = "";

    public String deviceName = "";

    public String deviceId = "";

    public Button connectButton;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final DeviceToastSceneInfo that = (DeviceToastSceneInfo) o;
        return Objects.equals(statusLabel, that.statusLabel) &&
                Objects.equals(imageName, that.imageName) &&
                Objects.equals(deviceName, that.deviceName) &&
                Objects.equals(deviceId, that.deviceId) &&
                Objects.equals(connectButton, that.connectButton);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds each field as 31 * result + Objects.hash(field); Objects.hash of
        // one value is 31 plus that value's hash, so a null field adds 31.
        int result = 7;
        result = (31 * result) + Objects.hash(statusLabel);
        result = (31 * result) + Objects.hash(imageName);
        result = (31 * result) + Objects.hash(deviceName);
        result = (31 * result) + Objects.hash(deviceId);
        result = (31 * result) + Objects.hash(connectButton);
        return result;
    }

    @Override
    public String toString() {
        return String.format("DeviceToastSceneInfo{statusLabel=%s}", LogHelper.debugStringValue("statusLabel", statusLabel));
    }
}
