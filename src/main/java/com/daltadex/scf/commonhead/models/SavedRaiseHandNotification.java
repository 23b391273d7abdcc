/*
 * Stores whether raise-hand notifications are switched on, as a boolean added to the SavedValue
 * base fields, and moves it through an Android Parcel. The flag defaults to false. writeToParcel
 * writes the base fields and then raiseHandNotificationsChecked. The Parcel constructor reads them
 * back in the same order, and CREATOR hands that constructor to the framework. Equality and
 * hashing both combine the superclass result with the flag, so equal objects share a hash.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedRaiseHandNotification extends SavedValue implements Parcelable  {

    public SavedRaiseHandNotification() {
        this(true);
    }

    public SavedRaiseHandNotification(boolean initialize) {
        super();
    }

    /**
     * Starts unchecked on every construction path.
     */
    public boolean raiseHandNotificationsChecked = false ;

    //region [ Parcelable Creator ]
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<SavedRaiseHandNotification> CREATOR = new Parcelable.Creator<SavedRaiseHandNotification>() {
        /** Create instance of SavedRaiseHandNotification from Parcel */
        @Override
        public SavedRaiseHandNotification createFromParcel(Parcel in) {
            return new SavedRaiseHandNotification(in);
        }

        /** Create array of SavedRaiseHandNotification. */
        @Override
        public SavedRaiseHandNotification[] newArray(int size) {
            return new SavedRaiseHandNotification[size];
        }
    };
    //endregion

    /** Used by CREATOR to create new instance from Parcel object. */
    public SavedRaiseHandNotification(Parcel in) {
        super(in);
        // Depends on super(in) having consumed exactly the base portion; the next value must be a
        // non-null Boolean or unboxing throws.
        raiseHandNotificationsChecked = (Boolean)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SavedRaiseHandNotification that = (SavedRaiseHandNotification) o;
        // Fails fast on the inherited state, so the flag is compared only when the base fields
        // already match.
        return super.equals(that) &&
            Objects.equals(this.raiseHandNotificationsChecked, that.raiseHandNotificationsChecked);
    }

    @Override
    public int hashCode() {
        // Example: a base hash of 2 with the flag true gives 2 * 31 + 1262 = 1324.
        return (super.hashCode() * 31) + Objects.hash(raiseHandNotificationsChecked);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        return String.format("SavedRaiseHandNotification{raiseHandNotificationsChecked=%s}",
    LogHelper.debugStringValue("raiseHandNotificationsChecked", raiseHandNotificationsChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written immediately after the base fields, the position the Parcel constructor reads
        // from.
        dest.writeValue(raiseHandNotificationsChecked);
    }
}
