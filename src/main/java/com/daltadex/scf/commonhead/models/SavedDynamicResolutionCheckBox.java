/*
 * Keeps a String named isCheckboxChecked on top of SavedValue's state and moves both through an
 * Android Parcel. writeToParcel writes the superclass fields first and the string last, and the
 * Parcel constructor reads them back in the same order. equals and hashCode extend the superclass
 * result with the string, and toString shows the string through LogHelper.debugStringValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedDynamicResolutionCheckBox extends SavedValue
        implements Parcelable {

    public String isCheckboxChecked;

    public SavedDynamicResolutionCheckBox() {
        this(true);
    }

    /**
     * The field is a String, not a boolean, and both branches of z leave it as the empty string.
     */
    public SavedDynamicResolutionCheckBox(boolean z) {
        this.isCheckboxChecked = "";
        if (z) {
            this.isCheckboxChecked = "";
        }
    }

    public SavedDynamicResolutionCheckBox(Parcel parcel) {
        super(parcel);
        this.isCheckboxChecked = "";
        // Read after super(parcel) so that it lines up with the last value written; a null that
        // was written comes back as null.
        this.isCheckboxChecked = (String) parcel.readValue(getClass().getClassLoader());
    }

    public static final Creator<SavedDynamicResolutionCheckBox> CREATOR = new Creator<SavedDynamicResolutionCheckBox>() {
        @Override
        public SavedDynamicResolutionCheckBox createFromParcel(Parcel parcel) {
            return new SavedDynamicResolutionCheckBox(parcel);
        }

        @Override
        public SavedDynamicResolutionCheckBox[] newArray(int size) {
            return new SavedDynamicResolutionCheckBox[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SavedDynamicResolutionCheckBox savedDynamicResolutionCheckBox = (SavedDynamicResolutionCheckBox) o;
        // Compares the strings by content through Objects.equals, with two nulls counting as
        // equal, and only after the superclass check passes.
        return super.equals(savedDynamicResolutionCheckBox) && Objects.equals(this.isCheckboxChecked, savedDynamicResolutionCheckBox.isCheckboxChecked);
    }

    @Override
    public int hashCode() {
        // A superclass hash of 6 with a null string gives 6*31 + 31 = 217.
        return (super.hashCode() * 31) + Objects.hash(this.isCheckboxChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return String.format("SavedDynamicResolutionCheckBox{isCheckboxChecked=%s}", LogHelper.debugStringValue("isCheckboxChecked", this.isCheckboxChecked));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Must stay after super.writeToParcel to match the read order.
        parcel.writeValue(this.isCheckboxChecked);
    }
}
