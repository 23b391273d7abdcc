/*
 * Describes a rectangle by its minimum and maximum integer X and Y bounds, and passes it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the order
 * minX, maxX, minY, maxY. equals and hashCode cover all four bounds, so equal frames hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Media layout frame
 */
public class MediaLayoutFrame implements Parcelable {

    /**
     * Minimum X Value
     */
    public int mMinX;

    /**
     * Maximum X Value
     */
    public int mMaxX;

    /**
     * Minimum Y Value
     */
    public int mMinY;

    /**
     * Maximum Y Value
     */
    public int mMaxY;

    /**
     * constructor
     * @param is_init If true, initializes the object fields with default values
     */
    public MediaLayoutFrame (boolean is_init) {
        // Both constructors yield the all-zero frame. These explicit zeros repeat Java's int
        // defaults, so is_init false gives the same result.
        if (is_init) {
            this.mMinX = 0; //Initialize basic information
            this.mMaxX = 0; //Initialize basic information
            this.mMinY = 0; //Initialize basic information
            this.mMaxY = 0; //Initialize basic information
        }
    }

    /**
     * constructor
     */
    public MediaLayoutFrame () {
        this(true);
    }

    /**
     * compare two objects
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        MediaLayoutFrame that = (MediaLayoutFrame) other;
        return Objects.equals(this.mMinX, that.mMinX)
            && Objects.equals(this.mMaxX, that.mMaxX)
            && Objects.equals(this.mMinY, that.mMinY)
            && Objects.equals(this.mMaxY, that.mMaxY);
    }

    /**
     * calculate object hash
     */
    @Override
    public int hashCode() {
        // For the all-zero frame each field adds 31, so the running value goes 7, 248, 7719,
        // 239320, 7418951. Larger values can overflow int, which only wraps the hash.
        int result = 7;
        result = 31 * result + Objects.hash(this.mMinX);
        result = 31 * result + Objects.hash(this.mMaxX);        
        result = 31 * result + Objects.hash(this.mMinY);        
        result = 31 * result + Objects.hash(this.mMaxY);        
        return result;
    }

    /**
     * object to string
     */
    @Override
    public String toString() {
        // Only mMinX is printed, so two frames with the same minimum X but different other bounds
        // give the same text.
        return String.format("MediaLayoutFrame{" +
                "mMinX=%s}",
                LogHelper.debugStringValue("mMinX", this.mMinX));
    }

     /**
     * object to Parcel
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.mMinX);
        parcel.writeValue(this.mMaxX);
        parcel.writeValue(this.mMinY);
        parcel.writeValue(this.mMaxY);
    }

    /**
     * constructor from Parcel
     */
    public MediaLayoutFrame(Parcel parcel) {
        final ClassLoader classLoader = this.getClass().getClassLoader();
        // Each int cast unboxes the Integer that writeValue stored. All four slots hold the same
        // type, so reading in a different order would silently swap bounds rather than throw.
        this.mMinX = (int) parcel.readValue(classLoader);
        this.mMaxX = (int) parcel.readValue(classLoader);
        this.mMinY = (int) parcel.readValue(classLoader);
        this.mMaxY = (int) parcel.readValue(classLoader);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable creator
     */
    public static final Creator<MediaLayoutFrame> CREATOR = new Creator<MediaLayoutFrame>() {
        @Override
        public MediaLayoutFrame createFromParcel(Parcel parcel) {
            return new MediaLayoutFrame(parcel);
        }

        @Override
        public MediaLayoutFrame[] newArray(int size) {
            return new MediaLayoutFrame[size];
        }
    };
}
