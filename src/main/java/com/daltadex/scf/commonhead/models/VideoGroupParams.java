/*
 * Holds a video stream type, a size, a count and a minimum scrolling size, and carries them across
 * a Parcel so they can be passed between Android components. The Parcel constructor reads the four
 * values back in exactly the order writeToParcel writes them (type, size, num, minScrollingSize),
 * so any field added or moved must change both places together. Equality and hashing cover all
 * four fields, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoGroupParams implements Parcelable {
    public int num;
    public int minScrollingSize;
    public VideoStreamType type;

    public VideoSize size;

    /**
     * With initialize false, type and size stay null while num and minScrollingSize are still
     * zeroed; true picks the first VideoStreamType constant and a fresh VideoSize.
     */
    public VideoGroupParams(boolean initialize) {
        num = 0;
        minScrollingSize = 0;

        if (initialize) {
            type = VideoStreamType.values()[0];
            size = new VideoSize();
        }
    }

    public VideoGroupParams() {
        this(true);
    }

    public VideoGroupParams(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (VideoStreamType) parcel.readValue(classLoader);
        size = (VideoSize) parcel.readValue(classLoader);
        // readValue returns a boxed Integer here, which the cast unboxes.
        num = (int) parcel.readValue(classLoader);
        minScrollingSize = (int) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoGroupParams that = (VideoGroupParams) o;

        return Objects.equals(type, that.type) &&
                Objects.equals(size, that.size) &&
                Objects.equals(num, that.num) &&
                Objects.equals(minScrollingSize, that.minScrollingSize);
    }

    @Override
    public int hashCode() {
        // A single-argument Objects.hash adds 31 to the value's own hash, so num = 0 contributes
        // 31 to its term.
        return (((217 + Objects.hash(type)) * 31 +
                        Objects.hash(size)) * 31 +
                        Objects.hash(num)) * 31 +
                        Objects.hash(minScrollingSize);
    }

    @Override
    public String toString() {
        return String.format(
                        "VideoGroupParams{type=%s}",
                        LogHelper.debugStringValue("type", type)
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(type);
        parcel.writeValue(size);
        parcel.writeValue(num);
        parcel.writeValue(minScrollingSize);
    }

    public static final Creator<VideoGroupParams> CREATOR = new Creator<VideoGroupParams>() {
        @Override
        public VideoGroupParams createFromParcel(Parcel parcel) {
            return new VideoGroupParams(parcel);
        }

        @Override
        public VideoGroupParams[] newArray(int i) {
            return new VideoGroupParams[i];
        }
    };
}
