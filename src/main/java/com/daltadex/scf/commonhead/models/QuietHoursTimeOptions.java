/*
 * Holds a visibility flag, a list of candidate QuietHoursTime values and one selected
 * QuietHoursTime, parceled in the order isVisible, times, selected. The selection is stored as its
 * own object and is not checked against the list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class QuietHoursTimeOptions implements Parcelable {

    // Indicates if for this particular DayType the time selection is available
    public boolean isVisible = false;

    /**
     * Candidate times, rebuilt as a new list when read from a parcel.
     */
    public List<QuietHoursTime> times;

    // Represents the current selection
    public QuietHoursTime selected;

    /**
     * Initializes default model data for the object.
     */
    public QuietHoursTimeOptions(boolean isEmpty) {
        // isVisible stays false in both branches. The default selection is a new QuietHoursTime at
        // 0:00, and times is the shared static ModelConstants.EMPTY_LIST. With isEmpty false,
        // times and selected stay null.
        if (isEmpty) {
            this.times = ModelConstants.EMPTY_LIST;
            this.selected = new QuietHoursTime();
        }
    }

    // Default Constructor
    public QuietHoursTimeOptions() {
        this(true);
    }

    /**
     * The order must match writeToParcel.
     */
    public QuietHoursTimeOptions(Parcel in) {
        ClassLoader simpleCLassLoader = getClass().getClassLoader();
        // The cast unboxes a Boolean, which is non-null because writeToParcel boxes the primitive
        // field.
        isVisible = (Boolean)in.readValue(simpleCLassLoader);
        times = (List<QuietHoursTime>)in.readValue(simpleCLassLoader);
        selected = (QuietHoursTime)in.readValue(simpleCLassLoader);
    }

    public static final Parcelable.Creator<QuietHoursTimeOptions> CREATOR = new Parcelable.Creator<QuietHoursTimeOptions>() {
        @Override
        public QuietHoursTimeOptions createFromParcel(Parcel source) {
            return new QuietHoursTimeOptions(source);
        }

        @Override
        public QuietHoursTimeOptions[] newArray(int size) {
            return new QuietHoursTimeOptions[size];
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
        QuietHoursTimeOptions entity = (QuietHoursTimeOptions)o;
        // selected is compared with QuietHoursTime.equals, so two separate objects with the same
        // hour and minute count as equal.
        return
                Objects.equals(this.isVisible, entity.isVisible) &&
                Objects.equals(this.times, entity.times) &&
                Objects.equals(this.selected, entity.selected);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int hash = 7;
        hash = prime * hash + Objects.hash(this.isVisible);
        hash = prime * hash + Objects.hash(this.times);
        hash = prime * hash + Objects.hash(this.selected);
        return hash;
    }

    @Override
    public String toString() {
        // Only isVisible is shown.
        return String.format("QuietHoursTimeOptions{isVisible=%s}",
            LogHelper.debugStringValue("isVisible", this.isVisible));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(times);
        dest.writeValue(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
