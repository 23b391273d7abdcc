package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * State for a meeting detail page: the title, ids, close and reschedule button flags, schedule
 * description and scheduling status. All ten fields take part in equals, hashCode and the Parcel
 * layout in one fixed order.
 */
public class MeetingSnapshot implements Parcelable {

    /**
     * Creates objects of type MeetingSnapshot from a Parcel.
     *
     */
    public static final Creator<MeetingSnapshot> CREATOR = new Creator<MeetingSnapshot>() {

        @Override
        public MeetingSnapshot createFromParcel(Parcel in) {
            return new MeetingSnapshot(in);
        }


        @Override
        public MeetingSnapshot[] newArray(int size) {
            return new MeetingSnapshot[size];
        }
    };

    /**
     * The meeting title of MeetingSnapshot.
     */
    public String title = "";
    /**
     * The meeting unique id of MeetingSnapshot.
     */
    public UUID meetingId;
    /**
     * The meeting event id.
     */
    public String eventId = "";
    /**
     * A flag that shows the close button on the detail page.
     */
    public boolean showCloseButton = true;
    /**
     * A flag that enables the close button on the detail page.
     */
    public boolean enableCloseButton = false;
    /**
     * A flag that shows the dialog warning before closing.
     */
    public boolean showCloseDialogWarning = true;
    /**
     * A flag that shows the reschedule button on the detail page.
     */
    public boolean showRescheduleButton = false;
    /**
     * The schedule description.
     */
    public String scheduleDescription = "";
    /**
     * The scheduling status of the meeting.
     */
    public MeetingSchedulingStatus status;
    /**
     * The new conversation id of meeting.
     */
    public UUID newConversationId;

    /**
     * Creates an object of type MeetingSnapshot.
     *
     */
    public MeetingSnapshot() {
        this(true);
    }

    /**
     * Creates an object of type MeetingSnapshot.
     *
     * @param in Parcel in.
     */
    public MeetingSnapshot(Parcel in) {
        // Ten values are read in write order. The four Boolean casts unbox, which relies on
        // writeToParcel having written the primitive flags. Moving one read shifts every later
        // field into the wrong type and fails its cast.
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String)in.readValue(classLoader);
        meetingId = (UUID)in.readValue(classLoader);
        eventId = (String)in.readValue(classLoader);
        showCloseButton = (Boolean)in.readValue(classLoader);
        enableCloseButton = (Boolean)in.readValue(classLoader);
        showCloseDialogWarning = (Boolean)in.readValue(classLoader);
        showRescheduleButton = (Boolean)in.readValue(classLoader);
        scheduleDescription = (String)in.readValue(classLoader);
        status = (MeetingSchedulingStatus)in.readValue(classLoader);
        newConversationId = (UUID)in.readValue(classLoader);
    }

    /**
     * Creates an object of type MeetingSnapshot.
     *
     * @param allInitialize Boolean for all default value.
     */
    public MeetingSnapshot(boolean allInitialize) {
        // This restates the field initializers. showCloseButton and showCloseDialogWarning start
        // true and the other flags false either way. Only meetingId, status and newConversationId
        // differ: they stay null when false.
        if (allInitialize) {
            title = "";
            meetingId = ModelConstants.EMPTY_UUID;
            eventId = "";
            showCloseButton = true;
            enableCloseButton = false;
            showCloseDialogWarning = true;
            showRescheduleButton = false;
            scheduleDescription = "";
            // The default status is the first declared MeetingSchedulingStatus constant, so that
            // enum's order decides the default.
            status = MeetingSchedulingStatus.values()[0];
            newConversationId = ModelConstants.EMPTY_UUID;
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

        MeetingSnapshot item = (MeetingSnapshot)o;
        return
                Objects.equals(this.title, item.title) &&
                Objects.equals(this.meetingId, item.meetingId) &&
                Objects.equals(this.eventId, item.eventId) &&
                Objects.equals(this.showCloseButton, item.showCloseButton) &&
                Objects.equals(this.enableCloseButton, item.enableCloseButton) &&
                Objects.equals(this.showCloseDialogWarning, item.showCloseDialogWarning) &&
                Objects.equals(this.showRescheduleButton, item.showRescheduleButton) &&
                Objects.equals(this.scheduleDescription, item.scheduleDescription) &&
                Objects.equals(this.status, item.status) &&
                Objects.equals(this.newConversationId, item.newConversationId);
    }


    /**
     * Hash code function based on the content of the structure.
     *
     * @return the hash code of the object.
     */
    @Override
    public int hashCode() {
        int result = 217 + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.meetingId);
        result = 31 * result + Objects.hash(this.eventId);
        // Boolean hashes are 1231 for true and 1237 for false, so Objects.hash gives 1262 or 1268
        // for each flag.
        result = 31 * result + Objects.hash(this.showCloseButton);
        result = 31 * result + Objects.hash(this.enableCloseButton);
        result = 31 * result + Objects.hash(this.showCloseDialogWarning);
        result = 31 * result + Objects.hash(this.showRescheduleButton);
        result = 31 * result + Objects.hash(this.scheduleDescription);
        result = 31 * result + Objects.hash(this.status);
        result = 31 * result + Objects.hash(this.newConversationId);
        return result;
    }


    /**
     * The string include the content of the model.
     *
     * @return the string of the model.
     */
    @Override
    public String toString() {
        // Only title appears; the ids and flags are left out.
        return String.format("MeetingSnapshot{title=%s}", LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The layout is title, meetingId, eventId, the four flags, scheduleDescription, status,
        // newConversationId. Keep it matched with the Parcel constructor.
        out.writeValue(title);
        out.writeValue(meetingId);
        out.writeValue(eventId);
        out.writeValue(showCloseButton);
        out.writeValue(enableCloseButton);
        out.writeValue(showCloseDialogWarning);
        out.writeValue(showRescheduleButton);
        out.writeValue(scheduleDescription);
        out.writeValue(status);
        out.writeValue(newConversationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
