/*
 * Groups four saved settings objects (status sharing, link previews, calendar meetings, native
 * contacts integration) into one Parcelable so the set can be saved and restored together. The
 * default constructor builds a fresh instance of each part. The Parcel constructor reads the parts
 * back in the order writeToParcel wrote them, and CREATOR is how the platform reaches it. Equality
 * and hashing defer to the four parts' own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 Model
 Filename   ->    AdvancedSettingsSavedState.java
 The advanced app settings saved state.
 */
public class AdvancedSettingsSavedState implements Parcelable
{

    //region Properties
    /**
     * Checked if user wants to share their current status to contacts
     */
    public SavedShareYourStatus shareYourStatus;

    /**
     * Checked if user wants link previews to display
     */
    public SavedShowLinkPreviews showLinkPreviews;

    /**
     * Checked if user wants to show calendar meetings
     */
    public SavedShowCalendarMeeting showCalendarMeeting;

    /**
     * Checked if user wants to enable native contacts integration
     */
    public SavedEnableNativeContactsIntegration enableNativeContactsIntegration;
    //endregion

    //region Constructors
    public AdvancedSettingsSavedState()
    {
        // A plain new instance is populated, so none of its four parts is null.
        this(true);
    }

    public AdvancedSettingsSavedState(boolean populateFields)
    {
        if (populateFields)
        {
            // Each default builds a separate object, so two default states share no part; with
            // populateFields false all four stay null.
            this.shareYourStatus = new SavedShareYourStatus();
            this.showLinkPreviews = new SavedShowLinkPreviews();
            this.showCalendarMeeting = new SavedShowCalendarMeeting();
            this.enableNativeContactsIntegration = new SavedEnableNativeContactsIntegration();
        }
    }

    //region Parcelable Constructor
    public AdvancedSettingsSavedState(Parcel in)
    {
        // readValue needs the app's class loader to load the app-defined types of the stored
        // values.
        ClassLoader classLoader = getClass().getClassLoader();
        
        this.shareYourStatus = (SavedShareYourStatus)in.readValue(classLoader);
        this.showLinkPreviews = (SavedShowLinkPreviews)in.readValue(classLoader);
        this.showCalendarMeeting = (SavedShowCalendarMeeting)in.readValue(classLoader);
        // A value of another type at this position makes the cast throw ClassCastException, so
        // reads must stay aligned with writes.
        this.enableNativeContactsIntegration = (SavedEnableNativeContactsIntegration)in.readValue(classLoader);
    }
    //endregion
    //endregion

    //region Standard Overrides
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        if (other == null || getClass() != other.getClass())
        {
            return false;
        }

        AdvancedSettingsSavedState checkObject = (AdvancedSettingsSavedState)other; // lgtm [java/unchecked-cast]

        // Objects.equals treats two null parts as equal and otherwise calls the part's equals, so
        // this result depends on how each Saved type defines equality.
        return  Objects.equals(this.shareYourStatus, checkObject.shareYourStatus) &&
            Objects.equals(this.showLinkPreviews, checkObject.showLinkPreviews) &&
            Objects.equals(this.showCalendarMeeting, checkObject.showCalendarMeeting) &&
            Objects.equals(this.enableNativeContactsIntegration, checkObject.enableNativeContactsIntegration);
    }

    @Override
    public int hashCode()
    {
        int result = 7;

        // Starting from 7, each part folds in as 31 * result + (31 + part.hashCode()); a null part
        // adds 31, giving 31 * 7 + 31 = 248 after the first step.
        result = 31 * result + Objects.hash(this.shareYourStatus);
        result = 31 * result + Objects.hash(this.showLinkPreviews);
        result = 31 * result + Objects.hash(this.showCalendarMeeting);
        result = 31 * result + Objects.hash(this.enableNativeContactsIntegration);

        return result;
    }

    @Override
    public String toString()
    {
        String debugStr = "AdvancedSettingsSavedState";
        // Only shareYourStatus is shown in the debug string.
        debugStr += "{shareYourStatus=" + LogHelper.debugStringValue("shareYourStatus", this.shareYourStatus) + "}";
        return debugStr;
    }
    //endregion

    //region Parcelable Overrides
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order shareYourStatus, showLinkPreviews, showCalendarMeeting,
        // enableNativeContactsIntegration must match the Parcel constructor's reads.
        dest.writeValue(this.shareYourStatus);
        dest.writeValue(this.showLinkPreviews);
        dest.writeValue(this.showCalendarMeeting);
        dest.writeValue(this.enableNativeContactsIntegration);
        
    }

    public static final Creator<AdvancedSettingsSavedState> CREATOR = new Creator<AdvancedSettingsSavedState>()
    {
        @Override
        public AdvancedSettingsSavedState createFromParcel(Parcel in)
        {
            return new AdvancedSettingsSavedState(in);
        }

        @Override
        public AdvancedSettingsSavedState[] newArray(int size)
        {
            return new AdvancedSettingsSavedState[size];
        }
    };
    //endregion
}
