/*
 * Pairs one BooleanSaveType with its boolean value so that a single setting can be passed as a
 * Parcelable and compared by both parts.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BooleanSaveValue implements Parcelable {
    public BooleanSaveType saveType;
    public boolean value;
    /**
     * When withDefault is true, the first enum constant is picked through values()[0]. When it is
     * false, saveType stays null. value is false in both cases.
     */
    public BooleanSaveValue(boolean withDefault) {
        this.value = false;
        if (withDefault) {
        this.saveType = BooleanSaveType.values()[0];
        }
    }
    public BooleanSaveValue() {
        this(true);
    }

    public BooleanSaveValue(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        // Reads saveType before value, which is the order writeToParcel uses.
        this.saveType = (BooleanSaveType)in.readValue(cl);
        this.value = (boolean)in.readValue(cl);
    }

    public static final Creator<BooleanSaveValue> CREATOR = new Creator<BooleanSaveValue>() {
        @Override
        public BooleanSaveValue createFromParcel(Parcel in) {
            return new BooleanSaveValue(in);
        }

        @Override
        public BooleanSaveValue[] newArray(int size) {
            return new BooleanSaveValue[size];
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
        BooleanSaveValue that = (BooleanSaveValue) o;
        // Objects.equals lets two null saveTypes match, as happens after the false constructor.
        return Objects.equals(this.saveType, that.saveType)
                && this.value == that.value;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null saveType still adds 31 here, since Objects.hash(null) is 31.
        hash = 31 * hash + Objects.hash(this.saveType);
        hash = 31 * hash + Objects.hash(this.value);
        return hash;
    }

    @Override
    public String toString() {
        // Only saveType is shown; the boolean value is not part of the text.
        return String.format("BooleanSaveValue{saveType=%s}", LogHelper.debugStringValue("saveType", this.saveType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.saveType);
        dest.writeValue(this.value);
    }
}
