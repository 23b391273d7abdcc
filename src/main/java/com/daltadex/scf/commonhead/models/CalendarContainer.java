/*
 * Groups a title with a list of Calendar entries and carries both through a Parcel. The list is
 * written and read as a single value after the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CalendarContainer implements Parcelable {

    public String title = "";
    public List<Calendar> calendars;

    public CalendarContainer() {
        this(true);
    }

    public CalendarContainer(boolean init) {
        if (init) {
            title = "";
            // Every default instance gets this same ModelConstants.EMPTY_LIST object, so assign a
            // new list rather than changing this one.
            calendars = ModelConstants.EMPTY_LIST;
        }
    }

    public CalendarContainer(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        title = (String) in.readValue(loader);
        // Parcel.readValue rebuilds a written list as a new ArrayList, restoring each element with
        // this class's loader. The cast is unchecked, so element types are not verified here.
        calendars = (List<Calendar>) in.readValue(loader);
    }

    public static final Creator<CalendarContainer> CREATOR = new Creator<CalendarContainer>() {
        @Override
        public CalendarContainer createFromParcel(Parcel in) {
            return new CalendarContainer(in);
        }

        @Override
        public CalendarContainer[] newArray(int size) {
            return new CalendarContainer[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        CalendarContainer that = (CalendarContainer) other;
        return (Objects.equals(title, that.title)) &&
                (Objects.equals(calendars, that.calendars));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        // List hash codes come from their elements, so containers with equal titles and equal
        // calendars in the same order hash alike.
        result = 31 * result + Objects.hash(calendars);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CalendarContainer{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(title);
        // Each Calendar element is written through writeValue, and list order is kept.
        out.writeValue(calendars);
    }
}
