/*
 * Describes one selectable option for moving a meeting: its MoveMeetingOptionType, name, caption
 * and selected flag, parceled in that order. CREATOR hands each parcel to the Parcel constructor,
 * which reads the four values in the order writeToParcel writes them. The default constructors
 * take the first MoveMeetingOptionType constant as the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MoveMeetingOption implements Parcelable {
    public MoveMeetingOptionType type;
    public String name = "";
    public String caption = "";
    public boolean isSelected = false;

    /**
     * Creates a new instance from parcel
     *
     * @param in parcel
     */
    public MoveMeetingOption(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.type = (MoveMeetingOptionType) in.readValue(classLoader);
        this.name = (String) in.readValue(classLoader);
        this.caption = (String) in.readValue(classLoader);
        // The cast unboxes a Boolean, so this slot must hold a non-null value. writeToParcel meets
        // that by writing the primitive isSelected.
        this.isSelected = (boolean) in.readValue(classLoader);
    }

    /**
     * Creates a new instance with default values when withDefaultValues is 'true'
     *
     * @param withDefaultValues true for default values
     */
    public MoveMeetingOption(boolean withDefaultValues) {
        // Only type depends on the flag: true sets it to values()[0], and false leaves it null.
        // name, caption and isSelected end with their initializer values either way.
        if (withDefaultValues) {
            this.type = MoveMeetingOptionType.values()[0];
            this.name = "";
            this.caption = "";
        }
    }

    /**
     * Creates a new instance with default values
     * Calls MoveMeetingOption(true) constructor
     */
    public MoveMeetingOption() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MoveMeetingOption that = (MoveMeetingOption) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(name, that.name) &&
                Objects.equals(caption, that.caption) &&
                Objects.equals(isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(type);
        result = prime * result + Objects.hash(name);
        result = prime * result + Objects.hash(caption);
        // Objects.hash(true) is 31 + 1231 and Objects.hash(false) is 31 + 1237, so two options
        // that differ only in isSelected get different hashes.
        result = prime * result + Objects.hash(isSelected);
        return result;
    }

    @Override
    public String toString() {
        // Only type appears in the text; the other three fields are left out.
        return String.format("MoveMeetingOption{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is written through writeValue as a Serializable, since enums implement it. It
        // must stay first to match the constructor's first read.
        dest.writeValue(type);
        dest.writeValue(name);
        dest.writeValue(caption);
        dest.writeValue(isSelected);
    }

    public static final Parcelable.Creator<MoveMeetingOption> CREATOR = new Parcelable.Creator<>() {
        @Override
        public MoveMeetingOption createFromParcel(Parcel in) {
            return new MoveMeetingOption(in);
        }

        @Override
        public MoveMeetingOption[] newArray(int size) {
            return new MoveMeetingOption[size];
        }
    };
}
