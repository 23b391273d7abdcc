/*
 * Holds one Single Number Reach destination as six public fields and moves it across Android
 * Parcels. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together. The
 * no-argument and boolean constructors give the same defaults, empty strings and false flags,
 * because the boolean is never read. equals and hashCode cover all six fields, while toString
 * includes only the active flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A Single Number Reach destination
 */
public class SingleNumberReachLocation implements Parcelable {
    /**
     * Active state. Off when false.
     */
    public boolean active;
    /**
     * Number
     */
    public String number;
    /**
     * Phone number description
     */
    public String locationDescription;
    /**
     * Option to not divert to this destination
     */
    public boolean doNotDivert;
    /**
     * Single Number Reach call answer confirmation
     */
    public boolean answerConfirmation;
    /**
     * Call control option
     */
    public boolean callControl;

    /**
     * Reads each value with readValue and casts it; each boolean cast unboxes a Boolean, so a null
     * or a value of another type at that position throws rather than falling back to a default.
     */
    public SingleNumberReachLocation(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.active = (boolean) source.readValue(classLoader);
        this.number = (String) source.readValue(classLoader);
        this.locationDescription = (String) source.readValue(classLoader);
        this.doNotDivert = (boolean) source.readValue(classLoader);
        this.answerConfirmation = (boolean) source.readValue(classLoader);
        this.callControl = (boolean) source.readValue(classLoader);
    }

    /**
     * initDefaultValue has no effect here: every field gets the same default whichever value is
     * passed.
     */
    public SingleNumberReachLocation(boolean initDefaultValue) {
        this.active = false;

        this.number = "";

        this.locationDescription = "";

        this.doNotDivert = false;

        this.answerConfirmation = false;

        this.callControl = false;
    }

    public SingleNumberReachLocation() {
        this(true);
    }

    public static final Parcelable.Creator<SingleNumberReachLocation> CREATOR = new Parcelable.Creator<SingleNumberReachLocation>() {
        @Override
        public SingleNumberReachLocation createFromParcel(Parcel source) {
            return new SingleNumberReachLocation(source);
        }

        @Override
        public SingleNumberReachLocation[] newArray(int size) {
            return new SingleNumberReachLocation[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SingleNumberReachLocation that = (SingleNumberReachLocation) o;
        // Objects.equals autoboxes the boolean fields and compares them by value; the string
        // fields may be null, and two nulls count as equal.
        return Objects.equals(active, that.active) &&
                Objects.equals(number, that.number) &&
                Objects.equals(locationDescription, that.locationDescription) &&
                Objects.equals(doNotDivert, that.doNotDivert) &&
                Objects.equals(answerConfirmation, that.answerConfirmation) &&
                Objects.equals(callControl, that.callControl);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * result + Objects.hash(field), where Objects.hash(x) is
        // 31 + x.hashCode() or 31 for null; for a default instance the first step gives 31 * 7 +
        // (31 + 1237) = 1485, since false hashes to 1237.
        int result = 7;
        result = 31 * result + Objects.hash(active);
        result = 31 * result + Objects.hash(number);
        result = 31 * result + Objects.hash(locationDescription);
        result = 31 * result + Objects.hash(doNotDivert);
        result = 31 * result + Objects.hash(answerConfirmation);
        result = 31 * result + Objects.hash(callControl);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SingleNumberReachLocation{active=");
        sb.append(LogHelper.debugStringValue("active", active));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that the Parcel constructor reads, so adding or moving a
        // field needs the same edit there.
        dest.writeValue(this.active);
        dest.writeValue(this.number);
        dest.writeValue(this.locationDescription);
        dest.writeValue(this.doNotDivert);
        dest.writeValue(this.answerConfirmation);
        dest.writeValue(this.callControl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
