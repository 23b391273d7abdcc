/*
 * Keeps two integers, a degree value and a click count, alongside the SavedValue base state and
 * moves them through an Android Parcel. The base writes first, then newDegree, then clickCount,
 * and the Parcel constructor reads back in exactly that order. equals compares both integers after
 * the base check, and hashCode chains both into the base hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedRotationInfo extends SavedValue implements Parcelable {

    public int newDegree = 0;

    public int clickCount = 0;

    public SavedRotationInfo() {
        this(true);
    }

    public SavedRotationInfo(boolean initDefaults) {
    }

    public SavedRotationInfo(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.newDegree = (Integer)in.readValue(classLoader);
        // Each read unboxes, so both slots must hold non-null Integers.
        this.clickCount = (Integer) in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(newDegree);
        dest.writeValue(clickCount);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedRotationInfo that = (SavedRotationInfo) o;
        return Objects.equals(newDegree, that.newDegree) &&
                Objects.equals(clickCount, that.clickCount);
    }

    @Override
    public int hashCode() {
        // Worked example with a base hash of 0, newDegree 90 and clickCount 1: Objects.hash of one
        // int is 31 plus that int, so the result is 31 * (0 + 121) + 32 = 3783.
        return 31 * (31 * super.hashCode() + Objects.hash(newDegree)) + Objects.hash(Integer.valueOf(clickCount));
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SavedRotationInfo{newDegree=");
        sb.append(LogHelper.debugStringValue("newDegree", newDegree));
        sb.append("}");
        return sb.toString();
    }

    public static final Creator<SavedRotationInfo> CREATOR = new Creator<SavedRotationInfo>() {
        @Override
        public SavedRotationInfo createFromParcel(Parcel in) {
            return new SavedRotationInfo(in);
        }

        @Override
        public SavedRotationInfo[] newArray(int size) {
            return new SavedRotationInfo[size];
        }
    };
}
