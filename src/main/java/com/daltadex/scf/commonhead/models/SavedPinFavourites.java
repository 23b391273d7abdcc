/*
 * Persists whether favourites are pinned, as one boolean next to the SavedValue base state, and
 * serialises it through an Android Parcel. The flag starts false. writeToParcel writes the base
 * fields and then pinFavouritesChecked. The Parcel constructor reads them back in that same order,
 * and CREATOR calls it to recreate instances. equals and hashCode both combine the inherited
 * result with the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedPinFavourites extends SavedValue implements Parcelable  {

    public SavedPinFavourites() {
        this(true);
    }

    public SavedPinFavourites(boolean initialize) {
        super();
    }

    /**
     * False until set, and reset to false at the start of the Parcel constructor before the stored
     * value is read.
     */
    public boolean pinFavouritesChecked = false ;

    //region [ Parcelable Creator ]
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<SavedPinFavourites> CREATOR = new Parcelable.Creator<SavedPinFavourites>() {
        /** Create instance of SavedPinFavourites from Parcel */
        @Override
        public SavedPinFavourites createFromParcel(Parcel in) {
            return new SavedPinFavourites(in);
        }

        /** Create array of SavedPinFavourites. */
        @Override
        public SavedPinFavourites[] newArray(int size) {
            return new SavedPinFavourites[size];
        }
    };
    //endregion

    /** Used by CREATOR to create new instance from Parcel object. */
    public SavedPinFavourites(Parcel in) {
        super(in);
        // The stream position must hold a non-null Boolean here; the implicit unboxing throws on
        // null.
        pinFavouritesChecked = (Boolean)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SavedPinFavourites that = (SavedPinFavourites) o;
        // Objects.equals on two boxed booleans reduces to comparing the flags directly.
        return super.equals(that) &&
            Objects.equals(this.pinFavouritesChecked, that.pinFavouritesChecked);
    }

    @Override
    public int hashCode() {
        // The flag adds 1262 when true and 1268 when false to the superclass hash multiplied by
        // 31.
        return (super.hashCode() * 31) + Objects.hash(pinFavouritesChecked);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        return String.format("SavedPinFavourites{pinFavouritesChecked=%s}",
    LogHelper.debugStringValue("pinFavouritesChecked", pinFavouritesChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay the last write so that it lines up with the read that follows super(in).
        dest.writeValue(pinFavouritesChecked);
    }
}
