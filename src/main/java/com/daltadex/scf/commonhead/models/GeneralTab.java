/*
 * Groups ten general-tab settings into one Parcelable value so the whole tab can cross Android
 * component or process boundaries. The default constructor builds a populated tab: one shared
 * empty button, plus a new object for each other setting. writeToParcel and the Parcel constructor
 * handle the ten fields in the same fixed order, each as a nested value, and CREATOR feeds parcels
 * to that constructor. equals compares every field, hashCode folds each field into a 31-based sum
 * in declaration order, and toString reports only the startup button.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class GeneralTab implements Parcelable {
    /**
     * Each setting is written with writeValue, so its type must be Parcelable or another type
     * Parcel can store. readValue resolves it with this class's loader.
     */
    public Button appStartupSetting;
    public PresenceSetting presenceSetting;
    public OutlookSetting outlookSetting;
    public RecentAppSessionsSetting recentAppSessionsSetting;
    public MultitaskingSetting multitaskingSetting;
    public ButtonWithCaption incognitoSetting;
    public ButtonWithCaption calendarMeetingSetting;
    public DefaultTabSetting defaultTabSetting;
    public LocalTimeZoneSetting localTimeZoneSetting;
    public LowCarbonSetting lowCarbonSetting;

    public GeneralTab() {
        this(true);
    }

    /**
     * With initialize false, every field stays null, and writeValue and readValue carry null
     * through unchanged.
     */
    public GeneralTab(boolean initialize) {
        if (initialize) {
            // Unlike the other fields, the startup button is the shared
            // ModelConstants.EMPTY_BUTTON, so every tab built here holds that same instance until
            // the field is replaced.
            appStartupSetting = ModelConstants.EMPTY_BUTTON;
            presenceSetting = new PresenceSetting();
            outlookSetting = new OutlookSetting();
            recentAppSessionsSetting = new RecentAppSessionsSetting();
            multitaskingSetting = new MultitaskingSetting();
            incognitoSetting = new ButtonWithCaption();
            // incognitoSetting and calendarMeetingSetting are separate ButtonWithCaption objects,
            // so changing one does not change the other.
            calendarMeetingSetting = new ButtonWithCaption();
            defaultTabSetting = new DefaultTabSetting();
            localTimeZoneSetting = new LocalTimeZoneSetting();
            lowCarbonSetting = new LowCarbonSetting();
        }
    }

    public GeneralTab(Parcel in) {
        // This class's loader is passed because readValue must find the nested setting classes and
        // their CREATOR fields. The reads must stay in writeToParcel's order.
        ClassLoader loader = getClass().getClassLoader();

        this.appStartupSetting = (Button) in.readValue(loader);
        this.presenceSetting = (PresenceSetting) in.readValue(loader);
        this.outlookSetting = (OutlookSetting) in.readValue(loader);
        this.recentAppSessionsSetting = (RecentAppSessionsSetting) in.readValue(loader);
        this.multitaskingSetting = (MultitaskingSetting) in.readValue(loader);
        this.incognitoSetting = (ButtonWithCaption) in.readValue(loader);
        this.calendarMeetingSetting = (ButtonWithCaption) in.readValue(loader);
        this.defaultTabSetting = (DefaultTabSetting) in.readValue(loader);
        this.localTimeZoneSetting = (LocalTimeZoneSetting) in.readValue(loader);
        this.lowCarbonSetting = (LowCarbonSetting) in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        GeneralTab that = (GeneralTab) other;

        // Objects.equals treats two null fields as equal, so two uninitialized tabs compare equal.
        if (!Objects.equals(appStartupSetting, that.appStartupSetting)) return false;
        if (!Objects.equals(presenceSetting, that.presenceSetting)) return false;
        if (!Objects.equals(outlookSetting, that.outlookSetting)) return false;
        if (!Objects.equals(recentAppSessionsSetting, that.recentAppSessionsSetting)) return false;
        if (!Objects.equals(multitaskingSetting, that.multitaskingSetting)) return false;
        if (!Objects.equals(incognitoSetting, that.incognitoSetting)) return false;
        if (!Objects.equals(calendarMeetingSetting, that.calendarMeetingSetting)) return false;
        if (!Objects.equals(defaultTabSetting, that.defaultTabSetting)) return false;
        if (!Objects.equals(localTimeZoneSetting, that.localTimeZoneSetting)) return false;
        if (!Objects.equals(lowCarbonSetting, that.lowCarbonSetting)) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // For each field, result becomes result*31 plus 31 plus the field's hash, with null
        // counting as 0. Overflow wraps silently.
        int result = 7;

        result = result * 31 + Objects.hash(appStartupSetting);
        result = result * 31 + Objects.hash(presenceSetting);
        result = result * 31 + Objects.hash(outlookSetting);
        result = result * 31 + Objects.hash(recentAppSessionsSetting);
        result = result * 31 + Objects.hash(multitaskingSetting);
        result = result * 31 + Objects.hash(incognitoSetting);
        result = result * 31 + Objects.hash(calendarMeetingSetting);
        result = result * 31 + Objects.hash(defaultTabSetting);
        result = result * 31 + Objects.hash(localTimeZoneSetting);
        result = result * 31 + Objects.hash(lowCarbonSetting);

        return result;
    }

    public String toString() {
        return String.format("GeneralTab{" +
                        "appStartupSetting=%s}",

                LogHelper.debugStringValue("appStartupSetting", appStartupSetting)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Adding a setting needs a matching write here, a read at the same position in the Parcel
        // constructor, and entries in equals and hashCode.
        dest.writeValue(this.appStartupSetting);
        dest.writeValue(this.presenceSetting);
        dest.writeValue(this.outlookSetting);
        dest.writeValue(this.recentAppSessionsSetting);
        dest.writeValue(this.multitaskingSetting);
        dest.writeValue(this.incognitoSetting);
        dest.writeValue(this.calendarMeetingSetting);
        dest.writeValue(this.defaultTabSetting);
        dest.writeValue(this.localTimeZoneSetting);
        dest.writeValue(this.lowCarbonSetting);
    }

    public static final Parcelable.Creator<GeneralTab> CREATOR = new Parcelable.Creator<GeneralTab>() {
        @Override
        public GeneralTab createFromParcel(Parcel source) {
            return new GeneralTab(source);
        }

        @Override
        public GeneralTab[] newArray(int size) {
            return new GeneralTab[size];
        }
    };
}
