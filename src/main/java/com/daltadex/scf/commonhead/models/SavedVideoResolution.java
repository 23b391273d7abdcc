/*
 * Holds the selected video resolution and the supported resolution, both VideoQuality values,
 * alongside SavedValue's modified flag. The default constructor sets both to the enum's first
 * constant, and the parcel methods move the base flag, then the selected resolution, then the
 * supported one. Equality requires both resolutions and the flag to match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Video setting: Resolution
 */
public class SavedVideoResolution extends SavedValue implements Parcelable {
    /**
     * status of VideoQuality
     */
    public VideoQuality selectedResolution;

    /**
     * Supported resolution
     */
    public VideoQuality supportResolution;

    /**
     * Default constructor, sets default values
     */
    public SavedVideoResolution() {
        this(true);
    }

    /**
     *  Full constructor with default values
     * @param setDefaultValues  the indicator which indicate whether need to set default values or not
     */
    public SavedVideoResolution(boolean setDefaultValues) {
        super(setDefaultValues);
        // With setDefaultValues false both resolutions stay null, which equals and hashCode handle
        // through Objects.
        if (setDefaultValues) {
            // Both fields take the first declared VideoQuality constant, so the selected and
            // supported values start out identical.
            this.selectedResolution = VideoQuality.values()[0];
            this.supportResolution = VideoQuality.values()[0];
        }
    }

    //------ Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedVideoResolution that = (SavedVideoResolution) o;
        // Two instances are equal only when both the selected and the supported resolution match.
        return Objects.equals(selectedResolution, that.selectedResolution)
            && Objects.equals(supportResolution, that.supportResolution);
    }

    @Override
    public int hashCode() {
        // Folding the two fields in order makes the hash order-sensitive, so swapping the selected
        // and supported values usually yields a different hash.
        return (31 * super.hashCode() + Objects.hash(selectedResolution)) * 31 + Objects.hash(supportResolution);
    }

    @Override
    public String toString() {
        return String.format(
            "SavedVideoResolution{" +
                "selectedResolution=%s" +
                "}",
            LogHelper.debugStringValue("selectedResolution", selectedResolution)
        );
    }

    //------ Serialization
    public SavedVideoResolution(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        // Both fields have the same type, so reading them out of order would swap them without any
        // error; the order must mirror writeToParcel.
        this.selectedResolution = (VideoQuality) parcel.readValue(classLoader);
        this.supportResolution = (VideoQuality) parcel.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(selectedResolution);
        dest.writeValue(supportResolution);
    }

    public static final Creator<SavedVideoResolution> CREATOR = new Creator<SavedVideoResolution>() {
        @Override
        public SavedVideoResolution createFromParcel(Parcel in) {
            return new SavedVideoResolution(in);
        }

        @Override
        public SavedVideoResolution[] newArray(int size) {
            return new SavedVideoResolution[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
