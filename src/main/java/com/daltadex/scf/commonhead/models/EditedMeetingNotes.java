/*
 * Holds edited meeting notes text keyed by a meeting container UUID and a meeting summary UUID,
 * and parcels them for passing between Android components. The Parcel constructor reads the fields
 * back in exactly the order writeToParcel writes them. The no-argument constructor delegates to
 * the boolean one, and equals and hashCode both use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class EditedMeetingNotes implements Parcelable {
    public UUID meetingContainerId;

    public UUID meetingSummaryId;

    public String notesContent = "";

    public EditedMeetingNotes(Parcel parcel) {
        ClassLoader cLoader = getClass().getClassLoader();
        meetingContainerId = (UUID) parcel.readValue(cLoader);
        meetingSummaryId = (UUID) parcel.readValue(cLoader);
        // A parcel that carried a null string restores null here, replacing the empty default from
        // the field initializer.
        notesContent = (String) parcel.readValue(cLoader);
    }

    /**
     * With false, both IDs stay null but notesContent is still empty, because field initializers
     * run before this constructor body.
     */
    public EditedMeetingNotes(boolean initDefaultValue) {
        if (initDefaultValue) {
            meetingContainerId = ModelConstants.EMPTY_UUID;
            meetingSummaryId = ModelConstants.EMPTY_UUID;
            notesContent = "";
        }
    }

    public EditedMeetingNotes() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EditedMeetingNotes that = (EditedMeetingNotes) obj;
        return Objects.equals(meetingContainerId, that.meetingContainerId)
                && Objects.equals(meetingSummaryId, that.meetingSummaryId)
                && Objects.equals(notesContent, that.notesContent);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(meetingContainerId);
        result = 31 * result + Objects.hash(meetingSummaryId);
        result = 31 * result + Objects.hash(notesContent);
        return result;
    }

    @Override
    public String toString() {
        // Only meetingContainerId is formatted, through LogHelper.debugStringValue, so the notes
        // text never appears in the returned string.
        return String.format("EditedMeetingNotes{meetingContainerId=%s}",
                LogHelper.debugStringValue("meetingContainerId", meetingContainerId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Uses the same order the Parcel constructor reads in, so both sides must change together.
        parcel.writeValue(meetingContainerId);
        parcel.writeValue(meetingSummaryId);
        parcel.writeValue(notesContent);
    }

    public static final Creator<EditedMeetingNotes> CREATOR = new Creator<EditedMeetingNotes>() {
        @Override
        public EditedMeetingNotes createFromParcel(Parcel in) {
            return new EditedMeetingNotes(in);
        }

        @Override
        public EditedMeetingNotes[] newArray(int size) {
            return new EditedMeetingNotes[size];
        }
    };
}
