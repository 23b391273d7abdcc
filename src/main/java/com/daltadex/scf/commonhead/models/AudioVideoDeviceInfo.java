/*
 * Describes one audio or video device: its type, id, display name, selection and error state,
 * error tooltip, volume level and an auto-adjust flag. Instances compare and hash by all eight
 * fields. They cross process boundaries through a Parcel, where the write order and the read order
 * must agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioVideoDeviceInfo implements Parcelable {
    /**
     * Null when the object is built with bInit false; otherwise the first declared enum constant.
     */
    public AudioVideoDeviceType audioVideoDeviceType;
    public boolean isSelected = false;
    public String deviceId = "";
    public String name = "";
    public boolean isErrorActive = false;
    public String errorTooltip = "";
    /**
     * The bInit branch does not reset this field, so it relies on this initializer and is 0 on
     * both constructor paths.
     */
    public long volumeLevel = 0L;
    public boolean automaticAdjustVolume = false;

    public AudioVideoDeviceInfo() {
      this(true);
    }
    public AudioVideoDeviceInfo(boolean bInit) {
        if (bInit) {
            // values()[0] picks whichever constant is declared first, so reordering the enum
            // changes this default.
            audioVideoDeviceType = AudioVideoDeviceType.values()[0];
            isSelected = false;
            deviceId = "";
            name = "";
            isErrorActive = false;
            errorTooltip = "";
            automaticAdjustVolume = false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AudioVideoDeviceInfo that = (AudioVideoDeviceInfo) o;
        // volumeLevel is compared as a boxed Long, which is equal exactly when the two long values
        // match.
        return Objects.equals(audioVideoDeviceType, that.audioVideoDeviceType)
            && Objects.equals(isSelected, that.isSelected)
            && Objects.equals(deviceId, that.deviceId)
            && Objects.equals(name, that.name)
            && Objects.equals(isErrorActive, that.isErrorActive)
            && Objects.equals(errorTooltip, that.errorTooltip)
            && Objects.equals(volumeLevel, that.volumeLevel)
            && Objects.equals(automaticAdjustVolume, that.automaticAdjustVolume);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds 31 plus the field's hash, or 31 for null. The same
        // eight fields feed equals, so equal objects give equal results.
        int result = 7;
        result = 31 * result + Objects.hash(audioVideoDeviceType);
        result = 31 * result + Objects.hash(isSelected);
        result = 31 * result + Objects.hash(deviceId);
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(isErrorActive);
        result = 31 * result + Objects.hash(errorTooltip);
        result = 31 * result + Objects.hash(volumeLevel);
        result = 31 * result + Objects.hash(automaticAdjustVolume);
        return result;
    }
    
    @Override
    public String toString() {
        // Only the device type is logged.
        return String.format("AudioVideoDeviceInfo{audioVideoDeviceType=%s}",
            LogHelper.debugStringValue("audioVideoDeviceType", audioVideoDeviceType)
        );
    }

    public static final Creator <AudioVideoDeviceInfo> CREATOR = new Creator<AudioVideoDeviceInfo>() {
        @Override
        public AudioVideoDeviceInfo createFromParcel(Parcel in) {
            return new AudioVideoDeviceInfo(in);
        }

        @Override
        public AudioVideoDeviceInfo[] newArray(int size) {
            return new AudioVideoDeviceInfo[size];
        }
    };

    /**
     * Must follow the order of writeToParcel; the boolean and long casts unbox values that were
     * written from primitives.
     */
    public AudioVideoDeviceInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        audioVideoDeviceType = (AudioVideoDeviceType) in.readValue(cl);
        isSelected = (boolean) in.readValue(cl);
        deviceId = (String) in.readValue(cl);
        name = (String) in.readValue(cl);
        isErrorActive = (boolean) in.readValue(cl);
        errorTooltip = (String) in.readValue(cl);
        volumeLevel = (long) in.readValue(cl);
        automaticAdjustVolume = (boolean) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eight values in a fixed order, each tagged with its type by writeValue.
        dest.writeValue(audioVideoDeviceType);
        dest.writeValue(isSelected);
        dest.writeValue(deviceId);
        dest.writeValue(name);
        dest.writeValue(isErrorActive);
        dest.writeValue(errorTooltip);
        dest.writeValue(volumeLevel);
        dest.writeValue(automaticAdjustVolume);
    }
}
