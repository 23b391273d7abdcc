/*
 * A Parcelable value object that carries one meeting's display flags, texts, times, participants,
 * identifiers and nested detail objects between Android components. All state is in public fields,
 * so callers read and set them directly. writeToParcel writes each field in a fixed order and the
 * Parcel constructor reads them back in exactly that order, which is what lets CREATOR rebuild an
 * equal copy on the receiving side. equals and hashCode both cover every field, so two instances
 * that went through a parcel round trip compare equal and hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class MeetingDetails implements Parcelable {

    public boolean showMeetingLink = false;

    public boolean showAgenda = false;

    public boolean canEdit = false;

    public boolean canDelete = false;

    public boolean canCopy = false;

    public boolean canChat = false;

    public boolean canJoinMeeting = false;

    public boolean canShowDateAndTime = true;

    public boolean showBookRoom = false;

    public boolean bookRoomEnabled = false;

    public boolean isRecurring = false;

    public boolean isException = false;

    public boolean allDayEvent = false;

    public boolean isEnabled = true;

    public boolean showCalendarColor = false;

    public boolean showCalendarDate = true;

    public boolean isWebexMeeting = false;

    public boolean isSpaceMeeting = false;

    public boolean isAdhocMeeting = false;

    public boolean showScheduleStatus = false;

    public boolean showRSVPButtons = false;

    public String meetingLink = "";

    public String subject = "";

    public String organizerEmail = "";

    public String location = "";

    public String htmlAgenda = "";

    public String title = "";

    public String joinButtonText = "";

    public String addRoomTitle = "";

    public String addRoomHint = "";

    public String addRoomButtonText = "";

    public String calendarTitle = "";

    public String calendarColor = "";

    public String meetingNumber = "";

    public String scheduleDescription = "";

    public long startTime = 0L;

    public long endTime = 0L;

    public long duration = 0L;

    public String timezoneDisplayName = "";

    /**
     * No initializer: this and the other object-typed fields below stay null unless the defaults
     * constructor branch or the Parcel constructor assigns them.
     */
    public com.daltadex.scf.commonhead.models.MeetingSchedulingUIStatus scheduleStatus;

    public com.daltadex.scf.commonhead.models.MeetingRSVPStatus meetingRSVPStatus;

    /**
     * Defaults to the shared ModelConstants.EMPTY_LIST reference, so every default instance points
     * at the same list object.
     */
    public List<com.daltadex.scf.commonhead.models.MeetingDetailsContact> participants;

    public UUID organizerId;

    public UUID conversationId;

    public com.daltadex.scf.commonhead.models.MeetingDetailsJoinType joinType;

    public com.daltadex.scf.commonhead.models.WebexMeetingDetail webexMeetingDetail;

    public Button editButton;

    public Button deleteButton;


    /**
     * Parcelable creator
     */
    public static final Creator<MeetingDetails> CREATOR = new Creator<MeetingDetails>() {
        @Override
        public MeetingDetails createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which must consume values in the same order
            // writeToParcel produced them.
            return new MeetingDetails(parcel);
        }

        @Override
        public MeetingDetails[] newArray(int size) {
            // Returns an array of nulls of the requested length; Android fills it when unparceling
            // typed arrays.
            return new MeetingDetails[size];
        }
    };

    /**
     * Creates new instance of MeetingDetails with properties initialized to their default values.
     */
    public MeetingDetails() {
        // Same as passing true: every object-typed field gets a non-null default.
        this(true);
    }

    /**
     * Creates new instance of MeetingDetails with properties initialized
     * to their default values if specified.
     */
    public MeetingDetails(boolean initDefaults) {
        // When false, primitives and strings still hold their field initializer values (which
        // match the ones set below), but the nine object-typed fields stay null.
        if (initDefaults) {
            showMeetingLink = false;
            showAgenda = false;
            canEdit = false;
            canDelete = false;
            canCopy = false;
            canChat = false;
            canJoinMeeting = false;
            canShowDateAndTime = true;
            showBookRoom = false;
            bookRoomEnabled = false;
            isRecurring = false;
            isException = false;
            allDayEvent = false;
            isEnabled = true;
            showCalendarColor = false;
            showCalendarDate = true;
            isWebexMeeting = false;
            isSpaceMeeting = false;
            isAdhocMeeting = false;
            showScheduleStatus = false;
            // values()[0] is the first declared constant of the enum, so reordering that enum's
            // constants changes this default; the same holds for meetingRSVPStatus and joinType.
            scheduleStatus = com.daltadex.scf.commonhead.models.MeetingSchedulingUIStatus.values()[0];
            meetingRSVPStatus = com.daltadex.scf.commonhead.models.MeetingRSVPStatus.values()[0];
            showRSVPButtons = false;
            meetingLink = "";
            subject = "";
            organizerEmail = "";
            location = "";
            htmlAgenda = "";
            title = "";
            joinButtonText = "";
            addRoomTitle = "";
            addRoomHint = "";
            addRoomButtonText = "";
            calendarTitle = "";
            calendarColor = "";
            meetingNumber = "";
            scheduleDescription = "";
            startTime = 0L;
            endTime = 0L;
            duration = 0L;
            timezoneDisplayName = "";
            participants = ModelConstants.EMPTY_LIST;
            // Both identifiers start as the same ModelConstants.EMPTY_UUID reference rather than a
            // random UUID.
            organizerId = ModelConstants.EMPTY_UUID;
            conversationId = ModelConstants.EMPTY_UUID;
            joinType = com.daltadex.scf.commonhead.models.MeetingDetailsJoinType.values()[0];
            // Unlike the shared constants around it, each instance gets its own new
            // WebexMeetingDetail.
            webexMeetingDetail = new com.daltadex.scf.commonhead.models.WebexMeetingDetail();
            // Both buttons share one ModelConstants.EMPTY_BUTTON reference by default.
            editButton = ModelConstants.EMPTY_BUTTON;
            deleteButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Creates new instance of MeetingDetails from parcel.
     * @param parcel Given parcel representation of the MeetingDetails.
     */
    public MeetingDetails(Parcel parcel) {
        // This class's loader lets readValue resolve the Parcelable and Serializable types nested
        // below, such as the enums, the contact list and Button.
        ClassLoader classLoader = getClass().getClassLoader();

        // Fields are read in exactly the order writeToParcel wrote them; inserting, removing or
        // swapping any line on one side without the other shifts every later value and fails with
        // a ClassCastException or wrong data. The (boolean) cast unboxes the Boolean that
        // writeValue stored.
        showMeetingLink = (boolean) parcel.readValue(classLoader);
        showAgenda = (boolean) parcel.readValue(classLoader);
        canEdit = (boolean) parcel.readValue(classLoader);
        canDelete = (boolean) parcel.readValue(classLoader);
        canCopy = (boolean) parcel.readValue(classLoader);
        canChat = (boolean) parcel.readValue(classLoader);
        canJoinMeeting = (boolean) parcel.readValue(classLoader);
        canShowDateAndTime = (boolean) parcel.readValue(classLoader);
        showBookRoom = (boolean) parcel.readValue(classLoader);
        bookRoomEnabled = (boolean) parcel.readValue(classLoader);
        isRecurring = (boolean) parcel.readValue(classLoader);
        isException = (boolean) parcel.readValue(classLoader);
        allDayEvent = (boolean) parcel.readValue(classLoader);
        isEnabled = (boolean) parcel.readValue(classLoader);
        showCalendarColor = (boolean) parcel.readValue(classLoader);
        showCalendarDate = (boolean) parcel.readValue(classLoader);
        isWebexMeeting = (boolean) parcel.readValue(classLoader);
        isSpaceMeeting = (boolean) parcel.readValue(classLoader);
        isAdhocMeeting = (boolean) parcel.readValue(classLoader);
        showScheduleStatus = (boolean) parcel.readValue(classLoader);
        // The enum comes back from readValue as the same constant that was written, so equals
        // against it still holds.
        scheduleStatus = (com.daltadex.scf.commonhead.models.MeetingSchedulingUIStatus) parcel.readValue(classLoader);
        meetingRSVPStatus = (com.daltadex.scf.commonhead.models.MeetingRSVPStatus) parcel.readValue(classLoader);
        showRSVPButtons = (boolean) parcel.readValue(classLoader);
        meetingLink = (String) parcel.readValue(classLoader);
        subject = (String) parcel.readValue(classLoader);
        organizerEmail = (String) parcel.readValue(classLoader);
        location = (String) parcel.readValue(classLoader);
        htmlAgenda = (String) parcel.readValue(classLoader);
        title = (String) parcel.readValue(classLoader);
        joinButtonText = (String) parcel.readValue(classLoader);
        addRoomTitle = (String) parcel.readValue(classLoader);
        addRoomHint = (String) parcel.readValue(classLoader);
        addRoomButtonText = (String) parcel.readValue(classLoader);
        calendarTitle = (String) parcel.readValue(classLoader);
        calendarColor = (String) parcel.readValue(classLoader);
        meetingNumber = (String) parcel.readValue(classLoader);
        scheduleDescription = (String) parcel.readValue(classLoader);
        // writeValue boxed the long as a Long, so casting to Long and unboxing matches; a
        // different boxed type here would throw ClassCastException.
        startTime = (Long) parcel.readValue(classLoader);
        endTime = (Long) parcel.readValue(classLoader);
        duration = (Long) parcel.readValue(classLoader);
        timezoneDisplayName = (String) parcel.readValue(classLoader);
        // Unchecked cast: readValue returns a plain List, and its elements are rebuilt with the
        // class loader above.
        participants = (List<com.daltadex.scf.commonhead.models.MeetingDetailsContact>) parcel.readValue(classLoader);
        organizerId = (UUID) parcel.readValue(classLoader);
        conversationId = (UUID) parcel.readValue(classLoader);
        joinType = (com.daltadex.scf.commonhead.models.MeetingDetailsJoinType) parcel.readValue(classLoader);
        webexMeetingDetail = (com.daltadex.scf.commonhead.models.WebexMeetingDetail) parcel.readValue(classLoader);
        editButton = (Button) parcel.readValue(classLoader);
        deleteButton = (Button) parcel.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the wire format; it must stay aligned line by line with the
        // Parcel constructor, and a new field must be added at the same position on both sides.
        parcel.writeValue(showMeetingLink);
        parcel.writeValue(showAgenda);
        parcel.writeValue(canEdit);
        parcel.writeValue(canDelete);
        parcel.writeValue(canCopy);
        parcel.writeValue(canChat);
        parcel.writeValue(canJoinMeeting);
        parcel.writeValue(canShowDateAndTime);
        parcel.writeValue(showBookRoom);
        parcel.writeValue(bookRoomEnabled);
        parcel.writeValue(isRecurring);
        parcel.writeValue(isException);
        parcel.writeValue(allDayEvent);
        parcel.writeValue(isEnabled);
        parcel.writeValue(showCalendarColor);
        parcel.writeValue(showCalendarDate);
        parcel.writeValue(isWebexMeeting);
        parcel.writeValue(isSpaceMeeting);
        parcel.writeValue(isAdhocMeeting);
        parcel.writeValue(showScheduleStatus);
        parcel.writeValue(scheduleStatus);
        parcel.writeValue(meetingRSVPStatus);
        parcel.writeValue(showRSVPButtons);
        parcel.writeValue(meetingLink);
        parcel.writeValue(subject);
        parcel.writeValue(organizerEmail);
        parcel.writeValue(location);
        parcel.writeValue(htmlAgenda);
        parcel.writeValue(title);
        parcel.writeValue(joinButtonText);
        parcel.writeValue(addRoomTitle);
        parcel.writeValue(addRoomHint);
        parcel.writeValue(addRoomButtonText);
        parcel.writeValue(calendarTitle);
        parcel.writeValue(calendarColor);
        parcel.writeValue(meetingNumber);
        parcel.writeValue(scheduleDescription);
        parcel.writeValue(startTime);
        parcel.writeValue(endTime);
        parcel.writeValue(duration);
        parcel.writeValue(timezoneDisplayName);
        parcel.writeValue(participants);
        parcel.writeValue(organizerId);
        parcel.writeValue(conversationId);
        parcel.writeValue(joinType);
        parcel.writeValue(webexMeetingDetail);
        parcel.writeValue(editButton);
        parcel.writeValue(deleteButton);
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal without comparing fields.
        if (this == other) {
            return true;
        }

        // An exact class match is required, so an instance of any subclass never equals a plain
        // MeetingDetails even with identical fields.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        final MeetingDetails object = (MeetingDetails)other;
        // Objects.equals autoboxes the primitive fields and treats two null references as equal,
        // so instances built with initDefaults false still compare without throwing; participants
        // compares through List.equals, element by element.
        return
            Objects.equals(showMeetingLink, object.showMeetingLink) &&
            Objects.equals(showAgenda, object.showAgenda) &&
            Objects.equals(canEdit, object.canEdit) &&
            Objects.equals(canDelete, object.canDelete) &&
            Objects.equals(canCopy, object.canCopy) &&
            Objects.equals(canChat, object.canChat) &&
            Objects.equals(canJoinMeeting, object.canJoinMeeting) &&
            Objects.equals(canShowDateAndTime, object.canShowDateAndTime) &&
            Objects.equals(showBookRoom, object.showBookRoom) &&
            Objects.equals(bookRoomEnabled, object.bookRoomEnabled) &&
            Objects.equals(isRecurring, object.isRecurring) &&
            Objects.equals(isException, object.isException) &&
            Objects.equals(allDayEvent, object.allDayEvent) &&
            Objects.equals(isEnabled, object.isEnabled) &&
            Objects.equals(showCalendarColor, object.showCalendarColor) &&
            Objects.equals(showCalendarDate, object.showCalendarDate) &&
            Objects.equals(isWebexMeeting, object.isWebexMeeting) &&
            Objects.equals(isSpaceMeeting, object.isSpaceMeeting) &&
            Objects.equals(isAdhocMeeting, object.isAdhocMeeting) &&
            Objects.equals(showScheduleStatus, object.showScheduleStatus) &&
            Objects.equals(scheduleStatus, object.scheduleStatus) &&
            Objects.equals(meetingRSVPStatus, object.meetingRSVPStatus) &&
            Objects.equals(showRSVPButtons, object.showRSVPButtons) &&
            Objects.equals(meetingLink, object.meetingLink) &&
            Objects.equals(subject, object.subject) &&
            Objects.equals(organizerEmail, object.organizerEmail) &&
            Objects.equals(location, object.location) &&
            Objects.equals(htmlAgenda, object.htmlAgenda) &&
            Objects.equals(title, object.title) &&
            Objects.equals(joinButtonText, object.joinButtonText) &&
            Objects.equals(addRoomTitle, object.addRoomTitle) &&
            Objects.equals(addRoomHint, object.addRoomHint) &&
            Objects.equals(addRoomButtonText, object.addRoomButtonText) &&
            Objects.equals(calendarTitle, object.calendarTitle) &&
            Objects.equals(calendarColor, object.calendarColor) &&
            Objects.equals(meetingNumber, object.meetingNumber) &&
            Objects.equals(scheduleDescription, object.scheduleDescription) &&
            Objects.equals(startTime, object.startTime) &&
            Objects.equals(endTime, object.endTime) &&
            Objects.equals(duration, object.duration) &&
            Objects.equals(timezoneDisplayName, object.timezoneDisplayName) &&
            Objects.equals(participants, object.participants) &&
            Objects.equals(organizerId, object.organizerId) &&
            Objects.equals(conversationId, object.conversationId) &&
            Objects.equals(joinType, object.joinType) &&
            Objects.equals(webexMeetingDetail, object.webexMeetingDetail) &&
            Objects.equals(editButton, object.editButton) &&
            Objects.equals(deleteButton, object.deleteButton);
    }

    @Override
    public int hashCode() {
        // Each step mixes one field in: Objects.hash(x) is 31 plus x's hash code. With
        // showMeetingLink false, Boolean hashes to 1237, Objects.hash gives 1268, and value
        // becomes 31 * 7 + 1268 = 1485. Overflow simply wraps. The field order matches equals, so
        // equal objects always get equal hashes.
        int value = 7;
        value = 31 * value + Objects.hash(showMeetingLink);
        value = 31 * value + Objects.hash(showAgenda);
        value = 31 * value + Objects.hash(canEdit);
        value = 31 * value + Objects.hash(canDelete);
        value = 31 * value + Objects.hash(canCopy);
        value = 31 * value + Objects.hash(canChat);
        value = 31 * value + Objects.hash(canJoinMeeting);
        value = 31 * value + Objects.hash(canShowDateAndTime);
        value = 31 * value + Objects.hash(showBookRoom);
        value = 31 * value + Objects.hash(bookRoomEnabled);
        value = 31 * value + Objects.hash(isRecurring);
        value = 31 * value + Objects.hash(isException);
        value = 31 * value + Objects.hash(allDayEvent);
        value = 31 * value + Objects.hash(isEnabled);
        value = 31 * value + Objects.hash(showCalendarColor);
        value = 31 * value + Objects.hash(showCalendarDate);
        value = 31 * value + Objects.hash(isWebexMeeting);
        value = 31 * value + Objects.hash(isSpaceMeeting);
        value = 31 * value + Objects.hash(isAdhocMeeting);
        value = 31 * value + Objects.hash(showScheduleStatus);
        value = 31 * value + Objects.hash(scheduleStatus);
        value = 31 * value + Objects.hash(meetingRSVPStatus);
        value = 31 * value + Objects.hash(showRSVPButtons);
        value = 31 * value + Objects.hash(meetingLink);
        value = 31 * value + Objects.hash(subject);
        value = 31 * value + Objects.hash(organizerEmail);
        value = 31 * value + Objects.hash(location);
        value = 31 * value + Objects.hash(htmlAgenda);
        value = 31 * value + Objects.hash(title);
        value = 31 * value + Objects.hash(joinButtonText);
        value = 31 * value + Objects.hash(addRoomTitle);
        value = 31 * value + Objects.hash(addRoomHint);
        value = 31 * value + Objects.hash(addRoomButtonText);
        value = 31 * value + Objects.hash(calendarTitle);
        value = 31 * value + Objects.hash(calendarColor);
        value = 31 * value + Objects.hash(meetingNumber);
        value = 31 * value + Objects.hash(scheduleDescription);
        value = 31 * value + Objects.hash(startTime);
        value = 31 * value + Objects.hash(endTime);
        value = 31 * value + Objects.hash(duration);
        value = 31 * value + Objects.hash(timezoneDisplayName);
        // A null field, as left by the initDefaults false path, contributes Objects.hash(null),
        // which is 31, instead of throwing.
        value = 31 * value + Objects.hash(participants);
        value = 31 * value + Objects.hash(organizerId);
        value = 31 * value + Objects.hash(conversationId);
        value = 31 * value + Objects.hash(joinType);
        value = 31 * value + Objects.hash(webexMeetingDetail);
        value = 31 * value + Objects.hash(editButton);
        value = 31 * value + Objects.hash(deleteButton);
        return value;
    }

    @Override
    public String toString() {
        // Only showMeetingLink is rendered; every other field is left out of the string, so two
        // different meetings can print the same text.
        return String.format("MeetingDetails{" +
                "showMeetingLink=%s" +
                "}",
                LogHelper.debugStringValue("showMeetingLink", showMeetingLink)
        );
    }
}
