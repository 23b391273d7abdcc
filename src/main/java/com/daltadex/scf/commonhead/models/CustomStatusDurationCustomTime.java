/*
 * Holds a relative time as a day offset from today plus an hour and a minute, all defaulting to
 * zero, and carries it between Android components through Parcel. Equality and hashing cover all
 * three fields, while the log string shows only the day offset.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomStatusDurationCustomTime implements Parcelable {
    public long daysFromToday = 0;

    public long hoursIn24HourClock = 0;

    public long minutes = 0;

    /**
     * Delegates to the flag constructor, which sets nothing, so every constructor leaves all three
     * fields at their zero initializers.
     */
    public CustomStatusDurationCustomTime() {
        this(true);
    }

    public CustomStatusDurationCustomTime(boolean useDefaultValue) {
    }

    @Override
    public String toString() {
        return String.format(
                "CustomStatusDurationCustomTime{daysFromToday=%s}",
                LogHelper.debugStringValue("daysFromToday", daysFromToday));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CustomStatusDurationCustomTime that = (CustomStatusDurationCustomTime) o;
        // Objects.equals boxes each long and compares by value, not by identity.
        return Objects.equals(daysFromToday, that.daysFromToday)
               && Objects.equals(hoursIn24HourClock, that.hoursIn24HourClock)
               && Objects.equals(minutes, that.minutes);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of one value is 31 plus that value's hash. With all fields zero, each step
        // adds 31: 7 becomes 248, then 7719, then 239320.
        result = 31 * result + Objects.hash(daysFromToday);
        result = 31 * result + Objects.hash(hoursIn24HourClock);
        result = 31 * result + Objects.hash(minutes);
        return result;
    }

    /**
     * Reads in the same order writeToParcel writes. All three fields are long, so reordering only
     * one side swaps values silently instead of failing.
     */
    public CustomStatusDurationCustomTime(Parcel in) {
        ClassLoader compoundLoader = getClass().getClassLoader();
        this.daysFromToday = ((long) in.readValue(compoundLoader));
        this.hoursIn24HourClock = ((long) in.readValue(compoundLoader));
        this.minutes = ((long) in.readValue(compoundLoader));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.daysFromToday);
        dest.writeValue(this.hoursIn24HourClock);
        dest.writeValue(this.minutes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the exact name CREATOR when rebuilding instances from a Parcel,
     * so it must stay public and static.
     */
    public static final Parcelable.Creator<CustomStatusDurationCustomTime> CREATOR =
            new Parcelable.Creator<CustomStatusDurationCustomTime>() {
                @Override
                public CustomStatusDurationCustomTime createFromParcel(Parcel in) {
                    return new CustomStatusDurationCustomTime(in);
                }

                @Override
                public CustomStatusDurationCustomTime[] newArray(int size) {
                    return new CustomStatusDurationCustomTime[size];
                }
            };
}
