package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Class object for showing schedule options
 */
public class MeetingAdvancedSettingsScheduleOption implements Parcelable {
    //region Cohost Meeting
    public boolean showCohostOptions = false; // Controls whether to show the cohost options or to hide cohosts all together
    public List<MeetingCohostOption> cohostOptions; // Possible cohost options
    public MeetingCohostOption currentCohostOption; // Currently selected or set cohost option
    public ButtonWithIcon cohostInfoButton; // Will show additional info when tapped
    //endregion

    //region Join Before Host
    public boolean showJoinBeforeHost = false; // Controls whether to show allow join meeting before host or not (default is false)
    public boolean checkJoinBeforeHost = false; // If dialog selector is tapped, display selected value, default is false
    public int timeJoinBeforeHost = 0; // Number of minutes to join meeting before getting and identified as a guest, default is 0
    public boolean enableJBHTimeOptions = false; // If dialog selector for JBH is tapped, displaying choices fo minutes default is false
    public List<Integer> timeOptions; // The options for the max minutes allowed when joining a meeting before being identified as guest
    //endregion

    //region Breakout Sessions
    public boolean showBreakoutSessions = true; // Controls whether to show the breakout sessions or not
    public boolean checkBreakoutSessions = false; // Controls whether to check the breakout session options default is false
    public boolean showEditBreakoutSessions = false; // Controls whether to show the edit breakout seesions option or not
    /**
     * Parceled between showEditBreakoutSessions and breakoutSessionsDescription; moving the field
     * means moving both its read and its write.
     */
    public boolean showBOPreAssignment = false;
    public String breakoutSessionsDescription = ""; // The text for the breakout session description
    //endregion

    //region Auto Lock Meeting
    public boolean showAutoLock = true; // Controls wthether to show the auto lock meeting options or not (default is true)
    public boolean checkAutoLockMeeting = false; // Determines whether the autolock meeting is on or off (default is false)
    public boolean enableAutoLockTimeOptions = false; // Determines whether the time options are available or not (default is false)
    public int timeOfAutoLockMeeting = 0; // If autolock is enabled how long have it been enabled? (default is 0)
    public List<Integer> lockTimeOptions; // Possible lock time options
    //endregion

    //region Exlucde Password
    public boolean showExcludePassword = false;  // Controls whether to show exclude password option or not
    public boolean checkExcludePassword = false; // Controls whether the exclude password option is on or off (default is false)
    public boolean enableExcludePassword = false; // Determines if the exclude password option is enabled or not  (default  is false)
    //endregion

    //region Auto Recording
    public MeetingAdvancedSettingsScheduleOptionAutoRecording autoRecording; // Controls for auto recording functionality
    //endregion

    //region  Anonynomous Meeting
    public MeetingAdvancedSettingsScheduleOptionAnonymousMeeting anonymouseMeeting; // Controls for anonymous meeting functionality
    //endregion

    //region Meeting Options
    public MeetingAdvancedSettingsScheduleOptionMeetingOptions meetingOptions; // Controls visibility of individual items in meeting options section
    //endregion

    //region Edit Meeting From Web
    public MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb editMeetingFromWeb; // Controls for edit meeting from web
    //endregion


    public MeetingAdvancedSettingsScheduleOption(Parcel parcel)
    {
        // Twenty-six values are read in the same order writeToParcel writes them. Any change to
        // one side must be mirrored in the other, or every later field reads the wrong slot and
        // its cast throws ClassCastException.
        ClassLoader loader = getClass().getClassLoader();
        showCohostOptions = (Boolean) parcel.readValue(loader);
        cohostOptions = (List<MeetingCohostOption>) parcel.readValue(loader);
        currentCohostOption = (MeetingCohostOption)parcel.readValue(loader);
        cohostInfoButton = (ButtonWithIcon) parcel.readValue(loader);
        showJoinBeforeHost = (Boolean) parcel.readValue(loader);
        checkJoinBeforeHost = (Boolean) parcel.readValue(loader);
        // The writer stores a boxed Integer from an int field, so the parcel never holds null here
        // and the unboxing cast succeeds.
        timeJoinBeforeHost = (Integer) parcel.readValue(loader);
        enableJBHTimeOptions = (Boolean) parcel.readValue(loader);
        timeOptions = (List<Integer>) parcel.readValue(loader);
        showBreakoutSessions = (Boolean) parcel.readValue(loader);
        checkBreakoutSessions = (Boolean) parcel.readValue(loader);
        showEditBreakoutSessions = (Boolean) parcel.readValue(loader);
        showBOPreAssignment = (Boolean) parcel.readValue(loader);
        breakoutSessionsDescription = (String) parcel.readValue(loader);
        showAutoLock = (Boolean) parcel.readValue(loader);
        checkAutoLockMeeting = (Boolean) parcel.readValue(loader);
        enableAutoLockTimeOptions = (Boolean) parcel.readValue(loader);
        timeOfAutoLockMeeting = (Integer) parcel.readValue(loader);
        lockTimeOptions = (List<Integer>) parcel.readValue(loader);
        showExcludePassword = (Boolean) parcel.readValue(loader);
        checkExcludePassword = (Boolean) parcel.readValue(loader);
        enableExcludePassword = (Boolean) parcel.readValue(loader);
        autoRecording = (MeetingAdvancedSettingsScheduleOptionAutoRecording) parcel.readValue(loader);
        anonymouseMeeting = (MeetingAdvancedSettingsScheduleOptionAnonymousMeeting) parcel.readValue(loader);
        meetingOptions = (MeetingAdvancedSettingsScheduleOptionMeetingOptions) parcel.readValue(loader);
        editMeetingFromWeb = (MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb) parcel.readValue(loader);
    }

    /**
     * With allocate false, every object field stays null while the primitives keep their declared
     * defaults. This includes showBreakoutSessions and showAutoLock, which stay true.
     */
    public MeetingAdvancedSettingsScheduleOption(boolean allocate) {
        if (allocate) {
            // The three list fields all take the one EMPTY_LIST constant. Every allocated instance
            // therefore starts with the same list object in all three places until a field is
            // replaced.
            cohostOptions = ModelConstants.EMPTY_LIST;
            // Defaults to the first element of MeetingCohostOption.values(), so reordering those
            // constants changes the default. If that array is empty, this line throws
            // ArrayIndexOutOfBoundsException.
            currentCohostOption = MeetingCohostOption.values()[0];
            cohostInfoButton = new ButtonWithIcon();
            timeOptions = ModelConstants.EMPTY_LIST;
            breakoutSessionsDescription = "";
            lockTimeOptions = ModelConstants.EMPTY_LIST;

            // The nested sections are built through their no-argument constructors, so each
            // allocated instance gets its own section objects rather than nulls.
            autoRecording = new MeetingAdvancedSettingsScheduleOptionAutoRecording();
            anonymouseMeeting = new MeetingAdvancedSettingsScheduleOptionAnonymousMeeting();
            meetingOptions = new MeetingAdvancedSettingsScheduleOptionMeetingOptions();
            editMeetingFromWeb = new MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb();
        }
    }

    public MeetingAdvancedSettingsScheduleOption() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The order here defines the parcel layout read back by the Parcel constructor; the two
        // lists must stay aligned one to one.
        out.writeValue(showCohostOptions);
        // Parcel rebuilds a list on read, so after a round trip this field holds a new list rather
        // than the shared EMPTY_LIST instance.
        out.writeValue(cohostOptions);
        out.writeValue(currentCohostOption);
        out.writeValue(cohostInfoButton);
        out.writeValue(showJoinBeforeHost);
        out.writeValue(checkJoinBeforeHost);
        out.writeValue(timeJoinBeforeHost);
        out.writeValue(enableJBHTimeOptions);
        out.writeValue(timeOptions);
        out.writeValue(showBreakoutSessions);
        out.writeValue(checkBreakoutSessions);
        out.writeValue(showEditBreakoutSessions);
        out.writeValue(showBOPreAssignment);
        out.writeValue(breakoutSessionsDescription);
        out.writeValue(showAutoLock);
        out.writeValue(checkAutoLockMeeting);
        out.writeValue(enableAutoLockTimeOptions);
        out.writeValue(timeOfAutoLockMeeting);
        out.writeValue(lockTimeOptions);
        out.writeValue(showExcludePassword);
        out.writeValue(checkExcludePassword);
        out.writeValue(enableExcludePassword);
        out.writeValue(autoRecording);
        out.writeValue(anonymouseMeeting);
        out.writeValue(meetingOptions);
        out.writeValue(editMeetingFromWeb);
    }

    public static final Creator<MeetingAdvancedSettingsScheduleOption> CREATOR = new Creator<MeetingAdvancedSettingsScheduleOption>() {
        @Override
        public MeetingAdvancedSettingsScheduleOption createFromParcel(Parcel in) {
            return new MeetingAdvancedSettingsScheduleOption(in);
        }

        @Override
        public MeetingAdvancedSettingsScheduleOption[] newArray(int size) {
            return new MeetingAdvancedSettingsScheduleOption[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (this == object) {
            result = true;
        } else if (object != null && getClass() == object.getClass()) { MeetingAdvancedSettingsScheduleOption that = (MeetingAdvancedSettingsScheduleOption) object;
            // Every field compared here is also hashed in hashCode, so equal objects get equal
            // hashes. The getClass check means a subclass instance never compares equal.
            result = true
                    && Objects.equals(showCohostOptions, that.showCohostOptions)
                    && Objects.equals(cohostOptions, that.cohostOptions)
                    && Objects.equals(currentCohostOption, that.currentCohostOption)
                    && Objects.equals(cohostInfoButton, that.cohostInfoButton)
                    && Objects.equals(showJoinBeforeHost, that.showJoinBeforeHost)
                    && Objects.equals(checkJoinBeforeHost, that.checkJoinBeforeHost)
                    && Objects.equals(timeJoinBeforeHost, that.timeJoinBeforeHost)
                    && Objects.equals(enableJBHTimeOptions, that.enableJBHTimeOptions)
                    && Objects.equals(timeOptions, that.timeOptions)
                    && Objects.equals(showBreakoutSessions, that.showBreakoutSessions)
                    && Objects.equals(checkBreakoutSessions, that.checkBreakoutSessions)
                    && Objects.equals(showEditBreakoutSessions, that.showEditBreakoutSessions)
                    && Objects.equals(showBOPreAssignment, that.showBOPreAssignment)
                    && Objects.equals(breakoutSessionsDescription, that.breakoutSessionsDescription)
                    && Objects.equals(showAutoLock, that.showAutoLock)
                    && Objects.equals(checkAutoLockMeeting, that.checkAutoLockMeeting)
                    && Objects.equals(enableAutoLockTimeOptions, that.enableAutoLockTimeOptions)
                    && Objects.equals(timeOfAutoLockMeeting, that.timeOfAutoLockMeeting)
                    && Objects.equals(lockTimeOptions, that.lockTimeOptions)
                    && Objects.equals(showExcludePassword, that.showExcludePassword)
                    && Objects.equals(checkExcludePassword, that.checkExcludePassword)
                    && Objects.equals(enableExcludePassword, that.enableExcludePassword)
                    && Objects.equals(autoRecording, that.autoRecording)
                    && Objects.equals(anonymouseMeeting, that.anonymouseMeeting)
                    && Objects.equals(meetingOptions, that.meetingOptions)
                    && Objects.equals(editMeetingFromWeb, that.editMeetingFromWeb);
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step computes result = 31 * result + (31 + field hash), because Objects.hash on one
        // value adds 31. Starting from 7 with showCohostOptions false gives 31 * 7 + 31 + 1237 =
        // 1485. Int overflow over the 26 steps just wraps.
        result = 31 * result + Objects.hash(showCohostOptions);
        result = 31 * result + Objects.hash(cohostOptions);
        result = 31 * result + Objects.hash(currentCohostOption);
        result = 31 * result + Objects.hash(cohostInfoButton);
        result = 31 * result + Objects.hash(showJoinBeforeHost);
        result = 31 * result + Objects.hash(checkJoinBeforeHost);
        result = 31 * result + Objects.hash(timeJoinBeforeHost);
        result = 31 * result + Objects.hash(enableJBHTimeOptions);
        result = 31 * result + Objects.hash(timeOptions);
        result = 31 * result + Objects.hash(showBreakoutSessions);
        result = 31 * result + Objects.hash(checkBreakoutSessions);
        result = 31 * result + Objects.hash(showEditBreakoutSessions);
        result = 31 * result + Objects.hash(showBOPreAssignment);
        result = 31 * result + Objects.hash(breakoutSessionsDescription);
        result = 31 * result + Objects.hash(showAutoLock);
        result = 31 * result + Objects.hash(checkAutoLockMeeting);
        result = 31 * result + Objects.hash(enableAutoLockTimeOptions);
        result = 31 * result + Objects.hash(timeOfAutoLockMeeting);
        result = 31 * result + Objects.hash(lockTimeOptions);
        result = 31 * result + Objects.hash(showExcludePassword);
        result = 31 * result + Objects.hash(checkExcludePassword);
        result = 31 * result + Objects.hash(enableExcludePassword);
        result = 31 * result + Objects.hash(autoRecording);
        result = 31 * result + Objects.hash(anonymouseMeeting);
        result = 31 * result + Objects.hash(meetingOptions);
        result = 31 * result + Objects.hash(editMeetingFromWeb);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // Only showCohostOptions is printed; all other fields are left out of the string.
        result.append(String.format("MeetingAdvancedSettingsScheduleOption{showCohostOptions=%s}", LogHelper.debugStringValue("showCohostOptions", showCohostOptions)));
        return result.toString();
    }
}
