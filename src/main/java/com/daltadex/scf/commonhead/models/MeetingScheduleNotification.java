/*
 * Bundles three identifier strings for a meeting-scheduler notification (meeting, event and
 * conversation) into a Parcelable value. writeToParcel and the Parcel constructor share one field
 * order, equals and hashCode cover all three strings, and toString shows only meetingId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Meeting Scheduler notification info
 */
public class MeetingScheduleNotification implements Parcelable {
    public String meetingId = "";
    public String eventId = "";
    public String conversationId = "";


    /**
     * Each readValue result is cast to String. A null written by writeToParcel comes back as null
     * rather than the "" initializer, because the assignment overwrites it.
     */
    public MeetingScheduleNotification(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        meetingId = (String) in.readValue(classLoader);
        eventId = (String) in.readValue(classLoader);
        conversationId = (String) in.readValue(classLoader);
    }

    public MeetingScheduleNotification(boolean withDefaults) {
        if (withDefaults) {
            meetingId = "";
            eventId = "";
            conversationId = "";
        }
    }

    public MeetingScheduleNotification() {
        this(true);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;

        // Compare with other object
        MeetingScheduleNotification that = (MeetingScheduleNotification) other;
        // Objects.equals treats two null ids as equal, and a null against "" as different.
        return Objects.equals(meetingId, that.meetingId)
                && Objects.equals(eventId, that.eventId)
                && Objects.equals(conversationId, that.conversationId);
    }


    @Override
    public int hashCode() {
        // Order matters: swapping the eventId and conversationId values between two objects
        // usually changes the hash, because each step multiplies the previous result by 31.
        int result = 7;
        result = 31 * result + Objects.hash(meetingId);
        result = 31 * result + Objects.hash(eventId);
        result = 31 * result + Objects.hash(conversationId);
        return result;
    }


    @Override
    public String toString() {
        return String.format(
                "MeetingScheduleNotification{meetingId=%s}",
                LogHelper.debugStringValue("meetingId", meetingId)
        );
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(meetingId);
        out.writeValue(eventId);
        out.writeValue(conversationId);
    }

    /**
     * Returns 0 because only plain values are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Creator<MeetingScheduleNotification> CREATOR = new Creator<MeetingScheduleNotification>() {
        @Override
        public MeetingScheduleNotification createFromParcel(Parcel parcel) {
            return new MeetingScheduleNotification(parcel);
        }

        @Override
        public MeetingScheduleNotification[] newArray(int size) {
            return new MeetingScheduleNotification[size];
        }
    };
}
