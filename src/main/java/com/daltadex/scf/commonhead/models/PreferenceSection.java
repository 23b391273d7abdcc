package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A group of settings preferences
 */
public class PreferenceSection implements Parcelable {
    // region Constructors

    /**
     * Initializes a new instance of the PreferenceSection class.
     */
    public PreferenceSection(boolean setDefaultValues) {
        if(setDefaultValues) {
            // Matches the field initializer, and isVisible is false either way, so true and false
            // give equal objects.
            this.title = "";
        }
    }

    /**
     * Initializes a new instance of the PreferenceSection class.
     */
    public PreferenceSection() {
        this(true);
    }

    /**
     * Initializes a new instance of the PreferenceSection class.
     */
    public PreferenceSection(Parcel in) {
        ClassLoader thisCl = getClass().getClassLoader();
        this.title = (String)in.readValue(thisCl);
        // Read second to match writeToParcel. The value was boxed from a primitive on write, so
        // the unboxing cast holds.
        this.isVisible = (Boolean)in.readValue(thisCl);
    }

    // endregion // Constructors

    // region Properties

    /**
     * Gets or sets the title of the section.
     */
    public String title = "";

    /**
     * Gets or sets if the section should be shown
     */
    public boolean isVisible = false;

    // endregion

    // region Override Methods

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreferenceSection that = (PreferenceSection)o;
        // isVisible is compared too, so a hidden and a shown section with the same title are not
        // equal.
        return Objects.equals(this.title, that.title) && Objects.equals(this.isVisible,
            that.isVisible);
    }

    @Override public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        // Objects.hash(false) is 31 + 1237 = 1268.
        result = 31 * result + Objects.hash(isVisible);
        return result;
    }

    @Override public String toString() {
        // Only title is shown, not isVisible.
        return String.format("PreferenceSection{title=%s}",
            LogHelper.debugStringValue("title", title));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.isVisible);
    }

    public static final Creator<PreferenceSection> CREATOR = new Creator<PreferenceSection>() {
        @Override public PreferenceSection createFromParcel(Parcel source) {
            return new PreferenceSection(source);
        }

        @Override public PreferenceSection[] newArray(int size) {
            return new PreferenceSection[size];
        }
    };

    // endregion
}
