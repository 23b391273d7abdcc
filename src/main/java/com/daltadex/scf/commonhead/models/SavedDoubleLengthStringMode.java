/*
 * Keeps one boolean mode flag on top of SavedValue's state for passing through an Android Parcel.
 * writeToParcel writes the superclass fields and then the boxed flag, and the Parcel constructor
 * used by CREATOR reads them back in that order. equals and hashCode combine the superclass result
 * with the flag, and toString formats the flag through LogHelper.debugStringValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedDoubleLengthStringMode extends SavedValue
        implements Parcelable {

    public boolean doubleLengthStringModeChecked;

    public SavedDoubleLengthStringMode() {
        this(true);
    }

    /**
     * The flag starts false whatever z is; the no-argument constructor passes true.
     */
    public SavedDoubleLengthStringMode(boolean z) {
        this.doubleLengthStringModeChecked = false;
    }

    public SavedDoubleLengthStringMode(Parcel parcel) {
        super(parcel);
        this.doubleLengthStringModeChecked = false;
        // Unboxing requires the parcel to hold a Boolean at this position, which writeToParcel
        // puts there after the superclass fields.
        this.doubleLengthStringModeChecked = (Boolean)parcel.readValue(getClass().getClassLoader());
    }

    public static final Creator<SavedDoubleLengthStringMode> CREATOR = new Creator<SavedDoubleLengthStringMode>() {
        @Override
        public SavedDoubleLengthStringMode createFromParcel(Parcel parcel) {
            return new SavedDoubleLengthStringMode(parcel);
        }

        @Override
        public SavedDoubleLengthStringMode[] newArray(int size) {
            return new SavedDoubleLengthStringMode[size];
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
        SavedDoubleLengthStringMode savedDoubleLengthStringMode = (SavedDoubleLengthStringMode) o;
        // The flags are boxed so that Objects.equals can compare them; when the superclass fields
        // differ, the check stops before the flag.
        return super.equals(savedDoubleLengthStringMode) && Objects.equals(Boolean.valueOf(this.doubleLengthStringModeChecked), Boolean.valueOf(savedDoubleLengthStringMode.doubleLengthStringModeChecked));
    }

    @Override
    public int hashCode() {
        // False hashes to 1237, so Objects.hash gives 1268, and a superclass hash of 4 yields 4*31
        // + 1268 = 1392.
        return (super.hashCode() * 31) + Objects.hash(Boolean.valueOf(this.doubleLengthStringModeChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The single-element array serves as the varargs for String.format.
        Object[] objArr = new Object[1];
        objArr[0] = LogHelper.debugStringValue("doubleLengthStringModeChecked", Boolean.valueOf(this.doubleLengthStringModeChecked));
        return String.format("SavedDoubleLengthStringMode{doubleLengthStringModeChecked=%s}", objArr);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(Boolean.valueOf(this.doubleLengthStringModeChecked));
    }
}
