/*
 * Carries one phone number with its Single Number Reach enabled flag. writeToParcel writes number
 * and then enabled, and CREATOR rebuilds the object by reading them back in that order. Both
 * non-parcel constructors give an empty number and a false flag; equals and hashCode use both
 * fields, and toString includes only the number.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SingleNumberReachNumber implements Parcelable {
    /**
     * Single Number Reach number
     */
    public String number;
    /**
     * Single Number Reach is enabled for this number if set to true or disabled for this number if set to false
     */
    public boolean enabled;

    public SingleNumberReachNumber(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.number = (String) source.readValue(classLoader);
        // Casting to boolean unboxes the value read, so a null entry at this position throws a
        // NullPointerException.
        this.enabled = (boolean) source.readValue(classLoader);
    }

    public SingleNumberReachNumber(boolean initDefaultValue) {
        this.number = "";

        this.enabled = false;
    }

    public SingleNumberReachNumber() {
        this(true);
    }

    public static final Parcelable.Creator<SingleNumberReachNumber> CREATOR = new Parcelable.Creator<SingleNumberReachNumber>() {
        @Override
        public SingleNumberReachNumber createFromParcel(Parcel source) {
            return new SingleNumberReachNumber(source);
        }

        @Override
        public SingleNumberReachNumber[] newArray(int size) {
            return new SingleNumberReachNumber[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SingleNumberReachNumber that = (SingleNumberReachNumber) o;
        return Objects.equals(number, that.number) &&
                Objects.equals(enabled, that.enabled);
    }

    @Override
    public int hashCode() {
        // For the default instance: 31 * 7 + Objects.hash("") = 217 + 31 = 248, then 31 * 248 +
        // (31 + 1237) = 8956, because Boolean false hashes to 1237.
        int result = 7;
        result = 31 * result + Objects.hash(number);
        result = 31 * result + Objects.hash(enabled);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SingleNumberReachNumber{number=");
        sb.append(LogHelper.debugStringValue("number", number));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor.
        dest.writeValue(this.number);
        dest.writeValue(this.enabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
