/*
 * Holds a status option with its display text for transfer through Parcel. Equality and hashing
 * cover both fields, while the log string shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomStatusItem implements Parcelable {
    public CustomStatusOption type;

    public String text = "";

    public CustomStatusItem() {
        this(true);
    }

    /**
     * Only a set flag assigns the first declared CustomStatusOption and resets text. Otherwise
     * type stays null and text keeps its empty initializer.
     */
    public CustomStatusItem(boolean useDefaultValue) {
        if (useDefaultValue) {
            this.type = CustomStatusOption.values()[0];
            this.text = "";
        }
    }

    @Override
    public String toString() {
        return String.format(
                "CustomStatusItem{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CustomStatusItem that = (CustomStatusItem) o;
        return Objects.equals(type, that.type) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Starts from 7 and folds in each field as 31 times the running value plus Objects.hash of
        // that field. For text "" the added term is 31.
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(text);
        return result;
    }

    /**
     * Reads type then text, matching writeToParcel. A type written as null comes back null, since
     * the enum cast accepts null.
     */
    public CustomStatusItem(Parcel in) {
        ClassLoader compoundLoader = getClass().getClassLoader();
        this.type = ((CustomStatusOption) in.readValue(compoundLoader));
        this.text = ((String) in.readValue(compoundLoader));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CustomStatusItem> CREATOR =
            new Parcelable.Creator<CustomStatusItem>() {
                @Override
                public CustomStatusItem createFromParcel(Parcel in) {
                    return new CustomStatusItem(in);
                }

                @Override
                public CustomStatusItem[] newArray(int size) {
                    return new CustomStatusItem[size];
                }
            };
}
