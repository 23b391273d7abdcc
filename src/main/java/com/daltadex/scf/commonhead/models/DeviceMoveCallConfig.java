/*
 * Holds three boolean call flags and passes them between Android components as a Parcelable.
 * writeToParcel writes the flags with Parcel.writeValue in a fixed order, and CREATOR rebuilds an
 * instance through the Parcel constructor, which reads them back in that same order. equals and
 * hashCode use all three flags, while toString shows only the microphone flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceMoveCallConfig implements Parcelable {
    /** Indicate if microphone recording enabled */
    public boolean isMicrophoneRecording = false;
    /** Indicate if is android platform call */
    public boolean isAndroidPlatform = false;
    /** Indicate if is iOS platform call */
    public boolean isIOSPlatform = false;

    /** Default constructor with default values initialized */
    public DeviceMoveCallConfig() {
        // Delegating to the boolean constructor adds nothing, so every flag keeps its false field
        // initializer, which runs before any constructor body.
        this(true);
    }
    /**
     * Constructor
     * @param init Unused; all properties of this model already have default values.
     */
    public DeviceMoveCallConfig(boolean init) {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them, since a mismatch would assign
     * flags to the wrong fields. Each readValue result is unboxed to boolean, which works because
     * writeToParcel always writes a non-null Boolean for a primitive field.
     */
    public DeviceMoveCallConfig(Parcel parcel) {
        ClassLoader cl = getClass().getClassLoader();
        isMicrophoneRecording = (boolean) parcel.readValue(cl);
        isAndroidPlatform = (boolean) parcel.readValue(cl);
        isIOSPlatform = (boolean) parcel.readValue(cl);
    }

    public static final Creator<DeviceMoveCallConfig> CREATOR = new Creator<DeviceMoveCallConfig>() {
        @Override
        public DeviceMoveCallConfig createFromParcel(Parcel in) {
            return new DeviceMoveCallConfig(in);
        }

        @Override
        public DeviceMoveCallConfig[] newArray(int size) {
            return new DeviceMoveCallConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceMoveCallConfig that = (DeviceMoveCallConfig) o;
        return Objects.equals(isMicrophoneRecording, that.isMicrophoneRecording) && Objects.equals(isAndroidPlatform, that.isAndroidPlatform) && Objects.equals(isIOSPlatform, that.isIOSPlatform);
    }

    @Override
    public int hashCode() {
        // Seed 7, multiplier 31. Objects.hash of one value is 31 plus its hash, so false gives 31
        // + 1237 = 1268, and an all-false instance steps through 1485, then 47303, then 1467661.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(isMicrophoneRecording);
        hashCode = 31 * hashCode + Objects.hash(isAndroidPlatform);
        hashCode = 31 * hashCode + Objects.hash(isIOSPlatform);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("DeviceMoveCallConfig{isMicrophoneRecording=%s}", LogHelper.debugStringValue("isMicrophoneRecording", isMicrophoneRecording));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(isMicrophoneRecording);
        parcel.writeValue(isAndroidPlatform);
        parcel.writeValue(isIOSPlatform);
    }
}
