/*
 * Pairs a string with a StringSaveType tag and moves the pair through Android Parcels, type first,
 * then value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StringSaveValue implements Parcelable {
    public StringSaveType saveType;
    public String value;

    public StringSaveValue() {
        this(true);
    }

    /**
     * With useDefaults true, saveType is the first declared StringSaveType constant. With false it
     * stays null, while value is still set to an empty string.
     */
    public StringSaveValue(boolean useDefaults) {
        if (useDefaults) {
            this.saveType = StringSaveType.values()[0];
            this.value = "";
        } else {
            this.value = "";
        }
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.saveType);
        dest.writeValue(this.value);
    }

    /**
     * Reads saveType, then value, the order writeToParcel used; a null saveType written by the
     * non-default constructor comes back as null.
     */
    public StringSaveValue(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.saveType = (StringSaveType) in.readValue(loader);
        this.value = (String) in.readValue(loader);
    }

    public static final Parcelable.Creator<StringSaveValue> CREATOR = new Parcelable.Creator<StringSaveValue>() {
        @Override
        public StringSaveValue createFromParcel(Parcel in) {
            return new StringSaveValue(in);
        }

        @Override
        public StringSaveValue[] newArray(int size) {
            return new StringSaveValue[size];
        }
    };

    @Override
    public String toString() {
        // Logs only the save type; the stored string itself is not printed.
        return String.format("StringSaveValue{saveType=%s}", LogHelper.debugStringValue("saveType", this.saveType));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StringSaveValue other = (StringSaveValue) o;
        return Objects.equals(this.saveType, other.saveType) && Objects.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        // Combines saveType and value in that order, the same two fields equals compares, so equal
        // pairs hash alike.
        int result = 7;
        result = 31 * result + Objects.hash(this.saveType);
        result = 31 * result + Objects.hash(this.value);
        return result;
    }
}
