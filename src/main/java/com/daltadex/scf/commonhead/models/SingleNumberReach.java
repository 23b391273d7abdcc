/*
 * Holds an alert-all-locations flag and a list of SingleNumberReachLocation entries, and passes
 * them through a Parcel by writing and reading the two values in the same order. equals and
 * hashCode cover both fields. Two instances therefore match only when their lists are equal
 * element by element, in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SingleNumberReach implements Parcelable {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final SingleNumberReach other = (SingleNumberReach)obj;
        return Objects.equals(alertAllLocations, other.alertAllLocations) && Objects.equals(locations, other.locations);
    }
    
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(alertAllLocations);
        hash = 31 * hash + Objects.hash(locations);
        return hash;
    }

    @Override
    public String toString() {
        return String.format(
            "SingleNumberReach{alertAllLocations=%s}",
            LogHelper.debugStringValue("alertAllLocations", alertAllLocations)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(alertAllLocations);
        out.writeValue(locations);
    }

    public static final Creator<SingleNumberReach> CREATOR = new Creator<SingleNumberReach>() {

        @Override
        public SingleNumberReach createFromParcel(Parcel in) {
            return new SingleNumberReach(in);
        }

        @Override
        public SingleNumberReach[] newArray(int size) {
            return new SingleNumberReach[size];
        }

    };

    public SingleNumberReach(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        this.alertAllLocations = (Boolean)in.readValue(loader);
        // The unchecked cast assumes the parcel's list holds SingleNumberReachLocation elements;
        // the class loader lets readValue recreate those elements.
        this.locations = (List<SingleNumberReachLocation>)in.readValue(loader);
    }

    /**
     * With true, locations refers to ModelConstants.EMPTY_LIST, a shared static value rather than
     * a list owned by this instance; with false, it stays null.
     */
    public SingleNumberReach(boolean __FOR_FRAMEWORK__) {
        if (__FOR_FRAMEWORK__) {
            this.locations = ModelConstants.EMPTY_LIST;
        }
    }

    public SingleNumberReach() {
        this(true);
    }

    public boolean alertAllLocations = false;
    public List<SingleNumberReachLocation> locations;
}
