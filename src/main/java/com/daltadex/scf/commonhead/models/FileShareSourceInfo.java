package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Defines the metadata about the file source being shared (uploaded or local) */
public class FileShareSourceInfo implements Parcelable {    
    
    /** Indicates whether the source of the shared data is an upload (true) or a local desktop file (false) */
    public boolean isUploadedSource = false;
    
    /** If locally-sourced, this will specify the thumbnail representing the file share */
    public Image thumbnail;
    
    /** The file format being shared */
    public SharedFileFormat fileFormat;
    
    /** No arg constructor.  Will initialize properties to string empty values or the first enum value */
    public FileShareSourceInfo() {
        // Delegates with defaults on, so fileFormat is set to the first SharedFileFormat constant.
        this(true);
    }
    
    /** Constructor with option to set defaults or not.
     * @param setDefaults - If true, defaults string empty values or the first enum value - otherwise leaves properties unset */
    public FileShareSourceInfo(boolean setDefaults) {
        // With false, both thumbnail and fileFormat stay null; isUploadedSource is false either
        // way.
        if (setDefaults)
        {
             // No thumbnail until one is assigned, whatever setDefaults is.
             this.thumbnail = null;
             // The default depends on enum declaration order, and an enum with no constants would
             // throw here.
             this.fileFormat = SharedFileFormat.values()[0];
        }
    }
    
    /** Constructor from Parcel - used for serialization */
    public FileShareSourceInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must match writeToParcel order: isUploadedSource, thumbnail, fileFormat.
        this.isUploadedSource = (boolean) in.readValue(classLoader);
        this.thumbnail = (Image) in.readValue(classLoader);
        this.fileFormat = (SharedFileFormat) in.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        
        FileShareSourceInfo that = (FileShareSourceInfo) obj;
        // Thumbnail is not compared, so two infos that differ only in thumbnail are equal.
        return true
            && Objects.equals(isUploadedSource, that.isUploadedSource)
            && Objects.equals(fileFormat, that.fileFormat)
        ;
    }
    
    @Override
    public int hashCode() {
        // Thumbnail is left out here too, which keeps hashCode consistent with equals.
        int hash = 7;
        hash = 31 * hash + Objects.hash(isUploadedSource);
        hash = 31 * hash + Objects.hash(fileFormat);
        return hash;
    }
    
    @Override
    public String toString() {
        return String.format("FileShareSourceInfo{isUploadedSource=%s}"
            , LogHelper.debugStringValue("isUploadedSource", isUploadedSource)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isUploadedSource);
        // Thumbnail is still serialized even though equality ignores it; a null thumbnail is read
        // back as null.
        dest.writeValue(thumbnail);
        dest.writeValue(fileFormat);
    }
    
    /** Parcelable class creator */
    public static final Parcelable.Creator<FileShareSourceInfo> CREATOR = new Parcelable.Creator<FileShareSourceInfo>() {
        @Override
        public FileShareSourceInfo createFromParcel(Parcel in) {
            return new FileShareSourceInfo(in);
        }
        
        @Override
        public FileShareSourceInfo[] newArray(int size) {
            return new FileShareSourceInfo[size];
        }
    };
}
