/*
 * Holds an hour and a minute as plain ints and parcels them as boxed Integers, hour first. Any int
 * is accepted; nothing here limits either field to a clock range.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class QuietHoursTime implements Parcelable {

    public int hour = 0;

    public int minute = 0;

    /**
     * Initializes default model data for the object.
     */
    public QuietHoursTime(boolean isEmpty) {
    }

    // Default Constructor
    public QuietHoursTime() {
        this(true);
    }

    /**
     * The casts unbox Integers. writeToParcel boxes the primitive ints, so a parcel written by
     * this class never yields null here.
     */
    public QuietHoursTime(Parcel in) {
        ClassLoader simpleCLassLoader = getClass().getClassLoader();
        hour = (Integer)in.readValue(simpleCLassLoader);
        minute = (Integer)in.readValue(simpleCLassLoader);
    }

    public static final Parcelable.Creator<QuietHoursTime> CREATOR = new Parcelable.Creator<QuietHoursTime>() {
        @Override
        public QuietHoursTime createFromParcel(Parcel source) {
            return new QuietHoursTime(source);
        }

        @Override
        public QuietHoursTime[] newArray(int size) {
            return new QuietHoursTime[size];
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
        QuietHoursTime entity = (QuietHoursTime)o;
        return
                Objects.equals(this.hour, entity.hour) &&
                Objects.equals(this.minute, entity.minute);
    }

    /**
     * For example, 0:00 gives 31*(31*7 + 31) + 31 = 7719, and 22:30 gives 31*(217 + 53) + 61 =
     * 8431, since Objects.hash(n) is 31 + n for an int.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int hash = 7;
        hash = prime * hash + Objects.hash(this.hour);
        hash = prime * hash + Objects.hash(this.minute);
        return hash;
    }

    /**
     * Only the hour is shown, so 22:00 and 22:30 print alike.
     */
    @Override
    public String toString() {
        return String.format("QuietHoursTime{hour=%s}",
            LogHelper.debugStringValue("hour", this.hour));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(hour);
        dest.writeValue(minute);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
