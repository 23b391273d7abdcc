/*
 * Keeps the saved state of the layout tab as two wrapper objects, one for the dynamic resolution
 * check box result and one for the default video number. It passes between Android components as a
 * Parcelable. The Parcel constructor reads the two fields in the order writeToParcel writes them,
 * and equals, hashCode and toString build on those same fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class describe how we save SCF "Layout" Tab.
 */
public class MeetingLayoutTabSaveState implements Parcelable
{
    public SavedDynamicResolutionCheckBox savedDynamicResolutionCheckboxResult;
    public SavedDefaultVideoNumber savedDefaultVideoNumber;

    /**
     * With true, each field gets a new wrapper; with false, both stay null until the caller sets
     * them.
     */
    public MeetingLayoutTabSaveState(boolean withDefaultValues) {
        if (withDefaultValues) {
            this.savedDynamicResolutionCheckboxResult = new SavedDynamicResolutionCheckBox();
            this.savedDefaultVideoNumber = new SavedDefaultVideoNumber();
        }
    }

    public MeetingLayoutTabSaveState() {
        this(true);
    }

    //region Parcel
    public MeetingLayoutTabSaveState(Parcel in) {
        // This class loader lets readValue locate each wrapper type. Swapping the two reads would
        // hand each field the other's value and fail the cast.
        ClassLoader classLoader = getClass().getClassLoader();
        this.savedDynamicResolutionCheckboxResult = (SavedDynamicResolutionCheckBox) in.readValue(classLoader);
        this.savedDefaultVideoNumber = (SavedDefaultVideoNumber) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.savedDynamicResolutionCheckboxResult);
        dest.writeValue(this.savedDefaultVideoNumber);
    }

    /**
     * Android looks up this field by name to rebuild instances and arrays.
     */
    public static final Creator<MeetingLayoutTabSaveState> CREATOR = new Creator<MeetingLayoutTabSaveState>() {
        @Override
        public MeetingLayoutTabSaveState createFromParcel(Parcel source) {
            return new MeetingLayoutTabSaveState(source);
        }

        @Override
        public MeetingLayoutTabSaveState[] newArray(int size) {
            return new MeetingLayoutTabSaveState[size];
        }
    };
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingLayoutTabSaveState that = (MeetingLayoutTabSaveState) o;
        // Each wrapper is compared by its own equals, with null matching only null.
        return Objects.equals(this.savedDynamicResolutionCheckboxResult, that.savedDynamicResolutionCheckboxResult)
                && Objects.equals(this.savedDefaultVideoNumber, that.savedDefaultVideoNumber);
    }

    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with a factor of 31
        int result = 7;
        // For two null fields, the value runs 7, then 31*7+31 = 248, then 31*248+31 = 7719.
        result = 31 * result + Objects.hash(this.savedDynamicResolutionCheckboxResult);
        result = 31 * result + Objects.hash(this.savedDefaultVideoNumber);
        return result;
    }

    @Override
    public String toString() {
        String template = "MeetingLayoutTabSaveState{" +
                "savedDynamicResolutionCheckboxResult=%s" +
                "}";
        // Only the check box result appears in the text.
        return String.format(template, LogHelper.debugStringValue("savedDynamicResolutionCheckboxResult", savedDynamicResolutionCheckboxResult));
    }
}
