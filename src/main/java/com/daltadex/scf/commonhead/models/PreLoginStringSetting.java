package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents a string prelogin setting
 */
public class PreLoginStringSetting implements Parcelable {
    // region Constructors


    /**
     * Initializes a new instance of the PreLoginStringSetting class.
     */
    public PreLoginStringSetting(boolean setDefaultValues) {
        // setting value types will be set to the first enum member, by default, this is arbitrary.
        if(setDefaultValues) {
            // With setDefaultValues false, setting stays null and value keeps its "" initializer.
            this.value = "";
            // Takes the first declared PreLoginSettingType, so reordering that enum changes the
            // default.
            this.setting = PreLoginSettingType.values()[0];
        }
    }

    /**
     * Initializes a new instance of the PreLoginStringSetting class.
     */
    public PreLoginStringSetting() {
        this(true);
    }

    /**
     * Initializes a new instance of the PreLoginStringSetting class.
     */
    public PreLoginStringSetting(Parcel in) {
        ClassLoader thisCl = getClass().getClassLoader();
        // Reads in write order, setting then value. The class loader lets readValue resolve the
        // enum type.
        this.setting = (PreLoginSettingType)in.readValue(thisCl);
        // A null value that was written comes back as null, so value can be null after a round
        // trip even though it starts as "".
        this.value = (String)in.readValue(thisCl);
    }

    // endregion

    // region Properties

    /**
     * Gets or sets the preference setting key.
     */
    public PreLoginSettingType setting;

    /**
     * Gets or sets the preference setting value.
     */
    public String value = "";

    // endregion

    // region Override Methods

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreLoginStringSetting that = (PreLoginStringSetting)o;
        return Objects.equals(this.setting, that.setting) && Objects.equals(this.value, that.value);
    }

    @Override public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(setting);
        // Objects.hash("") is 31 + 0 = 31, so the empty string and null hash alike here.
        result = 31 * result + Objects.hash(value);
        return result;
    }

    @Override public String toString() {
        // Only setting is shown. The string value is left out of this text.
        return String.format("PreLoginStringSetting{setting=%s}",
            LogHelper.debugStringValue("setting", setting));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.setting);
        dest.writeValue(this.value);
    }

    public static final Creator<PreLoginStringSetting> CREATOR =
        new Creator<PreLoginStringSetting>() {
            @Override public PreLoginStringSetting createFromParcel(Parcel source) {
                return new PreLoginStringSetting(source);
            }

            @Override public PreLoginStringSetting[] newArray(int size) {
                return new PreLoginStringSetting[size];
            }
        };

    // endregion
}
