/*
 * Carries one selectable option made of a name, a selected flag and a MultipleWindowsOptionType.
 * It flattens these to an Android Parcel in the fixed order name, selected, type, and the Parcel
 * constructor reads them back in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MultipleWindowsOption implements Parcelable {

    public String optionName = "";
    public boolean selected = false;
    public MultipleWindowsOptionType type;

    public MultipleWindowsOption(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        optionName = (String) in.readValue(cl);
        selected = (Boolean)in.readValue(cl);
        type = (MultipleWindowsOptionType) in.readValue(cl);
    }

    public MultipleWindowsOption() {
        this(true);
    }

    /**
     * With true, type takes the enum's first declared constant; with false it stays null.
     * optionName starts as "" from its initializer either way, and selected stays false.
     */
    public MultipleWindowsOption(boolean initWithDefaults) {
        if (initWithDefaults) {
            optionName = "";
            type = MultipleWindowsOptionType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultipleWindowsOption that = (MultipleWindowsOption) o;
        return Objects.equals(optionName, that.optionName) &&
               Objects.equals(selected, that.selected) &&
               Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Worked start with optionName "": Objects.hash("") is 31 + 0 = 31, so 31 * 7 + 31 = 248.
        // Then selected false adds 31 + 1237, giving 31 * 248 + 1268 = 8956 before type is folded
        // in.
        int result = 7;
        result = 31 * result + Objects.hash(optionName);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        // Only optionName is shown.
        return String.format("MultipleWindowsOption{optionName=%s}", LogHelper.debugStringValue("optionName", optionName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(optionName);
        dest.writeValue(selected);
        dest.writeValue(type);
    }

    public static final Creator<MultipleWindowsOption> CREATOR = new Creator<MultipleWindowsOption>() {
        @Override
        public MultipleWindowsOption createFromParcel(Parcel in) {
            return new MultipleWindowsOption(in);
        }

        @Override
        public MultipleWindowsOption[] newArray(int size) {
            return new MultipleWindowsOption[size];
        }
    };
}
