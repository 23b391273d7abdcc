/*
 * Holds the fields of one ring reminder as public strings plus a privacy flag, and passes them
 * between Android components as a Parcelable. writeToParcel writes the six fields with writeValue,
 * and the Parcel constructor, reached through CREATOR, reads them back in the same order, so both
 * lists must change together. equals and hashCode cover all six fields, while toString shows only
 * the notification id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RingReminderNotification implements Parcelable {
    /**
     * The id for the ring reminder.
     */
    @NonNull public String notificationId = "";

    /**
     * The user of this notification.
     */
    @NonNull public String user = "";

    /**
     * The sender of this notification.
     */
    @NonNull public String sender = "";

    /**
     * The passerted id of the caller.
     */
    @NonNull public String passertedIdentity = "";

    /**
     * Whether the caller has turned on privacy.
     */
    public boolean privacy = false;

    /**
     * Calling number in the notification.
     */
    @NonNull public String callingNumber = "";

    public RingReminderNotification() {
        this(true);
    }

    /**
     * Passing false skips the reassignments, but the declared initializers have already set every
     * string to empty and privacy to false, so both paths start with the same values here.
     */
    public RingReminderNotification(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.notificationId = "";
            this.user = "";
            this.sender = "";
            this.passertedIdentity = "";
            this.callingNumber = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RingReminderNotification that = (RingReminderNotification) o;
        return Objects.equals(notificationId, that.notificationId) &&
                Objects.equals(user, that.user) &&
                Objects.equals(sender, that.sender) &&
                Objects.equals(passertedIdentity, that.passertedIdentity) &&
                Objects.equals(privacy, that.privacy) &&
                Objects.equals(callingNumber, that.callingNumber);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash with one argument gives 31 plus that argument's hash, so for an empty id
        // this step gives 31 * 7 + 31 = 248.
        hash = 31 * hash + Objects.hash(notificationId);
        hash = 31 * hash + Objects.hash(user);
        hash = 31 * hash + Objects.hash(sender);
        hash = 31 * hash + Objects.hash(passertedIdentity);
        // Boolean false hashes to 1237, so this term adds 31 + 1237 = 1268 after the multiply.
        hash = 31 * hash + Objects.hash(privacy);
        hash = 31 * hash + Objects.hash(callingNumber);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("RingReminderNotification{" +
                        "notificationId=%s}",
                LogHelper.debugStringValue("notificationId", notificationId));
    }

    public RingReminderNotification(@NonNull Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must follow writeToParcel's order exactly; readValue returns whatever tagged value
        // comes next, so a swap makes a cast fail or puts a value in the wrong field.
        this.notificationId = (String)in.readValue(classLoader);
        this.user = (String)in.readValue(classLoader);
        this.sender = (String)in.readValue(classLoader);
        this.passertedIdentity = (String)in.readValue(classLoader);
        // The flag was written as a boxed Boolean, which readValue returns and this line unboxes.
        this.privacy = (Boolean)in.readValue(classLoader);
        this.callingNumber = (String)in.readValue(classLoader);
    }

    /**
     * The Parcelable machinery looks up this static field by the name CREATOR to rebuild
     * instances.
     */
    public static final Creator<RingReminderNotification> CREATOR = new Creator<RingReminderNotification>() {
        @NonNull public RingReminderNotification createFromParcel(Parcel in) {
            return new RingReminderNotification(in);
        }

        @NonNull public RingReminderNotification[] newArray(int size) {
            return new RingReminderNotification[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(this.notificationId);
        out.writeValue(this.user);
        out.writeValue(this.sender);
        out.writeValue(this.passertedIdentity);
        out.writeValue(this.privacy);
        out.writeValue(this.callingNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
