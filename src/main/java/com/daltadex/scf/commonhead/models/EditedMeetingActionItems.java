/*
 * Carries a list of edited meeting action items together with two UUIDs that tie it to a meeting
 * container and a meeting summary, and passes it between Android components as a Parcelable. The
 * no-argument constructor delegates to the boolean one for defaults. The Parcel constructor reads
 * the three fields back in exactly the order writeToParcel wrote them. Equality and hashing both
 * cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class EditedMeetingActionItems implements Parcelable {
    public UUID meetingContainerId;

    public UUID meetingSummaryId;

    public List<EditedMeetingActionItem> editedActionItems;

    public EditedMeetingActionItems() {
        this(true);
    }

    /**
     * With false, all three fields stay null; with true, both IDs and the list start as the shared
     * ModelConstants empty values.
     */
    public EditedMeetingActionItems(boolean initDefaultValue) {
        if (initDefaultValue) {
            meetingContainerId = ModelConstants.EMPTY_UUID;
            meetingSummaryId = ModelConstants.EMPTY_UUID;
            editedActionItems = ModelConstants.EMPTY_LIST;
        }
    }

    public EditedMeetingActionItems(Parcel parcel) {
        ClassLoader cLoader = getClass().getClassLoader();
        meetingContainerId = (UUID) parcel.readValue(cLoader);
        meetingSummaryId = (UUID) parcel.readValue(cLoader);
        // The cast is unchecked: because of erasure, the list's elements are not type-checked
        // here, only when they are later used.
        editedActionItems = (List<EditedMeetingActionItem>) parcel.readValue(cLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EditedMeetingActionItems that = (EditedMeetingActionItems) obj;
        return Objects.equals(meetingContainerId, that.meetingContainerId)
                && Objects.equals(meetingSummaryId, that.meetingSummaryId)
                && Objects.equals(editedActionItems, that.editedActionItems);
    }

    @Override
    public int hashCode() {
        // With all fields null, Objects.hash of a single null is 31, so the result goes from 7 to
        // 248, then 7719, then 239320.
        int result = 7;
        result = 31 * result + Objects.hash(meetingContainerId);
        result = 31 * result + Objects.hash(meetingSummaryId);
        result = 31 * result + Objects.hash(editedActionItems);
        return result;
    }

    @Override
    public String toString() {
        return String.format("EditedMeetingActionItems{meetingContainerId=%s}",
                LogHelper.debugStringValue("meetingContainerId", meetingContainerId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here must match the reads in the Parcel constructor; reordering only one
        // side shifts every later value into the wrong field.
        parcel.writeValue(meetingContainerId);
        parcel.writeValue(meetingSummaryId);
        parcel.writeValue(editedActionItems);
    }

    public static final Creator<EditedMeetingActionItems> CREATOR = new Creator<EditedMeetingActionItems>() {
        @Override
        public EditedMeetingActionItems createFromParcel(Parcel in) {
            return new EditedMeetingActionItems(in);
        }

        @Override
        public EditedMeetingActionItems[] newArray(int size) {
            return new EditedMeetingActionItems[size];
        }
    };
}
