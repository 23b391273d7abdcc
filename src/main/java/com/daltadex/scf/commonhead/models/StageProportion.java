/*
 * Holds a double value, a column count and a customized flag for passing across an Android Parcel,
 * with equality and hashing over all three. The Parcel constructor reads the three values in the
 * order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageProportion implements Parcelable {
    public double value;
    public int vipCols;
    public boolean customized;

    public StageProportion() {
        this(true);
    }

    // Only primitive fields, so the defaults apply whatever the flag says.
    public StageProportion(boolean initDefaults) {
        // value is not assigned here, so it keeps Java's default of 0.0.
        vipCols = 0;
        customized = false;
    }

    public StageProportion(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The cast unboxes the Double that writeValue wrote from the primitive field.
        value = (double) in.readValue(loader);
        vipCols = (int) in.readValue(loader);
        customized = (boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StageProportion other = (StageProportion) obj;
        // Double equality compares bit patterns: NaN equals NaN, while 0.0 and -0.0 differ.
        return Objects.equals(value, other.value)
                && Objects.equals(vipCols, other.vipCols)
                && Objects.equals(customized, other.customized);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash on a double hashes its bits, so 0.0 and -0.0 also hash differently, keeping
        // hashCode consistent with equals.
        result = 31 * result + Objects.hash(value);
        result = 31 * result + Objects.hash(vipCols);
        result = 31 * result + Objects.hash(customized);
        return result;
    }

    @Override
    public String toString() {
        // Only value is shown; vipCols and customized are left out.
        return String.format("StageProportion{value=%s}",
                LogHelper.debugStringValue("value", value));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(value);
        dest.writeValue(vipCols);
        dest.writeValue(customized);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StageProportion> CREATOR = new Creator<StageProportion>() {
        @Override
        public StageProportion createFromParcel(Parcel in) {
            return new StageProportion(in);
        }

        @Override
        public StageProportion[] newArray(int size) {
            return new StageProportion[size];
        }
    };
}
