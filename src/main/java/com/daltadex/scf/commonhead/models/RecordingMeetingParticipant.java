package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * One participant of a recording, with join and leave times and contact details.
 */
public class RecordingMeetingParticipant implements Parcelable {

    /**
     * Declare Variables
     */
    //Participant ID.
    public String participantId = "";

    // Participant join time.
    public long joinTime;

    // Participant leave time.
    public long leaveTime;

    // Participant display name.
    public String displayName = "";

    // Participant email address.
    public String emailAddress = "";


    /**
     * Exposes the Parcelable.Creator interface for creating a RecordingMeetingParticipant from a Parcel.
     */
    public static final Creator<RecordingMeetingParticipant> CREATOR = new Creator<RecordingMeetingParticipant>() {
        @Override
        public RecordingMeetingParticipant[] newArray(int size) {
            return new RecordingMeetingParticipant[size];
        }

        @Override
        public RecordingMeetingParticipant createFromParcel(Parcel in) {
            return new RecordingMeetingParticipant(in);
        }
    };

    /**
     * Parcelable Constructor.
     * Note that properties are deserialized in the same order as written by writeToParcel.
     *
     * @param in Parcel
     */
    public RecordingMeetingParticipant(Parcel in) {

        // Loader for readValue, matching the other models.
        ClassLoader loader = getClass().getClassLoader();

        // The read order is id, joinTime, leaveTime, displayName, emailAddress, matching
        // writeToParcel.
        participantId = (String) in.readValue(loader);

        // joinTime and leaveTime are both longs. Swapping them in only one method exchanges the
        // values without error.
        joinTime = (long) in.readValue(loader);

        leaveTime = (long) in.readValue(loader);

        displayName = (String) in.readValue(loader);

        emailAddress = (String) in.readValue(loader);
    }


    /**
     * Constructor.
     *
     * @param withDefaults Boolean flag indicating whether or not to pre-fill properties with default values.
     */
    public RecordingMeetingParticipant(boolean withDefaults) {

        // The strings are "" on both paths because of their initializers. The times have no
        // initializer and are 0 on both paths.
        if (withDefaults) {
            participantId = "";
            displayName = "";
            emailAddress = "";
        }
    }

    /**
     * Default constructor - Important! Prefills properties with default values. See {@link #RecordingMeetingParticipant(boolean)}.
     */
    public RecordingMeetingParticipant() {
        this(true);
    }


    /**
     * Equals override for {@link RecordingMeetingParticipant}.
     *
     * @param o Other object.
     * @return Flag indicating whether or not objects are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingMeetingParticipant instance = (RecordingMeetingParticipant) o;
        // All five fields are compared, so the same participantId with different times is unequal.
        return Objects.equals(this.participantId, instance.participantId) && Objects.equals(this.joinTime, instance.joinTime) && Objects.equals(this.leaveTime, instance.leaveTime) && Objects.equals(this.displayName, instance.displayName) && Objects.equals(this.emailAddress, instance.emailAddress);
    }

    /**
     * HashCode override for {@link RecordingMeetingParticipant}.
     *
     * @return Integer value to be used in hashing algos.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.participantId);
        // Example: a joinTime of 5 gives Objects.hash(5L) = 36.
        result = 31 * result + Objects.hash(this.joinTime);
        result = 31 * result + Objects.hash(this.leaveTime);
        result = 31 * result + Objects.hash(this.displayName);
        result = 31 * result + Objects.hash(this.emailAddress);
        return result;
    }

    /**
     * ToString override for {@link RecordingMeetingParticipant}.
     *
     * @return String representation of {@link RecordingMeetingParticipant}.
     */
    @Override
    public String toString() {
        // Only participantId is printed; displayName and emailAddress never appear in this string.
        return String.format(
                "RecordingMeetingParticipant{participantId=%s}",
                LogHelper.debugStringValue("participantId", this.participantId)
        );
    }

    /**
     * Parcelable override for {@link RecordingMeetingParticipant}.
     *
     * @return Int describing the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Parcelable override for {@link RecordingMeetingParticipant}.
     *
     * @param dest  Parcel to write to.
     * @param flags Flags describing the caller.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the read order in the Parcel constructor.
        dest.writeValue(participantId);
        dest.writeValue(joinTime);
        dest.writeValue(leaveTime);
        dest.writeValue(displayName);
        dest.writeValue(emailAddress);
    }

}
