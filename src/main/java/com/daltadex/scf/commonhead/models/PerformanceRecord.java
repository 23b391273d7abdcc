/*
 * Pairs a label with a value, both strings, and passes the pair through a Parcel, with equals and
 * hashCode built over both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PerformanceRecord implements Parcelable {

    // default constructor with empty data
    public PerformanceRecord() {
        this(true);
    }

    /**
     * Both fields already start empty from their initializers, so passing false gives the same
     * state as passing true.
     */
    public PerformanceRecord(boolean clear) {
        if (clear) {
            label = "";
            value = "";
        }
    }

    public PerformanceRecord(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The read order of label then value must match writeToParcel.
        label = (String) in.readValue(classLoader);
        value = (String) in.readValue(classLoader);
    }

    public String label = "";
    public String value = "";

    public static final Creator<PerformanceRecord> CREATOR = new Creator<PerformanceRecord>() {
        @Override
        public PerformanceRecord createFromParcel(Parcel in) {
            return new PerformanceRecord(in);
        }

        @Override
        public PerformanceRecord[] newArray(int size) {
            return new PerformanceRecord[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PerformanceRecord that = (PerformanceRecord) o;

        return Objects.equals(label, that.label)
                && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Worked example with two empty strings: each Objects.hash gives 31, so 7 becomes
        // 31*7+31=248, then 31*248+31=7719.
        int result = 7;
        result = 31 * result + Objects.hash(label);
        result = 31 * result + Objects.hash(value);
        return result;
    }

    @Override
    public String toString() {
        // Only the label is shown, through LogHelper.debugStringValue; value is left out.
        return String.format("PerformanceRecord{label=%s}",
                LogHelper.debugStringValue("label", label));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(label);
        out.writeValue(value);
    }
}
