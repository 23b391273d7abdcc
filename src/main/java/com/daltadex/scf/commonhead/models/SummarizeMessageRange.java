/*
 * Describes which span of messages to summarize: a SummaryRangeType plus two long bounds,
 * customFromDate and customToDate, both 0 unless set. Instances are parceled field by field in one
 * fixed order that the Parcel constructor repeats. equals and hashCode compare and fold all three
 * fields in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SummarizeMessageRange implements Parcelable {
    public SummaryRangeType summarizeRangeType;
    /**
     * Nothing in this class ties these bounds to the range type. They are stored, parceled and
     * compared whatever the type is.
     */
    public long customFromDate = 0l;
    public long customToDate = 0l;

    /**
     * Reads the type and then the two bounds, mirroring writeToParcel. Each bound comes back boxed
     * and is unboxed into its long field.
     */
    public SummarizeMessageRange(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        summarizeRangeType = (SummaryRangeType)in.readValue(loader);
        customFromDate = (Long)in.readValue(loader);
        customToDate = (Long)in.readValue(loader);
    }

    // Fills in default values only when withDefaults is true.
    public SummarizeMessageRange(boolean withDefaults) {
        if (withDefaults) {
            // The default is whichever constant SummaryRangeType declares first, so reordering
            // that enum changes it. With withDefaults false the type stays null.
            summarizeRangeType = SummaryRangeType.values()[0];
        }
    }
    public SummarizeMessageRange() {
        this(true);
    }

    @NonNull
    public static final Creator<SummarizeMessageRange> CREATOR = new Creator<SummarizeMessageRange>() {
        @NonNull
        @Override
        public SummarizeMessageRange createFromParcel(@NonNull Parcel in) {
            return new SummarizeMessageRange(in);
        }

        @NonNull
        @Override
        public SummarizeMessageRange[] newArray(int size) {
            return new SummarizeMessageRange[size];
        }
    };

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }

        SummarizeMessageRange summarizeMessageRange = (SummarizeMessageRange)obj;
        boolean ret = Objects.equals(summarizeRangeType, summarizeMessageRange.summarizeRangeType)
                && Objects.equals(customFromDate, summarizeMessageRange.customFromDate)
                && Objects.equals(customToDate, summarizeMessageRange.customToDate);
        return ret;
    }

    @Override
    public int hashCode() {
        int seed = 7;
        int prime = 31;
        int hash = seed;

        // An enum constant's hashCode is Object's identity hash, so this result can differ between
        // runs of the process and should not be stored or sent elsewhere.
        hash = prime * hash + Objects.hash(summarizeRangeType);
        hash = prime * hash + Objects.hash(customFromDate);
        hash = prime * hash + Objects.hash(customToDate);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the range type is reported, and the two bounds are left out of the text.
        return String.format("SummarizeMessageRange{" +
                        "summarizeRangeType=%s}",
                LogHelper.debugStringValue("summarizeRangeType", summarizeRangeType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(summarizeRangeType);
        dest.writeValue(customFromDate);
        dest.writeValue(customToDate);
    }
}
