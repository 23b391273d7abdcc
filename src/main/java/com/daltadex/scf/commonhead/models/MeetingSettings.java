package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Groups meeting and conversation ids with basic and advanced settings objects. equals and
 * hashCode compare the nested settings through their own equals and hashCode.
 */
public class MeetingSettings implements Parcelable {

    /**
     * Creates objects of type MeetingSettings from a Parcel.
     *
     */
    public static final Creator<MeetingSettings> CREATOR = new Creator<MeetingSettings>() {

        @Override
        public MeetingSettings createFromParcel(Parcel in) {
            return new MeetingSettings(in);
        }


        @Override
        public MeetingSettings[] newArray(int size) {
            return new MeetingSettings[size];
        }
    };

    /**
     * The meeting unique id of MeetingSettings.
     */
    public UUID meetingId;
    /**
     * The event id of MeetingSettings.
     */
    public String eventId = "";
    /**
     * The conversationId of MeetingSettings.
     */
    public UUID conversationId;
    /**
     * The default constructor sets this to a new instance. It is null when built with
     * allInitialize false, or when null was written to the Parcel.
     */
    public MeetingBasicSettings meetingBasicSettings;
    public MeetingAdvancedSettings meetingAdvancedSettings;

    /**
     * Creates an object of type MeetingSettings.
     *
     */
    public MeetingSettings() {
        this(true);
    }

    /**
     * Creates an object of type MeetingSettings.
     *
     * @param in Parcel in.
     */
    public MeetingSettings(Parcel in) {
        // The class loader lets readValue resolve the nested settings types while reading. Fields
        // are read in the order writeToParcel writes them; moving one read breaks the casts that
        // follow.
        ClassLoader classLoader = getClass().getClassLoader();
        meetingId = (UUID)in.readValue(classLoader);
        eventId = (String)in.readValue(classLoader);
        conversationId = (UUID)in.readValue(classLoader);
        meetingBasicSettings = (MeetingBasicSettings)in.readValue(classLoader);
        meetingAdvancedSettings = (MeetingAdvancedSettings)in.readValue(classLoader);
    }

    /**
     * Creates an object of type MeetingSettings.
     *
     * @param allInitialize Boolean for all default value.
     */
    public MeetingSettings(boolean allInitialize) {
        // With false, meetingId, conversationId and both settings objects stay null; only eventId
        // has an initializer.
        if (allInitialize) {
            // Unset ids default to ModelConstants.EMPTY_UUID rather than null, so all default
            // instances compare equal and hash alike.
            meetingId = ModelConstants.EMPTY_UUID;
            eventId = "";
            conversationId = ModelConstants.EMPTY_UUID;
            meetingBasicSettings = new MeetingBasicSettings();
            meetingAdvancedSettings = new MeetingAdvancedSettings();
        }
    }

    /**
     * Compare this object with the other one.
     *
     * @param o Another object.
     * @return the result of compare.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MeetingSettings item = (MeetingSettings)o;
        return
                Objects.equals(this.meetingId, item.meetingId) &&
                Objects.equals(this.eventId, item.eventId) &&
                Objects.equals(this.conversationId, item.conversationId) &&
                Objects.equals(this.meetingBasicSettings, item.meetingBasicSettings) &&
                Objects.equals(this.meetingAdvancedSettings, item.meetingAdvancedSettings);
    }


    /**
     * Hash code function based on the content of the structure.
     *
     * @return the hash code of the object.
     */
    @Override
    public int hashCode() {
        int result = 217 + Objects.hash(this.meetingId);
        result = 31 * result + Objects.hash(this.eventId);
        result = 31 * result + Objects.hash(this.conversationId);
        result = 31 * result + Objects.hash(this.meetingBasicSettings);
        result = 31 * result + Objects.hash(this.meetingAdvancedSettings);
        return result;
    }


    /**
     * The string include the content of the model.
     *
     * @return the string of the model.
     */
    @Override
    public String toString() {
        // Only meetingId appears in the text.
        return String.format("MeetingSettings{meetingId=%s}", LogHelper.debugStringValue("meetingId", this.meetingId));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(meetingId);
        out.writeValue(eventId);
        out.writeValue(conversationId);
        out.writeValue(meetingBasicSettings);
        out.writeValue(meetingAdvancedSettings);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
