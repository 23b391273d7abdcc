/*
 * Stores one boolean for whether people and spaces are shown split, on top of SavedValue's
 * modified flag, and copies both through an Android Parcel. The Parcel constructor reads the base
 * flag first and then the checkbox value, in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Setting Notification:: Split People and Spaces
 */
public class SavedSplitPeopleSpaces extends SavedValue implements Parcelable {
    /**
     * split People and Spaces
     */
    public boolean splitPeopleSpacesChecked = false;

    /**
     * Default constructor, sets default values
     */
    public SavedSplitPeopleSpaces() {
        this(true);
    }

    /**
     *  Full constructor with default values
     * @param setDefaultValues  the indicator which indicate whether need to set default values or not
     */
    public SavedSplitPeopleSpaces(boolean setDefaultValues) {
        // No field here depends on setDefaultValues; splitPeopleSpacesChecked starts false from
        // its initializer in either case.
        super(setDefaultValues);
    }

    //------ Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared exactly, a SavedSplitPeopleSpacesMode holding the same
        // value never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedSplitPeopleSpaces that = (SavedSplitPeopleSpaces) o;
        return Objects.equals(splitPeopleSpacesChecked, that.splitPeopleSpacesChecked);
    }

    @Override
    public int hashCode() {
        // Worked example with isModified false and the checkbox true: the base hash is 217 + (31 +
        // 1237) = 1485, and the result is 31 × 1485 + (31 + 1231) = 47297.
        return 31 * super.hashCode() + Objects.hash(splitPeopleSpacesChecked);
    }

    @Override
    public String toString() {
        return String.format(
            "SavedSplitPeopleSpaces{" +
                "splitPeopleSpacesChecked=%s" +
                "}",
            LogHelper.debugStringValue("splitPeopleSpacesChecked", splitPeopleSpacesChecked)
        );
    }

    //------ Serialization
    public SavedSplitPeopleSpaces(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        // writeValue stored the primitive boxed, so it comes back as a Boolean and is unboxed on
        // assignment.
        this.splitPeopleSpacesChecked = (Boolean) parcel.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(splitPeopleSpacesChecked);
    }

    public static final Creator<SavedSplitPeopleSpaces> CREATOR = new Creator<SavedSplitPeopleSpaces>() {
        @Override
        public SavedSplitPeopleSpaces createFromParcel(Parcel parcel) {
            return new SavedSplitPeopleSpaces(parcel);
        }

        @Override
        public SavedSplitPeopleSpaces[] newArray(int size) {
            return new SavedSplitPeopleSpaces[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
