/*
 * Keeps one boolean for meeting notifications on top of SavedValue's state and carries both
 * through an Android Parcel. writeToParcel writes the superclass fields and then the flag, and the
 * Parcel constructor that CREATOR calls reads them back in that same order. equals and hashCode
 * build on the superclass result and add the flag, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedInMeetingNotification extends SavedValue
        implements Parcelable {

    public boolean meetingNotificationsChecked;

    public SavedInMeetingNotification() {
        this(true);
    }

    /**
     * The flag starts false whatever z is; the no-argument constructor passes true.
     */
    public SavedInMeetingNotification(boolean z) {
        this.meetingNotificationsChecked = false;
    }

    public SavedInMeetingNotification(Parcel parcel) {
        super(parcel);
        this.meetingNotificationsChecked = false;
        // Unboxing requires a Boolean at this position; it must follow super(parcel) to line up
        // with writeToParcel.
        this.meetingNotificationsChecked = (Boolean)parcel.readValue(getClass().getClassLoader());
    }

    public static final Creator<SavedInMeetingNotification> CREATOR = new Creator<SavedInMeetingNotification>() {
        @Override
        public SavedInMeetingNotification createFromParcel(Parcel parcel) {
            return new SavedInMeetingNotification(parcel);
        }

        @Override
        public SavedInMeetingNotification[] newArray(int size) {
            return new SavedInMeetingNotification[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SavedInMeetingNotification savedInMeetingNotification = (SavedInMeetingNotification) o;
        // When the superclass fields differ, the flag is never compared; the boxed values are
        // compared by value.
        return super.equals(savedInMeetingNotification) && Objects.equals(Boolean.valueOf(this.meetingNotificationsChecked), Boolean.valueOf(savedInMeetingNotification.meetingNotificationsChecked));
    }

    @Override
    public int hashCode() {
        // False gives Objects.hash 1268, so a superclass hash of 1 yields 31 + 1268 = 1299.
        return (super.hashCode() * 31) + Objects.hash(Boolean.valueOf(this.meetingNotificationsChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        Object[] objArr = new Object[1];
        // The flag is boxed so that debugStringValue receives it as an object with its field name.
        objArr[0] = LogHelper.debugStringValue("meetingNotificationsChecked", Boolean.valueOf(this.meetingNotificationsChecked));
        return String.format("SavedInMeetingNotification{meetingNotificationsChecked=%s}", objArr);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written last so that the Parcel constructor reads it after the superclass fields.
        parcel.writeValue(Boolean.valueOf(this.meetingNotificationsChecked));
    }
}
