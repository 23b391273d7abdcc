/*
 * Describes a range by start position, length and a validity flag, defaulting to start 1, length 0
 * and not valid. Equality and hashing cover all three, and the Parcel round trip runs in the order
 * startPos, length, isValid.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TitleColourRange implements Parcelable {
    //range start position
    public int startPos = 1;
    //range length
    public int length = 0;
    //Is range valid?
    public boolean isValid = false;

    /**
     * init is ignored, so every instance starts from the field initializers. isValid is stored as
     * given; nothing in this class derives it from startPos or length.
     */
    public TitleColourRange(boolean init) {
    }

    public TitleColourRange() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        TitleColourRange titleColourRange = (TitleColourRange) o;
        // The three primitives are boxed for Objects.equals, so this is plain value comparison of
        // start, length and flag.
        return Objects.equals(startPos, titleColourRange.startPos)
                &&  Objects.equals(length, titleColourRange.length)
                &&  Objects.equals(isValid, titleColourRange.isValid)
                ;

    }

    @Override
    public int hashCode() {
        // For the defaults the result runs 7, then 31 * 7 + Objects.hash(1) = 217 + 32 = 249, then
        // 31 * 249 + 31 = 7750, then 31 * 7750 + (31 + 1237) = 241518, since Boolean false hashes
        // to 1237.
        int result = 7;
        result = 31 * result + Objects.hash(startPos);
        result = 31 * result + Objects.hash(length);
        result = 31 * result + Objects.hash(isValid);
        return result;
    }

    @Override
    public String toString() {
        // Only startPos appears in the text.
        return String.format("TitleColourRange{startPos=%s}",
               LogHelper.debugStringValue("startPos", startPos));
    }

    public TitleColourRange(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The Integer and Boolean values are unboxed into primitives and must arrive as the first,
        // second and third values written by writeToParcel.
        startPos = (Integer) in.readValue(loader);
        length = (Integer) in.readValue(loader);
        isValid = (Boolean) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(startPos);
        parcel.writeValue(length);
        parcel.writeValue(isValid);
    }

    public static final Parcelable.Creator<TitleColourRange> CREATOR = new Parcelable.Creator<TitleColourRange>() {
        public TitleColourRange createFromParcel(Parcel in) {
            return new TitleColourRange(in);
        }
        public TitleColourRange[] newArray(int size) {
            return new TitleColourRange[size];
        }
    };
}
