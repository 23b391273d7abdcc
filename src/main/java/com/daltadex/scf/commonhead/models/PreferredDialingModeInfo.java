package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents a dialing mode information
 */
public class PreferredDialingModeInfo implements Parcelable {
    // region Constructors

    /**
     * Initializes a new instance of the PreferredDialingModeInfo class.
     */
    public PreferredDialingModeInfo(boolean setDefaultValues) {
        // These match the field initializers, so true and false give equal objects.
        if(setDefaultValues) {
            this.enabled = false;
            this.title = "";
            this.label = "";
        }
    }

    /**
     * Initializes a new instance of the PreferredDialingModeInfo class.
     */
    public PreferredDialingModeInfo() {
        this(true);
    }

    /**
     * Initializes a new instance of the PreferredDialingModeInfo class.
     */
    public PreferredDialingModeInfo(Parcel in) {
        ClassLoader thisCl = getClass().getClassLoader();
        // enabled is written first and always boxed from a primitive, so the unboxing cast holds.
        this.enabled = (Boolean)in.readValue(thisCl);
        this.title = (String)in.readValue(thisCl);
        this.label = (String)in.readValue(thisCl);
    }

    // endregion

    // region Properties

    /**
     * Gets or sets a value indicating whether the mode is enabled.
     */
    public boolean enabled = false;

    /**
     * Gets or sets the mode title
     */
    public String title = "";

    /**
     * Gets or sets the title label
     */
    public String label = "";

    // endregion

    // region Override Methods

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreferredDialingModeInfo that = (PreferredDialingModeInfo)o;
        // All three fields take part, so the same title under another label is a different mode.
        return Objects.equals(this.enabled, that.enabled) && Objects.equals(this.title, that.title)
            && Objects.equals(this.label, that.label);
    }

    @Override public int hashCode() {
        int result = 7;
        // With defaults: 7 * 31 + 1268 = 1485, then 1485 * 31 + 31 = 46066, then 46066 * 31 + 31 =
        // 1428077.
        result = 31 * result + Objects.hash(enabled);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(label);
        return result;
    }

    @Override public String toString() {
        // Only enabled is shown, not title or label.
        return String.format("PreferredDialingModeInfo{enabled=%s}",
            LogHelper.debugStringValue("enabled", enabled));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.enabled);
        dest.writeValue(this.title);
        dest.writeValue(this.label);
    }

    public static final Creator<PreferredDialingModeInfo> CREATOR =
        new Creator<PreferredDialingModeInfo>() {
            @Override public PreferredDialingModeInfo createFromParcel(Parcel source) {
                return new PreferredDialingModeInfo(source);
            }

            @Override public PreferredDialingModeInfo[] newArray(int size) {
                return new PreferredDialingModeInfo[size];
            }
        };

    // endregion
}
