/*
 * Keeps the chosen reaction skin tone as a String on top of the SavedValue base state and makes it
 * parcelable. A new instance starts with an empty string. writeToParcel writes the superclass
 * fields and then selectedTone. The Parcel constructor reads them back in that order, and CREATOR
 * uses it to rebuild instances. equals and hashCode both combine the inherited result with the
 * tone string.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedReactionSkinTone extends SavedValue implements Parcelable  {

    public SavedReactionSkinTone() {
        this(true);
    }

    public SavedReactionSkinTone(boolean initialize) {
        super();
        if (initialize) {
            // Runs after the field initializer below, so this constructor and the initializer
            // together set the same starting text.
            selectedTone = "";
        }
    }

    /**
     * The initializer also applies in the Parcel constructor, but the read there replaces it,
     * possibly with null.
     */
    public String selectedTone = "";

    //region [ Parcelable Creator ]
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<SavedReactionSkinTone> CREATOR = new Parcelable.Creator<SavedReactionSkinTone>() {
        /** Create instance of SavedReactionSkinTone from Parcel */
        @Override
        public SavedReactionSkinTone createFromParcel(Parcel in) {
            return new SavedReactionSkinTone(in);
        }

        /** Create array of SavedReactionSkinTone. */
        @Override
        public SavedReactionSkinTone[] newArray(int size) {
            return new SavedReactionSkinTone[size];
        }
    };
    //endregion

    /** Used by CREATOR to create new instance from Parcel object. */
    public SavedReactionSkinTone(Parcel in) {
        super(in);
        // A String cast accepts null, so a null tone written out comes back as null rather than
        // the default text.
        selectedTone = (String)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SavedReactionSkinTone that = (SavedReactionSkinTone) o;
        return super.equals(that) &&
            Objects.equals(this.selectedTone, that.selectedTone);
    }

    @Override
    public int hashCode() {
        // String hashes are content-based, so equal tones give the same hash in every process,
        // unlike enum-based fields.
        return (super.hashCode() * 31) + Objects.hash(selectedTone);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        return String.format("SavedReactionSkinTone{selectedTone=%s}",
    LogHelper.debugStringValue("selectedTone", selectedTone));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the base fields, matching the read order used by the Parcel constructor.
        dest.writeValue(selectedTone);
    }
}
