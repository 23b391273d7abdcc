/*
 * Holds one calendar meeting as a mutable Parcelable value: its ids, timing, subject, flags,
 * notes, location, owning calendar id, url and a list of participants. The Parcel constructor and
 * writeToParcel walk the same eighteen fields in the same order. The participants list travels
 * through the parcel element by element as LocalCalendarParticipant objects. equals and hashCode
 * both cover every field, including the list contents.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class LocalCalendarMeeting implements Parcelable {
    //****************************************************************************************************************//
    // public properties
    //****************************************************************************************************************//
    public String meetingId = "";
    public String eventId = "";
    public String seriesId = "";
    /**
     * startTime, durationMinutes and lastModified have no initializer, so they start at 0 until
     * they are assigned or read from a parcel.
     */
    public long startTime;
    public long durationMinutes;
    public String subject = "";
    public boolean isRecurring = false;
    public boolean isDetached = false;
    public String reminderSupportType = "";
    public long lastModified;
    public String notes = "";
    public String location = "";
    /**
     * This field has no initializer, so it stays null unless the boolean constructor gets true or
     * a parcel supplies a list.
     */
    public List<LocalCalendarParticipant> participants;
    public boolean isDeleted = false;
    public String calendarId = "";
    public boolean isAllDay = false;
    public boolean isOrganizer = false;
    public String url = "";


    //****************************************************************************************************************//
    // constructors
    //****************************************************************************************************************//
    public LocalCalendarMeeting(Parcel parcel) {
        // The loader lets readValue rebuild the LocalCalendarParticipant elements of the list.
        // Every read must stay in writeToParcel's order.
        ClassLoader loader = this.getClass().getClassLoader();

        meetingId = (String) parcel.readValue(loader);
        eventId = (String) parcel.readValue(loader);
        seriesId = (String) parcel.readValue(loader);
        // The Long and Boolean casts unbox. They succeed because writeToParcel boxes these
        // primitives and never writes null for them.
        startTime = (Long) parcel.readValue(loader);
        durationMinutes = (Long) parcel.readValue(loader);
        subject = (String) parcel.readValue(loader);
        isRecurring = (Boolean) parcel.readValue(loader);
        isDetached = (Boolean) parcel.readValue(loader);
        reminderSupportType = (String) parcel.readValue(loader);
        lastModified = (Long) parcel.readValue(loader);
        notes = (String) parcel.readValue(loader);
        location = (String) parcel.readValue(loader);
        // readValue rebuilds a new list from the parcel, and the cast is unchecked. If
        // participants was null when written, it is null here.
        participants = (List<LocalCalendarParticipant>) parcel.readValue(loader);
        isDeleted = (Boolean) parcel.readValue(loader);
        calendarId = (String) parcel.readValue(loader);
        isAllDay = (Boolean) parcel.readValue(loader);
        isOrganizer = (Boolean) parcel.readValue(loader);
        url = (String) parcel.readValue(loader);

    }

    /**
     * With true, only participants changes from its field default, to the shared
     * ModelConstants.EMPTY_LIST, which is assigned by reference. With false, participants stays
     * null and the strings keep their empty initializers.
     */
    public LocalCalendarMeeting(boolean isInitList) {
        if (isInitList) {
            meetingId = "";
            eventId = "";
            seriesId = "";
            subject = "";
            reminderSupportType = "";
            notes = "";
            location = "";
            participants = ModelConstants.EMPTY_LIST;
            calendarId = "";
            url = "";

        }
    }

    public LocalCalendarMeeting() {
        this(true);
    }


    //****************************************************************************************************************//
    // Overrides of Object
    //****************************************************************************************************************//
    @Override
    public boolean equals(Object o) {

        boolean equal = false;
        if (this == o)
            equal = true;
        else if (o != null && this.getClass() == o.getClass()) {
            LocalCalendarMeeting other = (LocalCalendarMeeting) o;
            equal =
                            Objects.equals(meetingId, other.meetingId) &&
                            Objects.equals(eventId, other.eventId) &&
                            Objects.equals(seriesId, other.seriesId) &&
                            Objects.equals(startTime, other.startTime) &&
                            Objects.equals(durationMinutes, other.durationMinutes) &&
                            Objects.equals(subject, other.subject) &&
                            Objects.equals(isRecurring, other.isRecurring) &&
                            Objects.equals(isDetached, other.isDetached) &&
                            Objects.equals(reminderSupportType, other.reminderSupportType) &&
                            Objects.equals(lastModified, other.lastModified) &&
                            Objects.equals(notes, other.notes) &&
                            Objects.equals(location, other.location) &&
                            Objects.equals(participants, other.participants) &&
                            Objects.equals(isDeleted, other.isDeleted) &&
                            Objects.equals(calendarId, other.calendarId) &&
                            Objects.equals(isAllDay, other.isAllDay) &&
                            Objects.equals(isOrganizer, other.isOrganizer) &&
                            Objects.equals(url, other.url);
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The hash folds each field in the same order as equals. Each step is 31*result + 31 +
        // fieldHash, and null adds 31. For a null participants list, that step adds 31.
        int result = 7;
        result = 31 * result + Objects.hash(meetingId);
        result = 31 * result + Objects.hash(eventId);
        result = 31 * result + Objects.hash(seriesId);
        result = 31 * result + Objects.hash(startTime);
        result = 31 * result + Objects.hash(durationMinutes);
        result = 31 * result + Objects.hash(subject);
        result = 31 * result + Objects.hash(isRecurring);
        result = 31 * result + Objects.hash(isDetached);
        result = 31 * result + Objects.hash(reminderSupportType);
        result = 31 * result + Objects.hash(lastModified);
        result = 31 * result + Objects.hash(notes);
        result = 31 * result + Objects.hash(location);
        result = 31 * result + Objects.hash(participants);
        result = 31 * result + Objects.hash(isDeleted);
        result = 31 * result + Objects.hash(calendarId);
        result = 31 * result + Objects.hash(isAllDay);
        result = 31 * result + Objects.hash(isOrganizer);
        result = 31 * result + Objects.hash(url);
        return result;
    }

    @Override
    public String toString() {
        // Only meetingId goes into the string, passed through LogHelper.debugStringValue.
        return String.format("LocalCalendarMeeting{meetingId=%s}",
                        LogHelper.debugStringValue("meetingId", meetingId));
    }

    //****************************************************************************************************************//
    // Parcelable
    //****************************************************************************************************************//
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(meetingId);
        dest.writeValue(eventId);
        dest.writeValue(seriesId);
        dest.writeValue(startTime);
        dest.writeValue(durationMinutes);
        dest.writeValue(subject);
        dest.writeValue(isRecurring);
        dest.writeValue(isDetached);
        dest.writeValue(reminderSupportType);
        dest.writeValue(lastModified);
        dest.writeValue(notes);
        dest.writeValue(location);
        // Writing the list makes each participant write its own fields through its writeToParcel,
        // nested inside this meeting's data.
        dest.writeValue(participants);
        dest.writeValue(isDeleted);
        dest.writeValue(calendarId);
        dest.writeValue(isAllDay);
        dest.writeValue(isOrganizer);
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        // Zero means the contents flag no file descriptors.
        return 0;
    }

    @SuppressWarnings("hiding")
    public static final Creator<LocalCalendarMeeting> CREATOR = new Creator<LocalCalendarMeeting>() {

        public LocalCalendarMeeting createFromParcel(Parcel parcel) {
            return new LocalCalendarMeeting(parcel);
        }

        public LocalCalendarMeeting[] newArray(int size) {
            return new LocalCalendarMeeting[size];
        }
    };
}
