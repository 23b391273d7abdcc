/*
 * Holds a named string value plus a header flag and carries them through a Parcel. The Parcel
 * constructor and writeToParcel share one fixed field order, and equals and hashCode both use all
 * three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PerformanceStatistics implements Parcelable {

    // default constructor with empty data
    public PerformanceStatistics() {
        this(true);
    }

    /**
     * isHeader is not touched here and stays false from its initializer. The cleared strings
     * already start empty, so clear changes nothing.
     */
    public PerformanceStatistics(boolean clear) {
        if (clear) {
            performanceName = "";
            value = "";
        }
    }

    public PerformanceStatistics(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        performanceName = (String) in.readValue(classLoader);
        value = (String) in.readValue(classLoader);
        // Unboxes the Boolean that writeValue stored. It must stay third to match writeToParcel.
        isHeader = (Boolean) in.readValue(classLoader);
    }

    public String performanceName = "";
    public String value = "";
    public boolean isHeader = false;

    public static final Creator<PerformanceStatistics> CREATOR = new Creator<PerformanceStatistics>() {
        @Override
        public PerformanceStatistics createFromParcel(Parcel in) {
            return new PerformanceStatistics(in);
        }

        @Override
        public PerformanceStatistics[] newArray(int size) {
            return new PerformanceStatistics[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PerformanceStatistics that = (PerformanceStatistics) o;

        // Objects.equals boxes isHeader, which gives the same answer as comparing the primitives;
        // strings compare by content.
        return Objects.equals(performanceName, that.performanceName)
                && Objects.equals(value, that.value)
                && Objects.equals(isHeader, that.isHeader);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(performanceName);
        result = 31 * result + Objects.hash(value);
        // Objects.hash boxes the flag, so this step adds 31 plus 1231 when the flag is true, or 31
        // plus 1237 when it is false.
        result = 31 * result + Objects.hash(isHeader);
        return result;
    }

    @Override
    public String toString() {
        // Only performanceName is shown; value and isHeader are left out.
        return String.format("PerformanceStatistics{performanceName=%s}",
                LogHelper.debugStringValue("performanceName", performanceName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(performanceName);
        out.writeValue(value);
        out.writeValue(isHeader);
    }
}
