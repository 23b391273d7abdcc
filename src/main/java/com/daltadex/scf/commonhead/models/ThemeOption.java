/*
 * Describes one selectable theme: its type, name, subtitle and whether it is selected. The
 * no-argument constructor gives a non-null type and empty strings, and equals and hashCode use all
 * four fields. The Parcel constructor reads the fields back in the order writeToParcel wrote them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ThemeOption implements Parcelable {

    //theme types
    public MobileThemeTypes themeType;
    //name of the theme
    public String name = "";
    //description of the theme
    public String subtitle = "";
    //whether the user has already selected this theme
    public boolean selected = false;

    /**
     * themeType becomes the first declared MobileThemeTypes constant only when init is true; with
     * false it stays null. name, subtitle and selected keep their field initializers either way.
     */
    public ThemeOption(boolean init) {
        if (init) {
            themeType = MobileThemeTypes.values()[0];
            name = "";
            subtitle = "";
        }
    }

    public ThemeOption() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ThemeOption themeOption = (ThemeOption) o;
        // selected takes part in equality, so the same theme marked selected and unselected gives
        // two unequal objects, and a set or map keyed by them keys on the selection too.
        return Objects.equals(themeType, themeOption.themeType)
                &&  Objects.equals(name, themeOption.name)
                &&  Objects.equals(subtitle, themeOption.subtitle)
                &&  Objects.equals(selected, themeOption.selected)
                ;

    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(themeType);
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(selected);
        return result;
    }

    @Override
    public String toString() {
        // Only themeType is included; name, subtitle and selected do not appear in the output.
        return String.format("ThemeOption{themeType=%s}",
               LogHelper.debugStringValue("themeType", themeType));
    }

    public ThemeOption(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        themeType = (MobileThemeTypes) in.readValue(loader);
        name = (String) in.readValue(loader);
        subtitle = (String) in.readValue(loader);
        // The Boolean read here is unboxed into the primitive selected field. It must be the
        // fourth value, which writeToParcel writes last.
        selected = (Boolean) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(themeType);
        parcel.writeValue(name);
        parcel.writeValue(subtitle);
        parcel.writeValue(selected);
    }

    public static final Parcelable.Creator<ThemeOption> CREATOR = new Parcelable.Creator<ThemeOption>() {
        public ThemeOption createFromParcel(Parcel in) {
            return new ThemeOption(in);
        }
        public ThemeOption[] newArray(int size) {
            return new ThemeOption[size];
        }
    };
}
