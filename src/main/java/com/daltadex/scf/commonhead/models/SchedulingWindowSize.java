/*
 * Holds a float width and height, both 0 by default, and carries them through an Android Parcel as
 * two boxed Float values, width first. The boolean constructor body is empty, so both non-parcel
 * constructors yield a 0 by 0 size.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SchedulingWindowSize implements Parcelable {
    public float width = 0;
    public float height = 0;

    /**
     * Each entry is unboxed, so both must be Floats, read in the order writeToParcel writes them.
     */
    public SchedulingWindowSize(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        width = (Float) in.readValue(classLoader);
        height = (Float) in.readValue(classLoader);
    }

    /**
     * There are no collections to initialize, so the flag has no effect.
     *
     * @param initializeDefaults Unused
     */
    public SchedulingWindowSize(boolean initializeDefaults) {
    }

    /**
     * Creates an instance with default values
     */
    public SchedulingWindowSize() {
        this(true);
    }

    /**
     * Boxed comparison goes through Float.equals, which compares bit patterns: NaN equals NaN,
     * while 0.0f and -0.0f are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        SchedulingWindowSize other = (SchedulingWindowSize)obj;
        return Objects.equals(width, other.width) &&
               Objects.equals(height, other.height);
    }

    /**
     * For the default 0 by 0 size, Float.hashCode(0f) is 0, so result goes 7, then 31 * 7 + 31 =
     * 248, then 31 * 248 + 31 = 7719.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(width);
        result = 31 * result + Objects.hash(height);
        return result;
    }

    /**
     * Shows width only; height is left out.
     */
    @Override
    public String toString() {
        return String.format("SchedulingWindowSize{width=%s}",
                             LogHelper.debugStringValue("width", width));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(width);
        out.writeValue(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<SchedulingWindowSize> CREATOR =
        new Parcelable.Creator<SchedulingWindowSize>() {
            @Override
            public SchedulingWindowSize createFromParcel(Parcel in) {
                return new SchedulingWindowSize(in);
            }

            @Override
            public SchedulingWindowSize[] newArray(int size) {
                return new SchedulingWindowSize[size];
            }
        };
}
