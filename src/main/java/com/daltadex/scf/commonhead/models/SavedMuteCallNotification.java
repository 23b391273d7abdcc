/*
 * Stores which MuteCallNotificationOptionType was chosen, layered on the SavedValue base, and
 * moves it through an Android Parcel. Default construction picks the enum's first constant;
 * passing false leaves the field null. Writing and reading follow one fixed sequence: the base
 * class portion, then muteNotificationtype. equals and hashCode both fold the superclass result
 * together with this field, so two instances that are equal also hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMuteCallNotification extends SavedValue implements Parcelable  {

    public SavedMuteCallNotification() {
        // Passing true makes the default instance carry a non-null option from the start.
        this(true);
    }

    public SavedMuteCallNotification(boolean initialize) {
        super();
        if (initialize) {
            // values()[0] is the first constant in declaration order; an enum with no constants
            // would throw here.
            muteNotificationtype = MuteCallNotificationOptionType.values()[0];
        }
    }

    public MuteCallNotificationOptionType muteNotificationtype;

    //region [ Parcelable Creator ]
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<SavedMuteCallNotification> CREATOR = new Parcelable.Creator<SavedMuteCallNotification>() {
        /** Create instance of SavedMuteCallNotification from Parcel */
        @Override
        public SavedMuteCallNotification createFromParcel(Parcel in) {
            return new SavedMuteCallNotification(in);
        }

        /** Create array of SavedMuteCallNotification. */
        @Override
        public SavedMuteCallNotification[] newArray(int size) {
            return new SavedMuteCallNotification[size];
        }
    };
    //endregion

    /** Used by CREATOR to create new instance from Parcel object. */
    public SavedMuteCallNotification(Parcel in) {
        super(in);
        // Reads after the base fields to mirror writeToParcel; swapping the two calls would shift
        // every value read from the parcel.
        muteNotificationtype = (MuteCallNotificationOptionType)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SavedMuteCallNotification that = (SavedMuteCallNotification) o;
        // Both the inherited state and the option must match; a null option equals only another
        // null option through Objects.equals.
        return super.equals(that) &&
            Objects.equals(this.muteNotificationtype, that.muteNotificationtype);
    }

    @Override
    public int hashCode() {
        // The superclass hash is scaled by 31 before adding this field's part, so swapping which
        // state holds which value still tends to give a different result.
        return (super.hashCode() * 31) + Objects.hash(muteNotificationtype);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // Format is used without an explicit Locale, which is why the DefaultLocale lint check is
        // suppressed.
        return String.format("SavedMuteCallNotification{muteNotificationtype=%s}",
    LogHelper.debugStringValue("muteNotificationtype", muteNotificationtype));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(muteNotificationtype);
    }
}
