package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A type that represents a generic information that is common across all preference sections.
 * This type defines information that is common across all preference sections rather than additional information that a specific settings section might require.
 */
public class GenericPreferenceSection implements Parcelable {
    /**
     * Whether a section is visible or not.
     */
    public boolean isVisible;

    /**
     * Whether a section is enabled or not.
     */
    public boolean isEnabled;

    /**
     * The localized title text of a section.
     */
    public String titleText = "";

    /**
     * The localized description text of a section.
     */
    public String descriptionText = "";

    /**
     * The alert to show when toggling enabled/disabled status. An application can present the alert to its end-users based on their actions if needed.
     */
    public MessageAlert presenceSettingChangeAlert;

    /**
     * Passing false only skips creating the alert, which stays null. Both strings are still ""
     * from their field initializers, and both flags are false either way.
     */
    public GenericPreferenceSection(boolean isInitialize) {
        //Create an instance with the default values.
        this.isVisible = false;
        this.isEnabled = false;
        if (isInitialize) {
            this.titleText = "";
            this.descriptionText = "";
            this.presenceSettingChangeAlert = new MessageAlert();
        }
    }

    public GenericPreferenceSection() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so a subclass instance never equals a plain
        // GenericPreferenceSection.
        if (o == null || getClass() != o.getClass()) return false;
        GenericPreferenceSection that = (GenericPreferenceSection) o;
        return Objects.equals(this.isVisible, that.isVisible)
                && Objects.equals(this.isEnabled, that.isEnabled)
                && Objects.equals(this.titleText, that.titleText)
                && Objects.equals(this.descriptionText, that.descriptionText)
                && Objects.equals(this.presenceSettingChangeAlert, that.presenceSettingChangeAlert);
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // Objects.hash wraps its single argument in an array, so each step adds 31 + field hash,
        // or 31 for null. After this line the total is 17 * 31 + 31 + hash(isVisible). Overflow
        // wraps silently.
        hashCode = hashCode * 31 + Objects.hash(this.isVisible);
        hashCode = hashCode * 31 + Objects.hash(this.isEnabled);
        hashCode = hashCode * 31 + Objects.hash(this.titleText);
        hashCode = hashCode * 31 + Objects.hash(this.descriptionText);
        hashCode = hashCode * 31 + Objects.hash(this.presenceSettingChangeAlert);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only isVisible is formatted, through LogHelper, which keeps the text fields out of log
        // output.
        return String.format("GenericPreferenceSection{isVisible=%s}",
                LogHelper.debugStringValue("isVisible", isVisible));
    }

    /**
     * Reads must follow writeToParcel's order and types exactly. A mismatch throws a
     * ClassCastException or shifts every later field.
     */
    public GenericPreferenceSection(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.isVisible = (Boolean) in.readValue(loader);
        this.isEnabled = (Boolean) in.readValue(loader);
        this.titleText = (String) in.readValue(loader);
        this.descriptionText = (String) in.readValue(loader);
        // A null alert written by writeValue comes back as null.
        this.presenceSettingChangeAlert = (MessageAlert) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.isVisible);
        out.writeValue(this.isEnabled);
        out.writeValue(this.titleText);
        out.writeValue(this.descriptionText);
        out.writeValue(this.presenceSettingChangeAlert);
    }

    public static final Parcelable.Creator<GenericPreferenceSection> CREATOR = new Parcelable.Creator<GenericPreferenceSection>() {
        public GenericPreferenceSection createFromParcel(Parcel in) {
            return new GenericPreferenceSection(in);
        }

        public GenericPreferenceSection[] newArray(int size) {
            return new GenericPreferenceSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
