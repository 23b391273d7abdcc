/*
 * Pairs a day option with its display text and sends the pair through Parcel. Equality and hashing
 * use both fields, while the log string shows only the option.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomStatusDurationDayItem implements Parcelable {
    public CustomStatusDurationDay option;

    public String text = "";

    public CustomStatusDurationDayItem() {
        this(true);
    }

    /**
     * A set flag picks the first declared CustomStatusDurationDay constant. A clear flag leaves
     * option null while text keeps its empty initializer.
     */
    public CustomStatusDurationDayItem(boolean useDefaultValue) {
        if (useDefaultValue) {
            this.option = CustomStatusDurationDay.values()[0];
            this.text = "";
        }
    }

    @Override
    public String toString() {
        return String.format(
                "CustomStatusDurationDayItem{option=%s}",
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

        CustomStatusDurationDayItem that = (CustomStatusDurationDayItem) o;
        return Objects.equals(option, that.option) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash on one argument returns 31 plus its hash, or 31 for null, so a null option
        // still hashes without error. Empty text likewise adds 31.
        result = 31 * result + Objects.hash(option);
        result = 31 * result + Objects.hash(text);
        return result;
    }

    /**
     * Reads option then text, matching writeToParcel. The class's own loader is handed to
     * readValue for resolving the types it reads back.
     */
    public CustomStatusDurationDayItem(Parcel in) {
        ClassLoader compoundLoader = getClass().getClassLoader();
        this.option = ((CustomStatusDurationDay) in.readValue(compoundLoader));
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

    public static final Parcelable.Creator<CustomStatusDurationDayItem> CREATOR =
            new Parcelable.Creator<CustomStatusDurationDayItem>() {
                @Override
                public CustomStatusDurationDayItem createFromParcel(Parcel in) {
                    return new CustomStatusDurationDayItem(in);
                }

                @Override
                public CustomStatusDurationDayItem[] newArray(int size) {
                    return new CustomStatusDurationDayItem[size];
                }
            };
}
