/*
 * Holds one meeting's identity, calendar details, display flags, grid layout values, participant
 * lists and buttons as a plain mutable model, and passes it through Android Parcels. The boolean
 * constructor sets the layout defaults every time and fills in the non-null defaults on request.
 * The Parcel constructor and writeToParcel form a pair that must handle every field in one
 * identical order. That order is not the declaration order: nextDay is declared before the layout
 * ints but travels after them. equals and hashCode cover every field, so two meetings match only
 * when all of their data matches.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Fields are public and read or written directly. Only the String fields have initializers, so the
 * other object fields are null unless a constructor assigns them.
 */
public class Meeting implements Parcelable {

    public String itemId = "";
    public String meetingId = "";
    public String eventId = "";
    public String organizerId = "";
    public String conversationId = "";
    public String callId = "";
    public String subject = "";
    public String organizer = "";
    public String teamColor = "";
    public String conversationName = "";
    public String location = "";
    public String webexUri = "";
    public String calendarTitle = "";
    public String calendarColor = "";
    public String subtitle = "";
    /**
     * Plain longs with no unit or validation applied here; they default to 0 in the boolean
     * constructor.
     */
    public long meetingStartTime;
    public long meetingEndTime;
    public long meetingVisualEndTime;
    public int meetingDay;
    public int meetingDays;
    public boolean isAllDayMeeting;
    public boolean isExceptionMeeting;
    public String meetingDetailInfoUrl = "";
    public boolean isEmptyPlaceHolder;
    public boolean hasActiveCall;
    public boolean isRecurring;
    public boolean isSpaceMeetingList;
    public boolean isPastMeeting;
    public boolean isWebexMeeting;
    public boolean showCalendarColor;
    public boolean showCalendarDate;
    public boolean isMeetingAccepted;
    public boolean showInAlldayView;
    public boolean canEdit;

    public Button continueTheConversationButton;
    public boolean showScheduleStatus;
    public boolean showRSVPButtons;
    public boolean isOrganizer;
    public MeetingSchedulingUIStatus scheduleStatus;
    public String scheduleDescription = "";
    public List<String> nextDay;
    public int startColumn;
    public int columnSpan;
    public int columns;
    public int alldayRow;

    public List<CallParticipant> callParticipants;
    public List<CallParticipant> joinedCallParticipants;
    public List<CallParticipant> waitingCallParticipants;
    public Button joinButton;
    public MeetingVendorIconInfo meetingVendorIconInfo;


    /**
     * The layout and day values (column 0, span 1, one column, all-day row 1, day 1 of 1, calendar
     * date shown) are assigned whatever the argument, so even new Meeting(false) has a one-column,
     * one-day layout. With false, the String fields still hold "" from their initializers, but the
     * buttons, scheduleStatus, the four lists and meetingVendorIconInfo stay null.
     */
    public Meeting(boolean withDefaultValues) {
        this.startColumn = 0;
        this.columnSpan = 1;
        this.columns = 1;
        this.alldayRow = 1;
        this.showCalendarDate = true;
        this.meetingDay = 1;
        this.meetingDays = 1;
        // Reassigning the Strings to "" only repeats their initializers. The work that matters in
        // this branch is giving the buttons, lists, status and vendor info non-null values.
        if (withDefaultValues) {
            this.itemId = "";
            this.meetingId = "";
            this.eventId = "";
            this.organizerId = "";
            this.conversationId = "";
            this.callId = "";
            this.subject = "";
            this.organizer = "";
            this.teamColor = "";
            this.conversationName = "";
            this.location = "";
            this.webexUri = "";
            this.calendarTitle = "";
            this.calendarColor = "";
            this.subtitle = "";
            this.meetingDetailInfoUrl = "";
            // Every Meeting built with defaults refers to the same ModelConstants objects for its
            // buttons and lists, so changing one of them in place would be seen by all those
            // meetings.
            this.continueTheConversationButton = ModelConstants.EMPTY_BUTTON;
            // Picks the first constant declared in MeetingSchedulingUIStatus.
            this.scheduleStatus = MeetingSchedulingUIStatus.values()[0];
            this.scheduleDescription = "";
            this.nextDay = ModelConstants.EMPTY_LIST;
            this.callParticipants = ModelConstants.EMPTY_LIST;
            this.joinedCallParticipants = ModelConstants.EMPTY_LIST;
            this.waitingCallParticipants = ModelConstants.EMPTY_LIST;
            this.joinButton = ModelConstants.EMPTY_BUTTON;
            this.meetingVendorIconInfo = new MeetingVendorIconInfo();
        }
    }

    /**
     * The no-argument form, used as new Meeting(), gives the fully defaulted instance.
     */
    public Meeting() {
        this(true);
    }

    /**
     * Field initializers run first, but the boolean constructor's layout defaults do not; every
     * field is then overwritten from the parcel. The reads must match writeToParcel one for one.
     * For example, swapping columnSpan and columns here without doing the same there would
     * silently swap their values, because both are Integers and no cast would fail.
     */
    public Meeting(Parcel in) {
        ClassLoader clsLoader = this.getClass().getClassLoader();
        this.itemId = (String) in.readValue(clsLoader);
        this.meetingId = (String) in.readValue(clsLoader);
        this.eventId = (String) in.readValue(clsLoader);
        this.organizerId = (String) in.readValue(clsLoader);
        this.conversationId = (String) in.readValue(clsLoader);
        this.callId = (String) in.readValue(clsLoader);
        this.subject = (String) in.readValue(clsLoader);
        this.organizer = (String) in.readValue(clsLoader);
        this.teamColor = (String) in.readValue(clsLoader);
        this.conversationName = (String) in.readValue(clsLoader);
        this.location = (String) in.readValue(clsLoader);
        this.webexUri = (String) in.readValue(clsLoader);
        this.calendarTitle = (String) in.readValue(clsLoader);
        this.calendarColor = (String) in.readValue(clsLoader);
        this.subtitle = (String) in.readValue(clsLoader);
        // Each cast from readValue unboxes into a primitive. The slot holds a non-null box because
        // writeToParcel boxes a primitive into it, and a null here would throw
        // NullPointerException.
        this.meetingStartTime = (Long) in.readValue(clsLoader);
        this.meetingEndTime = (Long) in.readValue(clsLoader);
        this.meetingVisualEndTime = (Long) in.readValue(clsLoader);
        this.meetingDay = (Integer) in.readValue(clsLoader);
        this.meetingDays = (Integer) in.readValue(clsLoader);
        this.isAllDayMeeting = (Boolean) in.readValue(clsLoader);
        this.isExceptionMeeting = (Boolean) in.readValue(clsLoader);
        this.meetingDetailInfoUrl = (String) in.readValue(clsLoader);
        this.isEmptyPlaceHolder = (Boolean) in.readValue(clsLoader);
        this.hasActiveCall = (Boolean) in.readValue(clsLoader);
        this.isRecurring = (Boolean) in.readValue(clsLoader);
        this.isSpaceMeetingList = (Boolean) in.readValue(clsLoader);
        this.isPastMeeting = (Boolean) in.readValue(clsLoader);
        this.isWebexMeeting = (Boolean) in.readValue(clsLoader);
        this.showCalendarColor = (Boolean) in.readValue(clsLoader);
        this.showCalendarDate = (Boolean) in.readValue(clsLoader);
        this.isMeetingAccepted = (Boolean) in.readValue(clsLoader);
        this.showInAlldayView = (Boolean) in.readValue(clsLoader);
        this.canEdit = (Boolean) in.readValue(clsLoader);
        this.continueTheConversationButton = (Button) in.readValue(clsLoader);
        this.showScheduleStatus = (Boolean) in.readValue(clsLoader);
        this.showRSVPButtons = (Boolean) in.readValue(clsLoader);
        this.isOrganizer = (Boolean) in.readValue(clsLoader);
        this.scheduleStatus = (MeetingSchedulingUIStatus) in.readValue(clsLoader);
        this.scheduleDescription = (String) in.readValue(clsLoader);
        // The layout ints are read before nextDay, although nextDay is declared first. This
        // follows the write order, not the field order.
        this.startColumn = (Integer) in.readValue(clsLoader);
        this.columnSpan = (Integer) in.readValue(clsLoader);
        this.columns = (Integer) in.readValue(clsLoader);
        this.alldayRow = (Integer) in.readValue(clsLoader);
        // The cast is unchecked: Parcel returns a List whose element types are not verified, so a
        // wrong element type only fails later, when an element is used.
        this.nextDay = (List<String>) in.readValue(clsLoader);
        this.callParticipants = (List<CallParticipant>) in.readValue(clsLoader);
        this.joinedCallParticipants = (List<CallParticipant>) in.readValue(clsLoader);
        this.waitingCallParticipants = (List<CallParticipant>) in.readValue(clsLoader);
        this.joinButton = (Button) in.readValue(clsLoader);
        this.meetingVendorIconInfo = (MeetingVendorIconInfo) in.readValue(clsLoader);
    }

    /**
     * Called by Android to rebuild a Meeting from a parcel and to allocate typed arrays when
     * unparcelling lists or arrays of meetings.
     */
    public static final Parcelable.Creator<Meeting> CREATOR = new Parcelable.Creator<Meeting>() {
        @Override
        public Meeting createFromParcel(Parcel in) {
            return new Meeting(in);
        }

        @Override
        public Meeting[] newArray(int size) {
            return new Meeting[size];
        }
    };

    /**
     * Compares every field, with primitives boxed by Objects.equals, so meetings are equal only
     * when all their data matches, display flags and layout values included. Changing any field
     * after a Meeting is put in a HashSet or used as a HashMap key changes its hash and strands it
     * in the wrong bucket.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // getClass rather than instanceof keeps a subclass instance from ever equalling a plain
        // Meeting, which keeps the relation symmetric.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        Meeting that = (Meeting) other;
        return Objects.equals(itemId, that.itemId)
                && Objects.equals(meetingId, that.meetingId)
                && Objects.equals(eventId, that.eventId)
                && Objects.equals(organizerId, that.organizerId)
                && Objects.equals(conversationId, that.conversationId)
                && Objects.equals(callId, that.callId)
                && Objects.equals(subject, that.subject)
                && Objects.equals(organizer, that.organizer)
                && Objects.equals(teamColor, that.teamColor)
                && Objects.equals(conversationName, that.conversationName)
                && Objects.equals(location, that.location)
                && Objects.equals(webexUri, that.webexUri)
                && Objects.equals(calendarTitle, that.calendarTitle)
                && Objects.equals(calendarColor, that.calendarColor)
                && Objects.equals(subtitle, that.subtitle)
                && Objects.equals(meetingStartTime, that.meetingStartTime)
                && Objects.equals(meetingEndTime, that.meetingEndTime)
                && Objects.equals(meetingVisualEndTime, that.meetingVisualEndTime)
                && Objects.equals(meetingDay, that.meetingDay)
                && Objects.equals(meetingDays, that.meetingDays)
                && Objects.equals(isAllDayMeeting, that.isAllDayMeeting)
                && Objects.equals(isExceptionMeeting, that.isExceptionMeeting)
                && Objects.equals(meetingDetailInfoUrl, that.meetingDetailInfoUrl)
                && Objects.equals(isEmptyPlaceHolder, that.isEmptyPlaceHolder)
                && Objects.equals(hasActiveCall, that.hasActiveCall)
                && Objects.equals(isRecurring, that.isRecurring)
                && Objects.equals(isSpaceMeetingList, that.isSpaceMeetingList)
                && Objects.equals(isPastMeeting, that.isPastMeeting)
                && Objects.equals(isWebexMeeting, that.isWebexMeeting)
                && Objects.equals(showCalendarColor, that.showCalendarColor)
                && Objects.equals(showCalendarDate, that.showCalendarDate)
                && Objects.equals(isMeetingAccepted, that.isMeetingAccepted)
                && Objects.equals(showInAlldayView, that.showInAlldayView)
                && Objects.equals(canEdit, that.canEdit)
                && Objects.equals(continueTheConversationButton, that.continueTheConversationButton)
                && Objects.equals(showScheduleStatus, that.showScheduleStatus)
                && Objects.equals(showRSVPButtons, that.showRSVPButtons)
                && Objects.equals(isOrganizer, that.isOrganizer)
                && Objects.equals(scheduleStatus, that.scheduleStatus)
                && Objects.equals(scheduleDescription, that.scheduleDescription)
                && Objects.equals(startColumn, that.startColumn)
                && Objects.equals(columnSpan, that.columnSpan)
                && Objects.equals(columns, that.columns)
                && Objects.equals(alldayRow, that.alldayRow)
                && Objects.equals(nextDay, that.nextDay)
                && Objects.equals(callParticipants, that.callParticipants)
                && Objects.equals(joinedCallParticipants, that.joinedCallParticipants)
                && Objects.equals(waitingCallParticipants, that.waitingCallParticipants)
                && Objects.equals(joinButton, that.joinButton)
                && Objects.equals(meetingVendorIconInfo, that.meetingVendorIconInfo);
    }

    /**
     * Starts at 7 and for each field computes 31 * result + Objects.hash(field), where
     * Objects.hash(x) is 31 + x.hashCode(), or 31 for null. For example, with itemId "" (hash 0),
     * the first step gives 31 * 7 + 31 = 248. Overflow simply wraps around. The fields are folded
     * in the same order equals compares them, and a field added to equals must also be added here.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(itemId);
        result = 31 * result + Objects.hash(meetingId);
        result = 31 * result + Objects.hash(eventId);
        result = 31 * result + Objects.hash(organizerId);
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(subject);
        result = 31 * result + Objects.hash(organizer);
        result = 31 * result + Objects.hash(teamColor);
        result = 31 * result + Objects.hash(conversationName);
        result = 31 * result + Objects.hash(location);
        result = 31 * result + Objects.hash(webexUri);
        result = 31 * result + Objects.hash(calendarTitle);
        result = 31 * result + Objects.hash(calendarColor);
        result = 31 * result + Objects.hash(subtitle);
        // A long is boxed and hashed as Long.hashCode, the XOR of its high and low 32 bits. A
        // boolean hashes as 1231 for true and 1237 for false.
        result = 31 * result + Objects.hash(meetingStartTime);
        result = 31 * result + Objects.hash(meetingEndTime);
        result = 31 * result + Objects.hash(meetingVisualEndTime);
        result = 31 * result + Objects.hash(meetingDay);
        result = 31 * result + Objects.hash(meetingDays);
        result = 31 * result + Objects.hash(isAllDayMeeting);
        result = 31 * result + Objects.hash(isExceptionMeeting);
        result = 31 * result + Objects.hash(meetingDetailInfoUrl);
        result = 31 * result + Objects.hash(isEmptyPlaceHolder);
        result = 31 * result + Objects.hash(hasActiveCall);
        result = 31 * result + Objects.hash(isRecurring);
        result = 31 * result + Objects.hash(isSpaceMeetingList);
        result = 31 * result + Objects.hash(isPastMeeting);
        result = 31 * result + Objects.hash(isWebexMeeting);
        result = 31 * result + Objects.hash(showCalendarColor);
        result = 31 * result + Objects.hash(showCalendarDate);
        result = 31 * result + Objects.hash(isMeetingAccepted);
        result = 31 * result + Objects.hash(showInAlldayView);
        result = 31 * result + Objects.hash(canEdit);
        result = 31 * result + Objects.hash(continueTheConversationButton);
        result = 31 * result + Objects.hash(showScheduleStatus);
        result = 31 * result + Objects.hash(showRSVPButtons);
        result = 31 * result + Objects.hash(isOrganizer);
        result = 31 * result + Objects.hash(scheduleStatus);
        result = 31 * result + Objects.hash(scheduleDescription);
        result = 31 * result + Objects.hash(startColumn);
        result = 31 * result + Objects.hash(columnSpan);
        result = 31 * result + Objects.hash(columns);
        result = 31 * result + Objects.hash(alldayRow);
        result = 31 * result + Objects.hash(nextDay);
        result = 31 * result + Objects.hash(callParticipants);
        result = 31 * result + Objects.hash(joinedCallParticipants);
        result = 31 * result + Objects.hash(waitingCallParticipants);
        result = 31 * result + Objects.hash(joinButton);
        result = 31 * result + Objects.hash(meetingVendorIconInfo);
        return result;
    }

    /**
     * Shows only itemId, passed through LogHelper.debugStringValue; titles, participants and the
     * other details are left out.
     */
    @Override
    public String toString() {
        return String.format("Meeting{itemId=%s}",  LogHelper.debugStringValue("itemId", itemId));
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue call writes a type tag and then the value, which lets readValue in the
     * Parcel constructor rebuild it with the right type. The sequence here is the wire format, so
     * adding, removing or reordering a line needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(itemId);
        dest.writeValue(meetingId);
        dest.writeValue(eventId);
        dest.writeValue(organizerId);
        dest.writeValue(conversationId);
        dest.writeValue(callId);
        dest.writeValue(subject);
        dest.writeValue(organizer);
        dest.writeValue(teamColor);
        dest.writeValue(conversationName);
        dest.writeValue(location);
        dest.writeValue(webexUri);
        dest.writeValue(calendarTitle);
        dest.writeValue(calendarColor);
        dest.writeValue(subtitle);
        // Primitives are boxed here, so their slots are never null. The Parcel constructor relies
        // on this when it unboxes them.
        dest.writeValue(meetingStartTime);
        dest.writeValue(meetingEndTime);
        dest.writeValue(meetingVisualEndTime);
        dest.writeValue(meetingDay);
        dest.writeValue(meetingDays);
        dest.writeValue(isAllDayMeeting);
        dest.writeValue(isExceptionMeeting);
        dest.writeValue(meetingDetailInfoUrl);
        dest.writeValue(isEmptyPlaceHolder);
        dest.writeValue(hasActiveCall);
        dest.writeValue(isRecurring);
        dest.writeValue(isSpaceMeetingList);
        dest.writeValue(isPastMeeting);
        dest.writeValue(isWebexMeeting);
        dest.writeValue(showCalendarColor);
        dest.writeValue(showCalendarDate);
        dest.writeValue(isMeetingAccepted);
        dest.writeValue(showInAlldayView);
        dest.writeValue(canEdit);
        // Button, MeetingSchedulingUIStatus, the list elements and MeetingVendorIconInfo must be
        // types Parcel.writeValue can handle, such as Parcelable or Serializable. Otherwise
        // writeValue throws a RuntimeException.
        dest.writeValue(continueTheConversationButton);
        dest.writeValue(showScheduleStatus);
        dest.writeValue(showRSVPButtons);
        dest.writeValue(isOrganizer);
        dest.writeValue(scheduleStatus);
        dest.writeValue(scheduleDescription);
        dest.writeValue(startColumn);
        dest.writeValue(columnSpan);
        dest.writeValue(columns);
        dest.writeValue(alldayRow);
        // nextDay is written after alldayRow, not in declaration order, to match the read order in
        // the Parcel constructor.
        dest.writeValue(nextDay);
        dest.writeValue(callParticipants);
        dest.writeValue(joinedCallParticipants);
        dest.writeValue(waitingCallParticipants);
        dest.writeValue(joinButton);
        dest.writeValue(meetingVendorIconInfo);
    }
}
