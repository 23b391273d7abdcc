/*
 * Bundles four saved selections (two calendar-type choices, a site URL and a toggle value) into
 * one object that Android can pass through a Parcel. Each field holds its own saved-value object.
 * The no-argument constructor gives every field a fresh instance, while the boolean constructor
 * given false leaves all four null. writeToParcel and the Parcel constructor handle the fields in
 * one fixed order, and equals and hashCode cover the same four fields, so a new field must be
 * added in all four places.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingGeneralTabSaveState implements Parcelable {
    /**
     * Android looks this field up by its exact name to rebuild instances from a Parcel; newArray
     * only allocates an array whose slots are null.
     */
    public static final Parcelable.Creator<MeetingGeneralTabSaveState> CREATOR = new Parcelable.Creator<MeetingGeneralTabSaveState>() {
        public MeetingGeneralTabSaveState createFromParcel(Parcel parcel) {
            return new MeetingGeneralTabSaveState(parcel);
        }

        public MeetingGeneralTabSaveState[] newArray(int size) {
            return new MeetingGeneralTabSaveState[size];
        }
    };
    public SavedMeetingCalendarType selectedMeetingListCalendarType;
    public SavedMeetingCalendarType selectedScheduleMeetingCalendarType;
    public SavedSiteUrl selectedSiteUrl;
    public SavedToggleValue automaticallyStepAway;

    /**
     * With true, each field gets its own new instance, so two default states never share a field
     * object; with false, every field stays null.
     */
    public MeetingGeneralTabSaveState(boolean autoGenerate) {
        if (autoGenerate) {
            this.selectedMeetingListCalendarType = new SavedMeetingCalendarType();
            this.selectedScheduleMeetingCalendarType = new SavedMeetingCalendarType();
            this.selectedSiteUrl = new SavedSiteUrl();
            this.automaticallyStepAway = new SavedToggleValue();
        }

    }

    public MeetingGeneralTabSaveState() {
        this(true);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MeetingGeneralTabSaveState that = (MeetingGeneralTabSaveState)o;
            // Fields are compared with their own equals, and Objects.equals treats two nulls as
            // equal, so two states built with false compare equal.
            return Objects.equals(this.selectedMeetingListCalendarType, that.selectedMeetingListCalendarType) && Objects.equals(this.selectedScheduleMeetingCalendarType, that.selectedScheduleMeetingCalendarType) && Objects.equals(this.selectedSiteUrl, that.selectedSiteUrl) && Objects.equals(this.automaticallyStepAway, that.automaticallyStepAway);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hashCode, or 31 for null. With all fields null: 217+31=248, 248*31+31=7719,
        // 7719*31+31=239320, 239320*31+31=7418951.
        int hash = 217 + Objects.hash(new Object[]{this.selectedMeetingListCalendarType});
        hash = hash * 31 + Objects.hash(new Object[]{this.selectedScheduleMeetingCalendarType});
        hash = hash * 31 + Objects.hash(new Object[]{this.selectedSiteUrl});
        hash = hash * 31 + Objects.hash(new Object[]{this.automaticallyStepAway});
        return hash;
    }

    public String toString() {
        // Only the first field appears in the text, passed with its name to LogHelper.
        return String.format("MeetingGeneralTabSaveState{selectedMeetingListCalendarType=%s}", LogHelper.debugStringValue("selectedMeetingListCalendarType", this.selectedMeetingListCalendarType));
    }

    /**
     * readValue returns the next tagged value, so these reads must follow writeToParcel one for
     * one and in the same order; this class's own loader is passed so the nested types can be
     * resolved.
     */
    public MeetingGeneralTabSaveState(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.selectedMeetingListCalendarType = (SavedMeetingCalendarType)in.readValue(loader);
        this.selectedScheduleMeetingCalendarType = (SavedMeetingCalendarType)in.readValue(loader);
        this.selectedSiteUrl = (SavedSiteUrl)in.readValue(loader);
        this.automaticallyStepAway = (SavedToggleValue)in.readValue(loader);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.selectedMeetingListCalendarType);
        dest.writeValue(this.selectedScheduleMeetingCalendarType);
        dest.writeValue(this.selectedSiteUrl);
        dest.writeValue(this.automaticallyStepAway);
    }

    public int describeContents() {
        return 0;
    }
}
