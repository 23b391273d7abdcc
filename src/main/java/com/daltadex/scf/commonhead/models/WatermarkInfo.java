package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Watermark information
 */
public class WatermarkInfo implements Parcelable {
    public boolean visible = false;
    /**
     * Opacity starts at 1 in every constructor except the Parcel one, which takes the written
     * value.
     */
    public int opacity = 1;
    public String infoString = "";
    
    /**
     * Constructor with initialization
     */
    public WatermarkInfo() {
        this(true);
    }
    
    /**
     * Constructor
     * 
     * @param initialize - True to initialize, otherwise false
     */
    public WatermarkInfo(boolean initialize) {
        // The flag makes no difference: infoString already starts as "", so both constructors give
        // visible false and opacity 1.
        if (initialize) {
            this.infoString = "";
        }
        
    }
    
    /**
     * Constructor to support read from a parcel
     * 
     * @param in - The deserialization stream
     */
    public WatermarkInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The parcel holds a Boolean, an Integer and a String in this order. Unboxing a null here
        // would throw NullPointerException.
        this.visible = (Boolean)in.readValue(classLoader);
        this.opacity = (Integer)in.readValue(classLoader);
        this.infoString = (String)in.readValue(classLoader);
    }
    
    /**
     * Check whether two objects are equal or not by value
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WatermarkInfo vo = (WatermarkInfo)object;
        boolean ne = Objects.equals(visible, vo.visible);
        if (ne) {
            ne = Objects.equals(opacity, vo.opacity);
        }
        if (ne) {
            ne = Objects.equals(infoString, vo.infoString);
        }

        return ne;
    }

    /**
     * Get hash code for an object
     */
    @Override
    public int hashCode() {
        // For default values: Objects.hash(false) = 31 + 1237 = 1268, giving 217 + 1268 = 1485.
        // Objects.hash(1) = 32 then gives 46067, and Objects.hash("") = 31 gives 1428108.
        int hash = 7;
        hash = 31 * hash + Objects.hash(visible);
        hash = 31 * hash + Objects.hash(opacity);
        hash = 31 * hash + Objects.hash(infoString);

        return hash;
    }

    /**
     * Print out if the object by value
     */
    @Override
    public String toString() {
        // Only visible is included; opacity and infoString are left out.
        return String.format("WatermarkInfo{visible=%s}", LogHelper.debugStringValue("visible", visible));
    }

    /**
     * Serialization - interface for Parcelable
     * 
     * @param out - The serialization stream
     * @param flags - Additional flags about how the object should be written
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(visible);
        out.writeValue(opacity);
        out.writeValue(infoString);
    }
    
    /**
     * Bitmask describing the kind of special objects contained in this Parcelable's marshaled representation.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Creator for WatermarkInfo
     */
    public static final Parcelable.Creator<WatermarkInfo> CREATOR = new Parcelable.Creator<WatermarkInfo>() {
        /**
         * Construction for deserialization
         * 
         * @param in - The deserialization stream
         */
        @Override
        public WatermarkInfo createFromParcel(Parcel in) {
            return new WatermarkInfo(in);
        }

        /**
         * Generate array of WatermarkInfo instances
         * 
         * @param size - The array size
         */
        @Override
        public WatermarkInfo[] newArray(int size) {
            return new WatermarkInfo[size];
        }
    };
}
