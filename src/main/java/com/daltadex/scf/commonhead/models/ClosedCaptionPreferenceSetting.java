/*
 * Holds two flags and three strings (a title, a button text and a button tooltip) and moves them
 * through Android Parcels. The booleans are written first as boxed values and unboxed by casts on
 * read, and the strings follow in declared order. equals and hashCode cover all five fields,
 * boxing the flags so that Objects.equals and Objects.hash can use them. toString shows only the
 * first flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ClosedCaptionPreferenceSetting implements Parcelable {

    public static final Parcelable.Creator<ClosedCaptionPreferenceSetting> CREATOR = new Parcelable.Creator<ClosedCaptionPreferenceSetting>() {
        @Override
        public com.daltadex.scf.commonhead.models.ClosedCaptionPreferenceSetting createFromParcel(Parcel in) {
            return new com.daltadex.scf.commonhead.models.ClosedCaptionPreferenceSetting(in);
        }

        @Override
        public com.daltadex.scf.commonhead.models.ClosedCaptionPreferenceSetting[] newArray(int size) {
            return new com.daltadex.scf.commonhead.models.ClosedCaptionPreferenceSetting[size];
        }
    };

    // Properties
    public boolean shouldShowPreferenceSetting = false;
    /**
     * Both flags start false from their initializers, and neither constructor path changes them.
     */
    public boolean isOn = false;
    public String closedCaptionPreferenceSettingTitle = "";
    public String closedCaptionPreferenceSettingButtonText = "";
    public String closedCaptionPreferenceSettingButtonTooltip = "";

    // Default Constructors
    public ClosedCaptionPreferenceSetting() {
        this(true);
    }

    /**
     * Only the three strings are reassigned here, to the same empty values their initializers
     * already give. Passing true or false therefore produces identical instances.
     */
    public ClosedCaptionPreferenceSetting(boolean initializeDefaultValues) {
        if (initializeDefaultValues) {
            this.closedCaptionPreferenceSettingTitle = "";
            this.closedCaptionPreferenceSettingButtonText = "";
            this.closedCaptionPreferenceSettingButtonTooltip = "";
        }
    }

    public ClosedCaptionPreferenceSetting(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // writeValue stored each flag as a Boolean, and the cast unboxes it. The two flags must
        // stay first and in this order to line up with writeToParcel.
        shouldShowPreferenceSetting = (boolean) in.readValue(classLoader);
        isOn = (boolean) in.readValue(classLoader);
        closedCaptionPreferenceSettingTitle = (String) in.readValue(classLoader);
        closedCaptionPreferenceSettingButtonText = (String) in.readValue(classLoader);
        closedCaptionPreferenceSettingButtonTooltip = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com.daltadex.scf.commonhead.models.ClosedCaptionPreferenceSetting that = (com.daltadex.scf.commonhead.models.ClosedCaptionPreferenceSetting) o;
        // Objects.equals boxes the two primitive flags, which amounts to comparing them with ==.
        return Objects.equals(this.shouldShowPreferenceSetting, that.shouldShowPreferenceSetting)
            && Objects.equals(this.isOn, that.isOn)
            && Objects.equals(this.closedCaptionPreferenceSettingTitle, that.closedCaptionPreferenceSettingTitle)
            && Objects.equals(this.closedCaptionPreferenceSettingButtonText, that.closedCaptionPreferenceSettingButtonText)
            && Objects.equals(this.closedCaptionPreferenceSettingButtonTooltip, that.closedCaptionPreferenceSettingButtonTooltip);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash(false) is 31 + 1237 = 1268, and Objects.hash(true) is 31 + 1231 = 1262. For
        // a default instance the steps give 31*7 + 1268 = 1485, then 31*1485 + 1268 = 47303.
        result = 31 * result + Objects.hash(this.shouldShowPreferenceSetting);
        result = 31 * result + Objects.hash(this.isOn);
        result = 31 * result + Objects.hash(this.closedCaptionPreferenceSettingTitle);
        result = 31 * result + Objects.hash(this.closedCaptionPreferenceSettingButtonText);
        result = 31 * result + Objects.hash(this.closedCaptionPreferenceSettingButtonTooltip);
        return result;
    }

    @Override
    public String toString() {
        // Only shouldShowPreferenceSetting appears in the string.
        return String.format("ClosedCaptionPreferenceSetting{"
            + "shouldShowPreferenceSetting=%s"
            + "}",
            LogHelper.debugStringValue("shouldShowPreferenceSetting", this.shouldShowPreferenceSetting));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The booleans go out first as boxed values, and the Parcel constructor expects them
        // before the three strings.
        dest.writeValue(this.shouldShowPreferenceSetting);
        dest.writeValue(this.isOn);
        dest.writeValue(this.closedCaptionPreferenceSettingTitle);
        dest.writeValue(this.closedCaptionPreferenceSettingButtonText);
        dest.writeValue(this.closedCaptionPreferenceSettingButtonTooltip);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
