/*
 * Extends PreferenceSection with a notification item kind, a selected flag and footer text, and
 * parcels them after the inherited data. The Parcel constructor calls super(in) first and
 * writeToParcel calls super.writeToParcel first. The base class's data therefore sits at the front
 * of the parcel, with this class's three values after it in a fixed order. equals and hashCode
 * combine the base class's result with the fields declared here.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Kinds of notification preference section for Call.
 */
public class CallingNotificationPreferenceSection extends PreferenceSection implements Parcelable {
    public CallingNotificationPreferenceItemType itemType;

    public boolean selected = false;

    public String footerText = "";

    /**
     * @param initialize allows to specify false to not initialize defaults.
     */
    @SuppressWarnings("PMD.NonThreadSafeSingleton")
    public CallingNotificationPreferenceSection(boolean initialize) {
        // The flag affects only the fields declared here. The base part is built by
        // PreferenceSection's no-argument constructor either way, and selected stays false through
        // its initializer.
        if (initialize) {
            itemType = CallingNotificationPreferenceItemType.values()[0];
            footerText = "";
        }
    }

    /**
     * Default constructor.
     */
    public CallingNotificationPreferenceSection() {
        this(true);
    }

    // Constructor for Parcel.CREATOR
    public CallingNotificationPreferenceSection(Parcel in) {
        // Must run first so the inherited values are read before itemType; any other order would
        // read the wrong slots of the parcel.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        itemType = (CallingNotificationPreferenceItemType) in.readValue(classLoader);
        // A null in this slot would throw NullPointerException on unboxing; writeToParcel always
        // writes a boxed boolean here.
        selected = (Boolean) in.readValue(classLoader);
        footerText = (String) in.readValue(classLoader);
    }

    public static final Creator<CallingNotificationPreferenceSection> CREATOR = new Creator<CallingNotificationPreferenceSection>() {
        @Override
        public CallingNotificationPreferenceSection createFromParcel(Parcel in) {
            return new CallingNotificationPreferenceSection(in);
        }

        @Override
        public CallingNotificationPreferenceSection[] newArray(int size) {
            return new CallingNotificationPreferenceSection[size];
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

        CallingNotificationPreferenceSection otherModel = (CallingNotificationPreferenceSection) other;
        // The base comparison and all three local fields must match. The getClass check above
        // means a plain PreferenceSection never equals this type.
        return super.equals(otherModel) && Objects.equals(this.itemType, otherModel.itemType) && Objects.equals(this.selected, otherModel.selected) && Objects.equals(this.footerText, otherModel.footerText);
    }

    @Override
    public int hashCode() {
        // Starts from the base class's hash instead of 7, so the inherited state affects the
        // result as it does in equals.
        int result = super.hashCode();
        result = result * 31 + Objects.hash(this.itemType);
        result = result * 31 + Objects.hash(this.selected);
        result = result * 31 + Objects.hash(this.footerText);

        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "CallingNotificationPreferenceSection{itemType=%s}",
            LogHelper.debugStringValue("itemType", this.itemType)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the base class's fields before the three below, matching the read order in the
        // Parcel constructor.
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
