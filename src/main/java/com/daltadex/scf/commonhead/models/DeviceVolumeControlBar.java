/*
 * Holds a volume bar's state: increase and decrease buttons, a slider control and an integer
 * level. The no-argument constructor fills the three controls with ModelConstants.EMPTY_BUTTON. A
 * round trip through writeToParcel and the Parcel constructor restores all four values in the
 * order they were written. equals and hashCode use every field, while toString prints only the
 * increase button.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceVolumeControlBar implements Parcelable {

    /**
     * The button to increase volume.
     */
    public Button increaseVolumeButton;

    /**
     * The button to decrease volume.
     */
    public Button decreaseVolumeButton;

    /**
     * The slider to control the volume.
     */
    public Control sliderControl;

    /**
     * The volume level of the device
     */
    public int deviceVolumeLevel = 0;

    /**
     * With initialize false the three controls stay null and deviceVolumeLevel keeps its declared
     * 0.
     */
    public DeviceVolumeControlBar(final boolean initialize) {
        if (initialize) {
            increaseVolumeButton = ModelConstants.EMPTY_BUTTON;
            decreaseVolumeButton = ModelConstants.EMPTY_BUTTON;
            sliderControl = ModelConstants.EMPTY_BUTTON;
        }
    }

    public DeviceVolumeControlBar() {
        this(true);
    }

    /**
     * writeValue boxed deviceVolumeLevel to an Integer, and it is unboxed here. The four reads
     * must keep the write order, or the casts fail.
     */
    public DeviceVolumeControlBar(final Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        increaseVolumeButton = (Button) in.readValue(classLoader);
        decreaseVolumeButton = (Button) in.readValue(classLoader);
        sliderControl = (Control) in.readValue(classLoader);
        deviceVolumeLevel = (Integer) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(increaseVolumeButton);
        dest.writeValue(decreaseVolumeButton);
        dest.writeValue(sliderControl);
        dest.writeValue(deviceVolumeLevel);
    }

    public static final Parcelable.Creator<DeviceVolumeControlBar> CREATOR = new Parcelable.Creator<DeviceVolumeControlBar>() {
        @Override
        public DeviceVolumeControlBar createFromParcel(final Parcel in) {
            return new DeviceVolumeControlBar(in);
        }

        @Override
        public DeviceVolumeControlBar[] newArray(final int size) {
            return new DeviceVolumeControlBar[size];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final DeviceVolumeControlBar that = (DeviceVolumeControlBar) o;
        // Objects.equals boxes both int levels and compares their values, so levels 5 and 5 match.
        return Objects.equals(increaseVolumeButton, that.increaseVolumeButton) &&
                Objects.equals(decreaseVolumeButton, that.decreaseVolumeButton) &&
                Objects.equals(sliderControl, that.sliderControl) &&
                Objects.equals(deviceVolumeLevel, that.deviceVolumeLevel);
    }

    @Override
    public int hashCode() {
        // Example with every reference field null and level 5: 7 becomes 31*7+31 = 248, then
        // 31*248+31 = 7719, then 31*7719+31 = 239320, and the level adds 31*239320+36 = 7418956.
        int result = 7;
        result = (31 * result) + Objects.hash(increaseVolumeButton);
        result = (31 * result) + Objects.hash(decreaseVolumeButton);
        result = (31 * result) + Objects.hash(sliderControl);
        result = (31 * result) + Objects.hash(deviceVolumeLevel);
        return result;
    }

    @Override
    public String toString() {
        return String.format("DeviceVolumeControlBar{increaseVolumeButton=%s}", LogHelper.debugStringValue("increaseVolumeButton", increaseVolumeButton));
    }
}
