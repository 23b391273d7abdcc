/*
 * Groups six nested settings objects for a meeting general tab (calendar integration setup,
 * calendar options for the meeting list and for scheduling, step-away option, site URL options and
 * personal room info) and carries them between Android components through a Parcel. writeToParcel
 * and the Parcel constructor handle the six in the same order. equals and hashCode cover all of
 * them, and toString reports only calendarIntegrationSetup.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingGeneralTab implements Parcelable {
    public CalendarIntegrationSetup calendarIntegrationSetup;
    public MeetingCalendarOptions meetingListCalendarOptions;
    public MeetingCalendarOptions scheduleMeetingCalendarOptions;
    public AutomaticallyStepAwayOption automaticallyStepAwayOption;
    public SiteUrlOptions siteUrlOptions;
    public PersonalRoomInfo personalRoomInfo;


    public MeetingGeneralTab() {
        this(true);
    }

    /**
     * With true every nested object is freshly constructed, so the two MeetingCalendarOptions
     * fields are separate instances; with false all six stay null, since no field has an
     * initializer.
     */
    public MeetingGeneralTab(boolean assignDefaults) {
        if (assignDefaults) {
            this.calendarIntegrationSetup = new CalendarIntegrationSetup();
            this.meetingListCalendarOptions = new MeetingCalendarOptions();
            this.scheduleMeetingCalendarOptions = new MeetingCalendarOptions();
            this.automaticallyStepAwayOption = new AutomaticallyStepAwayOption();
            this.siteUrlOptions = new SiteUrlOptions();
            this.personalRoomInfo = new PersonalRoomInfo();
        }
    }

    /**
     * Reads the six objects in writeToParcel's order, relying on this class's loader to resolve
     * each nested type.
     */
    public MeetingGeneralTab(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.calendarIntegrationSetup = (CalendarIntegrationSetup) in.readValue(classLoader);
        // These two reads share a type, so swapping them would pass both casts and silently
        // exchange the list and scheduling options; keep them aligned with writeToParcel.
        this.meetingListCalendarOptions = (MeetingCalendarOptions) in.readValue(classLoader);
        this.scheduleMeetingCalendarOptions = (MeetingCalendarOptions) in.readValue(classLoader);
        this.automaticallyStepAwayOption = (AutomaticallyStepAwayOption) in.readValue(classLoader);
        this.siteUrlOptions = (SiteUrlOptions) in.readValue(classLoader);
        this.personalRoomInfo = (PersonalRoomInfo) in.readValue(classLoader);
    }

    /**
     * Exact runtime class required; nested objects are compared through their own equals, with
     * null equal only to null.
     */
    @Override
    public boolean equals(Object second) {
        if (this == second) return true;

        if (second == null || getClass() != second.getClass()) return false;

        MeetingGeneralTab typedSecond = (MeetingGeneralTab) second;

        return Objects.equals(this.calendarIntegrationSetup, typedSecond.calendarIntegrationSetup)
                && Objects.equals(this.meetingListCalendarOptions, typedSecond.meetingListCalendarOptions)
                && Objects.equals(this.scheduleMeetingCalendarOptions, typedSecond.scheduleMeetingCalendarOptions)
                && Objects.equals(this.automaticallyStepAwayOption, typedSecond.automaticallyStepAwayOption)
                && Objects.equals(this.siteUrlOptions, typedSecond.siteUrlOptions)
                && Objects.equals(this.personalRoomInfo, typedSecond.personalRoomInfo);
    }

    @Override
    public int hashCode() {
        // Seeded with 7 and multiplied by 31 per field; Objects.hash(null) is 31, so an instance
        // built with false hashes by folding 31 in six times from 7.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.calendarIntegrationSetup);
        hash = 31 * hash + Objects.hash(this.meetingListCalendarOptions);
        hash = 31 * hash + Objects.hash(this.scheduleMeetingCalendarOptions);
        hash = 31 * hash + Objects.hash(this.automaticallyStepAwayOption);
        hash = 31 * hash + Objects.hash(this.siteUrlOptions);
        hash = 31 * hash + Objects.hash(this.personalRoomInfo);
        return hash;
    }

    /**
     * The other five nested objects are left out of the text.
     */
    @Override
    public String toString() {
        return String.format("MeetingGeneralTab{calendarIntegrationSetup=%s}",
                LogHelper.debugStringValue("calendarIntegrationSetup", this.calendarIntegrationSetup)
        );
    }

    /**
     * Writes the six nested objects as typed values; writeValue needs each to be a type it can
     * marshal, and a null field is written as a null marker that reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.calendarIntegrationSetup);
        dest.writeValue(this.meetingListCalendarOptions);
        dest.writeValue(this.scheduleMeetingCalendarOptions);
        dest.writeValue(this.automaticallyStepAwayOption);
        dest.writeValue(this.siteUrlOptions);
        dest.writeValue(this.personalRoomInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MeetingGeneralTab> CREATOR = new Parcelable.Creator<MeetingGeneralTab>() {
        @Override
        public MeetingGeneralTab createFromParcel(Parcel in) {
            return new MeetingGeneralTab(in);
        }

        @Override
        public MeetingGeneralTab[] newArray(int size) {
            return new MeetingGeneralTab[size];
        }
    };
}
