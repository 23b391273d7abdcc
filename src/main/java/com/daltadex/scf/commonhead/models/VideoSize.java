/*
 * Holds a width and height pair that can be written to and rebuilt from an Android Parcel, with
 * value-based equals and hashCode over both fields. The Parcel constructor reads width then
 * height, matching the order writeToParcel uses.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoSize implements Parcelable {
    public int width = 0;
    public int height = 0;

    public String toString() {
        return String.format("VideoSize{width=%s}", LogHelper.debugStringValue("width", width));
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VideoSize instanceToCompare = (VideoSize) obj;
        return Objects.equals(width, instanceToCompare.width) && Objects.equals(height, instanceToCompare.height);
    }

    public int hashCode() {
        // Worked case for a 0 by 0 size: 7 becomes 31*7 + Objects.hash(0) = 217 + 31 = 248, then
        // 31*248 + 31 = 7719.
        int hash = 7;
        hash = 31 * hash + Objects.hash(width);
        hash = 31 * hash + Objects.hash(height);
        return hash;
    }

    /**
     * The flag is ignored here, and both fields keep their zero defaults either way.
     */
    public VideoSize(boolean isCreate) {
    }

    public VideoSize() {
        this(true);
    }

    public VideoSize(final Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The values are read as boxed Integers, so the stream must hold non-null values at these
        // two positions for unboxing.
        this.width = (Integer) in.readValue(cl);
        this.height = (Integer) in.readValue(cl);
    }

    public static final Creator<VideoSize> CREATOR = new Creator<VideoSize>() {

        @Override
        public VideoSize createFromParcel(Parcel source) {
            return new VideoSize(source);
        }

        @Override
        public VideoSize[] newArray(int size) {
            return new VideoSize[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeValue(width);
        dest.writeValue(height);
    }
}
