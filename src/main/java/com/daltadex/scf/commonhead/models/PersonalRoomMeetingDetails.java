package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Parcelable model of a personal room. Each field appears in four places that must change
 * together: the parcel constructor, writeToParcel, equals and hashCode. Only toString leaves
 * fields out.
 */
public class PersonalRoomMeetingDetails implements Parcelable {
    /**
     * ID of the self contact.
     */
    public String selfContactId = "";

    /**
     * Is the personal room set up?
     */
    public boolean isPersonalRoomSetup = false;

    /**
     * Link to the WebEx meeting.
     */
    public String webExMeetingLink = "";

    /**
     * Name of the WebEx meeting.
     */
    public String webExMeetingName = "";

    /**
     * Button to start your Personal Room.
     */
    public Button startMyPersonalRoomButton;

    /**
     * Meeting URI related to the personal room.
     */
    public String meetingUri = "";

    /**
     * Skype URI related to the personal room.
     */
    public String skypeUri = "";

    /**
     * Toll number to attend the WebEx meeting.
     */
    public String tollNumber = "";

    /**
     * Toll-free number to attend the WebEx meeting.
     */
    public String tollFreeNumber = "";

    /**
     * Meeting number to attend the WebEx meeting.
     */
    public String meetingNumber = "";

    /**
     * List of call-in numbers.
     */
    public List<CallInNumber> callInNumbers;

    /**
     * URL to see the global call-in numbers.
     */
    public String globalCallInNumbersUrl = "";

    /**
     * URL to read about toll-free calling restrictions.
     */
    public String tollFreeCallingRestrictionsUrl = "";

    /**
     * Summary information about the personal room.
     */
    public String personalRoomInfoSummary = "";

    /**
     * Use the personal room for instant meetings.
     */
    public boolean useForInstantMeeting = false;

    /**
     * Email notification for lobby change.
     */
    public boolean emailNotificationForLobbyChange = false;

    /**
     * Auto lock time in minutes.
     */
    public int autoLockMinutes = 0;

    /**
     * Is the WebEx meeting link to be shown?
     */
    public boolean showWebExMeetingLink = false;

    /**
     * Is the meeting URI to be shown?
     */
    public boolean showMeetingUri = false;

    /**
     * Is the toll number to be shown?
     */
    public boolean showTollNumber = false;

    /**
     * Is the toll-free number to be shown?
     */
    public boolean showTollFreeNumber = false;

    /**
     * Is the PSTN info available?
     */
    public boolean isPSTNInfoAvailable = false;

    /**
     * Is the list of call-in numbers to be shown?
     */
    public boolean showCallInNumbers = false;

    /**
     * Is the meeting number to be shown?
     */
    public boolean showMeetingNumber = false;

    /**
     * Is the URL to see the global call-in numbers to be shown?
     */
    public boolean showGlobalCallInNumbersUrl = false;

    /**
     * Is the URL to read about toll-free calling restrictions to be shown?
     */
    public boolean showTollFreeCallingRestrictionsUrl = false;

    /**
     * Is the personal-room top bar to be shown?
     */
    public boolean showPersonalRoomTopBar = false;

    /**
     * Is the schedule button to be shown?
     */
    public boolean showScheduleButton = false;

    /**
     * Is the personal-meeting-room info to be shown?
     */
    public boolean showPmrInfo = false;

    /**
     * Is the PMR label selectable?
     */
    public boolean isPmrLableSelectable = true;

    /**
     * Tooltip for the copy-PMR button.
     */
    public String copyPMRButtonTooltips = "";

    /**
     * Content of the copy-PMR button.
     */
    public String copyPMRButtonContent = "";

    /**
     * List of "start" action menus.
     */
    public List<ContextMenuItem> startActionMenus;

    /**
     * List of "join" action menus.
     */
    public List<ContextMenuItem> joinActionMenus;

    /**
     * List of "schedule" action menus.
     */
    public List<ContextMenuItem> scheduleActionMenus;

    /**
     * Parcelable creator to generate "PersonalRoomMeetingDetails" objects
     * from a "Parcel" type object.
     */
    public static final Parcelable.Creator<PersonalRoomMeetingDetails> CREATOR = new Parcelable.Creator<PersonalRoomMeetingDetails>() {
        // Parcel finds this through the field named CREATOR by reflection, so that name and its
        // public static final form are needed for Parcelable to work.
        public PersonalRoomMeetingDetails createFromParcel(Parcel parcel) {
            return new PersonalRoomMeetingDetails(parcel);
        }

        // Lets Parcel create a typed array before filling it element by element.
        public PersonalRoomMeetingDetails[] newArray(int size) {
            return new PersonalRoomMeetingDetails[size];
        }
    };

    /**
     * Reconstructor for "Parcelable" methods.
     *
     * @param parcel The "Parcel" object this method reconstructs from.
     */
    @SuppressWarnings("unchecked")
    public PersonalRoomMeetingDetails(Parcel parcel) {
        // This class's loader is passed so readValue can resolve the nested types stored in fields
        // and lists, such as Button, CallInNumber and ContextMenuItem.
        final ClassLoader classLoader = getClass().getClassLoader();
        // Reads must follow writeToParcel exactly, one readValue for each writeValue. If two lines
        // are swapped on either side, every later value shifts. That fails with a
        // ClassCastException, or silently swaps two fields of the same type, such as two Strings.
        // Values read here replace the field initializers, so a String written as null comes back
        // as null, not "".
        this.selfContactId = (String) parcel.readValue(classLoader);
        // Primitive fields are boxed on write and unboxed here. They are never written as null, so
        // these casts fail only if the order drifts.
        this.isPersonalRoomSetup = (boolean) parcel.readValue(classLoader);
        this.webExMeetingLink = (String) parcel.readValue(classLoader);
        this.webExMeetingName = (String) parcel.readValue(classLoader);
        // Null when the writer's button was null, as in an instance built with isDefaultEnabled
        // set to false.
        this.startMyPersonalRoomButton = (Button) parcel.readValue(classLoader);
        this.meetingUri = (String) parcel.readValue(classLoader);
        this.skypeUri = (String) parcel.readValue(classLoader);
        this.tollNumber = (String) parcel.readValue(classLoader);
        this.tollFreeNumber = (String) parcel.readValue(classLoader);
        this.meetingNumber = (String) parcel.readValue(classLoader);
        // This cast is unchecked. readValue builds a new ArrayList without checking element types,
        // so a wrong element type shows up only when an element is used.
        this.callInNumbers = (List<CallInNumber>) parcel.readValue(classLoader);
        this.globalCallInNumbersUrl = (String) parcel.readValue(classLoader);
        this.tollFreeCallingRestrictionsUrl = (String) parcel.readValue(classLoader);
        this.personalRoomInfoSummary = (String) parcel.readValue(classLoader);
        this.useForInstantMeeting = (boolean) parcel.readValue(classLoader);
        this.emailNotificationForLobbyChange = (boolean) parcel.readValue(classLoader);
        // autoLockMinutes travels as an Integer and is unboxed here.
        this.autoLockMinutes = (int) parcel.readValue(classLoader);
        this.showWebExMeetingLink = (boolean) parcel.readValue(classLoader);
        this.showMeetingUri = (boolean) parcel.readValue(classLoader);
        this.showTollNumber = (boolean) parcel.readValue(classLoader);
        this.showTollFreeNumber = (boolean) parcel.readValue(classLoader);
        this.isPSTNInfoAvailable = (boolean) parcel.readValue(classLoader);
        this.showCallInNumbers = (boolean) parcel.readValue(classLoader);
        this.showMeetingNumber = (boolean) parcel.readValue(classLoader);
        this.showGlobalCallInNumbersUrl = (boolean) parcel.readValue(classLoader);
        this.showTollFreeCallingRestrictionsUrl = (boolean) parcel.readValue(classLoader);
        this.showPersonalRoomTopBar = (boolean) parcel.readValue(classLoader);
        this.showScheduleButton = (boolean) parcel.readValue(classLoader);
        this.showPmrInfo = (boolean) parcel.readValue(classLoader);
        this.isPmrLableSelectable = (boolean) parcel.readValue(classLoader);
        this.copyPMRButtonTooltips = (String) parcel.readValue(classLoader);
        this.copyPMRButtonContent = (String) parcel.readValue(classLoader);
        this.startActionMenus = (List<ContextMenuItem>) parcel.readValue(classLoader);
        this.joinActionMenus = (List<ContextMenuItem>) parcel.readValue(classLoader);
        this.scheduleActionMenus = (List<ContextMenuItem>) parcel.readValue(classLoader);
    }

    /**
     * Cosntructor for this data-model. If parameter "isDefaultEnabled" is TRUE,
     * the objects will have their values initialised to empty defaults.
     *
     * @param isDefaultEnabled TRUE if objects have default data assigned.
     */
    public PersonalRoomMeetingDetails(boolean isDefaultEnabled) {
        // With true, the Button and the four lists get non-null empty values. The String fields
        // already hold "" from their initializers, so assigning them again changes nothing. With
        // false, startMyPersonalRoomButton, callInNumbers and the three action-menu lists stay
        // null, and callers must check for null. Boolean and int fields keep their initializers
        // either way: isPmrLableSelectable starts true, and the rest start false or 0.
        if (isDefaultEnabled) {
            this.selfContactId = "";
            this.webExMeetingLink = "";
            this.webExMeetingName = "";
            // Every default instance refers to the same EMPTY_BUTTON object.
            this.startMyPersonalRoomButton = ModelConstants.EMPTY_BUTTON;
            this.meetingUri = "";
            this.skypeUri = "";
            this.tollNumber = "";
            this.tollFreeNumber = "";
            this.meetingNumber = "";
            // Every default instance refers to the same ModelConstants.EMPTY_LIST object, and so
            // do the three menu lists below. Assign a new list rather than changing this one in
            // place.
            this.callInNumbers = ModelConstants.EMPTY_LIST;
            this.globalCallInNumbersUrl = "";
            this.tollFreeCallingRestrictionsUrl = "";
            this.personalRoomInfoSummary = "";
            this.copyPMRButtonTooltips = "";
            this.copyPMRButtonContent = "";
            this.startActionMenus = ModelConstants.EMPTY_LIST;
            this.joinActionMenus = ModelConstants.EMPTY_LIST;
            this.scheduleActionMenus = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Constructor for this data-model with default values.
     */
    public PersonalRoomMeetingDetails() {
        // No-argument form, giving a fully defaulted instance.
        this(true);
    }

    /**
     * Method to compare if this data-model is same as the one provided in the
     * parameter.
     *
     * @param obj Another object of this data-model that is to be compared.
     * @return TRUE if both objects' values matched.
     */
    @Override
    public boolean equals(Object obj) {
        // isChecked starts true and each field comparison is ANDed into it. One differing field
        // makes the result false, but every field is still compared.
        boolean isChecked = true;
        // The same reference is always equal, without comparing fields.
        if (this == obj) {
            return isChecked || true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (obj == null || this.getClass() != obj.getClass()) {
            isChecked = false;
        } else {
            PersonalRoomMeetingDetails personalroommeetingdetailsObj = (PersonalRoomMeetingDetails) obj;
            // Objects.equals treats two nulls as equal, so a null field matches only another null.
            // A null and an empty string differ. Primitive fields are boxed and compared by value.
            isChecked = Objects.equals(this.selfContactId, personalroommeetingdetailsObj.selfContactId) && isChecked;
            isChecked = Objects.equals(this.isPersonalRoomSetup, personalroommeetingdetailsObj.isPersonalRoomSetup) && isChecked;
            isChecked = Objects.equals(this.webExMeetingLink, personalroommeetingdetailsObj.webExMeetingLink) && isChecked;
            isChecked = Objects.equals(this.webExMeetingName, personalroommeetingdetailsObj.webExMeetingName) && isChecked;
            isChecked = Objects.equals(this.startMyPersonalRoomButton, personalroommeetingdetailsObj.startMyPersonalRoomButton) && isChecked;
            isChecked = Objects.equals(this.meetingUri, personalroommeetingdetailsObj.meetingUri) && isChecked;
            isChecked = Objects.equals(this.skypeUri, personalroommeetingdetailsObj.skypeUri) && isChecked;
            isChecked = Objects.equals(this.tollNumber, personalroommeetingdetailsObj.tollNumber) && isChecked;
            isChecked = Objects.equals(this.tollFreeNumber, personalroommeetingdetailsObj.tollFreeNumber) && isChecked;
            isChecked = Objects.equals(this.meetingNumber, personalroommeetingdetailsObj.meetingNumber) && isChecked;
            // Lists are compared element by element in order. The same call-in numbers in a
            // different order are not equal, and an empty list does not equal null.
            isChecked = Objects.equals(this.callInNumbers, personalroommeetingdetailsObj.callInNumbers) && isChecked;
            isChecked = Objects.equals(this.globalCallInNumbersUrl, personalroommeetingdetailsObj.globalCallInNumbersUrl) && isChecked;
            isChecked = Objects.equals(this.tollFreeCallingRestrictionsUrl, personalroommeetingdetailsObj.tollFreeCallingRestrictionsUrl) && isChecked;
            isChecked = Objects.equals(this.personalRoomInfoSummary, personalroommeetingdetailsObj.personalRoomInfoSummary) && isChecked;
            isChecked = Objects.equals(this.useForInstantMeeting, personalroommeetingdetailsObj.useForInstantMeeting) && isChecked;
            isChecked = Objects.equals(this.emailNotificationForLobbyChange, personalroommeetingdetailsObj.emailNotificationForLobbyChange) && isChecked;
            isChecked = Objects.equals(this.autoLockMinutes, personalroommeetingdetailsObj.autoLockMinutes) && isChecked;
            isChecked = Objects.equals(this.showWebExMeetingLink, personalroommeetingdetailsObj.showWebExMeetingLink) && isChecked;
            isChecked = Objects.equals(this.showMeetingUri, personalroommeetingdetailsObj.showMeetingUri) && isChecked;
            isChecked = Objects.equals(this.showTollNumber, personalroommeetingdetailsObj.showTollNumber) && isChecked;
            isChecked = Objects.equals(this.showTollFreeNumber, personalroommeetingdetailsObj.showTollFreeNumber) && isChecked;
            isChecked = Objects.equals(this.isPSTNInfoAvailable, personalroommeetingdetailsObj.isPSTNInfoAvailable) && isChecked;
            isChecked = Objects.equals(this.showCallInNumbers, personalroommeetingdetailsObj.showCallInNumbers) && isChecked;
            isChecked = Objects.equals(this.showMeetingNumber, personalroommeetingdetailsObj.showMeetingNumber) && isChecked;
            isChecked = Objects.equals(this.showGlobalCallInNumbersUrl, personalroommeetingdetailsObj.showGlobalCallInNumbersUrl) && isChecked;
            isChecked = Objects.equals(this.showTollFreeCallingRestrictionsUrl, personalroommeetingdetailsObj.showTollFreeCallingRestrictionsUrl) && isChecked;
            isChecked = Objects.equals(this.showPersonalRoomTopBar, personalroommeetingdetailsObj.showPersonalRoomTopBar) && isChecked;
            isChecked = Objects.equals(this.showScheduleButton, personalroommeetingdetailsObj.showScheduleButton) && isChecked;
            isChecked = Objects.equals(this.showPmrInfo, personalroommeetingdetailsObj.showPmrInfo) && isChecked;
            isChecked = Objects.equals(this.isPmrLableSelectable, personalroommeetingdetailsObj.isPmrLableSelectable) && isChecked;
            isChecked = Objects.equals(this.copyPMRButtonTooltips, personalroommeetingdetailsObj.copyPMRButtonTooltips) && isChecked;
            isChecked = Objects.equals(this.copyPMRButtonContent, personalroommeetingdetailsObj.copyPMRButtonContent) && isChecked;
            isChecked = Objects.equals(this.startActionMenus, personalroommeetingdetailsObj.startActionMenus) && isChecked;
            isChecked = Objects.equals(this.joinActionMenus, personalroommeetingdetailsObj.joinActionMenus) && isChecked;
            isChecked = Objects.equals(this.scheduleActionMenus, personalroommeetingdetailsObj.scheduleActionMenus) && isChecked;
        }
        return isChecked;
    }

    /**
     * Hash code of this object.
     *
     * @return Hash code of this object.
     */
    @Override
    public int hashCode() {
        // Must hash exactly the fields compared in equals, so equal objects get equal codes.
        // Objects.hash of one value is 31 plus that value's hash code, or 31 for null. The total
        // is multiplied by 31 before each field is added, so field order changes the result, and
        // int overflow wraps silently.
        int hashCode = 7;
        hashCode = (hashCode * 31) + Objects.hash(this.selfContactId);
        hashCode = (hashCode * 31) + Objects.hash(this.isPersonalRoomSetup);
        hashCode = (hashCode * 31) + Objects.hash(this.webExMeetingLink);
        hashCode = (hashCode * 31) + Objects.hash(this.webExMeetingName);
        hashCode = (hashCode * 31) + Objects.hash(this.startMyPersonalRoomButton);
        hashCode = (hashCode * 31) + Objects.hash(this.meetingUri);
        hashCode = (hashCode * 31) + Objects.hash(this.skypeUri);
        hashCode = (hashCode * 31) + Objects.hash(this.tollNumber);
        hashCode = (hashCode * 31) + Objects.hash(this.tollFreeNumber);
        hashCode = (hashCode * 31) + Objects.hash(this.meetingNumber);
        hashCode = (hashCode * 31) + Objects.hash(this.callInNumbers);
        hashCode = (hashCode * 31) + Objects.hash(this.globalCallInNumbersUrl);
        hashCode = (hashCode * 31) + Objects.hash(this.tollFreeCallingRestrictionsUrl);
        hashCode = (hashCode * 31) + Objects.hash(this.personalRoomInfoSummary);
        hashCode = (hashCode * 31) + Objects.hash(this.useForInstantMeeting);
        hashCode = (hashCode * 31) + Objects.hash(this.emailNotificationForLobbyChange);
        hashCode = (hashCode * 31) + Objects.hash(this.autoLockMinutes);
        hashCode = (hashCode * 31) + Objects.hash(this.showWebExMeetingLink);
        hashCode = (hashCode * 31) + Objects.hash(this.showMeetingUri);
        hashCode = (hashCode * 31) + Objects.hash(this.showTollNumber);
        hashCode = (hashCode * 31) + Objects.hash(this.showTollFreeNumber);
        hashCode = (hashCode * 31) + Objects.hash(this.isPSTNInfoAvailable);
        hashCode = (hashCode * 31) + Objects.hash(this.showCallInNumbers);
        hashCode = (hashCode * 31) + Objects.hash(this.showMeetingNumber);
        hashCode = (hashCode * 31) + Objects.hash(this.showGlobalCallInNumbersUrl);
        hashCode = (hashCode * 31) + Objects.hash(this.showTollFreeCallingRestrictionsUrl);
        hashCode = (hashCode * 31) + Objects.hash(this.showPersonalRoomTopBar);
        hashCode = (hashCode * 31) + Objects.hash(this.showScheduleButton);
        hashCode = (hashCode * 31) + Objects.hash(this.showPmrInfo);
        hashCode = (hashCode * 31) + Objects.hash(this.isPmrLableSelectable);
        hashCode = (hashCode * 31) + Objects.hash(this.copyPMRButtonTooltips);
        hashCode = (hashCode * 31) + Objects.hash(this.copyPMRButtonContent);
        hashCode = (hashCode * 31) + Objects.hash(this.startActionMenus);
        hashCode = (hashCode * 31) + Objects.hash(this.joinActionMenus);
        hashCode = (hashCode * 31) + Objects.hash(this.scheduleActionMenus);
        return hashCode;
    }

    /**
     * A short string form to display the relevant values of this object.
     *
     * @return A short string form to display the relevant values of this object.
     */
    @Override
    public String toString() {
        // Only selfContactId is included, passed through LogHelper.debugStringValue. The links,
        // numbers and other fields stay out of the string form.
        return (String.format("PersonalRoomMeetingDetails{selfContactId=%s}",
                LogHelper.debugStringValue("selfContactId", this.selfContactId)));
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write this object as a "Parcel" type object.
     *
     * @param dest  The "Parcel" object to write this object into.
     * @param flags Additional properties for writting.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the format the parcel constructor reads, so a new field must go at
        // the same position in both methods. writeValue tags each value with its type, so a null
        // is written and read back as null.
        dest.writeValue(this.selfContactId);
        dest.writeValue(this.isPersonalRoomSetup);
        dest.writeValue(this.webExMeetingLink);
        dest.writeValue(this.webExMeetingName);
        // Button, list and element values go through writeValue's type handling. Each must be a
        // type Parcel can write, or writeValue throws at runtime.
        dest.writeValue(this.startMyPersonalRoomButton);
        dest.writeValue(this.meetingUri);
        dest.writeValue(this.skypeUri);
        dest.writeValue(this.tollNumber);
        dest.writeValue(this.tollFreeNumber);
        dest.writeValue(this.meetingNumber);
        // A List is written as its size, followed by each element through writeValue. A null list
        // is written as null.
        dest.writeValue(this.callInNumbers);
        dest.writeValue(this.globalCallInNumbersUrl);
        dest.writeValue(this.tollFreeCallingRestrictionsUrl);
        dest.writeValue(this.personalRoomInfoSummary);
        dest.writeValue(this.useForInstantMeeting);
        dest.writeValue(this.emailNotificationForLobbyChange);
        dest.writeValue(this.autoLockMinutes);
        dest.writeValue(this.showWebExMeetingLink);
        dest.writeValue(this.showMeetingUri);
        dest.writeValue(this.showTollNumber);
        dest.writeValue(this.showTollFreeNumber);
        dest.writeValue(this.isPSTNInfoAvailable);
        dest.writeValue(this.showCallInNumbers);
        dest.writeValue(this.showMeetingNumber);
        dest.writeValue(this.showGlobalCallInNumbersUrl);
        dest.writeValue(this.showTollFreeCallingRestrictionsUrl);
        dest.writeValue(this.showPersonalRoomTopBar);
        dest.writeValue(this.showScheduleButton);
        dest.writeValue(this.showPmrInfo);
        dest.writeValue(this.isPmrLableSelectable);
        dest.writeValue(this.copyPMRButtonTooltips);
        dest.writeValue(this.copyPMRButtonContent);
        dest.writeValue(this.startActionMenus);
        dest.writeValue(this.joinActionMenus);
        dest.writeValue(this.scheduleActionMenus);
    }
}
