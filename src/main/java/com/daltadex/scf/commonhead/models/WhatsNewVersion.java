/*
 * Holds a month and year pair that is sent across Android Parcels, compared by value and hashed.
 * writeToParcel writes month then year, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two methods must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhatsNewVersion implements Parcelable {
    public int month;
    public int year;

    /**
     * The casts unbox to int. writeToParcel always writes boxed primitives, so neither read yields
     * null here.
     */
    public WhatsNewVersion(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.month = (Integer)in.readValue(cl);
        this.year = (Integer)in.readValue(cl);
    }

    public WhatsNewVersion() {
        this(true);
    }

    /**
     * Both paths end with month and year at 0, because int fields already default to 0 when
     * allocate is false.
     */
    public WhatsNewVersion(boolean allocate) {
        if (allocate) {
            this.month = 0;
            this.year = 0;
        }
     }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (this.getClass() != o.getClass())) return false;
        WhatsNewVersion other = (WhatsNewVersion)o;
        return ( Objects.equals(this.month, other.month) && Objects.equals(this.year, other.year) );
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash. For month 0 and year 0 this
        // gives 31*7+31 = 248, then 31*248+31 = 7719.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.month);
        hash = 31 * hash + Objects.hash(this.year);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("WhatsNewVersion{" +
                    "month=%s" +
                "}",
                LogHelper.debugStringValue("month", this.month)
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.month);
        dest.writeValue(this.year);
    }

    public static final Creator<WhatsNewVersion> CREATOR = new Creator<WhatsNewVersion>() {
        @Override
        public WhatsNewVersion createFromParcel(Parcel source) {
            return new WhatsNewVersion(source);
        }

        @Override
        public WhatsNewVersion[] newArray(int size) {
            return new WhatsNewVersion[size];
        }
    };
}
