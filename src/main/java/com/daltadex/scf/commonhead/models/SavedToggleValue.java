/*
 * Wraps a single boolean toggle value together with SavedValue's modified flag and moves both
 * through an Android Parcel. writeToParcel and the Parcel constructor both handle the base flag
 * first and then newValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Setting:: toggle value
 */
public class SavedToggleValue extends SavedValue implements Parcelable {
    /**
     * New toggle value
     */
    public boolean newValue = false;


    /**
     * Default constructor, sets default values
     */
    public SavedToggleValue() {
        this(true);
    }

    /**
     *  Full constructor with default values
     * @param setDefaultValues  the indicator which indicate whether need to set default values or not
     */
    public SavedToggleValue(boolean setDefaultValues) {
        // newValue gets no special default here; its initializer already makes it false.
        super(setDefaultValues);
    }


    //------ Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class matching means a subclass with the same toggle is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedToggleValue that = (SavedToggleValue) o;
        return Objects.equals(newValue, that.newValue);
    }

    @Override
    public int hashCode() {
        // Worked example with isModified false and newValue true: the base hash is 217 + (31 +
        // 1237) = 1485, and the result is 31 × 1485 + (31 + 1231) = 47297.
        return 31 * super.hashCode() + Objects.hash(newValue);
    }

    @Override
    public String toString() {
        return String.format(
            "SavedToggleValue{" +
                "newValue=%s" +
                "}",
            LogHelper.debugStringValue("newValue", newValue)
        );
    }

    //------ Serialization
    public SavedToggleValue(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads newValue second, because super(parcel) has already taken isModified.
        this.newValue = (Boolean) parcel.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(newValue);
    }

    public static final Creator<SavedToggleValue> CREATOR = new Creator<SavedToggleValue>() {
        @Override
        public SavedToggleValue createFromParcel(Parcel parcel) {
            return new SavedToggleValue(parcel);
        }

        @Override
        public SavedToggleValue[] newArray(int size) {
            return new SavedToggleValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
