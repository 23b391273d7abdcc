/*
 * Holds a list of QuietHoursOption choices and a selected QuietHoursOptionType, and moves both
 * through a Parcel in the order options, then selected. selected is kept as a separate value;
 * nothing here ties it to an entry in options.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class QuietHoursOptions implements Parcelable {

    public List<QuietHoursOption> options;

    public QuietHoursOptionType selected;

    /**
     * Initializes default model data for the object.
     */
    public QuietHoursOptions(boolean isEmpty) {
        if (isEmpty) {
            // The default list is the shared static ModelConstants.EMPTY_LIST, and selected
            // becomes the first declared QuietHoursOptionType constant. With isEmpty false, both
            // stay null.
            this.options = ModelConstants.EMPTY_LIST;
            this.selected = QuietHoursOptionType.values()[0];
        }
    }

    // Default Constructor
    public QuietHoursOptions() {
        this(true);
    }

    /**
     * The order must match writeToParcel. readValue builds a new list whose QuietHoursOption
     * elements are rebuilt through their CREATOR.
     */
    public QuietHoursOptions(Parcel in) {
        ClassLoader simpleCLassLoader = getClass().getClassLoader();
        options = (List<QuietHoursOption>)in.readValue(simpleCLassLoader);
        selected = (QuietHoursOptionType)in.readValue(simpleCLassLoader);
    }

    public static final Parcelable.Creator<QuietHoursOptions> CREATOR = new Parcelable.Creator<QuietHoursOptions>() {
        @Override
        public QuietHoursOptions createFromParcel(Parcel source) {
            return new QuietHoursOptions(source);
        }

        @Override
        public QuietHoursOptions[] newArray(int size) {
            return new QuietHoursOptions[size];
        }
    };

    /**
     * List.equals compares element by element in order, so the same options in a different order
     * are unequal. Two null lists count as equal, but a null list and an empty one do not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuietHoursOptions entity = (QuietHoursOptions)o;
        return
                Objects.equals(this.options, entity.options) &&
                Objects.equals(this.selected, entity.selected);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int hash = 7;
        hash = prime * hash + Objects.hash(this.options);
        hash = prime * hash + Objects.hash(this.selected);
        return hash;
    }

    /**
     * Only the options list is passed to LogHelper; selected does not appear.
     */
    @Override
    public String toString() {
        return String.format("QuietHoursOptions{options=%s}",
            LogHelper.debugStringValue("options", this.options));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(options);
        dest.writeValue(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
