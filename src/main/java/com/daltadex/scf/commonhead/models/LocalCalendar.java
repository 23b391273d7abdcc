/*
 * Holds one calendar's id, display text, color and enabled flag as a mutable value object that
 * Android can pass between components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same five fields in the same order, because the parcel stores values without
 * names. equals and hashCode both use all five fields, and toString shows only the id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalCalendar implements Parcelable {
    //****************************************************************************************************************//
    // public properties
    //****************************************************************************************************************//
    public String calendarId = "";
    public String displayName = "";
    public String subtitle = "";
    public String color = "";
    public boolean isEnabled = false;


    //****************************************************************************************************************//
    // constructors
    //****************************************************************************************************************//
    public LocalCalendar(Parcel parcel) {
        // The class loader lets readValue resolve class-typed values. The reads below must follow
        // the writeToParcel order, or a value lands in the wrong field or a cast fails.
        ClassLoader loader = this.getClass().getClassLoader();

        calendarId = (String) parcel.readValue(loader);
        displayName = (String) parcel.readValue(loader);
        subtitle = (String) parcel.readValue(loader);
        color = (String) parcel.readValue(loader);
        // writeToParcel boxes isEnabled, so this cast unboxes a real Boolean. A parcel holding
        // null in this slot would throw NullPointerException here.
        isEnabled = (Boolean) parcel.readValue(loader);

    }

    /**
     * With true, the strings get the same empty value their initializers already gave them, so
     * both branches leave identical fields.
     */
    public LocalCalendar(boolean isInitList) {
        if (isInitList) {
            calendarId = "";
            displayName = "";
            subtitle = "";
            color = "";

        }
    }

    public LocalCalendar() {
        this(true);
    }


    //****************************************************************************************************************//
    // Overrides of Object
    //****************************************************************************************************************//
    @Override
    public boolean equals(Object o) {

        boolean equal = false;
        // The classes must match exactly, so an instance of a subclass never equals a
        // LocalCalendar.
        if (this == o)
            equal = true;
        else if (o != null && this.getClass() == o.getClass()) {
            LocalCalendar other = (LocalCalendar) o;
            equal =
                            Objects.equals(calendarId, other.calendarId) &&
                            Objects.equals(displayName, other.displayName) &&
                            Objects.equals(subtitle, other.subtitle) &&
                            Objects.equals(color, other.color) &&
                            Objects.equals(isEnabled, other.isEnabled);
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash, and 31 for null. After the seed
        // of 7, a field hashing to h gives 217 + 31 + h. The hash uses the same fields as equals,
        // so equal objects hash alike.
        int result = 7;
        result = 31 * result + Objects.hash(calendarId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(color);
        result = 31 * result + Objects.hash(isEnabled);
        return result;
    }

    @Override
    public String toString() {
        // Only calendarId appears in the string, passed with its name through
        // LogHelper.debugStringValue.
        return String.format("LocalCalendar{calendarId=%s}",
                        LogHelper.debugStringValue("calendarId", calendarId));
    }

    //****************************************************************************************************************//
    // Parcelable
    //****************************************************************************************************************//
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order the Parcel constructor expects. Add or reorder fields
        // in both places together.
        dest.writeValue(calendarId);
        dest.writeValue(displayName);
        dest.writeValue(subtitle);
        dest.writeValue(color);
        dest.writeValue(isEnabled);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged in the written contents.
        return 0;
    }

    @SuppressWarnings("hiding")
    public static final Creator<LocalCalendar> CREATOR = new Creator<LocalCalendar>() {

        public LocalCalendar createFromParcel(Parcel parcel) {
            return new LocalCalendar(parcel);
        }

        public LocalCalendar[] newArray(int size) {
            return new LocalCalendar[size];
        }
    };
}
