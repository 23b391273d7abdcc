/*
 * Reports the outcome of a fetch as an error type plus a title and description, and moves it
 * between Android components as a Parcelable. Fields are written and read in the order errorType,
 * errorTitle, errorDescription. equals and hashCode use all three fields, while toString prints
 * only errorType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FetchInfo implements Parcelable {
    public FetchErrorType errorType;
    public String errorTitle = "";
    public String errorDescription = "";

    // Parcelable required methods
    public FetchInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        // errorType is read first because writeToParcel writes it first. A null errorType written
        // by writeValue reads back as null.
        errorType = (FetchErrorType) in.readValue(classLoader);
        errorTitle = (String) in.readValue(classLoader);
        errorDescription = (String) in.readValue(classLoader);
    }

    public static final Creator<FetchInfo> CREATOR = new Creator<FetchInfo>() {
        @Override
        public FetchInfo createFromParcel(Parcel in) {
            return new FetchInfo(in);
        }

        @Override
        public FetchInfo[] newArray(int size) {
            return new FetchInfo[size];
        }
    };

    /**
     * With true, errorType is the first declared FetchErrorType constant. With false it stays
     * null, while the strings stay empty.
     */
    public FetchInfo(boolean populateWithDefaults) {
        if (populateWithDefaults) {
            errorType = FetchErrorType.values()[0];
            errorTitle = "";
            errorDescription = "";
        }
    }

    public FetchInfo() { this(true); }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object rhs) {
        return (this == rhs)
            || (rhs != null && getClass() == rhs.getClass() &&
                Objects.equals(errorType, ((FetchInfo) rhs).errorType) &&
                Objects.equals(errorTitle, ((FetchInfo) rhs).errorTitle) &&
                Objects.equals(errorDescription, ((FetchInfo) rhs).errorDescription));
    }

    @Override
    public int hashCode() {
        // Folds the three fields in left to right, multiplying by 31 between terms, and uses the
        // same fields as equals, so equal objects give equal hashes.
        return ((217 + Objects.hash(errorType)) * 31 + Objects.hash(errorTitle)) * 31 + Objects.hash(errorDescription);
    }

    @Override
    public String toString() {
        return String.format("FetchInfo{errorType=%s}",
            LogHelper.debugStringValue("errorType", errorType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(errorType);
        dest.writeValue(errorTitle);
        dest.writeValue(errorDescription);
    }
}
