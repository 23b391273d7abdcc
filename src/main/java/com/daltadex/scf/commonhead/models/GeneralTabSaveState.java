/*
 * Records the saved value of each general-tab setting as one Parcelable snapshot: eight toggles
 * and two config values. The default constructor fills every field with its own new object.
 * writeToParcel and the Parcel constructor handle the ten fields in one fixed order, and CREATOR
 * passes each parcel to that constructor. equals and hashCode cover all ten fields, while toString
 * shows only autoStartApp.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class GeneralTabSaveState implements Parcelable {
    public SavedToggleValue autoStartApp;
    public SavedToggleValue showPeoplePresenceStatus;
    public SavedToggleValue showCalendarMeetingStatus;
    public SavedToggleValue closeSearchResultsOnDoubleClick;
    public SavedToggleValue alwaysConnectToOutlook;
    public SavedToggleValue incognitoModeOn;
    public SavedToggleValue multitaskingStatus;
    /**
     * deaultTab and localTimeZone are the only SavedConfigValue fields; the other eight are
     * SavedToggleValue.
     */
    public SavedConfigValue deaultTab;
    public SavedConfigValue localTimeZone;
    public SavedToggleValue lowCarbonStatus;

    public GeneralTabSaveState() {
        this(true);
    }

    public GeneralTabSaveState(boolean initialize) {
        // Each field gets its own instance, so a change made through one field never shows through
        // another.
        if (initialize) {
            autoStartApp = new SavedToggleValue();
            showPeoplePresenceStatus = new SavedToggleValue();
            showCalendarMeetingStatus = new SavedToggleValue();
            closeSearchResultsOnDoubleClick = new SavedToggleValue();
            alwaysConnectToOutlook = new SavedToggleValue();
            incognitoModeOn = new SavedToggleValue();
            multitaskingStatus = new SavedToggleValue();
            deaultTab = new SavedConfigValue();
            localTimeZone = new SavedConfigValue();
            lowCarbonStatus = new SavedToggleValue();
        }
    }

    public GeneralTabSaveState(Parcel in) {
        // The reads mirror writeToParcel field by field, including the two config values placed
        // between multitaskingStatus and lowCarbonStatus. A mismatch would make a cast throw
        // ClassCastException when the types differ, or silently swap values when they match.
        ClassLoader loader = getClass().getClassLoader();

        this.autoStartApp = (SavedToggleValue) in.readValue(loader);
        this.showPeoplePresenceStatus = (SavedToggleValue) in.readValue(loader);
        this.showCalendarMeetingStatus = (SavedToggleValue) in.readValue(loader);
        this.closeSearchResultsOnDoubleClick = (SavedToggleValue) in.readValue(loader);
        this.alwaysConnectToOutlook = (SavedToggleValue) in.readValue(loader);
        this.incognitoModeOn = (SavedToggleValue) in.readValue(loader);
        this.multitaskingStatus = (SavedToggleValue) in.readValue(loader);
        this.deaultTab = (SavedConfigValue) in.readValue(loader);
        this.localTimeZone = (SavedConfigValue) in.readValue(loader);
        this.lowCarbonStatus = (SavedToggleValue) in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        GeneralTabSaveState that = (GeneralTabSaveState) other;

        // Objects.equals calls each field's own equals, so two snapshots are equal only when every
        // pair of field objects is equal by that type's definition.
        if (!Objects.equals(autoStartApp, that.autoStartApp))
            return false;
        if (!Objects.equals(showPeoplePresenceStatus,
                that.showPeoplePresenceStatus)) return false;
        if (!Objects.equals(showCalendarMeetingStatus,
                that.showCalendarMeetingStatus)) return false;
        if (!Objects.equals(closeSearchResultsOnDoubleClick,
                that.closeSearchResultsOnDoubleClick)) return false;
        if (!Objects.equals(alwaysConnectToOutlook,
                that.alwaysConnectToOutlook)) return false;
        if (!Objects.equals(incognitoModeOn, that.incognitoModeOn))
            return false;
        if (!Objects.equals(multitaskingStatus, that.multitaskingStatus))
            return false;
        if (!Objects.equals(deaultTab, that.deaultTab)) return false;
        if (!Objects.equals(localTimeZone, that.localTimeZone)) return false;
        if (!Objects.equals(lowCarbonStatus, that.lowCarbonStatus))
            return false;

        return true;
    }

    @Override
    public int hashCode() {

        // One step as an example: if autoStartApp hashes to h, result becomes 7*31 + (31 + h) =
        // 248 + h. Each later field repeats result*31 + 31 + its hash.
        int result = 7;

        result = result * 31 + Objects.hash(autoStartApp);
        result = result * 31 + Objects.hash(showPeoplePresenceStatus);
        result = result * 31 + Objects.hash(showCalendarMeetingStatus);
        result = result * 31 + Objects.hash(closeSearchResultsOnDoubleClick);
        result = result * 31 + Objects.hash(alwaysConnectToOutlook);
        result = result * 31 + Objects.hash(incognitoModeOn);
        result = result * 31 + Objects.hash(multitaskingStatus);
        result = result * 31 + Objects.hash(deaultTab);
        result = result * 31 + Objects.hash(localTimeZone);
        result = result * 31 + Objects.hash(lowCarbonStatus);

        return result;
    }

    public String toString() {
        // Only autoStartApp is formatted, through LogHelper.debugStringValue, so logs show none of
        // the other nine fields.
        return String.format("GeneralTabSaveState{" +
                        "autoStartApp=%s}",

                LogHelper.debugStringValue("autoStartApp", autoStartApp)
        );
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Each nested value must be writable by writeValue, and the order here is the order the
        // Parcel constructor reads.
        dest.writeValue(this.autoStartApp);
        dest.writeValue(this.showPeoplePresenceStatus);
        dest.writeValue(this.showCalendarMeetingStatus);
        dest.writeValue(this.closeSearchResultsOnDoubleClick);
        dest.writeValue(this.alwaysConnectToOutlook);
        dest.writeValue(this.incognitoModeOn);
        dest.writeValue(this.multitaskingStatus);
        dest.writeValue(this.deaultTab);
        dest.writeValue(this.localTimeZone);
        dest.writeValue(this.lowCarbonStatus);
    }

    public static final Parcelable.Creator<GeneralTabSaveState> CREATOR = new Parcelable.Creator<GeneralTabSaveState>() {
        @Override
        public GeneralTabSaveState createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which assumes the parcel was produced by
            // writeToParcel.
            return new GeneralTabSaveState(source);
        }

        @Override
        public GeneralTabSaveState[] newArray(int size) {
            return new GeneralTabSaveState[size];
        }
    };
}
