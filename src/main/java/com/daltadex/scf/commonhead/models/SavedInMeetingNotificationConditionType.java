/*
 * Keeps an InMeetingConditionType choice on top of SavedValue's state and moves both through an
 * Android Parcel. writeToParcel writes the superclass fields and then the enum value, and the
 * Parcel constructor, used by CREATOR, reads them back in that order. equals and hashCode combine
 * the superclass result with the enum value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedInMeetingNotificationConditionType extends SavedValue
        implements Parcelable {

    public InMeetingConditionType conditionType;

    public SavedInMeetingNotificationConditionType() {
        this(true);
    }

    /**
     * With z true the field takes the first declared constant of InMeetingConditionType; with z
     * false it stays null.
     */
    public SavedInMeetingNotificationConditionType(boolean z) {
        if (z) {
            this.conditionType = InMeetingConditionType.values()[0];
        }
    }

    public SavedInMeetingNotificationConditionType(Parcel parcel) {
        super(parcel);
        // The class loader lets readValue rebuild the enum value written last by writeToParcel; a
        // null written out comes back as null.
        this.conditionType = (InMeetingConditionType) parcel.readValue(getClass().getClassLoader());
    }

    public static final Creator<SavedInMeetingNotificationConditionType> CREATOR = new Creator<SavedInMeetingNotificationConditionType>() {
        @Override
        public SavedInMeetingNotificationConditionType createFromParcel(Parcel parcel) {
            return new SavedInMeetingNotificationConditionType(parcel);
        }

        @Override
        public SavedInMeetingNotificationConditionType[] newArray(int size) {
            return new SavedInMeetingNotificationConditionType[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SavedInMeetingNotificationConditionType savedInMeetingNotificationConditionType = (SavedInMeetingNotificationConditionType) o;
        // Enum constants are singletons, so Objects.equals matches on identity here; two nulls
        // also count as equal.
        return super.equals(savedInMeetingNotificationConditionType) && Objects.equals(this.conditionType, savedInMeetingNotificationConditionType.conditionType);
    }

    @Override
    public int hashCode() {
        // A null conditionType gives Objects.hash 31. A non-null constant hashes through
        // Enum.hashCode, which is identity-based, so the result is stable within one process but
        // can differ between processes.
        return (super.hashCode() * 31) + Objects.hash(this.conditionType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return String.format("SavedInMeetingNotificationConditionType{conditionType=%s}",  LogHelper.debugStringValue("conditionType", this.conditionType));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Handed to writeValue's general path for objects; the read in the Parcel constructor
        // expects it right after the superclass fields.
        parcel.writeValue(this.conditionType);
    }
}
