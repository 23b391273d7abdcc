package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Defines the state of the Content Interstitial control bar */
public class FileShareControlBarInfo implements Parcelable {    
    
    /** The current page number */
    public int pageNumber = 0;
    
    /** Indicates whether the thumbnail control bar should currently be displayed or not */
    public boolean showThumbnail = false;
    
    /** The current zoom value, specified as a percentage */
    public int zoomValue = 100;
    
    /** No arg constructor.  Will initialize properties to string empty values or the first enum value */
    public FileShareControlBarInfo() {
        // Both constructors leave pageNumber 0, showThumbnail false and zoomValue 100 from the
        // initializers; setDefaults has no effect.
        this(true);
    }
    
    /** Constructor with option to set defaults or not.
     * @param setDefaults - If true, defaults string empty values or the first enum value - otherwise leaves properties unset */
    public FileShareControlBarInfo(boolean setDefaults) {
    }
    
    /** Constructor from Parcel - used for serialization */
    public FileShareControlBarInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Unboxing casts; the order pageNumber, showThumbnail, zoomValue must match writeToParcel.
        this.pageNumber = (int) in.readValue(classLoader);
        this.showThumbnail = (boolean) in.readValue(classLoader);
        this.zoomValue = (int) in.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        
        FileShareControlBarInfo that = (FileShareControlBarInfo) obj;
        return true
            && Objects.equals(pageNumber, that.pageNumber)
            && Objects.equals(showThumbnail, that.showThumbnail)
            && Objects.equals(zoomValue, that.zoomValue)
        ;
    }
    
    @Override
    public int hashCode() {
        // With defaults: 7, then 31*7 + 31 + 0 = 248, then 31*248 + 31 + 1237 (false) = 8956, then
        // 31*8956 + 31 + 100 = 277767.
        int hash = 7;
        hash = 31 * hash + Objects.hash(pageNumber);
        hash = 31 * hash + Objects.hash(showThumbnail);
        hash = 31 * hash + Objects.hash(zoomValue);
        return hash;
    }
    
    @Override
    public String toString() {
        // Only pageNumber appears in the string.
        return String.format("FileShareControlBarInfo{pageNumber=%s}"
            , LogHelper.debugStringValue("pageNumber", pageNumber)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three are primitives, so none is ever written as null.
        dest.writeValue(pageNumber);
        dest.writeValue(showThumbnail);
        dest.writeValue(zoomValue);
    }
    
    /** Parcelable class creator */
    public static final Parcelable.Creator<FileShareControlBarInfo> CREATOR = new Parcelable.Creator<FileShareControlBarInfo>() {
        @Override
        public FileShareControlBarInfo createFromParcel(Parcel in) {
            return new FileShareControlBarInfo(in);
        }
        
        @Override
        public FileShareControlBarInfo[] newArray(int size) {
            return new FileShareControlBarInfo[size];
        }
    };
}
