/*
 * Holds a title, a subheader, a ButtonWithCaption checkbox, a nested LocalTimeZoneSettingItem and
 * a hidden flag, and carries them through Android Parcels. writeToParcel and the Parcel
 * constructor handle the five fields in one fixed order, so a reader gets them back exactly as
 * they were written. equals and hashCode compare and combine the same five fields. The no-argument
 * constructor fills the two nested objects with fresh empty instances, while passing false leaves
 * them null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalTimeZoneSetting implements Parcelable {

    public String title = "";
    public String subheader = "";
    /**
     * Null only when built with initializeEmpty false; writeValue then writes a null marker and
     * the Parcel constructor reads null back.
     */
    public ButtonWithCaption setTimeLocallyCheckbox;
    public LocalTimeZoneSettingItem timeZoneSettingItem;
    /**
     * Every constructor except the Parcel one leaves this initializer's true in place; the Parcel
     * one overwrites it.
     */
    public boolean isHidden = true;

    public static final Parcelable.Creator<LocalTimeZoneSetting> CREATOR = new Parcelable.Creator<LocalTimeZoneSetting>() {
        @Override
        public LocalTimeZoneSetting createFromParcel(Parcel source) {
            return new LocalTimeZoneSetting(source);
        }

        @Override
        public LocalTimeZoneSetting[] newArray(int size) {
            return new LocalTimeZoneSetting[size];
        }
    };

    public LocalTimeZoneSetting(Parcel in) {
        // The class's own loader lets readValue build the nested Parcelable values, the checkbox
        // and the settings item.
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) in.readValue(classLoader);
        subheader = (String) in.readValue(classLoader);
        setTimeLocallyCheckbox = (ButtonWithCaption) in.readValue(classLoader);
        timeZoneSettingItem = (LocalTimeZoneSettingItem) in.readValue(classLoader);
        // The cast unboxes the Boolean that writeToParcel stored from isHidden, which is the fifth
        // and last value.
        isHidden = (boolean) in.readValue(classLoader);
    }

    public LocalTimeZoneSetting() {
        this(true);
    }

    public LocalTimeZoneSetting(boolean initializeEmpty) {
        if (initializeEmpty) {
            title = "";
            subheader = "";
            setTimeLocallyCheckbox = new ButtonWithCaption();
            timeZoneSettingItem = new LocalTimeZoneSettingItem();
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
        LocalTimeZoneSetting that = (LocalTimeZoneSetting) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(subheader, that.subheader) &&
                Objects.equals(setTimeLocallyCheckbox, that.setTimeLocallyCheckbox) &&
                Objects.equals(timeZoneSettingItem, that.timeZoneSettingItem) &&
                Objects.equals(isHidden, that.isHidden);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument returns 31 plus that argument's hash. A null title
        // therefore gives 7*31 + 31 = 248 before the next step.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subheader);
        result = 31 * result + Objects.hash(setTimeLocallyCheckbox);
        result = 31 * result + Objects.hash(timeZoneSettingItem);
        result = 31 * result + Objects.hash(isHidden);
        return result;
    }

    @Override
    public String toString() {
        return String.format("LocalTimeZoneSetting{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(subheader);
        dest.writeValue(setTimeLocallyCheckbox);
        dest.writeValue(timeZoneSettingItem);
        dest.writeValue(isHidden);
    }
}
