/*
 * Pairs a duration preset with its display text and sends both through Parcel. Equality and
 * hashing use both fields, while the log string shows only the option.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomStatusDurationPresetItem implements Parcelable {
    public CustomStatusDurationPreset option;

    public String text = "";

    public CustomStatusDurationPresetItem() {
        this(true);
    }

    /**
     * A set flag selects Minutes30, the first declared preset, and empty text. A clear flag leaves
     * option null.
     */
    public CustomStatusDurationPresetItem(boolean useDefaultValue) {
        if (useDefaultValue) {
            this.option = CustomStatusDurationPreset.values()[0];
            this.text = "";
        }
    }

    @Override
    public String toString() {
        return String.format(
                "CustomStatusDurationPresetItem{option=%s}",
                LogHelper.debugStringValue("option", option));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CustomStatusDurationPresetItem that = (CustomStatusDurationPresetItem) o;
        // Both fields compare null-safely, so two items built with the flag clear compare equal.
        return Objects.equals(option, that.option) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(option);
        result = 31 * result + Objects.hash(text);
        return result;
    }

    /**
     * Reads option then text, the order writeToParcel writes. Reordering only one side would cast
     * the String into the enum type and throw ClassCastException.
     */
    public CustomStatusDurationPresetItem(Parcel in) {
        ClassLoader compoundLoader = getClass().getClassLoader();
        this.option = ((CustomStatusDurationPreset) in.readValue(compoundLoader));
        this.text = ((String) in.readValue(compoundLoader));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.option);
        dest.writeValue(this.text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling, so renaming it breaks
     * reconstruction.
     */
    public static final Parcelable.Creator<CustomStatusDurationPresetItem> CREATOR =
            new Parcelable.Creator<CustomStatusDurationPresetItem>() {
                @Override
                public CustomStatusDurationPresetItem createFromParcel(Parcel in) {
                    return new CustomStatusDurationPresetItem(in);
                }

                @Override
                public CustomStatusDurationPresetItem[] newArray(int size) {
                    return new CustomStatusDurationPresetItem[size];
                }
            };
}
