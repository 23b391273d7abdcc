/*
 * Holds the five strings for a summary's starting screen: a main caption title and subtitle, an
 * icon name, and a title and subtitle label. They are parceled in declaration order and read back
 * in that order, and equals and hashCode cover all five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SummaryInitialState implements Parcelable {
    @NonNull
    public String mainCaptionTitle = "";
    @NonNull
    public String mainCaptionSubtitle = "";
    @NonNull
    public String iconName = "";
    @NonNull
    public String titleLabel = "";
    @NonNull
    public String subTitleLabel = "";

    /**
     * Reads the five strings in declaration order, the order writeToParcel writes them. Each value
     * is cast without a null check.
     */
    public SummaryInitialState(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        mainCaptionTitle = (String)in.readValue(loader);
        mainCaptionSubtitle = (String)in.readValue(loader);
        iconName = (String)in.readValue(loader);
        titleLabel = (String)in.readValue(loader);
        subTitleLabel = (String)in.readValue(loader);
    }

    // Fills in default values only when withDefaults is true.
    public SummaryInitialState(boolean withDefaults) {
        // These assignments repeat the field initializers, so instances built with withDefaults
        // true and false hold the same values and compare equal.
        if (withDefaults) {
            mainCaptionTitle = "";
            mainCaptionSubtitle = "";
            iconName = "";
            titleLabel = "";
            subTitleLabel = "";
        }
    }
    public SummaryInitialState() {
        this(true);
    }

    @NonNull
    public static final Creator<SummaryInitialState> CREATOR = new Creator<SummaryInitialState>() {
        @NonNull
        @Override
        public SummaryInitialState createFromParcel(@NonNull Parcel in) {
            return new SummaryInitialState(in);
        }

        @NonNull
        @Override
        public SummaryInitialState[] newArray(int size) {
            return new SummaryInitialState[size];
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

        SummaryInitialState summaryInitialState = (SummaryInitialState)obj;
        boolean ret = Objects.equals(mainCaptionTitle, summaryInitialState.mainCaptionTitle)
                && Objects.equals(mainCaptionSubtitle, summaryInitialState.mainCaptionSubtitle)
                && Objects.equals(iconName, summaryInitialState.iconName)
                && Objects.equals(titleLabel, summaryInitialState.titleLabel)
                && Objects.equals(subTitleLabel, summaryInitialState.subTitleLabel);
        return ret;
    }

    @Override
    public int hashCode() {
        int seed = 7;
        int prime = 31;
        int hash = seed;

        // Each step is 31 times the running hash plus Objects.hash of one field, which is 31 plus
        // the string's hash. With mainCaptionTitle "a" (hash 97), the first step gives 31*7+128 =
        // 345.
        hash = prime * hash + Objects.hash(mainCaptionTitle);
        hash = prime * hash + Objects.hash(mainCaptionSubtitle);
        hash = prime * hash + Objects.hash(iconName);
        hash = prime * hash + Objects.hash(titleLabel);
        hash = prime * hash + Objects.hash(subTitleLabel);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        // Only mainCaptionTitle appears in the output, and the other four strings are left out.
        return String.format("SummaryInitialState{" +
                        "mainCaptionTitle=%s}",
                LogHelper.debugStringValue("mainCaptionTitle", mainCaptionTitle)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay in step with the Parcel constructor, because readValue returns
     * values by position with no field names.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(mainCaptionTitle);
        dest.writeValue(mainCaptionSubtitle);
        dest.writeValue(iconName);
        dest.writeValue(titleLabel);
        dest.writeValue(subTitleLabel);
    }
}
