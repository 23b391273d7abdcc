/*
 * Pairs a display text with a configuration value for one preference option and makes the pair
 * Parcelable. Both strings are written and read in the same order, text first. equals and hashCode
 * use both strings; toString shows only the text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FrontCallWndPreference implements Parcelable {
    public String preferenceText = "";
    public String preferenceConfigValue = "";

    public FrontCallWndPreference() {
        this(true);
    }

    /**
     * Both fields already start as "" from their initializers, so initialize false leaves the same
     * values as true.
     */
    public FrontCallWndPreference(boolean initialize) {
        if (initialize) {
            preferenceText = "";
            preferenceConfigValue = "";
        }
    }

    /**
     * Reads must follow writeToParcel's order. A swapped pair would put the config value into
     * preferenceText without any error.
     */
    public FrontCallWndPreference(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.preferenceText = (String) in.readValue(loader);
        this.preferenceConfigValue = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        FrontCallWndPreference that = (FrontCallWndPreference) other;

        if (!Objects.equals(preferenceText, that.preferenceText)) return false;
        if (!Objects.equals(preferenceConfigValue, that.preferenceConfigValue))
            return false;

        return true;
    }

    @Override
    public int hashCode() {

        // With both strings empty, "" hashes to 0, so each Objects.hash gives 31. The result is
        // 7*31+31 = 248, then 248*31+31 = 7719.
        int result = 7;

        result = result * 31 + Objects.hash(preferenceText);
        result = result * 31 + Objects.hash(preferenceConfigValue);

        return result;
    }

    public String toString() {
        return String.format("FrontCallWndPreference{" +
                        "preferenceText=%s}",

                LogHelper.debugStringValue("preferenceText", preferenceText)
        );
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.preferenceText);
        dest.writeValue(this.preferenceConfigValue);
    }

    public static final Parcelable.Creator<FrontCallWndPreference> CREATOR = new Parcelable.Creator<FrontCallWndPreference>() {
        @Override
        public FrontCallWndPreference createFromParcel(Parcel source) {
            return new FrontCallWndPreference(source);
        }

        @Override
        public FrontCallWndPreference[] newArray(int size) {
            return new FrontCallWndPreference[size];
        }
    };
}
