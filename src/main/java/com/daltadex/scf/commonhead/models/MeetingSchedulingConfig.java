/*
 * Gathers what a meeting-scheduling screen is opened with into a Parcelable value: meeting, event,
 * occurrence, series and conversation ids, recurrence flags, a start and end time, and the
 * caller's origin. The Parcel constructor reads the eleven fields in exactly the order
 * writeToParcel writes them, and CREATOR lets Android call that constructor. equals and hashCode
 * span all eleven fields, while toString shows only localJodaId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Scheduler configuration.
 */
public class MeetingSchedulingConfig implements Parcelable {
    public String localJodaId = "";
    /**
     * The identifier of the meeting
     */
    public UUID meetingId;
    public String eventId = "";
    /**
     * The instance ID of the meeting
     */
    public String occurrenceId = "";
    /**
     * The series ID of the meeting
     */
    public String seriesId = "";
    /**
     * Whether the current meeting is a recurring meeting.
     */
    public boolean isRecurring = false;
    /**
     * Whether to modify the series meeting if the current meeting is a recurring one.
     */
    public boolean operateOnSeries = false;
    /**
     * Like meetingId, conversationId has no initializer. It stays null unless the constructor is
     * called with withDefaults true, which sets it to ModelConstants.EMPTY_UUID.
     */
    public UUID conversationId;
    /**
     * The start time of the current meeting.
     */
    public long startTime = 0;
    /**
     * The end time of the current meeting.
     */
    public long endTime = 0;
    /**
     * Where the meeting scheduler was called.
     */
    public String actionFrom = "";


    /**
     * Field initializers run before these reads and are overwritten. The two UUIDs are whatever
     * writeValue stored, including null. isRecurring, operateOnSeries, startTime and endTime come
     * back as boxed Boolean and Long values that are unboxed here.
     */
    public MeetingSchedulingConfig(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        localJodaId = (String) in.readValue(classLoader);
        meetingId = (UUID) in.readValue(classLoader);
        eventId = (String) in.readValue(classLoader);
        occurrenceId = (String) in.readValue(classLoader);
        seriesId = (String) in.readValue(classLoader);
        isRecurring = (Boolean) in.readValue(classLoader);
        operateOnSeries = (Boolean) in.readValue(classLoader);
        conversationId = (UUID) in.readValue(classLoader);
        startTime = (Long) in.readValue(classLoader);
        endTime = (Long) in.readValue(classLoader);
        actionFrom = (String) in.readValue(classLoader);
    }

    /**
     * true and false differ only in the two UUID fields, which get ModelConstants.EMPTY_UUID with
     * true and stay null with false. The strings are "" and the flags and times are false and 0
     * either way.
     */
    public MeetingSchedulingConfig(boolean withDefaults) {
        if (withDefaults) {
            localJodaId = "";
            meetingId = ModelConstants.EMPTY_UUID;
            eventId = "";
            occurrenceId = "";
            seriesId = "";
            conversationId = ModelConstants.EMPTY_UUID;
            actionFrom = "";
        }
    }

    public MeetingSchedulingConfig() {
        this(true);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;

        // Compare with other object
        MeetingSchedulingConfig that = (MeetingSchedulingConfig) other;
        // Objects.equals on the primitive fields compares boxed values, so startTime and endTime
        // match by numeric value and the UUIDs match by UUID's own equals.
        return Objects.equals(localJodaId, that.localJodaId)
                && Objects.equals(meetingId, that.meetingId)
                && Objects.equals(eventId, that.eventId)
                && Objects.equals(occurrenceId, that.occurrenceId)
                && Objects.equals(seriesId, that.seriesId)
                && Objects.equals(isRecurring, that.isRecurring)
                && Objects.equals(operateOnSeries, that.operateOnSeries)
                && Objects.equals(conversationId, that.conversationId)
                && Objects.equals(startTime, that.startTime)
                && Objects.equals(endTime, that.endTime)
                && Objects.equals(actionFrom, that.actionFrom);
    }


    @Override
    public int hashCode() {
        // Long fields hash as (int)(value ^ (value >>> 32)), so a startTime of 0 adds 31 + 0. A
        // null UUID also adds 31, the same as an empty string.
        int result = 7;
        result = 31 * result + Objects.hash(localJodaId);
        result = 31 * result + Objects.hash(meetingId);
        result = 31 * result + Objects.hash(eventId);
        result = 31 * result + Objects.hash(occurrenceId);
        result = 31 * result + Objects.hash(seriesId);
        result = 31 * result + Objects.hash(isRecurring);
        result = 31 * result + Objects.hash(operateOnSeries);
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(startTime);
        result = 31 * result + Objects.hash(endTime);
        result = 31 * result + Objects.hash(actionFrom);
        return result;
    }


    @Override
    public String toString() {
        return String.format(
                "MeetingSchedulingConfig{localJodaId=%s}",
                LogHelper.debugStringValue("localJodaId", localJodaId)
        );
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Changing this sequence without the same change to the Parcel constructor would make
        // readValue results be cast to the wrong type, for example a UUID to String, and the cast
        // would throw.
        out.writeValue(localJodaId);
        out.writeValue(meetingId);
        out.writeValue(eventId);
        out.writeValue(occurrenceId);
        out.writeValue(seriesId);
        out.writeValue(isRecurring);
        out.writeValue(operateOnSeries);
        out.writeValue(conversationId);
        out.writeValue(startTime);
        out.writeValue(endTime);
        out.writeValue(actionFrom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Creator<MeetingSchedulingConfig> CREATOR = new Creator<MeetingSchedulingConfig>() {
        @Override
        public MeetingSchedulingConfig createFromParcel(Parcel parcel) {
            return new MeetingSchedulingConfig(parcel);
        }

        @Override
        public MeetingSchedulingConfig[] newArray(int size) {
            return new MeetingSchedulingConfig[size];
        }
    };
}
