/*
 * Combines a DayType and a Button with start and end QuietHoursTimeOptions, each of which carries
 * its own candidate times and selection. All four fields go through a Parcel in the order dayType,
 * dayButton, start, end, with the nested objects writing and reading themselves. equals and
 * hashCode use all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class QuietHoursRange implements Parcelable {

    public DayType dayType;

    public Button dayButton;

    public QuietHoursTimeOptions start;

    public QuietHoursTimeOptions end;

    /**
     * Initializes default model data for the object.
     */
    public QuietHoursRange(boolean isEmpty) {
        // start and end get separate new instances, so changing one's selection never touches the
        // other. dayButton is the static ModelConstants.EMPTY_BUTTON reference, and with isEmpty
        // false all four fields stay null.
        if (isEmpty) {
            this.dayType = DayType.values()[0];
            this.dayButton = ModelConstants.EMPTY_BUTTON;
            this.start = new QuietHoursTimeOptions();
            this.end = new QuietHoursTimeOptions();
        }
    }

    // Default Constructor
    public QuietHoursRange() {
        this(true);
    }

    /**
     * readValue rebuilds dayButton through the CREATOR of the class that was written, so a Button
     * subclass such as QuoteLinkButton comes back as that subclass.
     */
    public QuietHoursRange(Parcel in) {
        ClassLoader simpleCLassLoader = getClass().getClassLoader();
        dayType = (DayType)in.readValue(simpleCLassLoader);
        dayButton = (Button)in.readValue(simpleCLassLoader);
        start = (QuietHoursTimeOptions)in.readValue(simpleCLassLoader);
        end = (QuietHoursTimeOptions)in.readValue(simpleCLassLoader);
    }

    public static final Parcelable.Creator<QuietHoursRange> CREATOR = new Parcelable.Creator<QuietHoursRange>() {
        @Override
        public QuietHoursRange createFromParcel(Parcel source) {
            return new QuietHoursRange(source);
        }

        @Override
        public QuietHoursRange[] newArray(int size) {
            return new QuietHoursRange[size];
        }
    };

    /**
     * start and end are compared position by position, so a range with the two swapped is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuietHoursRange entity = (QuietHoursRange)o;
        return
                Objects.equals(this.dayType, entity.dayType) &&
                Objects.equals(this.dayButton, entity.dayButton) &&
                Objects.equals(this.start, entity.start) &&
                Objects.equals(this.end, entity.end);
    }

    /**
     * Each field's hash is multiplied by a different power of 31, so swapping start and end
     * usually changes the result.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int hash = 7;
        hash = prime * hash + Objects.hash(this.dayType);
        hash = prime * hash + Objects.hash(this.dayButton);
        hash = prime * hash + Objects.hash(this.start);
        hash = prime * hash + Objects.hash(this.end);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("QuietHoursRange{dayType=%s}",
            LogHelper.debugStringValue("dayType", this.dayType));
    }

    /**
     * This order is the layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dayType);
        dest.writeValue(dayButton);
        dest.writeValue(start);
        dest.writeValue(end);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
