/*
 * Holds one saved MoveMeetingOptionType choice on top of the SavedValue base state and lets it
 * cross process boundaries in an Android Parcel. The no-argument constructor passes true, which
 * seeds the option with the enum's first constant. CREATOR rebuilds instances through the Parcel
 * constructor, which must read in the same order writeToParcel writes: base fields first, then the
 * option. equals and hashCode both fold the base class result together with the option, so they
 * stay consistent.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedMoveMeetingOption extends SavedValue implements Parcelable  {

    /**
     * Delegates with true, so a plain new instance starts with a real constant rather than null in
     * moveMeetingOption.
     */
    public SavedMoveMeetingOption() {
        this(true);
    }

    public SavedMoveMeetingOption(boolean initialize) {
        super();
        if (initialize) {
            // Takes the first declared constant, so reordering the constants in
            // MoveMeetingOptionType silently changes this default.
            moveMeetingOption = MoveMeetingOptionType.values()[0];
        }
    }

    public MoveMeetingOptionType moveMeetingOption;

    //region [ Parcelable Creator ]
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<SavedMoveMeetingOption> CREATOR = new Parcelable.Creator<SavedMoveMeetingOption>() {
        /** Create instance of SavedMoveMeetingOption from Parcel */
        @Override
        public SavedMoveMeetingOption createFromParcel(Parcel in) {
            return new SavedMoveMeetingOption(in);
        }

        /** Create array of SavedMoveMeetingOption. */
        @Override
        public SavedMoveMeetingOption[] newArray(int size) {
            return new SavedMoveMeetingOption[size];
        }
    };
    //endregion

    /** Used by CREATOR to create new instance from Parcel object. */
    public SavedMoveMeetingOption(Parcel in) {
        super(in);
        // Must come after super(in), because writeToParcel writes the base fields before the
        // option and a Parcel is read strictly in sequence.
        moveMeetingOption = (MoveMeetingOptionType)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an instance of a subclass is never equal to this one, even
        // with matching fields.
        if (o == null || getClass() != o.getClass()) return false;
        SavedMoveMeetingOption that = (SavedMoveMeetingOption) o;
        return super.equals(that) &&
            Objects.equals(this.moveMeetingOption, that.moveMeetingOption);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single value is 31 plus that value's hashCode, or just 31 for null, so
        // an unset option still hashes without throwing.
        return (super.hashCode() * 31) + Objects.hash(moveMeetingOption);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        return String.format("SavedMoveMeetingOption{moveMeetingOption=%s}",
    LogHelper.debugStringValue("moveMeetingOption", moveMeetingOption));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(moveMeetingOption);
    }
}
