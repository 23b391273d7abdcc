/*
 * Bundles three flags for device search: whether microphone recording is active, and whether the
 * platform is Android or iOS. The flags go through a Parcel in a fixed order, and the Parcel
 * constructor used by CREATOR reads them back in that order. Nothing here stops the two platform
 * flags from both being true or both being false.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * @desc Device Search configurations.
 */
public class DeviceSearchConfig implements Parcelable {

    /**
     * if or not UI is in microphone recording state.
     */
    public boolean isMicrophoneRecording;

    /**
     * if or not current platform is Android.
     */
    public boolean isAndroidPlatform;

    /**
     * if or not current platform is iOS.
     */
    public boolean isIOSPlatform;

    /**
     * Ctor
     */
    public DeviceSearchConfig(Parcel in) {
        // Each readValue yields a boxed Boolean that is unboxed on assignment; a parcel from
        // writeToParcel holds non-null Booleans at these three positions.
        isMicrophoneRecording = (Boolean) in.readValue(getClass().getClassLoader());
        isAndroidPlatform = (Boolean) in.readValue(getClass().getClassLoader());
        isIOSPlatform = (Boolean) in.readValue(getClass().getClassLoader());
    }

    /**
     * Ctor
     */
    public DeviceSearchConfig() {
        this(true);
    }

    /**
     * Ctor
     *
     * @param useDefault - create instance with default values or not.
     */
    public DeviceSearchConfig(boolean useDefault) {

        // The body only repeats the defaults; with useDefault false all three flags are false
        // anyway, since boolean fields start false.
        if (useDefault) {
            isMicrophoneRecording = false;
            isAndroidPlatform = false;
            isIOSPlatform = false;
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

        DeviceSearchConfig other = (DeviceSearchConfig) obj;
        boolean isEqual = true;
        isEqual = isEqual && Objects.equals(this.isMicrophoneRecording, other.isMicrophoneRecording);
        isEqual = isEqual && Objects.equals(this.isAndroidPlatform, other.isAndroidPlatform);
        isEqual = isEqual && Objects.equals(this.isIOSPlatform, other.isIOSPlatform);

        return isEqual;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Worked example with every flag false: each Objects.hash(false) is 31 + 1237 = 1268, so
        // the result runs 7, then 7 * 31 + 1268 = 1485, then 1485 * 31 + 1268 = 47303, then 47303
        // * 31 + 1268 = 1467661.
        result = result * 31 + Objects.hash(isMicrophoneRecording);
        result = result * 31 + Objects.hash(isAndroidPlatform);
        result = result * 31 + Objects.hash(isIOSPlatform);
        return result;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // Only isMicrophoneRecording appears in the text; the platform flags are left out.
        sb.append(String.format("DeviceSearchConfig{isMicrophoneRecording=%s", LogHelper.debugStringValue("isMicrophoneRecording", isMicrophoneRecording)));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(isMicrophoneRecording);
        dest.writeValue(isAndroidPlatform);
        dest.writeValue(isIOSPlatform);
    }

    public static final Parcelable.Creator<DeviceSearchConfig> CREATOR = new Parcelable.Creator<DeviceSearchConfig>() {
        @Override
        public DeviceSearchConfig createFromParcel(Parcel in) {
            return new DeviceSearchConfig(in);
        }

        @Override
        public DeviceSearchConfig[] newArray(int size) {
            return new DeviceSearchConfig[size];
        }
    };
}
