/*
 * Extends PreferenceSection with a call preference item kind, a selected flag and footer text, and
 * sends the whole object in a Parcel. The base class's data goes first: super.writeToParcel runs
 * before the local writes, and super(in) runs before the local reads. equals requires both the
 * base comparison and the local fields to match, and hashCode starts from the base class's hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Kinds of preference section for Call.
 */
public class CallingPreferenceSection extends PreferenceSection implements Parcelable {
    public CallingPreferenceItemType itemType;

    public boolean selected = false;

    public String footerText = "";

    /**
     * @param initialize allows to specify false to not initialize defaults.
     */
    @SuppressWarnings("PMD.NonThreadSafeSingleton")
    public CallingPreferenceSection(boolean initialize) {
        if (initialize) {
            // Sets the default to Unknown, the first constant of CallingPreferenceItemType.
            // selected keeps the false from its field initializer whether or not initialize is
            // set.
            itemType = CallingPreferenceItemType.values()[0];
            footerText = "";
        }
    }

    /**
     * Default constructor.
     */
    public CallingPreferenceSection() {
        this(true);
    }

    // Constructor for Parcel.CREATOR
    public CallingPreferenceSection(Parcel in) {
        // Reads the inherited data first, matching super.writeToParcel in writeToParcel; without
        // this, itemType would be read from the base class's slot.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        itemType = (CallingPreferenceItemType) in.readValue(classLoader);
        // The cast to Boolean unboxes into a primitive, so a null value here throws
        // NullPointerException.
        selected = (Boolean) in.readValue(classLoader);
        footerText = (String) in.readValue(classLoader);
    }

    public static final Creator<CallingPreferenceSection> CREATOR = new Creator<CallingPreferenceSection>() {
        @Override
        public CallingPreferenceSection createFromParcel(Parcel in) {
            return new CallingPreferenceSection(in);
        }

        @Override
        public CallingPreferenceSection[] newArray(int size) {
            return new CallingPreferenceSection[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        // Check for self-comparison.
        if (this == other) {
            return true;
        }

        // Check for null and compare run-time types.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        CallingPreferenceSection otherModel = (CallingPreferenceSection) other;
        // If only super.equals matches, the result is still false unless itemType, selected and
        // footerText also match.
        return super.equals(otherModel) && Objects.equals(this.itemType, otherModel.itemType) && Objects.equals(this.selected, otherModel.selected) && Objects.equals(this.footerText, otherModel.footerText);
    }

    @Override
    public int hashCode() {
        // The base hash is the seed, and the three local fields are then added in the same order
        // equals compares them.
        int result = super.hashCode();
        result = result * 31 + Objects.hash(this.itemType);
        result = result * 31 + Objects.hash(this.selected);
        result = result * 31 + Objects.hash(this.footerText);

        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "CallingPreferenceSection{itemType=%s}",
            LogHelper.debugStringValue("itemType", this.itemType)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The base class writes first; adding a field here means reading it at the same position
        // in the Parcel constructor.
        super.writeToParcel(out, flags);
        out.writeValue(itemType);
        out.writeValue(selected);
        out.writeValue(footerText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
