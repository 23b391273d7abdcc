/*
 * Carries a date range as two long values plus a per-day list of meeting flags, and passes them
 * between components as a Parcelable. The Parcel constructor reads start date, end date and list
 * in the same order writeToParcel writes them, and equals and hashCode use those same three
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class DaysWithMeetings implements Parcelable {
    //   "start date"
    public long startDate = 0L;
    //   "end date"
    public long endDate = 0L;
    //   "whether each day has meeting"
    public List<Boolean> hasMeeting;

    public DaysWithMeetings() {
        this(true);
    }

    /**
     * With true, hasMeeting points at the ModelConstants.EMPTY_LIST constant, so every default
     * instance refers to that same object; with false it stays null. Dates start at 0 either way.
     */
    public DaysWithMeetings(boolean bInitDefalut) {
        if (bInitDefalut) {
            this.hasMeeting = ModelConstants.EMPTY_LIST;
            // Following Number values are default to 0
            // So leave them as that.
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DaysWithMeetings that = (DaysWithMeetings) o;
        return Objects.equals(this.startDate, that.startDate) &&
                Objects.equals(this.endDate, that.endDate) &&
                Objects.equals(this.hasMeeting, that.hasMeeting);
    }

    @Override
    public int hashCode() {
        // Example: startDate 0, endDate 0 and hasMeeting null; Objects.hash of one Long 0 gives
        // 31, so 7 becomes 248, then 7719, and the null list adds 31 for 239320.
        int result = 7;
        result = 31 * result + Objects.hash(this.startDate);
        result = 31 * result + Objects.hash(this.endDate);
        result = 31 * result + Objects.hash(this.hasMeeting);
        return result;
    }

    @Override
    public String toString() {
        // Only startDate is printed.
        return String.format(
                "DaysWithMeetings{" +
                        "startDate=%s" +
                        "}",
                LogHelper.debugStringValue("startDate", startDate)
        );
    }

    /**
     * Unboxes the two Long values and casts the list from readValue unchecked to List<Boolean>;
     * the order must match writeToParcel.
     */
    public DaysWithMeetings(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.startDate = (Long) in.readValue(classLoader);
        this.endDate = (Long) in.readValue(classLoader);
        this.hasMeeting = (List<Boolean>) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.startDate);
        dest.writeValue(this.endDate);
        dest.writeValue(this.hasMeeting);
    }

    /**
     * Static entry point Android uses to rebuild this type from a Parcel.
     */
    public static final Creator<DaysWithMeetings> CREATOR = new Creator<DaysWithMeetings>() {
        @Override
        public DaysWithMeetings createFromParcel(Parcel source) {
            return new DaysWithMeetings(source);
        }

        @Override
        public DaysWithMeetings[] newArray(int size) {
            return new DaysWithMeetings[size];
        }
    };
}
