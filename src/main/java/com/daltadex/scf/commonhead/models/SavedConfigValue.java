/*
 * Adds a String config to SavedToggleValue's state and carries both through a Parcel.
 * writeToParcel writes the superclass fields first and config last, and the Parcel constructor
 * reads them in the same order. equals and hashCode start from the superclass result and add
 * config; toString reports config alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedConfigValue extends SavedToggleValue
        implements Parcelable {

    public String config;

    public SavedConfigValue() {
        this(true);
    }

    /**
     * Both branches of z leave config as the empty string.
     */
    public SavedConfigValue(boolean z) {
        this.config = "";
        if (z) {
            this.config = "";
        }
    }

    public SavedConfigValue(Parcel parcel) {
        super(parcel);
        this.config = "";
        // readValue returns whatever writeToParcel wrote, so a config written as null comes back
        // as null.
        this.config = (String) parcel.readValue(getClass().getClassLoader());
    }

    public static final Creator<SavedConfigValue> CREATOR = new Creator<SavedConfigValue>() {
        @Override
        public SavedConfigValue createFromParcel(Parcel parcel) {
            return new SavedConfigValue(parcel);
        }

        @Override
        public SavedConfigValue[] newArray(int size) {
            return new SavedConfigValue[size];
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
        SavedConfigValue savedConfigValue = (SavedConfigValue) o;
        return super.equals(savedConfigValue) &&
                Objects.equals(this.config, savedConfigValue.config);
    }

    @Override
    public int hashCode() {
        // With a superclass hash of 1 and a null config, Objects.hash(null) is 31, giving 1*31 +
        // 31 = 62.
        return (super.hashCode() * 31) + Objects.hash(this.config);
    }

    @Override
    public String toString() {
        return String.format("SavedConfigValue{config=%s}",
                new Object[] {LogHelper.debugStringValue("config", this.config)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the superclass fields to match the read order in the Parcel constructor.
        parcel.writeValue(this.config);
    }
}
