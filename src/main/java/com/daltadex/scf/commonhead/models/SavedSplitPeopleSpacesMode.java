/*
 * Keeps a single boolean for the split people and spaces mode alongside SavedValue's modified flag
 * and moves both through an Android Parcel. Writing and reading both go base class first and then
 * the boolean, so changing either side's order breaks the other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Split People and Spaces
 */
public class SavedSplitPeopleSpacesMode extends SavedValue implements Parcelable {
    /**
     * split People and Spaces
     */
    public boolean splitPeopleSpacesChecked = false;

    /**
     * Default constructor, sets default values
     */
    public SavedSplitPeopleSpacesMode() {
        this(true);
    }

    /**
     *  Full constructor with default values
     * @param setDefaultValues  the indicator which indicate whether need to set default values or not
     */
    public SavedSplitPeopleSpacesMode(boolean setDefaultValues) {
        // setDefaultValues changes nothing here; the boolean already starts false from its field
        // initializer.
        super(setDefaultValues);
    }

    //------ Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class matching keeps this type from ever equalling a SavedSplitPeopleSpaces, even
        // when the flags and checkbox agree.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedSplitPeopleSpacesMode that = (SavedSplitPeopleSpacesMode) o;
        return Objects.equals(splitPeopleSpacesChecked, that.splitPeopleSpacesChecked);
    }

    @Override
    public int hashCode() {
        // Worked example with isModified true and the checkbox false: the base hash is 217 + (31 +
        // 1231) = 1479, and the result is 31 × 1479 + (31 + 1237) = 47117.
        return 31 * super.hashCode() + Objects.hash(splitPeopleSpacesChecked);
    }

    @Override
    public String toString() {
        return String.format(
            "SavedSplitPeopleSpacesMode{" +
                "splitPeopleSpacesChecked=%s" +
                "}",
            LogHelper.debugStringValue("splitPeopleSpacesChecked", splitPeopleSpacesChecked)
        );
    }

    //------ Serialization
    public SavedSplitPeopleSpacesMode(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads the second value in the parcel; the first was already taken by super(parcel) for
        // isModified.
        this.splitPeopleSpacesChecked = (Boolean) parcel.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(splitPeopleSpacesChecked);
    }

    public static final Creator<SavedSplitPeopleSpacesMode> CREATOR = new Creator<SavedSplitPeopleSpacesMode>() {
        @Override
        public SavedSplitPeopleSpacesMode createFromParcel(Parcel parcel) {
            return new SavedSplitPeopleSpacesMode(parcel);
        }

        @Override
        public SavedSplitPeopleSpacesMode[] newArray(int size) {
            return new SavedSplitPeopleSpacesMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
