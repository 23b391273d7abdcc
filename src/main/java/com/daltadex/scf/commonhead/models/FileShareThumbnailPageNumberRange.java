package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Defines a range of page numbers of a content shared file item thumbnail */
public class FileShareThumbnailPageNumberRange implements Parcelable {    
    
    /** The start page number of the page range */
    public int startPageNumber = 0;
    
    /** The end page number of the page range */
    public int endPageNumber = 0;
    
    /** No arg constructor.  Will initialize properties to string empty values or the first enum value */
    public FileShareThumbnailPageNumberRange() {
        // Both constructors leave startPageNumber and endPageNumber at 0; setDefaults has no
        // effect.
        this(true);
    }
    
    /** Constructor with option to set defaults or not.
     * @param setDefaults - If true, defaults string empty values or the first enum value - otherwise leaves properties unset */
    public FileShareThumbnailPageNumberRange(boolean setDefaults) {
    }
    
    /** Constructor from Parcel - used for serialization */
    public FileShareThumbnailPageNumberRange(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must match writeToParcel order: start, then end.
        this.startPageNumber = (int) in.readValue(classLoader);
        this.endPageNumber = (int) in.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        
        FileShareThumbnailPageNumberRange that = (FileShareThumbnailPageNumberRange) obj;
        // Neither the constructors nor the Parcel read check that start <= end; a reversed pair is
        // accepted and compared as it is.
        return true
            && Objects.equals(startPageNumber, that.startPageNumber)
            && Objects.equals(endPageNumber, that.endPageNumber)
        ;
    }
    
    @Override
    public int hashCode() {
        // With defaults: 7, then 31*7 + 31 + 0 = 248, then 31*248 + 31 + 0 = 7719.
        int hash = 7;
        hash = 31 * hash + Objects.hash(startPageNumber);
        hash = 31 * hash + Objects.hash(endPageNumber);
        return hash;
    }
    
    @Override
    public String toString() {
        // Only startPageNumber appears in the string.
        return String.format("FileShareThumbnailPageNumberRange{startPageNumber=%s}"
            , LogHelper.debugStringValue("startPageNumber", startPageNumber)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(startPageNumber);
        dest.writeValue(endPageNumber);
    }
    
    /** Parcelable class creator */
    public static final Parcelable.Creator<FileShareThumbnailPageNumberRange> CREATOR = new Parcelable.Creator<FileShareThumbnailPageNumberRange>() {
        @Override
        public FileShareThumbnailPageNumberRange createFromParcel(Parcel in) {
            return new FileShareThumbnailPageNumberRange(in);
        }
        
        @Override
        public FileShareThumbnailPageNumberRange[] newArray(int size) {
            return new FileShareThumbnailPageNumberRange[size];
        }
    };
}
