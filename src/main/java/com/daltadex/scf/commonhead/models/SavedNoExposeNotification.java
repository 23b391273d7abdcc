/*
 * Carries one boolean setting named isChecked alongside the SavedValue base fields and makes the
 * pair parcelable. The value starts false. The Parcel constructor reads the superclass part and
 * then the flag, mirroring the write order in writeToParcel. equals requires the exact same class,
 * equal base state and an equal flag, and hashCode builds on the superclass hash the same way.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedNoExposeNotification extends SavedValue implements Parcelable  {

    public SavedNoExposeNotification() {
        this(true);
    }

    public SavedNoExposeNotification(boolean initialize) {
        super();
    }

    /**
     * Default is unchecked until a caller or the Parcel constructor assigns it.
     */
    public boolean isChecked = false ;

    //region [ Parcelable Creator ]
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<SavedNoExposeNotification> CREATOR = new Parcelable.Creator<SavedNoExposeNotification>() {
        /** Create instance of SavedNoExposeNotification from Parcel */
        @Override
        public SavedNoExposeNotification createFromParcel(Parcel in) {
            return new SavedNoExposeNotification(in);
        }

        /** Create array of SavedNoExposeNotification. */
        @Override
        public SavedNoExposeNotification[] newArray(int size) {
            return new SavedNoExposeNotification[size];
        }
    };
    //endregion

    /** Used by CREATOR to create new instance from Parcel object. */
    public SavedNoExposeNotification(Parcel in) {
        super(in);
        // Expects a Boolean at this position; a null entry would make the unboxing into the
        // primitive field throw.
        isChecked = (Boolean)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SavedNoExposeNotification that = (SavedNoExposeNotification) o;
        // getClass equality above rules out subclass instances before these comparisons run.
        return super.equals(that) &&
            Objects.equals(this.isChecked, that.isChecked);
    }

    @Override
    public int hashCode() {
        // Example: a base hash of 10 with isChecked true gives 10 * 31 + 1262 = 1572.
        return (super.hashCode() * 31) + Objects.hash(isChecked);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        return String.format("SavedNoExposeNotification{isChecked=%s}",
    LogHelper.debugStringValue("isChecked", isChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Kept in step with the Parcel constructor, which reads this value immediately after
        // super(in).
        dest.writeValue(isChecked);
    }
}
