/*
 * Parcelable value type for an integer rectangle given by x, y, width and height, all starting at
 * zero. The Parcel constructor reads the four values in the order writeToParcel writes them, and
 * equals and hashCode compare all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Rect implements Parcelable {
    public int x = 0;
    public int y = 0;
    public int width = 0;
    public int height = 0;

    public Rect() {
        this(true);
    }

    /**
     * The flag has no effect here: the field initializers already set all four values to zero.
     */
    public Rect(boolean initialize_instance) {
    }

    public Rect(Parcel source) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Each int was written as a boxed Integer, so readValue returns an Integer that the cast
        // unboxes; reading out of order would silently swap coordinates instead of failing.
        x = (int) source.readValue(loader);
        y = (int) source.readValue(loader);
        width = (int) source.readValue(loader);
        height = (int) source.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        Rect that = (Rect) other;
        return Objects.equals(x, that.x)
            && Objects.equals(y, that.y)
            && Objects.equals(width, that.width)
            && Objects.equals(height, that.height);
    }

    @Override
    public int hashCode() {
        // For an all-zero rectangle the steps run 7, 248, 7719, 239320, 7418951, since
        // Objects.hash(0) is 31.
        int hash = 7;
		hash = 31 * hash + Objects.hash(x);
		hash = 31 * hash + Objects.hash(y);
		hash = 31 * hash + Objects.hash(width);
		hash = 31 * hash + Objects.hash(height);
        return hash;
    }

    @Override
    public String toString() {
        // Only x is shown in the text.
        return String.format("Rect{x=%s}", 
            LogHelper.debugStringValue("x", x));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.x);
        dest.writeValue(this.y);
        dest.writeValue(this.width);
        dest.writeValue(this.height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Rect> CREATOR = new Parcelable.Creator<Rect>() {
        @Override
        public Rect createFromParcel(Parcel source) {
            return new Rect(source);
        }

        @Override
        public Rect[] newArray(int size) {
            return new Rect[size];
        }
    };
}
