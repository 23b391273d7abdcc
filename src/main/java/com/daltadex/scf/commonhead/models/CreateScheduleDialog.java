/*
 * Holds the texts, date-picker bounds, interval and three buttons of a scheduling dialog as one
 * Parcelable value that can be written to a Parcel and rebuilt field for field. writeToParcel and
 * the Parcel constructor walk the same twelve fields in the same order, and CREATOR rebuilds
 * instances through that constructor. equals and hashCode cover all twelve fields, while toString
 * shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class CreateScheduleDialog implements Parcelable {
    public String title;
    public String timeLabel;
    public String dateLabel;
    public String dateString;
    public String timeString;
    /**
     * The three picker values are plain longs that start at 0 in the non-Parcel constructors;
     * nothing here checks that the selected value lies between min and max.
     */
    public long calendarPickerSelectedDate;
    public long calenderPickerMaxDate;
    public long calenderPickerMinDate;
    public int intervalTimeInMinutes;
    public Button saveButton;
    public Button cancelButton;
    public Button deleteButton;

    /**
     * Values are read back by position, so each readValue must keep the order of the writes in
     * writeToParcel; swapping two lines would put one field's value into another or fail a cast.
     */
    public CreateScheduleDialog(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.title = (String) in.readValue(cl);
        this.timeLabel = (String) in.readValue(cl);
        this.dateLabel = (String) in.readValue(cl);
        this.dateString = (String) in.readValue(cl);
        this.timeString = (String) in.readValue(cl);
        // Unboxing to long and int needs a non-null Long or Integer at this position;
        // writeToParcel always boxes the primitive, so a round trip supplies one.
        this.calendarPickerSelectedDate = (Long) in.readValue(cl);
        this.calenderPickerMaxDate = (Long) in.readValue(cl);
        this.calenderPickerMinDate = (Long) in.readValue(cl);
        this.intervalTimeInMinutes = (Integer) in.readValue(cl);
        // Buttons are resolved with this class's loader so readValue can find their class; a null
        // written for an unset button reads back as null.
        this.saveButton = (Button) in.readValue(cl);
        this.cancelButton = (Button) in.readValue(cl);
        this.deleteButton = (Button) in.readValue(cl);
    }

    /**
     * Strings and numbers are always set to empty or zero; only the buttons depend on the flag and
     * stay null when it is false, which equals and hashCode both accept.
     */
    public CreateScheduleDialog(boolean createDefaultInstance) {
        this.title = "";
        this.timeLabel = "";
        this.dateLabel = "";
        this.dateString = "";
        this.timeString = "";
        this.calendarPickerSelectedDate = 0;
        this.calenderPickerMaxDate = 0;
        this.calenderPickerMinDate = 0;
        this.intervalTimeInMinutes = 0;
        if (createDefaultInstance) {
            // All three buttons point to the same shared constant object, not to separate copies.
            this.saveButton = ModelConstants.EMPTY_BUTTON;
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
            this.deleteButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public CreateScheduleDialog() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        final CreateScheduleDialog that = (CreateScheduleDialog) other;

        // Primitive fields are boxed for Objects.equals and compared by value; a field added here
        // must also join hashCode and both parcel methods.
        return Objects.equals(this.title, that.title) &&
                Objects.equals(this.timeLabel, that.timeLabel) &&
                Objects.equals(this.dateLabel, that.dateLabel) &&
                Objects.equals(this.dateString, that.dateString) &&
                Objects.equals(this.timeString, that.timeString) &&
                Objects.equals(this.calendarPickerSelectedDate, that.calendarPickerSelectedDate) &&
                Objects.equals(this.calenderPickerMaxDate, that.calenderPickerMaxDate) &&
                Objects.equals(this.calenderPickerMinDate, that.calenderPickerMinDate) &&
                Objects.equals(this.intervalTimeInMinutes, that.intervalTimeInMinutes) &&
                Objects.equals(this.saveButton, that.saveButton) &&
                Objects.equals(this.cancelButton, that.cancelButton) &&
                Objects.equals(this.deleteButton, that.deleteButton);
    }

    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in, starting from 7
        int result = 7;
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null, so a null title
        // gives 31*7 + 31 = 248 after this step; sums wrap silently on int overflow.
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(timeLabel);
        result = 31 * result + Objects.hash(dateLabel);
        result = 31 * result + Objects.hash(dateString);
        result = 31 * result + Objects.hash(timeString);
        result = 31 * result + Objects.hash(calendarPickerSelectedDate);
        result = 31 * result + Objects.hash(calenderPickerMaxDate);
        result = 31 * result + Objects.hash(calenderPickerMinDate);
        result = 31 * result + Objects.hash(intervalTimeInMinutes);
        result = 31 * result + Objects.hash(saveButton);
        result = 31 * result + Objects.hash(cancelButton);
        result = 31 * result + Objects.hash(deleteButton);
        return result;
    }

    @Override
    public String toString() {
        // Only the title goes into the string; the other eleven fields are left out.
        return String.format("CreateScheduleDialog{" +
                        "title=%s" +
                        "}",
                LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor exactly; flags is not used.
        dest.writeValue(this.title);
        dest.writeValue(this.timeLabel);
        dest.writeValue(this.dateLabel);
        dest.writeValue(this.dateString);
        dest.writeValue(this.timeString);
        dest.writeValue(this.calendarPickerSelectedDate);
        dest.writeValue(this.calenderPickerMaxDate);
        dest.writeValue(this.calenderPickerMinDate);
        dest.writeValue(this.intervalTimeInMinutes);
        dest.writeValue(this.saveButton);
        dest.writeValue(this.cancelButton);
        dest.writeValue(this.deleteButton);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling; newArray
     * returns an array of nulls.
     */
    public static final Creator<CreateScheduleDialog> CREATOR = new Creator<CreateScheduleDialog>() {
        @Override
        public CreateScheduleDialog createFromParcel(Parcel in) {
            return new CreateScheduleDialog(in);
        }

        @Override
        public CreateScheduleDialog[] newArray(int size) {
            return new CreateScheduleDialog[size];
        }
    };
}
