/*
 * Records whether taskbar notifications are turned off, together with SavedValue's modified flag,
 * and flattens both into an Android Parcel. The base class writes and reads its flag before this
 * class touches its own field, so both sides must keep that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * NotificationSetting Taskbar Notifications
 */
public class SavedTaskbarNotifications extends SavedValue implements Parcelable {
    /**
     * Turn off Taskbar Notifications
     */
    public boolean turnOffTaskbarNotificationsChecked = false;

    /**
     * Default constructor, sets default values
     */
    public SavedTaskbarNotifications() {
        this(true);
    }

    /**
     *  Full constructor with default values
     * @param setDefaultValues  the indicator which indicate whether need to set default values or not
     */
    public SavedTaskbarNotifications(boolean setDefaultValues) {
        // The taskbar flag is not touched here, so it stays false from its initializer whatever
        // setDefaultValues is.
        super(setDefaultValues);
    }

    //------ Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so only another SavedTaskbarNotifications can be equal,
        // and the base flag must match first.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedTaskbarNotifications that = (SavedTaskbarNotifications) o;
        return Objects.equals(turnOffTaskbarNotificationsChecked, that.turnOffTaskbarNotificationsChecked);
    }

    @Override
    public int hashCode() {
        // Worked example with both booleans false: the base hash is 217 + (31 + 1237) = 1485, and
        // the result is 31 × 1485 + (31 + 1237) = 47303.
        return 31 * super.hashCode() + Objects.hash(turnOffTaskbarNotificationsChecked);
    }

    @Override
    public String toString() {
        return String.format(
            "SavedTaskbarNotifications{" +
                "turnOffTaskbarNotificationsChecked=%s" +
                "}",
            LogHelper.debugStringValue("turnOffTaskbarNotificationsChecked", turnOffTaskbarNotificationsChecked)
        );
    }

    //------ Serialization
    public SavedTaskbarNotifications(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        // Unboxes the Boolean that writeToParcel stored after the base flag.
        this.turnOffTaskbarNotificationsChecked = (Boolean) parcel.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(turnOffTaskbarNotificationsChecked);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances, and it delegates to the
     * Parcel constructor so the read order matches writeToParcel.
     */
    public static final Creator<SavedTaskbarNotifications> CREATOR = new Creator<SavedTaskbarNotifications>() {
        @Override
        public SavedTaskbarNotifications createFromParcel(Parcel parcel) {
            return new SavedTaskbarNotifications(parcel);
        }

        @Override
        public SavedTaskbarNotifications[] newArray(int size) {
            return new SavedTaskbarNotifications[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
