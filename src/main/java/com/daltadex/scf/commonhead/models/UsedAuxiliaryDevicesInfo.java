/*
 * Describes one auxiliary device with an identifier, an image name, a name, a display name and the
 * alwaysUltrasoundPair flag, and carries it as a Parcelable. The Parcel constructor reads the five
 * fields in the order writeToParcel writes them. equals and hashCode use all five fields, while
 * toString shows only deviceId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class UsedAuxiliaryDevicesInfo implements Parcelable {

    @NonNull
    public UUID deviceId;
    @NonNull
    public String deviceImageName;
    @NonNull
    public String deviceName;
    @NonNull
    public String deviceDisplayName;
    public boolean alwaysUltrasoundPair;

    public UsedAuxiliaryDevicesInfo() {
        this(true);
    }

    /**
     * The strings start empty and the flag false on both paths. Only deviceId depends on
     * initDefaultValues and stays null when it is false.
     */
    public UsedAuxiliaryDevicesInfo(boolean initDefaultValues) {

        this.deviceImageName = "";
        this.deviceName = "";
        this.deviceDisplayName = "";

        this.alwaysUltrasoundPair = false;

        if (initDefaultValues) {

            this.deviceId = ModelConstants.EMPTY_UUID;

        }
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final UsedAuxiliaryDevicesInfo that = (UsedAuxiliaryDevicesInfo) obj;
        // Compares field by field with Objects.equals, so two instances with a null deviceId match
        // on that field.
        return Objects.equals(deviceId, that.deviceId) &&
                Objects.equals(deviceImageName, that.deviceImageName) &&
                Objects.equals(deviceName, that.deviceName) &&
                Objects.equals(deviceDisplayName, that.deviceDisplayName) &&
                Objects.equals(alwaysUltrasoundPair, that.alwaysUltrasoundPair);
    }

    @Override
    public int hashCode() {
        // Seeds 7, then sets result = 31 * result + Objects.hash(field) for each field. After a
        // null deviceId the value is 31 * 7 + 31 = 248.
        int result = 7;

        result = 31 * result + Objects.hash(deviceId);
        result = 31 * result + Objects.hash(deviceImageName);
        result = 31 * result + Objects.hash(deviceName);
        result = 31 * result + Objects.hash(deviceDisplayName);
        result = 31 * result + Objects.hash(alwaysUltrasoundPair);

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only deviceId is shown, via LogHelper.debugStringValue.
        return String.format("UsedAuxiliaryDevicesInfo{deviceId=%s}",
                LogHelper.debugStringValue("deviceId", deviceId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order must match the Parcel constructor, which reads deviceId first and
        // alwaysUltrasoundPair last.
        dest.writeValue(deviceId);
        dest.writeValue(deviceImageName);
        dest.writeValue(deviceName);
        dest.writeValue(deviceDisplayName);
        dest.writeValue(alwaysUltrasoundPair);
    }

    public UsedAuxiliaryDevicesInfo(final Parcel parcelIn) {
        final ClassLoader cls = this.getClass().getClassLoader();
        this.deviceId = (UUID) parcelIn.readValue(cls);
        this.deviceImageName = (String) parcelIn.readValue(cls);
        this.deviceName = (String) parcelIn.readValue(cls);
        this.deviceDisplayName = (String) parcelIn.readValue(cls);
        // Unboxes the Boolean that writeValue stored; a null here would throw
        // NullPointerException.
        this.alwaysUltrasoundPair = (Boolean) parcelIn.readValue(cls);
    }

    /**
     * Used by Android to rebuild instances; it delegates to the Parcel constructor.
     */
    public static final Creator<UsedAuxiliaryDevicesInfo> CREATOR = new Creator<UsedAuxiliaryDevicesInfo>() {
        @Override
        public UsedAuxiliaryDevicesInfo createFromParcel(final Parcel source) {
            return new UsedAuxiliaryDevicesInfo(source);
        }

        @Override
        public UsedAuxiliaryDevicesInfo[] newArray(final int size) {
            return new UsedAuxiliaryDevicesInfo[size];
        }
    };

}
