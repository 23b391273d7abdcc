/*
 * Holds the index, two video sizes, an expected page count and a scale factor for one media group,
 * and carries them between Android components as a Parcelable. Parcel values carry no field names,
 * so writeToParcel and the Parcel constructor must visit the five fields in the same order.
 * CREATOR is the entry point Android uses to rebuild an instance. equals and hashCode cover the
 * same five fields, so instances that compare equal also hash the same.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MediaGroupParam implements Parcelable {

    /**
     * Specifies the media group's index information
     */
    public MediaGroupIndex index;

    /**
     * PiP size
     */
    public VideoSize pipSize;

    /**
     * Group video size
     */
    public VideoSize groupSize;

    /**
     * Expected page count
     */
    public int expectedPageCount = 1;

    /**
     * Device pixel scale factor
     */
    public double devicePixelScaleFactor;

    /**
     * constructor
     * @param is_init If true, initializes the object fields with default instances
     */
    public MediaGroupParam (boolean is_init) {
        // When is_init is false the three object fields stay null. expectedPageCount still starts
        // at 1 and devicePixelScaleFactor at 0.0, because those come from the field initializers.
        if (is_init) {
            this.index = new MediaGroupIndex();
            this.pipSize = new VideoSize();
            this.groupSize = new VideoSize();
        }
    }

    /**
     * constructor
     */
    public MediaGroupParam () {
        this(true);
    }

    /**
     * compare two objects
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        MediaGroupParam that = (MediaGroupParam) other;
        // The double is boxed and compared with Double.equals, so two NaN scale factors count as
        // equal while 0.0 and -0.0 do not.
        return Objects.equals(this.index, that.index)
            && Objects.equals(this.pipSize, that.pipSize)
            && Objects.equals(this.groupSize, that.groupSize)
            && Objects.equals(this.expectedPageCount, that.expectedPageCount)
            && Objects.equals(this.devicePixelScaleFactor, that.devicePixelScaleFactor);
    }

    /**
     * calculate object hash
     */
    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash with one argument yields 31 plus that value's hash, or 31 for null, so null
        // fields are tolerated; for example, expectedPageCount 1 contributes 31 + 1 = 32.
        result = 31 * result + Objects.hash(this.index);
        result = 31 * result + Objects.hash(this.pipSize);
        result = 31 * result + Objects.hash(this.groupSize);
        result = 31 * result + Objects.hash(this.expectedPageCount);        
        result = 31 * result + Objects.hash(this.devicePixelScaleFactor);        
        return result;
    }

    /**
     * object to string
     */
    @Override
    public String toString() {
        // Only index goes into the text, so objects that differ in any other field print the same.
        return String.format("MediaGroupParam{" +
                "index=%s}",
                LogHelper.debugStringValue("index", this.index));
    }

     /**
     * object to Parcel
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.index);
        parcel.writeValue(this.pipSize);
        parcel.writeValue(this.groupSize);
        parcel.writeValue(this.expectedPageCount);
        parcel.writeValue(this.devicePixelScaleFactor);
    }

    /**
     * constructor from Parcel
     */
    public MediaGroupParam(Parcel parcel) {
        // readValue resolves nested types through this loader. The reads must follow the write
        // order exactly, and the int and double casts unbox the Integer and Double that writeValue
        // stored.
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.index = (MediaGroupIndex) parcel.readValue(classLoader);
        this.pipSize = (VideoSize) parcel.readValue(classLoader);
        this.groupSize = (VideoSize) parcel.readValue(classLoader);
        this.expectedPageCount = (int) parcel.readValue(classLoader);
        this.devicePixelScaleFactor = (double) parcel.readValue(classLoader);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable creator
     */
    public static final Creator<MediaGroupParam> CREATOR = new Creator<MediaGroupParam>() {
        @Override
        public MediaGroupParam createFromParcel(Parcel parcel) {
            return new MediaGroupParam(parcel);
        }

        @Override
        public MediaGroupParam[] newArray(int size) {
            return new MediaGroupParam[size];
        }
    };
}
