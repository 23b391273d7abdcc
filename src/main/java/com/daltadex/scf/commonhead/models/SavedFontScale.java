/*
 * Keeps an int scaling factor on top of SavedValue's state and passes both through an Android
 * Parcel. writeToParcel writes the superclass fields and then the boxed int, and the Parcel
 * constructor used by CREATOR reads them in the same order. equals and hashCode combine the
 * superclass result with the factor, and toString shows the factor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedFontScale extends SavedValue
        implements Parcelable {

    public int scalingFactor;

    public SavedFontScale() {
        this(true);
    }

    /**
     * The factor starts at 0 whatever z is.
     */
    public SavedFontScale(boolean z) {
        this.scalingFactor = 0;
    }

    public SavedFontScale(Parcel parcel) {
        super(parcel);
        this.scalingFactor = 0;
        // Unboxing needs an Integer at this position, which writeToParcel writes after the
        // superclass fields.
        this.scalingFactor = (Integer)parcel.readValue(getClass().getClassLoader());
    }

    public static final Creator<SavedFontScale> CREATOR = new Creator<SavedFontScale>() {
        @Override
        public SavedFontScale createFromParcel(Parcel parcel) {
            return new SavedFontScale(parcel);
        }

        @Override
        public SavedFontScale[] newArray(int size) {
            return new SavedFontScale[size];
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
        SavedFontScale savedFontScale = (SavedFontScale) o;
        // Boxing both ints lets Objects.equals compare them by value.
        return super.equals(savedFontScale) && Objects.equals(Integer.valueOf(this.scalingFactor), Integer.valueOf(savedFontScale.scalingFactor));
    }

    @Override
    public int hashCode() {
        // Integer's hash is its own value, so a factor of 2 gives Objects.hash 33, and a
        // superclass hash of 5 yields 155 + 33 = 188.
        return (super.hashCode() * 31) + Objects.hash(Integer.valueOf(this.scalingFactor));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        Object[] objArr = new Object[1];
        objArr[0] = LogHelper.debugStringValue("scalingFactor", Integer.valueOf(this.scalingFactor));
        return String.format("SavedFontScale{scalingFactor=%s}", objArr);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Boxed so that writeValue tags it as an Integer for the matching cast on read.
        parcel.writeValue(Integer.valueOf(this.scalingFactor));
    }
}
