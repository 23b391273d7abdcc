/*
 * Holds the editable state of a meeting-scheduling form as public mutable fields: subject, times,
 * time zones, URL and password options, recurrence identifiers, and many UI visibility flags. It
 * has two constructors: one fills every reference field with a non-null default, the other leaves
 * those fields null. equals and hashCode both cover the same full field set, while toString
 * exposes only the subject. For Android Parcelable, writeToParcel writes each field with
 * writeValue in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Public fields without accessors let callers read and change state directly, so no invariant
 * between fields (for example startTime before endTime) is enforced anywhere in this class.
 */
@SuppressWarnings("unused")
public class MeetingBasicSettings implements Parcelable {

    /**
     * Field initializers run before any constructor body, so every instance starts from these
     * values even when the constructor's guarded blocks are skipped.
     */
    public String subject = "";
    /**
     * Default limits are 128 for the subject, 16 for the password and 2500 for the description.
     * Each constructor also re-assigns them unconditionally, so they hold these values after
     * either constructor, but the Parcel constructor overwrites them with whatever was written.
     */
    public long subjectMaximumWordLimit = 128L;
    public boolean showRecurrencePattern = false;
    public long startTime = 0L;
    public long endTime = 0L;
    public long deltaTime = 0L;
    /**
     * Has no initializer, so it stays null unless the constructor receives needInitialize true.
     */
    public TimezoneItem timezone;
    public List<TimezoneItem> timezones;
    public NotifyAttendeesScope notifyAttendeesScope;
    public boolean showMeetingUrl = false;
    public boolean checkPMRUrl = false;
    public boolean checkDynamicUrl = false;
    public boolean showPMRUrl = false;
    public boolean showDynamicUrl = false;
    public boolean showMeetingJoinUrl = false;
    public String meetingJoinUrl = "";
    public String myPMRUrl = "";
    public boolean showJoinBeforeHostOption = false;
    public long defaultJoinBeforeHostTime = 0L;
    /**
     * Initialized to 30 both here and in the needInitialize block, so a new instance holds 30
     * whichever constructor flag is used.
     */
    public long duration = 30L;
    public boolean showPasswordField = false;
    public List<Integer> joinBeforeHostOptions;
    public boolean showAdvancedSettings = false;
    public boolean enableScheduleMeeting = false;
    public boolean showPasswordValidating = false;
    public boolean showCopyMeetingInvitation = false;
    public boolean showScheduleAssistant = false;
    public boolean showMeetingRooms = false;
    public boolean canEditMeetingDescription = false;
    public boolean showHtmlMeetingDescription = false;
    public boolean showConfirmCancelMeetingDialog = false;
    public boolean showNotifyAttendeesScopeDialog = false;
    public boolean showDeleteMeetingButton = false;

    /**
     * The two UUID fields have no initializer, so they stay null under needInitialize false; the
     * true branch sets them to ModelConstants.EMPTY_UUID instead of null.
     */
    public UUID meetingId;
    public String eventId = "";
    public UUID requestUUID;
    public String webexMeetingUUID = "";
    public String occurrenceId = "";
    public String seriesId = "";
    public String rrule = "";
    public boolean isRecurring = false;
    public boolean operateOnSeries = false;
    public String webexSiteName = "";
    public String meetingPassword = "";
    public long meetingPasswordMaximumWordLimit = 16L;
    public String meetingDescription = "";
    public long meetingDescriptionMaximumWordLimit = 2500L;

    // other
    public String webexHostId = "";
    public String actionButtonTitle = "";
    public String scheduleViewTitle = "";
    public String subTitle = "";
    public MeetingTemplatesOption meetingTemplatesOption;
    public SuggestionTimeSlotsOption suggestionTimeSlotsOption;
    public AssociateSpaceData associateSpace;

    /**
     * Delegates with true, so every object and list field gets a non-null default, unlike
     * MeetingBasicSettings(false).
     */
    public MeetingBasicSettings() {
        this(true);
    }

    /**
     * The unguarded assignments repeat the field initializers. needInitialize only changes the
     * fields with no initializer: timezone, timezones, notifyAttendeesScope,
     * joinBeforeHostOptions, meetingId, requestUUID and the three option objects. With true they
     * get defaults; with false they stay null. The guarded String fields hold "" either way
     * because their initializers already set "".
     */
    public MeetingBasicSettings(boolean needInitialize) {
        subject = "";
        subjectMaximumWordLimit = 128L;
        showRecurrencePattern = false;
        startTime = 0;
        endTime = 0;
        deltaTime = 0;

        if (needInitialize) {
            timezone = new TimezoneItem();
            // Assigns the shared ModelConstants.EMPTY_LIST reference instead of creating a new
            // list, so every default-built instance holds the same list object.
            timezones = ModelConstants.EMPTY_LIST;
            // Takes the first declared constant, so reordering NotifyAttendeesScope changes this
            // default.
            notifyAttendeesScope = NotifyAttendeesScope.values()[0];
        }

        showMeetingUrl = false;
        checkPMRUrl = false;
        checkDynamicUrl = false;
        showPMRUrl = false;
        showDynamicUrl = false;
        showMeetingJoinUrl = false;

        if (needInitialize) {
            meetingJoinUrl = "";
            myPMRUrl = "";
        }

        showJoinBeforeHostOption = false;
        defaultJoinBeforeHostTime = 0;

        if (needInitialize) {
            duration = 30L;
        }

        showPasswordField = false;
        showAdvancedSettings = false;
        enableScheduleMeeting = false;
        showPasswordValidating = false;
        showCopyMeetingInvitation = false;
        showScheduleAssistant = false;
        showMeetingRooms = false;
        canEditMeetingDescription = false;
        showHtmlMeetingDescription = false;
        showConfirmCancelMeetingDialog = false;
        showNotifyAttendeesScopeDialog = false;
        showDeleteMeetingButton = false;

        if (needInitialize) {
            // Like timezones, this list shares the ModelConstants.EMPTY_LIST reference.
            joinBeforeHostOptions = ModelConstants.EMPTY_LIST;
            meetingId = ModelConstants.EMPTY_UUID;
            eventId = "";
            requestUUID = ModelConstants.EMPTY_UUID;
            webexMeetingUUID = "";
            occurrenceId = "";
            seriesId = "";
            rrule = "";
        }

        isRecurring = false;
        operateOnSeries = false;

        if (needInitialize) {
            webexSiteName = "";
            meetingPassword = "";
        }

        meetingPasswordMaximumWordLimit = 16L;

        if (needInitialize) {
            meetingDescription = "";
        }

        meetingDescriptionMaximumWordLimit = 2500L;

        if (needInitialize) {
            webexHostId = "";
            actionButtonTitle = "";
            scheduleViewTitle = "";
            subTitle = "";
            // Each instance gets its own fresh option objects, so instances built with
            // needInitialize true compare equal field by field only if these classes define equals
            // by value.
            meetingTemplatesOption = new MeetingTemplatesOption();
            suggestionTimeSlotsOption = new SuggestionTimeSlotsOption();
            associateSpace = new AssociateSpaceData();
        }
    }

    /**
     * Value equality over every field. Because of the getClass check, an instance of a subclass is
     * never equal to a plain MeetingBasicSettings. Primitive fields are boxed by Objects.equals,
     * so they compare by value. Lists compare element by element in order, and nested objects use
     * their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        MeetingBasicSettings other = (MeetingBasicSettings) o;
        // Two nulls in the same field count as equal, so two MeetingBasicSettings(false) instances
        // with untouched fields are equal.
        return Objects.equals(subject, other.subject)
                && Objects.equals(subjectMaximumWordLimit, other.subjectMaximumWordLimit)
                && Objects.equals(showRecurrencePattern, other.showRecurrencePattern)
                && Objects.equals(startTime, other.startTime)
                && Objects.equals(endTime, other.endTime)
                && Objects.equals(deltaTime, other.deltaTime)
                && Objects.equals(timezone, other.timezone)
                && Objects.equals(timezones, other.timezones)
                && Objects.equals(notifyAttendeesScope, other.notifyAttendeesScope)
                && Objects.equals(showMeetingUrl, other.showMeetingUrl)
                && Objects.equals(checkPMRUrl, other.checkPMRUrl)
                && Objects.equals(checkDynamicUrl, other.checkDynamicUrl)
                && Objects.equals(showPMRUrl, other.showPMRUrl)
                && Objects.equals(showDynamicUrl, other.showDynamicUrl)
                && Objects.equals(showMeetingJoinUrl, other.showMeetingJoinUrl)
                && Objects.equals(meetingJoinUrl, other.meetingJoinUrl)
                && Objects.equals(myPMRUrl, other.myPMRUrl)
                && Objects.equals(showJoinBeforeHostOption, other.showJoinBeforeHostOption)
                && Objects.equals(defaultJoinBeforeHostTime, other.defaultJoinBeforeHostTime)
                && Objects.equals(duration, other.duration)
                && Objects.equals(showPasswordField, other.showPasswordField)
                && Objects.equals(joinBeforeHostOptions, other.joinBeforeHostOptions)
                && Objects.equals(showAdvancedSettings, other.showAdvancedSettings)
                && Objects.equals(enableScheduleMeeting, other.enableScheduleMeeting)
                && Objects.equals(showPasswordValidating, other.showPasswordValidating)
                && Objects.equals(showCopyMeetingInvitation, other.showCopyMeetingInvitation)
                && Objects.equals(showScheduleAssistant, other.showScheduleAssistant)
                && Objects.equals(showMeetingRooms, other.showMeetingRooms)
                && Objects.equals(canEditMeetingDescription, other.canEditMeetingDescription)
                && Objects.equals(showHtmlMeetingDescription, other.showHtmlMeetingDescription)
                && Objects.equals(showConfirmCancelMeetingDialog, other.showConfirmCancelMeetingDialog)
                && Objects.equals(showNotifyAttendeesScopeDialog, other.showNotifyAttendeesScopeDialog)
                && Objects.equals(showDeleteMeetingButton, other.showDeleteMeetingButton)
                && Objects.equals(meetingId, other.meetingId)
                && Objects.equals(eventId, other.eventId)
                && Objects.equals(requestUUID, other.requestUUID)
                && Objects.equals(webexMeetingUUID, other.webexMeetingUUID)
                && Objects.equals(occurrenceId, other.occurrenceId)
                && Objects.equals(seriesId, other.seriesId) && Objects.equals(rrule, other.rrule)
                && Objects.equals(isRecurring, other.isRecurring)
                && Objects.equals(operateOnSeries, other.operateOnSeries)
                && Objects.equals(webexSiteName, other.webexSiteName)
                && Objects.equals(meetingPassword, other.meetingPassword)
                && Objects.equals(meetingPasswordMaximumWordLimit, other.meetingPasswordMaximumWordLimit)
                && Objects.equals(meetingDescription, other.meetingDescription)
                && Objects.equals(meetingDescriptionMaximumWordLimit, other.meetingDescriptionMaximumWordLimit)
                && Objects.equals(webexHostId, other.webexHostId)
                && Objects.equals(actionButtonTitle, other.actionButtonTitle)
                && Objects.equals(scheduleViewTitle, other.scheduleViewTitle)
                && Objects.equals(subTitle, other.subTitle)
                && Objects.equals(meetingTemplatesOption, other.meetingTemplatesOption)
                && Objects.equals(suggestionTimeSlotsOption, other.suggestionTimeSlotsOption)
                && Objects.equals(associateSpace, other.associateSpace);
    }

    /**
     * Folds the fields in the same order equals checks them, so equal objects get equal hashes.
     * Int overflow wraps silently, which is harmless here.
     */
    @Override
    public int hashCode() {
        // Objects.hash(x) with one argument returns 31 + x.hashCode(), or 31 for null. Example:
        // with subject "" (hash 0), the first step gives 31 * 7 + 31 = 248.
        int hash = 7;
        hash = 31 * hash + Objects.hash(subject);
        hash = 31 * hash + Objects.hash(subjectMaximumWordLimit);
        hash = 31 * hash + Objects.hash(showRecurrencePattern);
        hash = 31 * hash + Objects.hash(startTime);
        hash = 31 * hash + Objects.hash(endTime);
        hash = 31 * hash + Objects.hash(deltaTime);
        hash = 31 * hash + Objects.hash(timezone);
        hash = 31 * hash + Objects.hash(timezones);
        hash = 31 * hash + Objects.hash(notifyAttendeesScope);
        hash = 31 * hash + Objects.hash(showMeetingUrl);
        hash = 31 * hash + Objects.hash(checkPMRUrl);
        hash = 31 * hash + Objects.hash(checkDynamicUrl);
        hash = 31 * hash + Objects.hash(showPMRUrl);
        hash = 31 * hash + Objects.hash(showDynamicUrl);
        hash = 31 * hash + Objects.hash(showMeetingJoinUrl);
        hash = 31 * hash + Objects.hash(meetingJoinUrl);
        hash = 31 * hash + Objects.hash(myPMRUrl);
        hash = 31 * hash + Objects.hash(showJoinBeforeHostOption);
        hash = 31 * hash + Objects.hash(defaultJoinBeforeHostTime);
        hash = 31 * hash + Objects.hash(duration);
        hash = 31 * hash + Objects.hash(showPasswordField);
        hash = 31 * hash + Objects.hash(joinBeforeHostOptions);
        hash = 31 * hash + Objects.hash(showAdvancedSettings);
        hash = 31 * hash + Objects.hash(enableScheduleMeeting);
        hash = 31 * hash + Objects.hash(showPasswordValidating);
        hash = 31 * hash + Objects.hash(showCopyMeetingInvitation);
        hash = 31 * hash + Objects.hash(showScheduleAssistant);
        hash = 31 * hash + Objects.hash(showMeetingRooms);
        hash = 31 * hash + Objects.hash(canEditMeetingDescription);
        hash = 31 * hash + Objects.hash(showHtmlMeetingDescription);
        hash = 31 * hash + Objects.hash(showConfirmCancelMeetingDialog);
        hash = 31 * hash + Objects.hash(showNotifyAttendeesScopeDialog);
        hash = 31 * hash + Objects.hash(showDeleteMeetingButton);
        hash = 31 * hash + Objects.hash(meetingId);
        hash = 31 * hash + Objects.hash(eventId);
        hash = 31 * hash + Objects.hash(requestUUID);
        hash = 31 * hash + Objects.hash(webexMeetingUUID);
        hash = 31 * hash + Objects.hash(occurrenceId);
        hash = 31 * hash + Objects.hash(seriesId);
        hash = 31 * hash + Objects.hash(rrule);
        hash = 31 * hash + Objects.hash(isRecurring);
        hash = 31 * hash + Objects.hash(operateOnSeries);
        hash = 31 * hash + Objects.hash(webexSiteName);
        hash = 31 * hash + Objects.hash(meetingPassword);
        hash = 31 * hash + Objects.hash(meetingPasswordMaximumWordLimit);
        hash = 31 * hash + Objects.hash(meetingDescription);
        hash = 31 * hash + Objects.hash(meetingDescriptionMaximumWordLimit);
        hash = 31 * hash + Objects.hash(webexHostId);
        hash = 31 * hash + Objects.hash(actionButtonTitle);
        hash = 31 * hash + Objects.hash(scheduleViewTitle);
        hash = 31 * hash + Objects.hash(subTitle);
        hash = 31 * hash + Objects.hash(meetingTemplatesOption);
        hash = 31 * hash + Objects.hash(suggestionTimeSlotsOption);
        hash = 31 * hash + Objects.hash(associateSpace);
        return hash;
    }

    /**
     * Only the subject is shown, passed with its label through LogHelper.debugStringValue. Every
     * other field, including meetingPassword, is left out of the string.
     */
    @Override
    public String toString() {
        return String.format("MeetingBasicSettings{subject=%s}",
                LogHelper.debugStringValue("subject", subject));
    }

    // [BEGIN Parcelable]
    public MeetingBasicSettings(Parcel in) {
        // readValue needs a class loader to rebuild custom types such as TimezoneItem and the
        // option classes, so the one that loaded this class is used.
        ClassLoader cl = getClass().getClassLoader();
        // Reads must follow writeToParcel's order exactly. Values carry no names, so swapping or
        // skipping one shifts every later field and usually fails with a ClassCastException.
        subject = (String) in.readValue(cl);
        // The boxed value is auto-unboxed into the primitive field. writeToParcel boxes a
        // primitive, so a Long always comes back here, but a value of any other type would throw
        // on the cast.
        subjectMaximumWordLimit = (Long) in.readValue(cl);
        showRecurrencePattern = (Boolean) in.readValue(cl);
        startTime = (Long) in.readValue(cl);
        endTime = (Long) in.readValue(cl);
        deltaTime = (Long) in.readValue(cl);
        // Nested objects come back as whatever type readValue reconstructs. A null written by
        // writeToParcel reads back as null, so an instance built with needInitialize false
        // round-trips its nulls unchanged.
        timezone = (TimezoneItem) in.readValue(cl);
        // An unchecked cast: the element type is not verified here, so a wrong element type only
        // fails when an element is later used as a TimezoneItem.
        timezones = (List<TimezoneItem>) in.readValue(cl);
        notifyAttendeesScope = (NotifyAttendeesScope) in.readValue(cl);
        showMeetingUrl = (Boolean) in.readValue(cl);
        checkPMRUrl = (Boolean) in.readValue(cl);
        checkDynamicUrl = (Boolean) in.readValue(cl);
        showPMRUrl = (Boolean) in.readValue(cl);
        showDynamicUrl = (Boolean) in.readValue(cl);
        showMeetingJoinUrl = (Boolean) in.readValue(cl);
        meetingJoinUrl = (String) in.readValue(cl);
        myPMRUrl = (String) in.readValue(cl);
        showJoinBeforeHostOption = (Boolean) in.readValue(cl);
        defaultJoinBeforeHostTime = (Long) in.readValue(cl);
        duration = (Long) in.readValue(cl);
        showPasswordField = (Boolean) in.readValue(cl);
        // Also unchecked. The list is rebuilt from the parcel, so after unparceling it is no
        // longer the shared ModelConstants.EMPTY_LIST instance.
        joinBeforeHostOptions = (List<Integer>) in.readValue(cl);
        showAdvancedSettings = (Boolean) in.readValue(cl);
        enableScheduleMeeting = (Boolean) in.readValue(cl);
        showPasswordValidating = (Boolean) in.readValue(cl);
        showCopyMeetingInvitation = (Boolean) in.readValue(cl);
        showScheduleAssistant = (Boolean) in.readValue(cl);
        showMeetingRooms = (Boolean) in.readValue(cl);
        canEditMeetingDescription = (Boolean) in.readValue(cl);
        showHtmlMeetingDescription = (Boolean) in.readValue(cl);
        showConfirmCancelMeetingDialog = (Boolean) in.readValue(cl);
        showNotifyAttendeesScopeDialog = (Boolean) in.readValue(cl);
        showDeleteMeetingButton = (Boolean) in.readValue(cl);
        // UUID has no Parcelable form, so writeValue stores it through Java serialization and
        // readValue deserializes it here.
        meetingId = (UUID) in.readValue(cl);
        eventId = (String) in.readValue(cl);
        requestUUID = (UUID) in.readValue(cl);
        webexMeetingUUID = (String) in.readValue(cl);
        occurrenceId = (String) in.readValue(cl);
        seriesId = (String) in.readValue(cl);
        rrule = (String) in.readValue(cl);
        isRecurring = (Boolean) in.readValue(cl);
        operateOnSeries = (Boolean) in.readValue(cl);
        webexSiteName = (String) in.readValue(cl);
        meetingPassword = (String) in.readValue(cl);
        meetingPasswordMaximumWordLimit = (Long) in.readValue(cl);
        meetingDescription = (String) in.readValue(cl);
        meetingDescriptionMaximumWordLimit = (Long) in.readValue(cl);
        webexHostId = (String) in.readValue(cl);
        actionButtonTitle = (String) in.readValue(cl);
        scheduleViewTitle = (String) in.readValue(cl);
        subTitle = (String) in.readValue(cl);
        meetingTemplatesOption = (MeetingTemplatesOption) in.readValue(cl);
        suggestionTimeSlotsOption = (SuggestionTimeSlotsOption) in.readValue(cl);
        associateSpace = (AssociateSpaceData) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. A new field must be written here and read in the Parcel
        // constructor at the same position, or both sides fall out of step.
        dest.writeValue(subject);
        dest.writeValue(subjectMaximumWordLimit);
        dest.writeValue(showRecurrencePattern);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(deltaTime);
        // writeValue throws at runtime for an object that it cannot marshal, so any non-null
        // nested value here must be of a type that Parcel supports.
        dest.writeValue(timezone);
        dest.writeValue(timezones);
        dest.writeValue(notifyAttendeesScope);
        dest.writeValue(showMeetingUrl);
        dest.writeValue(checkPMRUrl);
        dest.writeValue(checkDynamicUrl);
        dest.writeValue(showPMRUrl);
        dest.writeValue(showDynamicUrl);
        dest.writeValue(showMeetingJoinUrl);
        dest.writeValue(meetingJoinUrl);
        dest.writeValue(myPMRUrl);
        dest.writeValue(showJoinBeforeHostOption);
        dest.writeValue(defaultJoinBeforeHostTime);
        dest.writeValue(duration);
        dest.writeValue(showPasswordField);
        dest.writeValue(joinBeforeHostOptions);
        dest.writeValue(showAdvancedSettings);
        dest.writeValue(enableScheduleMeeting);
        dest.writeValue(showPasswordValidating);
        dest.writeValue(showCopyMeetingInvitation);
        dest.writeValue(showScheduleAssistant);
        dest.writeValue(showMeetingRooms);
        dest.writeValue(canEditMeetingDescription);
        dest.writeValue(showHtmlMeetingDescription);
        dest.writeValue(showConfirmCancelMeetingDialog);
        dest.writeValue(showNotifyAttendeesScopeDialog);
        dest.writeValue(showDeleteMeetingButton);
        dest.writeValue(meetingId);
        dest.writeValue(eventId);
        dest.writeValue(requestUUID);
        dest.writeValue(webexMeetingUUID);
        dest.writeValue(occurrenceId);
        dest.writeValue(seriesId);
        dest.writeValue(rrule);
        dest.writeValue(isRecurring);
        dest.writeValue(operateOnSeries);
        dest.writeValue(webexSiteName);
        dest.writeValue(meetingPassword);
        dest.writeValue(meetingPasswordMaximumWordLimit);
        dest.writeValue(meetingDescription);
        dest.writeValue(meetingDescriptionMaximumWordLimit);
        dest.writeValue(webexHostId);
        dest.writeValue(actionButtonTitle);
        dest.writeValue(scheduleViewTitle);
        dest.writeValue(subTitle);
        dest.writeValue(meetingTemplatesOption);
        dest.writeValue(suggestionTimeSlotsOption);
        dest.writeValue(associateSpace);
    }

    /**
     * Android looks up a static field with exactly this name when unparceling, so renaming it
     * breaks reconstruction from a Parcel.
     */
    public static final Parcelable.Creator<MeetingBasicSettings> CREATOR
            = new Parcelable.Creator<MeetingBasicSettings>() {
        @Override
        public MeetingBasicSettings createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which sets every field from the parcel and does
            // not run the needInitialize defaults.
            return new MeetingBasicSettings(in);
        }

        @Override
        public MeetingBasicSettings[] newArray(int size) {
            // Returns an array whose slots are all null; Android fills it when unparceling arrays
            // of this type.
            return new MeetingBasicSettings[size];
        }
    };
    // [END Parcelable]
}
