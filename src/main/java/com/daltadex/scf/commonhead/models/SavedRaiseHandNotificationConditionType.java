/*
 * Saves which RaiseHandConditionType applies, on top of the SavedValue base state, and carries it
 * through an Android Parcel. Default construction sets the enum's first constant, while passing
 * false leaves conditionType null. writeToParcel writes the base portion and then the condition.
 * The Parcel constructor reads the two parts back in that sequence, and CREATOR invokes it. equals
 * and hashCode both combine the superclass result with conditionType.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedRaiseHandNotificationConditionType extends SavedValue implements Parcelable  {

    public SavedRaiseHandNotificationConditionType() {
        // True here means a default instance always has a usable condition rather than null.
        this(true);
    }

    public SavedRaiseHandNotificationConditionType(boolean initialize) {
        super();
        if (initialize) {
            // Depends on declaration order; the first constant of RaiseHandConditionType becomes
            // the default.
            conditionType = RaiseHandConditionType.values()[0];
        }
    }

    public RaiseHandConditionType conditionType;

    //region [ Parcelable Creator ]
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<SavedRaiseHandNotificationConditionType> CREATOR = new Parcelable.Creator<SavedRaiseHandNotificationConditionType>() {
        /** Create instance of SavedRaiseHandNotificationConditionType from Parcel */
        @Override
        public SavedRaiseHandNotificationConditionType createFromParcel(Parcel in) {
            return new SavedRaiseHandNotificationConditionType(in);
        }

        /** Create array of SavedRaiseHandNotificationConditionType. */
        @Override
        public SavedRaiseHandNotificationConditionType[] newArray(int size) {
            return new SavedRaiseHandNotificationConditionType[size];
        }
    };
    //endregion

    /** Used by CREATOR to create new instance from Parcel object. */
    public SavedRaiseHandNotificationConditionType(Parcel in) {
        super(in);
        // The cast fails with ClassCastException if anything but a RaiseHandConditionType or null
        // sits at this position, which holds only while reads mirror writeToParcel.
        conditionType = (RaiseHandConditionType)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SavedRaiseHandNotificationConditionType that = (SavedRaiseHandNotificationConditionType) o;
        // Null conditions compare equal to each other through Objects.equals, so instances built
        // with false can still match.
        return super.equals(that) &&
            Objects.equals(this.conditionType, that.conditionType);
    }

    @Override
    public int hashCode() {
        // For a null condition the added term is 31, since Objects.hash wraps the single argument
        // in an array and hashes that.
        return (super.hashCode() * 31) + Objects.hash(conditionType);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        return String.format("SavedRaiseHandNotificationConditionType{conditionType=%s}",
    LogHelper.debugStringValue("conditionType", conditionType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must follow the base fields to keep the layout the Parcel constructor expects.
        dest.writeValue(conditionType);
    }
}
