package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Class to represent bricklets info and related flags
 */
public class BrickletsInfo implements Parcelable
{
    /**
     * Indicates if compact mode is enabled or not
     */
    public boolean isCompactModeEnabled = false;

    /**
     * Indicates if drag and drop is enabled for sections
     */
    public boolean sectionsDragDropEnabled = false;

    /**
     * Constructor method
     * @param createDefaultValues
     */
    public BrickletsInfo(boolean createDefaultValues) {
    }

    /**
     * no arg Constructor method
     */
    public BrickletsInfo() {
        // The boolean constructor ignores its flag, so both fields keep their false initializers
        // whichever constructor is used.
        this(true);
    }

    /**
     * Constructor method
     * @param parcel
     */
    public BrickletsInfo(Parcel parcel) {
        // Read in the same order writeToParcel writes: compact mode first, then drag and drop.
        ClassLoader classLoader = getClass().getClassLoader();
        isCompactModeEnabled = (Boolean) parcel.readValue(classLoader);
        sectionsDragDropEnabled = (Boolean) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        BrickletsInfo that = (BrickletsInfo) obj;
        return (Objects.equals(isCompactModeEnabled, that.isCompactModeEnabled) &&
                Objects.equals(sectionsDragDropEnabled, that.sectionsDragDropEnabled));
    }

    @Override
    public int hashCode() {
        // Example with both flags false: Boolean.FALSE hashes to 1237, so Objects.hash gives 1268;
        // 31*7+1268 is 1485, then 31*1485+1268 is 47303.
        int result = 7;
        result = 31 * result + Objects.hash(isCompactModeEnabled);
        result = 31 * result + Objects.hash(sectionsDragDropEnabled);
        return result;
    }

    @Override
    public String toString() {
        // Only the compact mode flag is shown; the drag and drop flag is omitted.
        return String.format("BrickletsInfo{isCompactModeEnabled=%s}",
                LogHelper.debugStringValue("isCompactModeEnabled", isCompactModeEnabled));
    }

    public static final Creator<BrickletsInfo> CREATOR = new Creator<BrickletsInfo>() {
        public BrickletsInfo createFromParcel(Parcel source) {
            return new BrickletsInfo(source);
        }

        public BrickletsInfo[] newArray(int size) {
            return new BrickletsInfo[size];
        }
    };

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's marshaled representation.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor.
        dest.writeValue(isCompactModeEnabled);
        dest.writeValue(sectionsDragDropEnabled);
    }
}
