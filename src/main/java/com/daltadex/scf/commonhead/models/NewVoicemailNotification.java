package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class holds the content of a new voicemail notification.
 */
public class NewVoicemailNotification implements Parcelable {
    public String notificationId = ""; //!< The identifier for the notification.
    public String user = ""; //!< The user the notification belongs to.
    /**
     * No range check anywhere: negative counts are stored, parcelled and compared as given.
     */
    public int newVM = 0; //!< The number of new voicemails.
    public int oldVM = 0; //!< The number of old voicemails.
    public int newUrgentVM = 0; //!< The number of new urgent voicemails.
    public int oldUrgentVM = 0; //!< The number of old urgent voicemails.

    /**
     * Creates a new instance of NewVoicemailNotification.
     */
    public NewVoicemailNotification() { this(true); }

    /**
     * Creates a new instance of NewVoicemailNotification.
     * @param isEmpty If true, creates an empty instance with default values.
     */
    public NewVoicemailNotification(boolean isEmpty) {
        // Only the strings are reassigned, to the empty values they already hold. The four counts
        // stay 0 either way.
        if (isEmpty) {
            notificationId = "";
            user = "";
        }
    }

    /**
     * Creates a new instance of NewVoicemailNotification.
     * @param in The parcel containing the NewVoicemailNotification data.
     */
    public NewVoicemailNotification(Parcel in) {
        // Read order must match writeToParcel: two strings, then newVM, oldVM, newUrgentVM,
        // oldUrgentVM.
        ClassLoader classLoader = getClass().getClassLoader();
        notificationId = (String) in.readValue(classLoader);
        user = (String) in.readValue(classLoader);
        // writeValue stores each count as an Integer. The (int) cast unboxes it and throws if the
        // slot is null or holds another type.
        newVM = (int) in.readValue(classLoader);
        oldVM = (int) in.readValue(classLoader);
        newUrgentVM = (int) in.readValue(classLoader);
        oldUrgentVM = (int) in.readValue(classLoader);
    }

    /**
     * Returns a value indicating whether the current instance is equal to the specified object.
     * @param o The instance to compare for equality.
     * @return A value indicating whether the current instance is equal to the specified object.
     */
    @SuppressLint ("newApi")
        @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        NewVoicemailNotification newVoicemailNotification = (NewVoicemailNotification) o;
        // Objects.equals on the int counts boxes both sides, so the result matches ==.
        return (Objects.equals(notificationId, newVoicemailNotification.notificationId))
            && (Objects.equals(user, newVoicemailNotification.user))
            && (Objects.equals(newVM, newVoicemailNotification.newVM))
            && (Objects.equals(oldVM, newVoicemailNotification.oldVM))
            && (Objects.equals(newUrgentVM, newVoicemailNotification.newUrgentVM))
            && (Objects.equals(oldUrgentVM, newVoicemailNotification.oldUrgentVM));
    }

    /**
     * Returns the hash code for the current instance of the NewVoicemailNotification object.
     * @return The hash code for the current instance of the NewVoicemailNotification object.
     */
    @SuppressLint ("newApi")
        @Override
    public int hashCode() {
        // Integer.hashCode is the value itself, so Objects.hash(n) = 31 + n. For newVM = 2, this
        // step adds 33 after the running total is multiplied by 31.
        int hashCode = 7;
        hashCode = (hashCode * 31) + Objects.hash(notificationId);
        hashCode = (hashCode * 31) + Objects.hash(user);
        hashCode = (hashCode * 31) + Objects.hash(newVM);
        hashCode = (hashCode * 31) + Objects.hash(oldVM);
        hashCode = (hashCode * 31) + Objects.hash(newUrgentVM);
        hashCode = (hashCode * 31) + Objects.hash(oldUrgentVM);
        return hashCode;
    }

    /**
     * Transforms the member variables of the class to a string representation.
     * @return A string representation of member variables of the NewVoicemailNotification class.
     */
    @Override
    public String toString() {
        // Only the notification id is formatted, so user and the counts are left out.
        return String.format("NewVoicemailNotification{notificationId=%s}",
                LogHelper.debugStringValue("notificationId", notificationId));
    }

    /**
     * Parcelable: writeToParcel
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without the Parcel constructor misreads every later field.
        dest.writeValue(notificationId);
        dest.writeValue(user);
        dest.writeValue(newVM);
        dest.writeValue(oldVM);
        dest.writeValue(newUrgentVM);
        dest.writeValue(oldUrgentVM);
    }

    /**
     * Parcelable: describeContents
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable: CREATOR
     */
    public static final Creator<NewVoicemailNotification> CREATOR = new Creator<NewVoicemailNotification>() {
        // Parcel finds this static CREATOR field by name to rebuild instances.
        @Override
        public NewVoicemailNotification createFromParcel(Parcel in) {
            return new NewVoicemailNotification(in);
        }

        @Override
        public NewVoicemailNotification[] newArray(int size) {
            return new NewVoicemailNotification[size];
        }
    };
}
