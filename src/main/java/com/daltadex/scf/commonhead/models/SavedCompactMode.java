/*
 * Keeps one boolean setting on top of SavedValue's state and carries both through an Android
 * Parcel. writeToParcel writes the superclass fields first and then the flag, and the Parcel
 * constructor, which CREATOR calls, reads them back in that same order. equals and hashCode each
 * build on the superclass result and add the flag, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedCompactMode extends SavedValue
        implements Parcelable {

    public boolean compactModeChecked;

    public SavedCompactMode() {
        this(true);
    }

    /**
     * The flag starts false whatever z is; the no-argument constructor passes true.
     */
    public SavedCompactMode(boolean z) {
        this.compactModeChecked = false;
    }

    public SavedCompactMode(Parcel parcel) {
        super(parcel);
        this.compactModeChecked = false;
        // This read must come after super(parcel) has taken the superclass fields, so that it
        // lands on the Boolean that writeToParcel wrote last.
        this.compactModeChecked = (Boolean) parcel.readValue(getClass().getClassLoader());
    }

    public static final Creator<SavedCompactMode> CREATOR = new Creator<SavedCompactMode>() {
        @Override
        public SavedCompactMode createFromParcel(Parcel parcel) {
            return new SavedCompactMode(parcel);
        }

        @Override
        public SavedCompactMode[] newArray(int size) {
            return new SavedCompactMode[size];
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
        SavedCompactMode savedCompactMode = (SavedCompactMode) o;
        // The getClass() test above means a subclass instance never matches; superclass fields are
        // compared before the flag.
        return super.equals(savedCompactMode) &&
                Objects.equals(Boolean.valueOf(this.compactModeChecked),
                        Boolean.valueOf(savedCompactMode.compactModeChecked));
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus its hash, and true hashes to 1231, so a superclass
        // hash of 2 with the flag true gives 2*31 + 1262 = 1324.
        return (super.hashCode() * 31) + Objects.hash(
                Boolean.valueOf(this.compactModeChecked));
    }

    @Override
    public String toString() {
        return String.format(
                "SavedCompactMode{compactModeChecked=%s}",
                LogHelper.debugStringValue(
                        "compactModeChecked",
                        Boolean.valueOf(compactModeChecked)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Boxed so that writeValue tags it as a Boolean, which the Parcel constructor casts back.
        parcel.writeValue(Boolean.valueOf(this.compactModeChecked));
    }
}
