package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents a Boolean prelogin setting
 */
public class PreLoginBooleanSetting implements Parcelable {
    // region Constructors


    /**
     * Initializes a new instance of the PreLoginBooleanSetting class.
     */
    public PreLoginBooleanSetting(boolean setDefaultValues) {
        // setting value types will be set to the first enum member, by default, this is arbitrary.
        if(setDefaultValues) {
            // With setDefaultValues false these assignments are skipped, so setting stays null and
            // value keeps its field initializer false.
            this.value = false;
            // Takes the first declared PreLoginSettingType, so reordering that enum changes the
            // default, and an enum with no members would throw here.
            this.setting = PreLoginSettingType.values()[0];
        }
    }

    /**
     * Initializes a new instance of the PreLoginBooleanSetting class.
     */
    public PreLoginBooleanSetting() {
        this(true);
    }

    /**
     * Initializes a new instance of the PreLoginBooleanSetting class.
     */
    public PreLoginBooleanSetting(Parcel in) {
        ClassLoader thisCl = getClass().getClassLoader();
        // Reads in the same order writeToParcel writes: setting, then value. The class loader lets
        // readValue resolve this app's types.
        this.setting = (PreLoginSettingType)in.readValue(thisCl);
        // writeToParcel always boxes the primitive, so a non-null Boolean comes back and the
        // unboxing cast holds.
        this.value = (Boolean)in.readValue(thisCl);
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
    public boolean value = false;

    // endregion

    // region Override Methods

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreLoginBooleanSetting that = (PreLoginBooleanSetting)o;
        return Objects.equals(this.setting, that.setting) && Objects.equals(this.value, that.value);
    }

    @Override public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(setting);
        // Objects.hash of one value is 31 plus its hash: false gives 31 + 1237 = 1268, true gives
        // 1262.
        result = 31 * result + Objects.hash(value);
        return result;
    }

    /**
     * Only setting is shown, so two instances that differ in value print the same.
     */
    @Override public String toString() {
        return String.format("PreLoginBooleanSetting{setting=%s}",
            LogHelper.debugStringValue("setting", setting));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.setting);
        dest.writeValue(this.value);
    }

    public static final Creator<PreLoginBooleanSetting> CREATOR =
        new Creator<PreLoginBooleanSetting>() {
            @Override public PreLoginBooleanSetting createFromParcel(Parcel source) {
                return new PreLoginBooleanSetting(source);
            }

            @Override public PreLoginBooleanSetting[] newArray(int size) {
                return new PreLoginBooleanSetting[size];
            }
        };

    // endregion
}
