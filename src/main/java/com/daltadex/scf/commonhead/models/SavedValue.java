package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Save record if model changes its values
 */
public class SavedValue implements Parcelable {
    /**
     * the indicator which indicate the model value is modified or not
     */
    public boolean isModified = false;

    /**
     * Default constructor, sets default values
     */
    public SavedValue() {
        this(true);
    }

    /**
     *  Full constructor with default values
     * @param setDefaultValues  the indicator which indicate whether need to set default values or not
     */
    public SavedValue(boolean setDefaultValues) {
    }

    //------ Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This uses getClass() instead of instanceof, so a subclass never equals a base instance,
        // and equals stays symmetric with the subclass overrides.
        if (o == null || getClass() != o.getClass()) return false;
        SavedValue that = (SavedValue) o;
        return Objects.equals(isModified, that.isModified);
    }

    @Override
    public int hashCode() {
        // 217 is 7 * 31. With isModified false the result is 217 + (31 + 1237) = 1485; with it
        // true, 1479.
        return 217 + Objects.hash(isModified);
    }

    @Override
    public String toString() {
        return String.format(
            "SavedValue{" +
                "isModified=%s" +
                "}",
            LogHelper.debugStringValue("isModified", isModified)
        );
    }

    //------ Serialization
    public SavedValue(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Every subclass reads its own fields after this one, so this must stay the first value in
        // the stream.
        this.isModified = (Boolean) parcel.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isModified);
    }

    public static final Creator<SavedValue> CREATOR = new Creator<SavedValue>() {
        @Override
        public SavedValue createFromParcel(Parcel in) {
            return new SavedValue(in);
        }

        @Override
        public SavedValue[] newArray(int size) {
            return new SavedValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
