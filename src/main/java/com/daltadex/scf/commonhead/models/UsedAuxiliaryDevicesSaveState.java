/*
 * Carries a device identifier and the alwaysUltrasoundPair flag as a Parcelable value. Both fields
 * are written and read in the same order, and both take part in equals and hashCode.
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

public class UsedAuxiliaryDevicesSaveState implements Parcelable {

    @NonNull
    public UUID deviceId;
    public boolean alwaysUltrasoundPair;

    public UsedAuxiliaryDevicesSaveState() {
        this(true);
    }

    /**
     * The flag is false on both paths. deviceId gets ModelConstants.EMPTY_UUID only when
     * initDefaultValues is true and is otherwise null.
     */
    public UsedAuxiliaryDevicesSaveState(boolean initDefaultValues) {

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
        final UsedAuxiliaryDevicesSaveState that = (UsedAuxiliaryDevicesSaveState) obj;
        // Both fields decide equality; the boolean is boxed for Objects.equals.
        return Objects.equals(deviceId, that.deviceId) &&
                Objects.equals(alwaysUltrasoundPair, that.alwaysUltrasoundPair);
    }

    @Override
    public int hashCode() {
        // Example with deviceId null and the flag false: 31 * 7 + 31 = 248, then 31 * 248 + (31 +
        // 1237) = 7688 + 1268 = 8956.
        int result = 7;

        result = 31 * result + Objects.hash(deviceId);
        result = 31 * result + Objects.hash(alwaysUltrasoundPair);

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only deviceId is shown; the flag is left out of the string.
        return String.format("UsedAuxiliaryDevicesSaveState{deviceId=%s}",
                LogHelper.debugStringValue("deviceId", deviceId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Must stay in step with the Parcel constructor, which reads deviceId first and then the
        // flag.
        dest.writeValue(deviceId);
        dest.writeValue(alwaysUltrasoundPair);
    }

    public UsedAuxiliaryDevicesSaveState(final Parcel parcelIn) {
        final ClassLoader cls = this.getClass().getClassLoader();
        this.deviceId = (UUID) parcelIn.readValue(cls);
        // A null value here would throw NullPointerException on unboxing.
        this.alwaysUltrasoundPair = (Boolean) parcelIn.readValue(cls);
    }

    /**
     * Android uses this to rebuild instances from a Parcel.
     */
    public static final Creator<UsedAuxiliaryDevicesSaveState> CREATOR = new Creator<UsedAuxiliaryDevicesSaveState>() {
        @Override
        public UsedAuxiliaryDevicesSaveState createFromParcel(final Parcel source) {
            return new UsedAuxiliaryDevicesSaveState(source);
        }

        @Override
        public UsedAuxiliaryDevicesSaveState[] newArray(final int size) {
            return new UsedAuxiliaryDevicesSaveState[size];
        }
    };

}
