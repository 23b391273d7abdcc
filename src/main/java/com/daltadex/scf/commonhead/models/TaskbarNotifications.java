/*
 * Holds a visibility flag, a title, and a checkbox state with its label, and passes them through a
 * Parcel in one fixed order. writeToParcel writes them, and the Parcel constructor behind CREATOR
 * reads them back. equals and hashCode compare all four fields by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TaskbarNotifications implements Parcelable {

    public boolean isVisible = false;
    public String title = "";
    public boolean turnOffTaskbarNotificationsChecked = false;
    public String turnOffTaskbarNotificationsLabel = "";

    public TaskbarNotifications(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // The boolean casts unbox the Booleans written by writeToParcel. The reads must stay
        // aligned with its order, or a String lands in a boolean slot and the cast fails.
        this.isVisible = (boolean) parcel.readValue(classLoader);
        this.title = (String) parcel.readValue(classLoader);
        this.turnOffTaskbarNotificationsChecked = (boolean) parcel.readValue(classLoader);
        this.turnOffTaskbarNotificationsLabel = (String) parcel.readValue(classLoader);
    }

    public TaskbarNotifications() { this(true); }

    /**
     * Only the two strings are reset; isVisible and turnOffTaskbarNotificationsChecked stay false
     * in every non-parcel construction.
     */
    public TaskbarNotifications(boolean initialize) {
        if (initialize) {
            this.title = "";
            this.turnOffTaskbarNotificationsLabel = "";
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        TaskbarNotifications that = (TaskbarNotifications) other;

        return Objects.equals(this.isVisible, that.isVisible) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.turnOffTaskbarNotificationsChecked, that.turnOffTaskbarNotificationsChecked) &&
                Objects.equals(this.turnOffTaskbarNotificationsLabel, that.turnOffTaskbarNotificationsLabel);
    }

    @Override
    public int hashCode() {
        int result = 7;

        // Example for a default instance (false, "", false, ""): 31*7 + 1268 = 1485, then 31*1485
        // + 31 = 46066, then 31*46066 + 1268 = 1429314, then 31*1429314 + 31 = 44308765.
        result = 31 * result + (Objects.hash(this.isVisible));
        result = 31 * result + (Objects.hash(this.title));
        result = 31 * result + (Objects.hash(this.turnOffTaskbarNotificationsChecked));
        result = 31 * result + (Objects.hash(this.turnOffTaskbarNotificationsLabel));

        return result;
    }

    @Override
    public String toString() {
        // Only isVisible, through LogHelper.debugStringValue, appears in the string.
        return String.format("TaskbarNotifications{" +
                "isVisible=%s}",
                LogHelper.debugStringValue("isVisible", this.isVisible));
    }

    @Override
    public int describeContents() {
        return 0;

    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.isVisible);
        out.writeValue(this.title);
        out.writeValue(this.turnOffTaskbarNotificationsChecked);
        out.writeValue(this.turnOffTaskbarNotificationsLabel);
    }

    public static final Parcelable.Creator<TaskbarNotifications> CREATOR = new Parcelable.Creator<TaskbarNotifications>() {
        @Override
        public TaskbarNotifications createFromParcel(Parcel parcel) {

            return new TaskbarNotifications(parcel);
        }

        @Override
        public TaskbarNotifications[] newArray(int size) {

            return new TaskbarNotifications[size];
        }
    };

}
