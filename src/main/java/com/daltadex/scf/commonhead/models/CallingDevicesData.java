/*
 * Bundles the auxiliary devices a user can choose for calling, the current choice, a selection
 * button and a PSTN-audio flag, and sends them between components as a Parcel. The default
 * constructor gives every reference field a value; passing false leaves those fields null.
 * writeToParcel and the Parcel constructor must handle the four fields in the same order, and
 * equals and hashCode cover all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Data for selecting the calling device.
 */
public class CallingDevicesData implements Parcelable {
    /** list of calling devices. */
    public List<AuxiliaryDevice> auxiliaryDevices;

    /** currently selected calling device. */
    public AuxiliaryDevice selectedDevice;

    /** device seletion button of this user. */
    public Button deviceSeletionButton;

    /** user can use PSTN for audio. */
    public boolean canUsePstnForAudio = false;

    /**
     * @param initialize allows to specify false to not initialize defaults.
     */
    @SuppressWarnings("PMD.NonThreadSafeSingleton")
    public CallingDevicesData(boolean initialize) {
        if (initialize) {
            // The list and the button reuse the shared ModelConstants values rather than new
            // objects, while selectedDevice gets its own new AuxiliaryDevice.
            auxiliaryDevices = ModelConstants.EMPTY_LIST;
            selectedDevice = new AuxiliaryDevice();
            deviceSeletionButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Default constructor.
     */
    public CallingDevicesData() {
        this(true);
    }

    // Constructor for Parcel.CREATOR
    public CallingDevicesData(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The cast is unchecked. The element type is not verified here, so a list of the wrong
        // type only fails when one of its elements is used as an AuxiliaryDevice.
        auxiliaryDevices = (List<AuxiliaryDevice>) in.readValue(classLoader);
        selectedDevice = (AuxiliaryDevice) in.readValue(classLoader);
        deviceSeletionButton = (Button) in.readValue(classLoader);
        // Unboxing needs a non-null Boolean in this slot, or it throws NullPointerException.
        // writeToParcel always boxes the primitive, so a parcel it wrote meets this rule.
        canUsePstnForAudio = (Boolean) in.readValue(classLoader);

    }

    public static final Creator<CallingDevicesData> CREATOR = new Creator<CallingDevicesData>() {
        @Override
        public CallingDevicesData createFromParcel(Parcel in) {
            return new CallingDevicesData(in);
        }

        @Override
        public CallingDevicesData[] newArray(int size) {
            return new CallingDevicesData[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        // Check for self-comparison.
        if (this == other) {
            return true;
        }

        // Check for null and compare run-time types.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        CallingDevicesData otherModel = (CallingDevicesData) other;
        // canUsePstnForAudio is autoboxed, so Objects.equals compares two Boolean values.
        return Objects.equals(this.auxiliaryDevices, otherModel.auxiliaryDevices) && Objects.equals(this.selectedDevice, otherModel.selectedDevice) && Objects.equals(this.deviceSeletionButton, otherModel.deviceSeletionButton) && Objects.equals(this.canUsePstnForAudio, otherModel.canUsePstnForAudio);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = result * 31 + Objects.hash(this.auxiliaryDevices);
        result = result * 31 + Objects.hash(this.selectedDevice);
        result = result * 31 + Objects.hash(this.deviceSeletionButton);
        // The flag adds Objects.hash(true) = 31+1231 = 1262 or Objects.hash(false) = 31+1237 =
        // 1268. Flipping only the flag therefore moves the result by exactly 6.
        result = result * 31 + Objects.hash(this.canUsePstnForAudio);
        return result;
    }

    @Override
    public String toString() {
        // Only the device list is shown; the selection, the button and the flag are not.
        return String.format(
                "CallingDevicesData{auxiliaryDevices=%s}",
                LogHelper.debugStringValue("auxiliaryDevices", this.auxiliaryDevices)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of these four writes defines the parcel layout that the Parcel constructor
        // reads back.
        out.writeValue(auxiliaryDevices);
        out.writeValue(selectedDevice);
        out.writeValue(deviceSeletionButton);
        out.writeValue(canUsePstnForAudio);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
