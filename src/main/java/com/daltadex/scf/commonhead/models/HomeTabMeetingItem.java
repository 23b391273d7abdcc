/*
 * Holds the data for one meeting entry as public mutable fields: identifiers, subject, three long
 * time values, flags, invitee and participant lists, and the label, control and button objects
 * attached to it. An instance is built empty through the two flag constructors or rebuilt from an
 * Android Parcel. writeToParcel emits all 31 fields in the exact order the Parcel constructor
 * reads them, so the two must always change together. equals and hashCode cover the same 31
 * fields, while toString reports only meetingId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

@SuppressWarnings({"PMD.UnnecessaryConstructor","unused"})
public class HomeTabMeetingItem implements Parcelable
{
  public String meetingId = "";
  public String eventId = "";
  public String organizerId = "";
  public String conversationId = "";
  public String callId = "";
  public String subject = "";
  public long meetingStartTime;
  public long meetingEndTime;
  public long meetingVisualEndTime;
  public String webexUri = "";
  public String webexURL = "";
  public boolean hasActiveCall;
  public boolean isRecurringMeeting;
  public boolean isWebexMeeting;
  public List<String> invitees;
  public long inviteeOverflow;
  public List<CallParticipant> callParticipants;
  public List<UUID> allInviteeIds;
  public boolean isAllDayEvent;
  public boolean showCalendarDate;
  public String allDayMeetingLabel = "";
  public MeetingItemMarkerType markerType;
  public Label youAreOnlyInviteeLabel;
  public Control recurringMeetingIcon;
  public Control webexMeetingIcon;
  public Button goToConversationButton;
  public Button joinedParticipantsButton;
  public Button viewInviteesButton;
  public Button createSpaceButton;
  public Button joinButton;
  public String accessibleText = "";

  // Delegates with initDefaults true, so a plain new instance gets the ModelConstants placeholder
  // lists and buttons, a fresh Label and the first-declared marker type instead of nulls.
  public HomeTabMeetingItem()
  {
    this(true);
  }

  // With initDefaults false only the field initializers apply: strings stay "", numbers and flags
  // are zero or false, but the lists, markerType, label, controls and buttons stay null, so code
  // reading them must handle null.
  public HomeTabMeetingItem(boolean initDefaults)
  {
    if (initDefaults) {
      meetingId = "";
      eventId = "";
      organizerId = "";
      conversationId = "";
      callId = "";
      subject = "";
      webexUri = "";
      webexURL = "";
      invitees = ModelConstants.EMPTY_LIST;
      callParticipants = ModelConstants.EMPTY_LIST;
      allInviteeIds = ModelConstants.EMPTY_LIST;
      allDayMeetingLabel = "";
      // values()[0] is whichever MeetingItemMarkerType constant is declared first, so reordering
      // that enum changes this default.
      markerType = MeetingItemMarkerType.values()[0];
      youAreOnlyInviteeLabel = new Label();
      recurringMeetingIcon = ModelConstants.EMPTY_BUTTON;
      webexMeetingIcon = ModelConstants.EMPTY_BUTTON;
      goToConversationButton = ModelConstants.EMPTY_BUTTON;
      joinedParticipantsButton = ModelConstants.EMPTY_BUTTON;
      viewInviteesButton = ModelConstants.EMPTY_BUTTON;
      createSpaceButton = ModelConstants.EMPTY_BUTTON;
      joinButton = ModelConstants.EMPTY_BUTTON;
      accessibleText = "";
    }
  }

  // Parcel values carry no field names, so the reads must follow writeToParcel's order exactly; a
  // mismatch assigns values to the wrong fields or fails a cast. The class loader lets readValue
  // resolve app-defined classes in the stream.
  public HomeTabMeetingItem(Parcel in)
  {
    ClassLoader loader = getClass().getClassLoader();

    meetingId = (String)in.readValue(loader);
    eventId = (String)in.readValue(loader);
    organizerId = (String)in.readValue(loader);
    conversationId = (String)in.readValue(loader);
    callId = (String)in.readValue(loader);
    subject = (String)in.readValue(loader);
    // writeValue stores the long fields boxed as Long, so the cast must stay Long; changing a
    // field's type on one side only throws a ClassCastException here.
    meetingStartTime = (Long)in.readValue(loader);
    meetingEndTime = (Long)in.readValue(loader);
    meetingVisualEndTime = (Long)in.readValue(loader);
    webexUri = (String)in.readValue(loader);
    webexURL = (String)in.readValue(loader);
    hasActiveCall = (Boolean)in.readValue(loader);
    isRecurringMeeting = (Boolean)in.readValue(loader);
    isWebexMeeting = (Boolean)in.readValue(loader);
    // The generic list casts are unchecked, so element types are not verified on read and a wrong
    // element type only fails later, when an element is used.
    invitees = (List<String>)in.readValue(loader);
    inviteeOverflow = (Long)in.readValue(loader);
    callParticipants = (List<CallParticipant>)in.readValue(loader);
    allInviteeIds = (List<UUID>)in.readValue(loader);
    isAllDayEvent = (Boolean)in.readValue(loader);
    showCalendarDate = (Boolean)in.readValue(loader);
    allDayMeetingLabel = (String)in.readValue(loader);
    markerType = (MeetingItemMarkerType)in.readValue(loader);
    youAreOnlyInviteeLabel = (Label)in.readValue(loader);
    recurringMeetingIcon = (Control)in.readValue(loader);
    webexMeetingIcon = (Control)in.readValue(loader);
    goToConversationButton = (Button)in.readValue(loader);
    joinedParticipantsButton = (Button)in.readValue(loader);
    viewInviteesButton = (Button)in.readValue(loader);
    createSpaceButton = (Button)in.readValue(loader);
    joinButton = (Button)in.readValue(loader);
    accessibleText = (String)in.readValue(loader);
  }

  // Lists match only with equal elements in the same order, and the Label, Control and Button
  // fields rely on those classes' own equals.
  @Override
  public boolean equals(@androidx.annotation.Nullable Object o)
  {
    //region InstantType
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance is never equal to a plain
    // HomeTabMeetingItem, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HomeTabMeetingItem other = (HomeTabMeetingItem)o;
    // Primitive fields are autoboxed for Objects.equals and compared by value, so two
    // meetingStartTime values of 1000L match even though their boxes are different objects.
    return Objects.equals(meetingId, other.meetingId) &&
        Objects.equals(eventId, other.eventId) &&
        Objects.equals(organizerId, other.organizerId) &&
        Objects.equals(conversationId, other.conversationId) &&
        Objects.equals(callId, other.callId) &&
        Objects.equals(subject, other.subject) &&
        Objects.equals(meetingStartTime, other.meetingStartTime) &&
        Objects.equals(meetingEndTime, other.meetingEndTime) &&
        Objects.equals(meetingVisualEndTime, other.meetingVisualEndTime) &&
        Objects.equals(webexUri, other.webexUri) &&
        Objects.equals(webexURL, other.webexURL) &&
        Objects.equals(hasActiveCall, other.hasActiveCall) &&
        Objects.equals(isRecurringMeeting, other.isRecurringMeeting) &&
        Objects.equals(isWebexMeeting, other.isWebexMeeting) &&
        Objects.equals(invitees, other.invitees) &&
        Objects.equals(inviteeOverflow, other.inviteeOverflow) &&
        Objects.equals(callParticipants, other.callParticipants) &&
        Objects.equals(allInviteeIds, other.allInviteeIds) &&
        Objects.equals(isAllDayEvent, other.isAllDayEvent) &&
        Objects.equals(showCalendarDate, other.showCalendarDate) &&
        Objects.equals(allDayMeetingLabel, other.allDayMeetingLabel) &&
        Objects.equals(markerType, other.markerType) &&
        Objects.equals(youAreOnlyInviteeLabel, other.youAreOnlyInviteeLabel) &&
        Objects.equals(recurringMeetingIcon, other.recurringMeetingIcon) &&
        Objects.equals(webexMeetingIcon, other.webexMeetingIcon) &&
        Objects.equals(goToConversationButton, other.goToConversationButton) &&
        Objects.equals(joinedParticipantsButton, other.joinedParticipantsButton) &&
        Objects.equals(viewInviteesButton, other.viewInviteesButton) &&
        Objects.equals(createSpaceButton, other.createSpaceButton) &&
        Objects.equals(joinButton, other.joinButton) &&
        Objects.equals(accessibleText, other.accessibleText);
    //endregion
  }

  // Objects.hash(x) wraps its single argument in an array, giving 31 + x.hashCode(), or 31 for
  // null. For example, an empty meetingId turns the starting 7 into 31 * 7 + 31 = 248. Overflow
  // simply wraps, which is harmless for a hash.
  @Override
  public int hashCode()
  {
    //region InstantType
    int result = 7;

    result = 31 * result + Objects.hash(meetingId);
    result = 31 * result + Objects.hash(eventId);
    result = 31 * result + Objects.hash(organizerId);
    result = 31 * result + Objects.hash(conversationId);
    result = 31 * result + Objects.hash(callId);
    result = 31 * result + Objects.hash(subject);
    result = 31 * result + Objects.hash(meetingStartTime);
    result = 31 * result + Objects.hash(meetingEndTime);
    result = 31 * result + Objects.hash(meetingVisualEndTime);
    result = 31 * result + Objects.hash(webexUri);
    result = 31 * result + Objects.hash(webexURL);
    result = 31 * result + Objects.hash(hasActiveCall);
    result = 31 * result + Objects.hash(isRecurringMeeting);
    result = 31 * result + Objects.hash(isWebexMeeting);
    result = 31 * result + Objects.hash(invitees);
    result = 31 * result + Objects.hash(inviteeOverflow);
    result = 31 * result + Objects.hash(callParticipants);
    result = 31 * result + Objects.hash(allInviteeIds);
    result = 31 * result + Objects.hash(isAllDayEvent);
    result = 31 * result + Objects.hash(showCalendarDate);
    result = 31 * result + Objects.hash(allDayMeetingLabel);
    result = 31 * result + Objects.hash(markerType);
    result = 31 * result + Objects.hash(youAreOnlyInviteeLabel);
    result = 31 * result + Objects.hash(recurringMeetingIcon);
    result = 31 * result + Objects.hash(webexMeetingIcon);
    result = 31 * result + Objects.hash(goToConversationButton);
    result = 31 * result + Objects.hash(joinedParticipantsButton);
    result = 31 * result + Objects.hash(viewInviteesButton);
    result = 31 * result + Objects.hash(createSpaceButton);
    result = 31 * result + Objects.hash(joinButton);
    result = 31 * result + Objects.hash(accessibleText);
    return result;
    //endregion
  }

  // Only meetingId is formatted, through LogHelper.debugStringValue; the other 30 fields are left
  // out, so different items can print alike.
  @Override
  public String toString()
  {
    //region InstantType
    return String.format(
        HomeTabMeetingItem.class.getSimpleName() + "{" +
            "meetingId=%s}",

        LogHelper.debugStringValue("meetingId", meetingId));
    //endregion
  }

  // The flags argument is not consulted. Each list element and object written here must be a type
  // Parcel.writeValue can encode, or it throws a RuntimeException.
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeValue(meetingId);
    dest.writeValue(eventId);
    dest.writeValue(organizerId);
    dest.writeValue(conversationId);
    dest.writeValue(callId);
    dest.writeValue(subject);
    dest.writeValue(meetingStartTime);
    dest.writeValue(meetingEndTime);
    dest.writeValue(meetingVisualEndTime);
    dest.writeValue(webexUri);
    dest.writeValue(webexURL);
    dest.writeValue(hasActiveCall);
    dest.writeValue(isRecurringMeeting);
    dest.writeValue(isWebexMeeting);
    dest.writeValue(invitees);
    dest.writeValue(inviteeOverflow);
    dest.writeValue(callParticipants);
    dest.writeValue(allInviteeIds);
    dest.writeValue(isAllDayEvent);
    dest.writeValue(showCalendarDate);
    dest.writeValue(allDayMeetingLabel);
    dest.writeValue(markerType);
    dest.writeValue(youAreOnlyInviteeLabel);
    dest.writeValue(recurringMeetingIcon);
    dest.writeValue(webexMeetingIcon);
    dest.writeValue(goToConversationButton);
    dest.writeValue(joinedParticipantsButton);
    dest.writeValue(viewInviteesButton);
    dest.writeValue(createSpaceButton);
    dest.writeValue(joinButton);
    dest.writeValue(accessibleText);
  }

  // Android looks up this public static CREATOR field to rebuild instances; createFromParcel
  // defers to the Parcel constructor, and newArray sizes typed arrays.
  public static final Creator<HomeTabMeetingItem> CREATOR = new Creator<HomeTabMeetingItem>() {
    @Override
    public HomeTabMeetingItem createFromParcel(Parcel in)
    {
      return new HomeTabMeetingItem(in);
    }

    @Override
    public HomeTabMeetingItem[] newArray(int size)
    {
      return new HomeTabMeetingItem[size];
    }
  };

  // Returning 0 reports no special contents, such as file descriptors, in the parcelled data.
  @Override
  public int describeContents()
  {
    return 0;
  }
}
