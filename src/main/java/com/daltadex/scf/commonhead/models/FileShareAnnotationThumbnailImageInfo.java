package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Defines the image url and other state associated with a file annotation thumbnail */
public class FileShareAnnotationThumbnailImageInfo implements Parcelable {    
    
    /** True if the item has been updated and an update event should be fired to the UI */
    public boolean shouldFireUpdateToUI = false;
    
    /** The image url */
    public String imageUrl = "";
    
    /** No arg constructor.  Will initialize properties to string empty values or the first enum value */
    public FileShareAnnotationThumbnailImageInfo() {
        // Delegates with defaults on, leaving imageUrl "" and shouldFireUpdateToUI false.
        this(true);
    }
    
    /** Constructor with option to set defaults or not.
     * @param setDefaults - If true, defaults string empty values or the first enum value - otherwise leaves properties unset */
    public FileShareAnnotationThumbnailImageInfo(boolean setDefaults) {
        // Both branches end with the same values, since the field initializers already set them.
        if (setDefaults)
        {
             this.imageUrl = "";
        }
    }
    
    /** Constructor from Parcel - used for serialization */
    public FileShareAnnotationThumbnailImageInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must match writeToParcel order: the flag first, then the url.
        this.shouldFireUpdateToUI = (boolean) in.readValue(classLoader);
        this.imageUrl = (String) in.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        
        FileShareAnnotationThumbnailImageInfo that = (FileShareAnnotationThumbnailImageInfo) obj;
        // The flag takes part in equality, so two infos with the same url but different flags are
        // unequal.
        return true
            && Objects.equals(shouldFireUpdateToUI, that.shouldFireUpdateToUI)
            && Objects.equals(imageUrl, that.imageUrl)
        ;
    }
    
    @Override
    public int hashCode() {
        int hash = 7;
        // With defaults: 7, then 31*7 + 31 + 1237 (false) = 1485, then 31*1485 + 31 + 0 ("") =
        // 46066.
        hash = 31 * hash + Objects.hash(shouldFireUpdateToUI);
        hash = 31 * hash + Objects.hash(imageUrl);
        return hash;
    }
    
    @Override
    public String toString() {
        // Only the flag is logged; imageUrl never appears in the string.
        return String.format("FileShareAnnotationThumbnailImageInfo{shouldFireUpdateToUI=%s}"
            , LogHelper.debugStringValue("shouldFireUpdateToUI", shouldFireUpdateToUI)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shouldFireUpdateToUI);
        dest.writeValue(imageUrl);
    }
    
    /** Parcelable class creator */
    public static final Parcelable.Creator<FileShareAnnotationThumbnailImageInfo> CREATOR = new Parcelable.Creator<FileShareAnnotationThumbnailImageInfo>() {
        @Override
        public FileShareAnnotationThumbnailImageInfo createFromParcel(Parcel in) {
            return new FileShareAnnotationThumbnailImageInfo(in);
        }
        
        @Override
        public FileShareAnnotationThumbnailImageInfo[] newArray(int size) {
            return new FileShareAnnotationThumbnailImageInfo[size];
        }
    };
}
