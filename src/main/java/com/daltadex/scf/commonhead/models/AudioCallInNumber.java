/*
 * Holds a dial-in entry as three strings (label, number and display text) and passes it through
 * Android Parcels field by field in a fixed order. equals and hashCode use all three fields.
 * Because every field starts as the empty string, both constructors that take no Parcel produce
 * the same all-empty instance.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class AudioCallInNumber implements Parcelable {

    public String label = "";

    public String number = "";

    public String showText = "";

    /**
     * Reads must follow writeToParcel's label, number, showText order; swapping two would silently
     * exchange those strings.
     */
    public AudioCallInNumber(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.label = (String) in.readValue(loader);
        this.number = (String) in.readValue(loader);
        this.showText = (String) in.readValue(loader);
    }

    public AudioCallInNumber(boolean ignored) {
        if (ignored) {
            this.label = "";
            this.number = "";
            this.showText = "";
        }
    }

    public AudioCallInNumber() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (getClass() == o.getClass()) {
                AudioCallInNumber other = (AudioCallInNumber) o;
                return java.util.Objects.equals(this.label, other.label) && java.util.Objects.equals(this.number, other.number) && java.util.Objects.equals(this.showText, other.showText);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // For an all-empty entry the result goes from 7 to 31 * 7 + 31 = 248, then 7719, then
        // 239320, since the empty string hashes to 0.
        result = (prime * result) + java.util.Objects.hash(label);
        result = (prime * result) + java.util.Objects.hash(number);
        result = (prime * result) + java.util.Objects.hash(showText);

        return result;
    }

    @Override
    public String toString() {
        // Only label is included, via LogHelper.debugStringValue; number and showText are left out
        // of the text.
        return String.format(
                "AudioCallInNumber{" +
                        "label=%s" +
                        "}",
                LogHelper.debugStringValue("label", label)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.label);
        out.writeValue(this.number);
        out.writeValue(this.showText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudioCallInNumber> CREATOR = new Creator<AudioCallInNumber>() {
        public AudioCallInNumber createFromParcel(Parcel in) {
            return new AudioCallInNumber(in);
        }

        public AudioCallInNumber[] newArray(int size) {
            return new AudioCallInNumber[size];
        }
    };
}
