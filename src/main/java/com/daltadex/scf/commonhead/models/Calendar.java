/*
 * Describes one calendar by id, display name, colour string and an enabled flag, and carries those
 * four values through a Parcel. The Parcel constructor must read them in exactly the order
 * writeToParcel writes them. equals and hashCode cover all four fields, while toString shows only
 * the id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Calendar implements Parcelable {

    public String calendarId = "";
    public String displayName = "";
    public String color = "";
    public boolean isEnabled;

    public Calendar() {
        this(true);
    }

    public Calendar(boolean init) {
        // Set outside the if, so the flag is false whether or not init is requested.
        isEnabled = false;
        if (init) {
            calendarId = "";
            displayName = "";
            color = "";
        }
    }

    public Calendar(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        calendarId = (String) in.readValue(loader);
        displayName = (String) in.readValue(loader);
        color = (String) in.readValue(loader);
        // The Boolean is unboxed here. writeToParcel boxes a primitive, so a parcel written by
        // this class never yields null at this point. A null written by other code would throw
        // NullPointerException.
        isEnabled = (Boolean) in.readValue(loader);
    }

    public static final Creator<Calendar> CREATOR = new Creator<Calendar>() {
        @Override
        public Calendar createFromParcel(Parcel in) {
            return new Calendar(in);
        }

        @Override
        public Calendar[] newArray(int size) {
            return new Calendar[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        Calendar that = (Calendar) other;
        return (Objects.equals(calendarId, that.calendarId)) &&
                (Objects.equals(displayName, that.displayName)) &&
                (Objects.equals(color, that.color)) &&
                (Objects.equals(isEnabled, that.isEnabled));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(calendarId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(color);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling isEnabled always
        // changes the final hash.
        result = 31 * result + Objects.hash(isEnabled);
        return result;
    }

    @Override
    public String toString() {
        return String.format("Calendar{calendarId=%s}",
                LogHelper.debugStringValue("calendarId", calendarId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(calendarId);
        out.writeValue(displayName);
        out.writeValue(color);
        out.writeValue(isEnabled);
    }
}
