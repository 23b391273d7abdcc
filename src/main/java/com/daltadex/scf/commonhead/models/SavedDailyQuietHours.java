/*
 * Bundles a start time, an end time and a list of day types into one Parcelable value, without
 * extending another saved type. writeToParcel writes start, end and the list in that order, and
 * the Parcel constructor reads them back in the same order. equals and hashCode use the same three
 * fields, so equal values always hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SavedDailyQuietHours
        implements Parcelable {

    public QuietHoursTime start;

    public QuietHoursTime end;

    public List<DayType> dayTypeList;

    public SavedDailyQuietHours() {
        this(true);
    }

    /**
     * With z true, both times are new QuietHoursTime objects and the list is the shared
     * ModelConstants.EMPTY_LIST; with z false all three fields stay null.
     */
    public SavedDailyQuietHours(boolean z) {
        if (z) {
            this.start = new QuietHoursTime();
            this.end = new QuietHoursTime();
            this.dayTypeList = ModelConstants.EMPTY_LIST;
        }
    }

    public SavedDailyQuietHours(Parcel parcel) {
        // readValue needs a class loader to rebuild the stored objects; one is fetched once and
        // reused for all three reads.
        ClassLoader classLoader = getClass().getClassLoader();
        this.start = (QuietHoursTime) parcel.readValue(classLoader);
        this.end = (QuietHoursTime) parcel.readValue(classLoader);
        // The list comes back as a raw List, so its element type is not checked here.
        this.dayTypeList = (List) parcel.readValue(classLoader);
    }

    public static final Creator<SavedDailyQuietHours> CREATOR = new Creator<SavedDailyQuietHours>() {
        @Override
        public SavedDailyQuietHours createFromParcel(Parcel parcel) {
            return new SavedDailyQuietHours(parcel);
        }

        @Override
        public SavedDailyQuietHours[] newArray(int size) {
            return new SavedDailyQuietHours[size];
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
        SavedDailyQuietHours savedDailyQuietHours = (SavedDailyQuietHours) o;
        return Objects.equals(this.start, savedDailyQuietHours.start) &&
                Objects.equals(this.end, savedDailyQuietHours.end) &&
                Objects.equals(this.dayTypeList, savedDailyQuietHours.dayTypeList);
    }

    @Override
    public int hashCode() {
        // Starts from 217, which is 7*31, and folds in each field with a factor of 31; with all
        // three fields null each Objects.hash gives 31, so ((217+31)*31 + 31)*31 + 31 = 239320.
        return (((((217 + Objects.hash(this.start)) * 31)
                + Objects.hash(this.end)) * 31) +
                Objects.hash(this.dayTypeList));
    }

    @Override
    public String toString() {
        return String.format(
                "SavedDailyQuietHours{start=%s}",
                new Object[] {LogHelper.debugStringValue("start", this.start)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order of start, end, then list must match the reads in the Parcel constructor.
        parcel.writeValue(this.start);
        parcel.writeValue(this.end);
        parcel.writeValue(this.dayTypeList);
    }
}
