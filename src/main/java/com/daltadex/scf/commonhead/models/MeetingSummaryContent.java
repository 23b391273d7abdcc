package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * A meeting summary with its publish time, ids, edit privilege, notes and action items. Action
 * items compare by List.equals, so the order within the list matters for equality.
 */
public class MeetingSummaryContent implements Parcelable {

    /**
     * Creates objects of type MeetingSummaryContent from a Parcel.
     *
     */
    public static final Creator<MeetingSummaryContent> CREATOR = new Creator<MeetingSummaryContent>() {

        @Override
        public MeetingSummaryContent createFromParcel(Parcel in) {
            return new MeetingSummaryContent(in);
        }


        @Override
        public MeetingSummaryContent[] newArray(int size) {
            return new MeetingSummaryContent[size];
        }
    };

    /**
     * The unique id of a meeting.
     */
    public UUID meetingContainerId;
    /**
     * The meeting summary publish time.
     */
    public long publishedTime = 0L;
    /**
     * The meeting summary id.
     */
    public UUID summaryId;
    /**
     * The edit privilege.
     */
    public boolean hasEditPrivilege = false;
    /**
     * The meeting notes.
     */
    public MeetingNotes meetingNotes;
    /**
     * The meeting action items.
     */
    public List<MeetingActionItem> actionItems;

    /**
     * Creates an object of type MeetingSummaryContent.
     *
     */
    public MeetingSummaryContent() {
        this(true);
    }

    /**
     * Creates an object of type MeetingSummaryContent.
     *
     * @param in Parcel in.
     */
    public MeetingSummaryContent(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        meetingContainerId = (UUID)in.readValue(classLoader);
        // The unbox relies on writeToParcel always writing the primitive long. Reads follow write
        // order, so moving one read breaks the casts after it.
        publishedTime = (Long)in.readValue(classLoader);
        summaryId = (UUID)in.readValue(classLoader);
        hasEditPrivilege = (Boolean)in.readValue(classLoader);
        meetingNotes = (MeetingNotes)in.readValue(classLoader);
        // This cast is unchecked. The element types of the list are not verified here, so a wrong
        // element type only fails when an item is used.
        actionItems = (List<MeetingActionItem>)in.readValue(classLoader);
    }

    /**
     * Creates an object of type MeetingSummaryContent.
     *
     * @param allInitialize Boolean for all default value.
     */
    public MeetingSummaryContent(boolean allInitialize) {
        // With false, the ids, meetingNotes and actionItems stay null; publishedTime and
        // hasEditPrivilege keep their initializers.
        if (allInitialize) {
            meetingContainerId = ModelConstants.EMPTY_UUID;
            publishedTime = 0;
            summaryId = ModelConstants.EMPTY_UUID;
            hasEditPrivilege = false;
            meetingNotes = new MeetingNotes();
            // Every instance built this way refers to the same ModelConstants.EMPTY_LIST object
            // instead of its own list.
            actionItems = ModelConstants.EMPTY_LIST;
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

        MeetingSummaryContent item = (MeetingSummaryContent)o;
        return
                Objects.equals(this.meetingContainerId, item.meetingContainerId) &&
                Objects.equals(this.publishedTime, item.publishedTime) &&
                Objects.equals(this.summaryId, item.summaryId) &&
                Objects.equals(this.hasEditPrivilege, item.hasEditPrivilege) &&
                Objects.equals(this.meetingNotes, item.meetingNotes) &&
                Objects.equals(this.actionItems, item.actionItems);
    }


    /**
     * Hash code function based on the content of the structure.
     *
     * @return the hash code of the object.
     */
    @Override
    public int hashCode() {
        int result = 217 + Objects.hash(this.meetingContainerId);
        // For publishedTime 5, Objects.hash gives 31 + 5 = 36. Larger values fold their high and
        // low 32 bits together first.
        result = 31 * result + Objects.hash(this.publishedTime);
        result = 31 * result + Objects.hash(this.summaryId);
        result = 31 * result + Objects.hash(this.hasEditPrivilege);
        result = 31 * result + Objects.hash(this.meetingNotes);
        result = 31 * result + Objects.hash(this.actionItems);
        return result;
    }


    /**
     * The string include the content of the model.
     *
     * @return the string of the model.
     */
    @Override
    public String toString() {
        // Only meetingContainerId appears; the notes and action items are left out.
        return String.format("MeetingSummaryContent{meetingContainerId=%s}",
                LogHelper.debugStringValue("meetingContainerId", this.meetingContainerId));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(meetingContainerId);
        out.writeValue(publishedTime);
        out.writeValue(summaryId);
        out.writeValue(hasEditPrivilege);
        out.writeValue(meetingNotes);
        out.writeValue(actionItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
