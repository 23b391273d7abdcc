/*
 * Holds one scheduled-meeting entry and makes it Parcelable for transfer between Android
 * components. The entry is a UUID meeting id, nine strings for ids, labels, description and start
 * time, and two flags. writeToParcel and the Parcel constructor walk the twelve fields in one
 * fixed order. equals and hashCode use all twelve, so a change to any field alters equality.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Model class for the MessageScheduledMeetingInfo entity.
 */
public class MessageScheduledMeetingInfo implements Parcelable
{
    public UUID meetingId;
    public String eventId = "";
    public String globalMeetingId = "";
    public String seriesId = "";
    public String displayName = "";
    public String primaryDateLabel = "";
    public String secondaryDateLabel = "";
    public String updateMessage = "";
    public String scheduleDescription = "";
    public String startTime = "";
    public boolean isRecurring = false;
    public boolean isUpdate = false;

    /**
     * Constructs an entity with default values.
     */
    public MessageScheduledMeetingInfo()
    {
        // The no-argument form always applies the defaults below.
        this(true);
    }

    /**
     * Constructs an entity with optional initialization.
     *
     * @param initialize If true, initializes properties to the default values; otherwise, only the field initializers apply.
     */
    public MessageScheduledMeetingInfo(boolean initialize)
    {
        if (initialize)
        {
            // Only meetingId differs from the field initializers: it becomes
            // ModelConstants.EMPTY_UUID here but stays null when the flag is false. isRecurring
            // and isUpdate are never touched and stay false.
            meetingId = ModelConstants.EMPTY_UUID;
            eventId = "";
            globalMeetingId = "";
            seriesId = "";
            displayName = "";
            primaryDateLabel = "";
            secondaryDateLabel = "";
            updateMessage = "";
            scheduleDescription = "";
            startTime = "";
        }
    }

    /**
     * Initialize from a parcel.
     */
    public MessageScheduledMeetingInfo(Parcel parcel)
    {
        // Each readValue consumes the next tagged value, so these twelve reads must follow the
        // write order exactly.
        ClassLoader classLoader = getClass().getClassLoader();
        meetingId = (UUID)parcel.readValue(classLoader);
        eventId = (String)parcel.readValue(classLoader);
        globalMeetingId = (String)parcel.readValue(classLoader);
        seriesId = (String)parcel.readValue(classLoader);
        displayName = (String)parcel.readValue(classLoader);
        primaryDateLabel = (String)parcel.readValue(classLoader);
        secondaryDateLabel = (String)parcel.readValue(classLoader);
        updateMessage = (String)parcel.readValue(classLoader);
        scheduleDescription = (String)parcel.readValue(classLoader);
        startTime = (String)parcel.readValue(classLoader);
        // The two flags were boxed as Boolean on write; casting back and unboxing restores the
        // primitives.
        isRecurring = (Boolean)parcel.readValue(classLoader);
        isUpdate = (Boolean)parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The getClass equality check excludes subclasses, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        MessageScheduledMeetingInfo other = (MessageScheduledMeetingInfo)obj;
        // The boolean fields are autoboxed for Objects.equals, which here compares them by value.
        return Objects.equals(meetingId, other.meetingId) && Objects.equals(eventId, other.eventId) && Objects.equals(globalMeetingId, other.globalMeetingId) && Objects.equals(seriesId, other.seriesId) && Objects.equals(displayName, other.displayName) && Objects.equals(primaryDateLabel, other.primaryDateLabel) && Objects.equals(secondaryDateLabel, other.secondaryDateLabel) && Objects.equals(updateMessage, other.updateMessage) && Objects.equals(scheduleDescription, other.scheduleDescription) && Objects.equals(startTime, other.startTime) && Objects.equals(isRecurring, other.isRecurring) && Objects.equals(isUpdate, other.isUpdate);
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        // Each line multiplies the running value by 31 and adds Objects.hash of one field, which
        // is 31 plus that field's hash. In a default instance, each empty string adds 31 and each
        // false flag adds 31+1237 = 1268.
        hash = hash * 31 + Objects.hash(meetingId);
        hash = hash * 31 + Objects.hash(eventId);
        hash = hash * 31 + Objects.hash(globalMeetingId);
        hash = hash * 31 + Objects.hash(seriesId);
        hash = hash * 31 + Objects.hash(displayName);
        hash = hash * 31 + Objects.hash(primaryDateLabel);
        hash = hash * 31 + Objects.hash(secondaryDateLabel);
        hash = hash * 31 + Objects.hash(updateMessage);
        hash = hash * 31 + Objects.hash(scheduleDescription);
        hash = hash * 31 + Objects.hash(startTime);
        hash = hash * 31 + Objects.hash(isRecurring);
        hash = hash * 31 + Objects.hash(isUpdate);
        return hash;
    }

    @Override
    public String toString()
    {
        // The output shows only meetingId; the labels and flags are omitted.
        return String.format("MessageScheduledMeetingInfo{meetingId=%s}", LogHelper.debugStringValue("meetingId", meetingId));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Reordering or inserting a write here needs the same change in the Parcel constructor. If
        // a Boolean is read where a String was written, the cast throws ClassCastException.
        parcel.writeValue(meetingId);
        parcel.writeValue(eventId);
        parcel.writeValue(globalMeetingId);
        parcel.writeValue(seriesId);
        parcel.writeValue(displayName);
        parcel.writeValue(primaryDateLabel);
        parcel.writeValue(secondaryDateLabel);
        parcel.writeValue(updateMessage);
        parcel.writeValue(scheduleDescription);
        parcel.writeValue(startTime);
        parcel.writeValue(isRecurring);
        parcel.writeValue(isUpdate);
    }

    /**
     * newArray yields a null-filled array of the given size, as the Parcelable contract expects.
     */
    public static final Creator<MessageScheduledMeetingInfo> CREATOR = new Creator<MessageScheduledMeetingInfo>() {
        @Override
        public MessageScheduledMeetingInfo createFromParcel(Parcel parcel)
        {
            return new MessageScheduledMeetingInfo(parcel);
        }
        @Override
        public MessageScheduledMeetingInfo[] newArray(int size)
        {
            return new MessageScheduledMeetingInfo[size];
        }
    };
}
