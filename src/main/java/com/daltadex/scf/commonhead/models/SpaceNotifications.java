/*
 * Holds the visibility flag, granular-notification flag, title, caption and option list for a
 * notifications settings section, and carries them across Android Parcels. Instances come either
 * from the constructors or from a Parcel, and the Parcel read order must mirror writeToParcel
 * field by field. equals and hashCode cover all five fields, so an unparcelled copy compares equal
 * to its source.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SpaceNotifications implements Parcelable {

    // -----
    // Properties
    // -----

    /**
     * Flag to indicate that notification settings should be visible.
     */
    public boolean isVisible = false;

    /**
     * Flag to indicate that Granular notifications are enabled.
     */
    public boolean isGranularNotificationsEnabled = false;

    /**
     * Title for notifications section of space settings drawer
     */
    public String title = "";

    /**
     * Caption for notifications section.
     */
    public String caption = "";

    /**
     * The list of notification options.
     */
    public List<SpaceNotificationOption> options;

    // -----
    // Default constructor
    // -----

    public SpaceNotifications() {
        // Delegates to the flag constructor with true, so options starts as
        // ModelConstants.EMPTY_LIST rather than null.
        this(true);
    }

    // -----
    // Kotlin helpers
    // -----

    public SpaceNotifications(boolean v) {
        // With v false nothing is assigned here, so title and caption keep their "" initializers,
        // both flags stay false and options stays null.
        if (v) {
            title = "";
            caption = "";
            options = ModelConstants.EMPTY_LIST;
        }
    }

    // -----
    // Parcelable support
    // -----

    public SpaceNotifications(Parcel in) {
        // This class's own loader lets readValue rebuild the SpaceNotificationOption elements
        // inside the list.
        ClassLoader classLoader = getClass().getClassLoader();
        // Fields are read in exactly the order writeToParcel writes them; adding or moving a field
        // needs the same change in both methods, or later values land in the wrong fields.
        isVisible = (Boolean) in.readValue(classLoader);
        isGranularNotificationsEnabled = (Boolean) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        caption = (String) in.readValue(classLoader);
        options = (List<SpaceNotificationOption>) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(isGranularNotificationsEnabled);
        dest.writeValue(title);
        dest.writeValue(caption);
        dest.writeValue(options);
    }

    /**
     * Android's Parcelable machinery looks up this static field to rebuild instances and arrays.
     */
    public static final Creator<SpaceNotifications> CREATOR = new Creator<SpaceNotifications>() {
        @Override
        public SpaceNotifications createFromParcel(Parcel in) {
            return new SpaceNotifications(in);
        }

        @Override
        public SpaceNotifications[] newArray(int size) {
            return new SpaceNotifications[size];
        }
    };

    // -----
    // Equality override
    // -----

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpaceNotifications that = (SpaceNotifications) o;
        return Objects.equals(this.isVisible, that.isVisible) &&
            Objects.equals(this.isGranularNotificationsEnabled, that.isGranularNotificationsEnabled) &&
            Objects.equals(this.title, that.title) &&
            Objects.equals(this.caption, that.caption) &&
            Objects.equals(this.options, that.options);
    }

    // -----
    // Identity override
    // -----

    @Override
    public int hashCode() {
        // Objects.hash on a single value yields 31 plus that value's hash, so with isVisible false
        // this starts at 217 + 31 + 1237 = 1485; a null field contributes 31.
        int result = 217 + Objects.hash(this.isVisible);
        result = 31 * result + Objects.hash(this.isGranularNotificationsEnabled);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.caption);
        result = 31 * result + Objects.hash(this.options);
        return result;
    }

    // -----
    // Debug description override
    // -----

    @Override
    public String toString() {
        // Only isVisible is included, passed through LogHelper.debugStringValue.
        return String.format("SpaceNotifications{isVisible=%s}", LogHelper.debugStringValue("isVisible", this.isVisible));
    }
}
