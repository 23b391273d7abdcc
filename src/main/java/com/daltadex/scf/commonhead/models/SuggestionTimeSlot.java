/*
 * Holds one suggested time slot as a start and an end long, both 0 unless set, and carries it
 * across Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order, because values are read back by position, and CREATOR is what the platform
 * calls to rebuild an instance.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SuggestionTimeSlot implements Parcelable {
    public long startTime = 0l;
    public long endTime = 0l;

    /**
     * Reads startTime and then endTime, the order writeToParcel writes them. Each value comes back
     * boxed and is unboxed into its primitive field.
     */
    public SuggestionTimeSlot(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        startTime = (Long)in.readValue(loader);
        endTime = (Long)in.readValue(loader);
    }

    /**
     * Sets nothing whatever withDefaults is, so both times stay 0.
     */
    public SuggestionTimeSlot(boolean withDefaults) {
    }

    public SuggestionTimeSlot() {
        this(true);
    }

    @NonNull
    public static final Creator<SuggestionTimeSlot> CREATOR = new Creator<SuggestionTimeSlot>() {
        @NonNull
        @Override
        public SuggestionTimeSlot createFromParcel(@NonNull Parcel in) {
            return new SuggestionTimeSlot(in);
        }

        @NonNull
        @Override
        public SuggestionTimeSlot[] newArray(int size) {
            return new SuggestionTimeSlot[size];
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

        SuggestionTimeSlot suggestionTimeSlot = (SuggestionTimeSlot)obj;
        boolean ret = Objects.equals(startTime, suggestionTimeSlot.startTime)
                && Objects.equals(endTime, suggestionTimeSlot.endTime);
        return ret;
    }

    @Override
    public int hashCode() {
        int seed = 7;
        int prime = 31;
        int hash = seed;

        // Objects.hash(x) is 31 plus x's own hash. For startTime 1 and endTime 2 this gives
        // 31*7+32 = 249, then 31*249+33 = 7752.
        hash = prime * hash + Objects.hash(startTime);
        hash = prime * hash + Objects.hash(endTime);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        // Reports startTime only, so endTime never appears in the text.
        return String.format("SuggestionTimeSlot{" +
                        "startTime=%s}",
                LogHelper.debugStringValue("startTime", startTime)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(startTime);
        dest.writeValue(endTime);
    }
}
