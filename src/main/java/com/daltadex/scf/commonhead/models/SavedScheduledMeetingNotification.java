/*
 * Stores one ScheduledMeetingNotificationTime choice alongside the SavedValue base and round-trips
 * it through an Android Parcel. The no-argument constructor picks the enum's first declared
 * constant, while passing false leaves the field null. Serialization writes the base fields and
 * then the enum value, and reading mirrors that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedScheduledMeetingNotification extends SavedValue implements Parcelable {

    /**
     * Null when built with initDefaults false; writeValue, Objects.equals and Objects.hash all
     * accept null.
     */
    public ScheduledMeetingNotificationTime scheduledMeetingNotificationTime;

    public SavedScheduledMeetingNotification() {
        this(true);
    }

    public SavedScheduledMeetingNotification(boolean initDefaults) {
        if (initDefaults) {
            // Depends on declaration order, so reordering the enum constants changes this default.
            scheduledMeetingNotificationTime = ScheduledMeetingNotificationTime.values()[0];
        }
    }

    public SavedScheduledMeetingNotification(Parcel in) {
        super(in);
        // readValue returns the object that writeValue stored, so the cast must name the same enum
        // type; a null written earlier reads back as null.
        scheduledMeetingNotificationTime = (ScheduledMeetingNotificationTime)in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(scheduledMeetingNotificationTime);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedScheduledMeetingNotification that = (SavedScheduledMeetingNotification) o;
        return Objects.equals(scheduledMeetingNotificationTime, that.scheduledMeetingNotificationTime);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single null is 31, so a null choice still yields 31 * base + 31.
        return 31 * super.hashCode() + Objects.hash(scheduledMeetingNotificationTime);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SavedScheduledMeetingNotification{scheduledMeetingNotificationTime=");
        sb.append(LogHelper.debugStringValue(
                "scheduledMeetingNotificationTime", scheduledMeetingNotificationTime));
        sb.append("}");
        return sb.toString();
    }

    public static final Creator<SavedScheduledMeetingNotification> CREATOR = new Creator<SavedScheduledMeetingNotification>() {
        @Override
        public SavedScheduledMeetingNotification createFromParcel(Parcel in) {
            return new SavedScheduledMeetingNotification(in);
        }

        @Override
        public SavedScheduledMeetingNotification[] newArray(int size) {
            return new SavedScheduledMeetingNotification[size];
        }
    };
}
