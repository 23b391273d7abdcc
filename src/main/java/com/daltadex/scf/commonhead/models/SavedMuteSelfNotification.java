/*
 * Records whether self-mute notifications are enabled, on top of the shared SavedValue state, in a
 * form Android can pass between components as a Parcel. A new instance starts unchecked.
 * Serialisation writes the inherited fields and then the boxed flag, and the Parcel constructor
 * reads them back in that order. Equality and hashing each require the superclass result and the
 * flag to agree.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMuteSelfNotification extends SavedValue implements Parcelable  {

    public SavedMuteSelfNotification() {
        this(true);
    }

    public SavedMuteSelfNotification(boolean initialize) {
        super();
    }

    /**
     * Starts false for every constructor path, including the Parcel one before its read replaces
     * the value.
     */
    public boolean muteSelfNotificationsChecked = false ;

    //region [ Parcelable Creator ]
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<SavedMuteSelfNotification> CREATOR = new Parcelable.Creator<SavedMuteSelfNotification>() {
        /** Create instance of SavedMuteSelfNotification from Parcel */
        @Override
        public SavedMuteSelfNotification createFromParcel(Parcel in) {
            return new SavedMuteSelfNotification(in);
        }

        /** Create array of SavedMuteSelfNotification. */
        @Override
        public SavedMuteSelfNotification[] newArray(int size) {
            return new SavedMuteSelfNotification[size];
        }
    };
    //endregion

    /** Used by CREATOR to create new instance from Parcel object. */
    public SavedMuteSelfNotification(Parcel in) {
        super(in);
        // The cast to Boolean then unboxing needs a non-null Boolean in the stream; null would
        // throw on assignment.
        muteSelfNotificationsChecked = (Boolean)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SavedMuteSelfNotification that = (SavedMuteSelfNotification) o;
        // Only instances of exactly this class can match, and both the inherited state and the
        // flag must agree.
        return super.equals(that) &&
            Objects.equals(this.muteSelfNotificationsChecked, that.muteSelfNotificationsChecked);
    }

    @Override
    public int hashCode() {
        // With the flag set the added term is 1262 and with it cleared 1268, on top of 31 times
        // the superclass hash.
        return (super.hashCode() * 31) + Objects.hash(muteSelfNotificationsChecked);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        return String.format("SavedMuteSelfNotification{muteSelfNotificationsChecked=%s}",
    LogHelper.debugStringValue("muteSelfNotificationsChecked", muteSelfNotificationsChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last, so any field added later must be appended here and read at the matching
        // spot in the Parcel constructor.
        dest.writeValue(muteSelfNotificationsChecked);
    }
}
