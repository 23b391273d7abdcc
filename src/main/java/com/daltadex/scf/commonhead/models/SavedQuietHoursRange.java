/*
 * Describes one quiet-hours entry: a DayType, an enabled flag and QuietHoursTime start and end
 * values, parcelable on its own without a SavedValue base. The default constructor seeds the first
 * DayType constant and fresh start and end times. Passing false leaves those three fields null.
 * Fields are written and read in the fixed order day, isEnabled, start, end. equals and hashCode
 * both walk all four fields in that order, while toString shows only day.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedQuietHoursRange implements Parcelable  {

    public SavedQuietHoursRange() {
        this(true);
    }

    /**
     * With false only isEnabled has a value, from its field initializer; day, start and end stay
     * null.
     */
    public SavedQuietHoursRange(boolean initialize) {
        super();
        if (initialize) {
            day = DayType.values()[0];
            start = new QuietHoursTime();
            end = new QuietHoursTime();
        }
    }

    public DayType day;
    /**
     * Defaults to enabled, unlike the boolean settings in the SavedValue subclasses, which start
     * false.
     */
    public boolean isEnabled = true;
    public QuietHoursTime start;
    public QuietHoursTime end;

    //region [ Parcelable Creator ]
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<SavedQuietHoursRange> CREATOR = new Parcelable.Creator<SavedQuietHoursRange>() {
        /** Create instance of SavedQuietHoursRange from Parcel */
        @Override
        public SavedQuietHoursRange createFromParcel(Parcel in) {
            return new SavedQuietHoursRange(in);
        }

        /** Create array of SavedQuietHoursRange. */
        @Override
        public SavedQuietHoursRange[] newArray(int size) {
            return new SavedQuietHoursRange[size];
        }
    };
    //endregion

    /** Used by CREATOR to create new instance from Parcel object. */
    public SavedQuietHoursRange(Parcel in) {
        // There is no superclass state to read, so the first value in the parcel is day.
        ClassLoader jClassLoader = getClass().getClassLoader();
        this.day = (DayType)in.readValue(jClassLoader);
        // A null here would throw when unboxed into the primitive field, so the parcel must carry
        // a Boolean in second position.
        this.isEnabled = (Boolean)in.readValue(jClassLoader);
        this.start = (QuietHoursTime)in.readValue(jClassLoader);
        this.end = (QuietHoursTime)in.readValue(jClassLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SavedQuietHoursRange that = (SavedQuietHoursRange) o;
        // Each step runs only while earlier fields matched, so the comparison stops at the first
        // difference; start and end rely on QuietHoursTime's own equals.
        boolean chain = true;
        chain = chain && Objects.equals(this.day, that.day);
        chain = chain && Objects.equals(this.isEnabled, that.isEnabled);
        chain = chain && Objects.equals(this.start, that.start);
        chain = chain && Objects.equals(this.end, that.end);
        return chain;
    }

    @Override
    public int hashCode() {
        // Example: the first step gives 31 * 7 + Objects.hash(day), which is 217 + 31 +
        // day.hashCode(). Enum hashCode is identity-based and can differ between runs, so this
        // value is not stable across processes.
        int chain = 7;
        chain = (31 * chain) + Objects.hash(this.day);
        chain = (31 * chain) + Objects.hash(this.isEnabled);
        chain = (31 * chain) + Objects.hash(this.start);
        chain = (31 * chain) + Objects.hash(this.end);
        return chain;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // Only day appears in the text, so two ranges that differ in times or the enabled flag
        // print the same.
        return String.format("SavedQuietHoursRange{day=%s}",
    LogHelper.debugStringValue("day", day));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // not write super fields of Object
        dest.writeValue(this.day);
        // The order of these writes must match the four reads in the Parcel constructor exactly.
        dest.writeValue(this.isEnabled);
        dest.writeValue(this.start);
        dest.writeValue(this.end);
    }
}
