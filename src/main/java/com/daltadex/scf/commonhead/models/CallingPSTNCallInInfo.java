/*
 * Pairs a PSTN dial-in status with the call-in details and carries both in a Parcel. The default
 * constructor sets the first PSTNDialinStatus constant and a new PSTNCallIn. The Parcel
 * constructor, reached through CREATOR, reads the two values in the order writeToParcel writes
 * them. Equality and hashing use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Information for call in PSTN.
 */
public class CallingPSTNCallInInfo implements Parcelable {
    /** Is pstn dialin enabled or not. */
    public PSTNDialinStatus pstnDialinStatus;

    /** PSTN call in phone numbers or user PMR. */
    public PSTNCallIn callInInfo;

    /**
     * @param initialize allows to specify false to not initialize defaults.
     */
    @SuppressWarnings("PMD.NonThreadSafeSingleton")
    public CallingPSTNCallInInfo(boolean initialize) {
        if (initialize) {
            pstnDialinStatus = PSTNDialinStatus.values()[0];
            // Each default instance gets its own PSTNCallIn, so defaults never share one details
            // object.
            callInInfo = new PSTNCallIn();
        }
    }

    /**
     * Default constructor.
     */
    public CallingPSTNCallInInfo() {
        this(true);
    }

    // Constructor for Parcel.CREATOR
    public CallingPSTNCallInInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        pstnDialinStatus = (PSTNDialinStatus) in.readValue(classLoader);
        // Restored with the class loader above, which must be able to load PSTNCallIn for
        // readValue to rebuild it.
        callInInfo = (PSTNCallIn) in.readValue(classLoader);
    }

    public static final Creator<CallingPSTNCallInInfo> CREATOR = new Creator<CallingPSTNCallInInfo>() {
        @Override
        public CallingPSTNCallInInfo createFromParcel(Parcel in) {
            return new CallingPSTNCallInInfo(in);
        }

        @Override
        public CallingPSTNCallInInfo[] newArray(int size) {
            return new CallingPSTNCallInInfo[size];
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

        CallingPSTNCallInInfo otherModel = (CallingPSTNCallInInfo) other;
        return Objects.equals(this.pstnDialinStatus, otherModel.pstnDialinStatus) && Objects.equals(this.callInInfo, otherModel.callInInfo);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = result * 31 + Objects.hash(this.pstnDialinStatus);
        // Adds 31 plus callInInfo's own hashCode. This object's equals and hashCode agree only if
        // PSTNCallIn's equals and hashCode agree.
        result = result * 31 + Objects.hash(this.callInInfo);

        return result;
    }

    @Override
    public String toString() {
        // Only the status is shown; the call-in details are left out.
        return String.format(
            "CallingPSTNCallInInfo{pstnDialinStatus=%s}",
            LogHelper.debugStringValue("pstnDialinStatus", this.pstnDialinStatus)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(pstnDialinStatus);
        out.writeValue(callInInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
