/*
 * Adds one AppearanceMode choice to SavedValue's state. It writes the choice into a Parcel after
 * the parent's data and reads it back in that order. equals checks the parent before comparing the
 * choice.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedAppearanceMode extends SavedValue implements Parcelable {

    public SavedAppearanceMode() {
        this(true);
    }

    /**
     * This implicitly calls SavedValue's no-argument constructor. With initDefaults false,
     * selected stays null.
     */
    public SavedAppearanceMode(boolean initDefaults) {
        if (initDefaults) {
            // The default is the first element of AppearanceMode.values().
            this.selected = AppearanceMode.values()[0];
        }
    }

    public AppearanceMode selected;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedAppearanceMode that = (SavedAppearanceMode) o;
        return Objects.equals(this.selected, that.selected);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single value is 31 plus its hashCode. Example: with selected null the
        // result is 31 * super.hashCode() + 31.
        return 31 * super.hashCode() + Objects.hash(selected);
    }

    @Override
    public String toString() {
        return String.format("SavedAppearanceMode{selected=%s}", LogHelper.debugStringValue(
                "selected", selected
        ));
    }

    public SavedAppearanceMode(Parcel in) {
        // The parent reads its part of the parcel first. The class loader lets readValue find the
        // AppearanceMode type, and a null that was written comes back as null.
        super(in);
        this.selected = (AppearanceMode) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(this.selected);
    }

    public static final Creator<SavedAppearanceMode> CREATOR = new Creator<SavedAppearanceMode>() {
        @Override
        public SavedAppearanceMode createFromParcel(Parcel in) {
            return new SavedAppearanceMode(in);
        }

        @Override
        public SavedAppearanceMode[] newArray(int size) {
            return new SavedAppearanceMode[size];
        }
    };
}
