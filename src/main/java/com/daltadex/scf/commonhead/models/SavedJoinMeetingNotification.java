/*
 * Keeps one boolean for join-meeting notifications on top of SavedValue's state for transport
 * through an Android Parcel. writeToParcel writes the superclass fields and then the boxed flag,
 * and the Parcel constructor that CREATOR calls reads them back in the same order. equals and
 * hashCode layer the flag over the superclass result, and toString formats the flag through
 * LogHelper.debugStringValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedJoinMeetingNotification extends SavedValue
        implements Parcelable {

    public boolean joinMeetingNotificationsChecked;

    public SavedJoinMeetingNotification() {
        this(true);
    }

    /**
     * The flag starts false whatever z is; the no-argument constructor passes true.
     */
    public SavedJoinMeetingNotification(boolean z) {
        this.joinMeetingNotificationsChecked = false;
    }

    public SavedJoinMeetingNotification(Parcel parcel) {
        super(parcel);
        this.joinMeetingNotificationsChecked = false;
        // Unboxing needs a Boolean at this position, which writeToParcel writes right after the
        // superclass fields.
        this.joinMeetingNotificationsChecked = (Boolean) parcel.readValue(getClass().getClassLoader());
    }

    public static final Creator<SavedJoinMeetingNotification> CREATOR = new Creator<SavedJoinMeetingNotification>() {
        @Override
        public SavedJoinMeetingNotification createFromParcel(Parcel parcel) {
            return new SavedJoinMeetingNotification(parcel);
        }

        @Override
        public SavedJoinMeetingNotification[] newArray(int size) {
            return new SavedJoinMeetingNotification[size];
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
        SavedJoinMeetingNotification savedJoinMeetingNotification = (SavedJoinMeetingNotification) o;
        // Because of the getClass() test, only objects of exactly this class can match; the
        // superclass comparison runs first, then the boxed flags.
        return super.equals(savedJoinMeetingNotification) && Objects.equals(Boolean.valueOf(this.joinMeetingNotificationsChecked), Boolean.valueOf(savedJoinMeetingNotification.joinMeetingNotificationsChecked));
    }

    @Override
    public int hashCode() {
        // True gives Objects.hash 1262, so a superclass hash of 8 yields 248 + 1262 = 1510.
        return (super.hashCode() * 31) + Objects.hash(Boolean.valueOf(this.joinMeetingNotificationsChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        Object[] objArr = new Object[1];
        // The flag is boxed so that debugStringValue receives an object together with its field
        // name.
        objArr[0] = LogHelper.debugStringValue("joinMeetingNotificationsChecked", Boolean.valueOf(this.joinMeetingNotificationsChecked));
        return String.format("SavedJoinMeetingNotification{joinMeetingNotificationsChecked=%s}", objArr);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Must stay after super.writeToParcel to match the read order in the Parcel constructor.
        parcel.writeValue(Boolean.valueOf(this.joinMeetingNotificationsChecked));
    }
}
