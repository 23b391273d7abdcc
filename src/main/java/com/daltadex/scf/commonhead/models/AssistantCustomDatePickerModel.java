/*
 * Holds the labels, save and cancel buttons, and earliest and latest bounds for a custom date-time
 * range picker. It supports equality, hashing and Parcel round-tripping. equals and hashCode cover
 * all seven fields. The Parcel constructor reads the fields in the order writeToParcel writes
 * them, so both must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class AssistantCustomDatePickerModel implements Parcelable {
    public String titleLabel = "";
    public String fromDateTimeLabel = "";
    public String toDateTimeLabel = "";
    public Button saveButton;
    public Button cancelButton;
    public long earliestPossibleDateTime;
    public long latestPossibleDateTime;

    /**
     * Create a new {@code AssistantCustomDatePickerModel} with default values.
     */
    public AssistantCustomDatePickerModel() {
        this(true);
    }

    /**
     * With defaults, both buttons reference the one shared ModelConstants.EMPTY_BUTTON object, and
     * both bounds are 0, so earliest equals latest. Without defaults, the labels keep their ""
     * initializers while the buttons stay null and the bounds stay 0.
     */
    public AssistantCustomDatePickerModel(boolean withDefaults) {
        if (withDefaults) {
            titleLabel = "";
            fromDateTimeLabel = "";
            toDateTimeLabel = "";
            saveButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
            earliestPossibleDateTime = 0;
            latestPossibleDateTime = 0;
        }
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        boolean equal = true;
        final AssistantCustomDatePickerModel that = (AssistantCustomDatePickerModel)obj;
        equal = equal && Objects.equals(this.titleLabel, that.titleLabel);
        equal = equal && Objects.equals(this.fromDateTimeLabel, that.fromDateTimeLabel);
        equal = equal && Objects.equals(this.toDateTimeLabel, that.toDateTimeLabel);
        // Buttons are compared with Button's equals. A saved ApplyButton compares unequal to a
        // plain Button, because ApplyButton.equals checks the exact class.
        equal = equal && Objects.equals(this.saveButton, that.saveButton);
        equal = equal && Objects.equals(this.cancelButton, that.cancelButton);
        equal = equal && Objects.equals(this.earliestPossibleDateTime, that.earliestPossibleDateTime);
        equal = equal && Objects.equals(this.latestPossibleDateTime, that.latestPossibleDateTime);
        return equal;
    }

    /**
     * This uses the same 7 seed and ×31 chain over the same seven fields as equals, keeping equal
     * pickers at equal hash codes.
     */
    public int hashCode() {
        int hashCode = 7; //prime
        hashCode = 31 * hashCode + Objects.hash(titleLabel);
        hashCode = 31 * hashCode + Objects.hash(fromDateTimeLabel);
        hashCode = 31 * hashCode + Objects.hash(toDateTimeLabel);
        hashCode = 31 * hashCode + Objects.hash(saveButton);
        hashCode = 31 * hashCode + Objects.hash(cancelButton);
        hashCode = 31 * hashCode + Objects.hash(earliestPossibleDateTime);
        hashCode = 31 * hashCode + Objects.hash(latestPossibleDateTime);
        return hashCode;
    }

    public String toString() {
        // Only titleLabel is printed, formatted through LogHelper.debugStringValue.
        return String.format( "AssistantCustomDatePickerModel{titleLabel=%s}",
                LogHelper.debugStringValue("titleLabel", titleLabel));
    }

    //region Parcelable
    public static final Parcelable.Creator<AssistantCustomDatePickerModel> CREATOR = new Parcelable.Creator<AssistantCustomDatePickerModel>() {
        @Override
        public AssistantCustomDatePickerModel createFromParcel(final Parcel in) {
            return new AssistantCustomDatePickerModel(in);
        }

        @Override
        public AssistantCustomDatePickerModel[] newArray(final int size) {
            return new AssistantCustomDatePickerModel[size];
        }
    };

    /**
     * Values must be read in write order. Because writeValue records each button's actual class,
     * an ApplyButton written here comes back as an ApplyButton and still passes the Button cast.
     * The two bounds are unboxed from Long.
     */
    public AssistantCustomDatePickerModel(final Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.titleLabel = (String)in.readValue(loader);
        this.fromDateTimeLabel = (String)in.readValue(loader);
        this.toDateTimeLabel = (String)in.readValue(loader);
        this.saveButton = (Button)in.readValue(loader);
        this.cancelButton = (Button)in.readValue(loader);
        this.earliestPossibleDateTime = (Long)in.readValue(loader);
        this.latestPossibleDateTime = (Long)in.readValue(loader);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // This write order fixes the layout that the Parcel constructor reads back.
        out.writeValue(this.titleLabel);
        out.writeValue(this.fromDateTimeLabel);
        out.writeValue(this.toDateTimeLabel);
        out.writeValue(this.saveButton);
        out.writeValue(this.cancelButton);
        out.writeValue(this.earliestPossibleDateTime);
        out.writeValue(this.latestPossibleDateTime);
    }
    //endregion
}
