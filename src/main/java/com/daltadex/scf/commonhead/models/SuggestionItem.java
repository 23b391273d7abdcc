/*
 * Holds a start and end time as two longs and moves them through Android Parcels, start first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SuggestionItem implements Parcelable {
    public long startTime;
    public long endTime;

    public SuggestionItem() {
        this(true);
    }

    /**
     * Both branches set both times to zero, so useDefaults changes nothing; no check keeps endTime
     * at or after startTime.
     */
    public SuggestionItem(boolean useDefaults) {
        if (useDefaults) {
            this.startTime = 0L;
            this.endTime = 0L;
        } else {
            this.startTime = 0L;
            this.endTime = 0L;
        }
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
    }

    /**
     * Each long was written boxed as a Long, so the casts here unbox them in the same
     * start-then-end order.
     */
    public SuggestionItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.startTime = (Long) in.readValue(loader);
        this.endTime = (Long) in.readValue(loader);
    }

    public static final Parcelable.Creator<SuggestionItem> CREATOR = new Parcelable.Creator<SuggestionItem>() {
        @Override
        public SuggestionItem createFromParcel(Parcel in) {
            return new SuggestionItem(in);
        }

        @Override
        public SuggestionItem[] newArray(int size) {
            return new SuggestionItem[size];
        }
    };

    @Override
    public String toString() {
        // Long.valueOf boxes startTime for the log helper; endTime is not shown.
        return String.format("SuggestionItem{startTime=%s}", LogHelper.debugStringValue("startTime", Long.valueOf(this.startTime)));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SuggestionItem other = (SuggestionItem) o;
        return Objects.equals(this.startTime, other.startTime) && Objects.equals(this.endTime, other.endTime);
    }

    @Override
    public int hashCode() {
        // Long.hashCode(0) is 0, so each zero time adds Objects.hash(0L) = 31. A default item
        // hashes to 31 * 7 + 31 = 248, then 31 * 248 + 31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(this.startTime);
        result = 31 * result + Objects.hash(this.endTime);
        return result;
    }
}
