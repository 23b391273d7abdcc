/*
 * Holds call options: a backup-number flag, the backup PhoneNumber, a flag to force its use and a
 * CallHistoryMode, as a Parcelable value object. The four fields travel through the parcel in
 * declaration order, and equals and hashCode use all of them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallActivityOptions implements Parcelable {
    public boolean hasBackupNumber = false;
    public PhoneNumber backupNumber;
    public boolean forceUseBackupNumber = false;
    public CallHistoryMode callMode;

    public CallActivityOptions() {
        this(true);
    }

    public CallActivityOptions(boolean createInstance) {
        if (createInstance) {
            this.hasBackupNumber = false;
            // Each default-built instance gets its own PhoneNumber rather than a shared one.
            this.backupNumber=new PhoneNumber();
            this.forceUseBackupNumber = false;
            // Takes the first declared CallHistoryMode constant.
            this.callMode= CallHistoryMode.values()[0];
        }
    }

    /**
     * The order Boolean, PhoneNumber, Boolean, enum must match writeToParcel; the class loader
     * lets readValue rebuild the nested PhoneNumber.
     */
    public CallActivityOptions(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        hasBackupNumber = (Boolean)parcel.readValue(classLoader);
        backupNumber = (PhoneNumber)parcel.readValue(classLoader);
        forceUseBackupNumber = (Boolean)parcel.readValue(classLoader);
        callMode = (CallHistoryMode)parcel.readValue(classLoader);
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        CallActivityOptions that = (CallActivityOptions) other;
        // hasBackupNumber and backupNumber are compared separately, so two instances with the flag
        // off but different numbers are still unequal.
        return Objects.equals(this.hasBackupNumber, that.hasBackupNumber) &&
               Objects.equals(this.backupNumber, that.backupNumber) &&
               Objects.equals(this.forceUseBackupNumber, that.forceUseBackupNumber) &&
               Objects.equals(this.callMode, that.callMode);
    }
    /**
     * For a default instance the first step is 31*7 + (31 + 1237) = 1485, then backupNumber's
     * Objects.hash is added to 31*1485.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(hasBackupNumber);
        hash = 31 * hash + Objects.hash(backupNumber);
        hash = 31 * hash + Objects.hash(forceUseBackupNumber);
        hash = 31 * hash + Objects.hash(callMode);
        return hash;
    }

    /**
     * Only hasBackupNumber is shown; the number itself and callMode are left out.
     */
    public String toString() {
        return String.format("CallActivityOptions{hasBackupNumber=%s}",
            LogHelper.debugStringValue("hasBackupNumber", hasBackupNumber));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(hasBackupNumber);
        dest.writeValue(backupNumber);
        dest.writeValue(forceUseBackupNumber);
        dest.writeValue(callMode);
    }

    public static final Creator<CallActivityOptions> CREATOR = new Creator<CallActivityOptions>() {
        public CallActivityOptions createFromParcel(Parcel source) {
            return new CallActivityOptions(source);
        }

        public CallActivityOptions[] newArray(int size) {
            return new CallActivityOptions[size];
        }
    };
}
