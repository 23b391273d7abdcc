/*
 * Pairs a QuietHoursOptionType with a string value and carries both through a Parcel, writing and
 * reading type before value. equals and hashCode use both fields, while toString shows only the
 * type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class QuietHoursOption implements Parcelable {

    public QuietHoursOptionType type;

    public String value = "";

    /**
     * Initializes default model data for the object.
     */
    public QuietHoursOption(boolean isEmpty) {
        if (isEmpty) {
            // values()[0] picks the first declared enum constant as the default, so reordering
            // QuietHoursOptionType changes it, and an enum with no constants would throw
            // ArrayIndexOutOfBoundsException here. With isEmpty false, type stays null.
            this.type = QuietHoursOptionType.values()[0];
            this.value = "";
        }
    }

    // Default Constructor
    public QuietHoursOption() {
        this(true);
    }

    /**
     * The order must match writeToParcel. The enum goes through writeValue as a Serializable and
     * comes back by readValue.
     */
    public QuietHoursOption(Parcel in) {
        ClassLoader simpleCLassLoader = getClass().getClassLoader();
        type = (QuietHoursOptionType)in.readValue(simpleCLassLoader);
        value = (String)in.readValue(simpleCLassLoader);
    }

    public static final Parcelable.Creator<QuietHoursOption> CREATOR = new Parcelable.Creator<QuietHoursOption>() {
        @Override
        public QuietHoursOption createFromParcel(Parcel source) {
            return new QuietHoursOption(source);
        }

        @Override
        public QuietHoursOption[] newArray(int size) {
            return new QuietHoursOption[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuietHoursOption entity = (QuietHoursOption)o;
        return
                Objects.equals(this.type, entity.type) &&
                Objects.equals(this.value, entity.value);
    }

    /**
     * For example, a null type and a value of "" give 31*(31*7 + 31) + 31 = 31*248 + 31 = 7719,
     * since Objects.hash of null or of "" is 31.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int hash = 7;
        hash = prime * hash + Objects.hash(this.type);
        hash = prime * hash + Objects.hash(this.value);
        return hash;
    }

    /**
     * Only the type is shown; value is left out.
     */
    @Override
    public String toString() {
        return String.format("QuietHoursOption{type=%s}",
            LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
