/*
 * An integer rectangle given by its left and top position plus its width and height. The four
 * values are parcelled as boxed ints in that order, and the Parcel constructor unboxes them in the
 * same order. equals compares all four values and hashCode combines them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoRect implements Parcelable {
    public int left;
    public int top;
    public int width;
    public int height;

    public VideoRect() {
        this(true);
    }

    /**
     * The flag has no effect: all four values are set to zero either way.
     */
    public VideoRect(boolean initialiseFields) {
        left = 0;
        top = 0;
        width = 0;
        height = 0;
    }

    public VideoRect(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // readValue returns an Integer, and the cast unboxes it. writeToParcel boxes each int, so
        // every position holds a non-null value.
        left = (int) in.readValue(classLoader);
        top = (int) in.readValue(classLoader);
        width = (int) in.readValue(classLoader);
        height = (int) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoRect that = (VideoRect) o;
        return Objects.equals(left, that.left) &&
                Objects.equals(top, that.top) &&
                Objects.equals(width, that.width) &&
                Objects.equals(height, that.height);
    }
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 7;
        // With all four values at zero, each Objects.hash gives 31, so the result goes 248, 7719,
        // 239320 and finally 7418951. Raising height by one adds 1 to that total, while raising
        // left by one adds 31^3=29791.
        result = result * PRIME + Objects.hash(left);
        result = result * PRIME + Objects.hash(top);
        result = result * PRIME + Objects.hash(width);
        result = result * PRIME + Objects.hash(height);
        return result;
    }
    @Override
    public String toString() {
        // Only left appears in the log string.
        return String.format(
                "VideoRect{left=%s}",
                LogHelper.debugStringValue("left", left));
    }

    public static final Creator<VideoRect> CREATOR = new Creator<VideoRect>() {
        @Override
        public VideoRect createFromParcel(Parcel in) {
            return new VideoRect(in);
        }

        @Override
        public VideoRect[] newArray(int size) {
            return new VideoRect[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.left);
        dest.writeValue(this.top);
        dest.writeValue(this.width);
        dest.writeValue(this.height);
    }
}
