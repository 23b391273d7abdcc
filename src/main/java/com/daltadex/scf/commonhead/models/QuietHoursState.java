/*
 * Links one QuietHoursOptionType to a list of QuietHoursRange entries and carries the pair through
 * a Parcel, writing and reading option before ranges. Equality and hashing use both fields, while
 * toString shows only the option.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class QuietHoursState implements Parcelable {

    public QuietHoursOptionType option;

    public List<QuietHoursRange> ranges;

    /**
     * Initializes default model data for the object.
     */
    public QuietHoursState(boolean isEmpty) {
        if (isEmpty) {
            // The default option is the first declared enum constant, and ranges is the shared
            // static ModelConstants.EMPTY_LIST. With isEmpty false, both stay null.
            this.option = QuietHoursOptionType.values()[0];
            this.ranges = ModelConstants.EMPTY_LIST;
        }
    }

    // Default Constructor
    public QuietHoursState() {
        this(true);
    }

    /**
     * The order must match writeToParcel. The list comes back as a new list whose QuietHoursRange
     * elements are rebuilt through their CREATOR.
     */
    public QuietHoursState(Parcel in) {
        ClassLoader simpleCLassLoader = getClass().getClassLoader();
        option = (QuietHoursOptionType)in.readValue(simpleCLassLoader);
        ranges = (List<QuietHoursRange>)in.readValue(simpleCLassLoader);
    }

    public static final Parcelable.Creator<QuietHoursState> CREATOR = new Parcelable.Creator<QuietHoursState>() {
        @Override
        public QuietHoursState createFromParcel(Parcel source) {
            return new QuietHoursState(source);
        }

        @Override
        public QuietHoursState[] newArray(int size) {
            return new QuietHoursState[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuietHoursState entity = (QuietHoursState)o;
        // ranges uses List.equals, so order matters, and a null list does not equal an empty one.
        return
                Objects.equals(this.option, entity.option) &&
                Objects.equals(this.ranges, entity.ranges);
    }

    /**
     * For example, a null option and a null ranges list give 31*(31*7 + 31) + 31 = 7719.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int hash = 7;
        hash = prime * hash + Objects.hash(this.option);
        hash = prime * hash + Objects.hash(this.ranges);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("QuietHoursState{option=%s}",
            LogHelper.debugStringValue("option", this.option));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(option);
        dest.writeValue(ranges);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
