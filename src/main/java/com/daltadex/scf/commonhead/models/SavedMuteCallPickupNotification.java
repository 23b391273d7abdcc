/*
 * Keeps a single on/off flag for muting call pickup notifications next to the SavedValue base
 * state, and serialises both through an Android Parcel. The flag defaults to false through its
 * field initializer. writeToParcel emits the base fields and then the boxed flag. The Parcel
 * constructor consumes them in that same order, and CREATOR exposes that constructor to the
 * framework. equals and hashCode both combine the superclass result with the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMuteCallPickupNotification extends SavedValue implements Parcelable  {

    public SavedMuteCallPickupNotification() {
        this(true);
    }

    public SavedMuteCallPickupNotification(boolean initialize) {
        super();
    }

    /**
     * Field initializers run right after super() in every constructor, so the Parcel constructor
     * sees false here before overwriting it.
     */
    public boolean muteCallPickupNotificationChecked = false ;

    //region [ Parcelable Creator ]
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<SavedMuteCallPickupNotification> CREATOR = new Parcelable.Creator<SavedMuteCallPickupNotification>() {
        /** Create instance of SavedMuteCallPickupNotification from Parcel */
        @Override
        public SavedMuteCallPickupNotification createFromParcel(Parcel in) {
            return new SavedMuteCallPickupNotification(in);
        }

        /** Create array of SavedMuteCallPickupNotification. */
        @Override
        public SavedMuteCallPickupNotification[] newArray(int size) {
            return new SavedMuteCallPickupNotification[size];
        }
    };
    //endregion

    /** Used by CREATOR to create new instance from Parcel object. */
    public SavedMuteCallPickupNotification(Parcel in) {
        super(in);
        // readValue returns an Object that is unboxed into a primitive, so the parcel must hold a
        // non-null Boolean at this position or a NullPointerException is thrown.
        muteCallPickupNotificationChecked = (Boolean)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SavedMuteCallPickupNotification that = (SavedMuteCallPickupNotification) o;
        // Objects.equals boxes both primitives, giving true only when the flags match and the base
        // state is equal.
        return super.equals(that) &&
            Objects.equals(this.muteCallPickupNotificationChecked, that.muteCallPickupNotificationChecked);
    }

    @Override
    public int hashCode() {
        // Objects.hash(true) is 31 + 1231 = 1262 and Objects.hash(false) is 31 + 1237 = 1268, so
        // the two flag values always add different amounts to 31 times the base hash.
        return (super.hashCode() * 31) + Objects.hash(muteCallPickupNotificationChecked);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        return String.format("SavedMuteCallPickupNotification{muteCallPickupNotificationChecked=%s}",
    LogHelper.debugStringValue("muteCallPickupNotificationChecked", muteCallPickupNotificationChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The primitive is boxed to Boolean, which matches the cast used when reading it back.
        dest.writeValue(muteCallPickupNotificationChecked);
    }
}
