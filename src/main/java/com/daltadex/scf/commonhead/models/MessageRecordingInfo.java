/*
 * Holds eight strings describing a recording (ready text, start time, password, title, duration,
 * player link and two date-time-duration titles) and makes them Parcelable for passing between
 * Android components. The Parcel constructor reads the eight values back in the order
 * writeToParcel wrote them. equals and hashCode compare and combine all eight.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model class for the MessageRecordingInfo entity.
 */
public class MessageRecordingInfo implements Parcelable
{
    public String recordingReadyText = "";
    public String startTime = "";
    public String password = "";
    public String recordingTitle = "";
    public String duration = "";
    public String recordingPlayerLink = "";
    public String longDateTimeDurationTitle = "";
    public String shortDateTimeDurationTitle = "";

    /**
     * Constructs an entity with default values.
     */
    public MessageRecordingInfo()
    {
        this(true);
    }

    /**
     * Constructs an entity with optional initialization.
     *
     * @param initialize If true, initializes properties to the default values; otherwise, only the field initializers apply.
     */
    public MessageRecordingInfo(boolean initialize)
    {
        if (initialize)
        {
            // The field initializers already set every string to "", so passing true or false
            // yields identical objects.
            recordingReadyText = "";
            startTime = "";
            password = "";
            recordingTitle = "";
            duration = "";
            recordingPlayerLink = "";
            longDateTimeDurationTitle = "";
            shortDateTimeDurationTitle = "";
        }
    }

    /**
     * Initialize from a parcel.
     */
    public MessageRecordingInfo(Parcel parcel)
    {
        // Every read is cast to String, and a null string that was written comes back as null,
        // since writeValue records null values.
        ClassLoader classLoader = getClass().getClassLoader();
        recordingReadyText = (String)parcel.readValue(classLoader);
        startTime = (String)parcel.readValue(classLoader);
        password = (String)parcel.readValue(classLoader);
        recordingTitle = (String)parcel.readValue(classLoader);
        duration = (String)parcel.readValue(classLoader);
        recordingPlayerLink = (String)parcel.readValue(classLoader);
        longDateTimeDurationTitle = (String)parcel.readValue(classLoader);
        shortDateTimeDurationTitle = (String)parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // An exact class match is required, so an instance of a subclass never compares equal.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        MessageRecordingInfo other = (MessageRecordingInfo)obj;
        // Objects.equals tolerates null on either side, so two instances with null passwords still
        // match when all the other fields match.
        return Objects.equals(recordingReadyText, other.recordingReadyText) && Objects.equals(startTime, other.startTime) && Objects.equals(password, other.password) && Objects.equals(recordingTitle, other.recordingTitle) && Objects.equals(duration, other.duration) && Objects.equals(recordingPlayerLink, other.recordingPlayerLink) && Objects.equals(longDateTimeDurationTitle, other.longDateTimeDurationTitle) && Objects.equals(shortDateTimeDurationTitle, other.shortDateTimeDurationTitle);
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        // With all eight strings empty, each step adds 31 (31 plus the empty string's hash of 0):
        // 7 becomes 248, then 7719, and so on through the remaining six fields.
        hash = hash * 31 + Objects.hash(recordingReadyText);
        hash = hash * 31 + Objects.hash(startTime);
        hash = hash * 31 + Objects.hash(password);
        hash = hash * 31 + Objects.hash(recordingTitle);
        hash = hash * 31 + Objects.hash(duration);
        hash = hash * 31 + Objects.hash(recordingPlayerLink);
        hash = hash * 31 + Objects.hash(longDateTimeDurationTitle);
        hash = hash * 31 + Objects.hash(shortDateTimeDurationTitle);
        return hash;
    }

    @Override
    public String toString()
    {
        // Only recordingReadyText is formatted into the output; password and the other fields
        // never appear in it.
        return String.format("MessageRecordingInfo{recordingReadyText=%s}", LogHelper.debugStringValue("recordingReadyText", recordingReadyText));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // This order is the layout the Parcel constructor depends on. Swapping two lines here
        // without swapping them there silently exchanges those two fields, because both are
        // Strings and no cast fails.
        parcel.writeValue(recordingReadyText);
        parcel.writeValue(startTime);
        parcel.writeValue(password);
        parcel.writeValue(recordingTitle);
        parcel.writeValue(duration);
        parcel.writeValue(recordingPlayerLink);
        parcel.writeValue(longDateTimeDurationTitle);
        parcel.writeValue(shortDateTimeDurationTitle);
    }

    /**
     * Android's Parcelable machinery finds this static field by name to recreate instances and
     * typed arrays.
     */
    public static final Creator<MessageRecordingInfo> CREATOR = new Creator<MessageRecordingInfo>() {
        @Override
        public MessageRecordingInfo createFromParcel(Parcel parcel)
        {
            return new MessageRecordingInfo(parcel);
        }
        @Override
        public MessageRecordingInfo[] newArray(int size)
        {
            return new MessageRecordingInfo[size];
        }
    };
}
