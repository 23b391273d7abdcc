/*
 * Wraps a single BreakoutNavigationContentType so it can travel through an Android Parcel,
 * comparing, hashing and printing instances by that field alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutNavigationContent implements Parcelable {
    /**
     * The type of breakout session content to be navigated to.
     */
    public BreakoutNavigationContentType type;

    public BreakoutNavigationContent() {
        this(true);
    }

    /**
     * setDefaults true picks the first declared constant of BreakoutNavigationContentType; false
     * leaves type null.
     */
    public BreakoutNavigationContent(boolean setDefaults) {
        if (setDefaults) {
            this.type = BreakoutNavigationContentType.values()[0];
        }
    }

    /**
     * Reads the single value writeToParcel writes, so a null type round-trips as null.
     */
    public BreakoutNavigationContent(Parcel in) {
        this.type = (BreakoutNavigationContentType) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutNavigationContent that = (BreakoutNavigationContent) o;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // For a null type this is 31*7 + 31 = 248; otherwise 217 plus 31 plus the enum constant's
        // identity-based hashCode.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutNavigationContent{type=%s}",
                         LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no flattened file descriptors for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
    }

    public static final Creator<BreakoutNavigationContent> CREATOR = new Creator<BreakoutNavigationContent>() {
        @Override
        public BreakoutNavigationContent createFromParcel(Parcel source) {
            return new BreakoutNavigationContent(source);
        }

        @Override
        public BreakoutNavigationContent[] newArray(int size) {
            return new BreakoutNavigationContent[size];
        }
    };
}
