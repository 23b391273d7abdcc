/*
 * Adds a String videoNumber to SavedValue's state so that both can pass through an Android Parcel.
 * writeToParcel writes the superclass fields first and the number last, and the Parcel constructor
 * that CREATOR calls reads them in the same order. equals and hashCode extend the superclass
 * result with the number, and toString reports only the number.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedDefaultVideoNumber extends SavedValue
        implements Parcelable {

    public String videoNumber;

    public SavedDefaultVideoNumber() {
        this(true);
    }

    /**
     * Both branches of z leave videoNumber as the empty string.
     */
    public SavedDefaultVideoNumber(boolean z) {
        this.videoNumber = "";
        if (z) {
            this.videoNumber = "";
        }
    }

    public SavedDefaultVideoNumber(Parcel parcel) {
        super(parcel);
        this.videoNumber = "";
        // Runs after super(parcel) so that this read lines up with the value writeToParcel wrote
        // last; a null written out is read back as null.
        this.videoNumber = (String) parcel.readValue(getClass().getClassLoader());
    }

    public static final Creator<SavedDefaultVideoNumber> CREATOR = new Creator<SavedDefaultVideoNumber>() {
        @Override
        public SavedDefaultVideoNumber createFromParcel(Parcel parcel) {
            return new SavedDefaultVideoNumber(parcel);
        }

        @Override
        public SavedDefaultVideoNumber[] newArray(int size) {
            return new SavedDefaultVideoNumber[size];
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
        SavedDefaultVideoNumber savedDefaultVideoNumber = (SavedDefaultVideoNumber) o;
        // Objects.equals lets two null numbers count as equal.
        return super.equals(savedDefaultVideoNumber) &&
                Objects.equals(this.videoNumber, savedDefaultVideoNumber.videoNumber);
    }

    @Override
    public int hashCode() {
        // A superclass hash of 3 with a null number gives 3*31 + 31 = 124.
        return (super.hashCode() * 31) + Objects.hash(this.videoNumber);
    }

    @Override
    public String toString() {
        return String.format("SavedDefaultVideoNumber{videoNumber=%s}",
                new Object[] {LogHelper.debugStringValue("videoNumber", this.videoNumber)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(this.videoNumber);
    }
}
