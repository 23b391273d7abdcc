/*
 * Carries a single boolean selection on top of the SavedValue base. It writes the flag to an
 * Android Parcel after the base fields and restores it in the same order. equals and hashCode
 * combine the base result with the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedShowCalendarMeeting extends SavedValue implements Parcelable {

    public boolean selected = false;

    /**
     * Delegates with true; for this class either boolean argument produces the same object.
     */
    public SavedShowCalendarMeeting() {
        this(true);
    }

    public SavedShowCalendarMeeting(boolean initDefaults) {
    }

    public SavedShowCalendarMeeting(Parcel in) {
        super(in);
        // The parcel must hold a non-null Boolean at this position, because the cast unboxes.
        selected = (Boolean)in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(selected);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedShowCalendarMeeting that = (SavedShowCalendarMeeting) o;
        return Objects.equals(selected, that.selected);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single Boolean is 31 plus 1231 for true or 1237 for false.
        return 31 * super.hashCode() + Objects.hash(selected);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SavedShowCalendarMeeting{selected=");
        sb.append(LogHelper.debugStringValue("selected", selected));
        sb.append("}");
        return sb.toString();
    }

    public static final Creator<SavedShowCalendarMeeting> CREATOR = new Creator<SavedShowCalendarMeeting>() {
        @Override
        public SavedShowCalendarMeeting createFromParcel(Parcel in) {
            return new SavedShowCalendarMeeting(in);
        }

        @Override
        public SavedShowCalendarMeeting[] newArray(int size) {
            return new SavedShowCalendarMeeting[size];
        }
    };
}
