package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * One day of recordings: a date value, a today flag and that day's meetings.
 */
public class RecordingDay implements Parcelable {

    /**
     * Declare Variables
     */
    // Date.
    public long date = 0;

    // Recording meeting vector.
    public List<MeetingContainerInfo> meetingContainerInfoVector;

    // Flag indicating whether or not current date is today.
    public boolean isToday = false;


    /**
     * Exposes the Parcelable.Creator interface for creating a RecordingDay from a Parcel.
     */
    public static final Creator<RecordingDay> CREATOR = new Creator<RecordingDay>() {
        @Override
        public RecordingDay[] newArray(int size) {
            return new RecordingDay[size];
        }

        @Override
        public RecordingDay createFromParcel(Parcel in) {
            return new RecordingDay(in);
        }
    };

    /**
     * Parcelable Constructor.
     * Note that properties are deserialized in the same order as written by writeToParcel.
     *
     * @param in Parcel
     */
    public RecordingDay(Parcel in) {

        // Needed so list elements of type MeetingContainerInfo can be rebuilt.
        ClassLoader loader = getClass().getClassLoader();

        // The parcel order is date, isToday, list, not the order the fields are declared in.
        date = (long) in.readValue(loader);

        isToday = (boolean) in.readValue(loader);

        // This is an unchecked cast: element types are not verified here, so a wrong element fails
        // only when it is used. After a round trip this is a new ArrayList built by Parcel, not
        // the shared default.
        meetingContainerInfoVector = (List<MeetingContainerInfo>) in.readValue(loader);
    }


    /**
     * Constructor.
     *
     * @param withDefaults Boolean flag indicating whether or not to pre-fill properties with default values.
     */
    public RecordingDay(boolean withDefaults) {

        // With false, the list stays null while date is 0 and isToday is false.
        if (withDefaults) {
            meetingContainerInfoVector = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Default constructor - Important! Prefills properties with default values. See {@link #RecordingDay(boolean)}.
     */
    public RecordingDay() {
        this(true);
    }


    /**
     * Equals override for {@link RecordingDay}.
     *
     * @param o Other object.
     * @return Flag indicating whether or not objects are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingDay instance = (RecordingDay) o;
        return Objects.equals(this.date, instance.date) && Objects.equals(this.isToday, instance.isToday) && Objects.equals(this.meetingContainerInfoVector, instance.meetingContainerInfoVector);
    }

    /**
     * HashCode override for {@link RecordingDay}.
     *
     * @return Integer value to be used in hashing algos.
     */
    @Override
    public int hashCode() {
        int result = 7;
        // Example: date 5 gives Objects.hash(5L) = 31 + 5 = 36, so result = 31 * 7 + 36 = 253.
        result = 31 * result + Objects.hash(this.date);
        result = 31 * result + Objects.hash(this.isToday);
        result = 31 * result + Objects.hash(this.meetingContainerInfoVector);
        return result;
    }

    /**
     * ToString override for {@link RecordingDay}.
     *
     * @return String representation of {@link RecordingDay}.
     */
    @Override
    public String toString() {
        // Only date is printed.
        return String.format(
                "RecordingDay{date=%s}",
                LogHelper.debugStringValue("date", this.date)
        );
    }

    /**
     * Parcelable override for {@link RecordingDay}.
     *
     * @return Int describing the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Parcelable override for {@link RecordingDay}.
     *
     * @param dest  Parcel to write to.
     * @param flags Flags describing the caller.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the read order in the Parcel constructor.
        dest.writeValue(date);
        dest.writeValue(isToday);
        dest.writeValue(meetingContainerInfoVector);
    }

}
