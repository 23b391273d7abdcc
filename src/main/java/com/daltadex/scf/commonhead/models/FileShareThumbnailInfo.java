package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/** Defines the overall state of the Content Interstitial thumbnail panel */
public class FileShareThumbnailInfo implements Parcelable {    
    
    /** The currently active state of the thumbnail panel */
    public FileShareThumbnailState state;
    
    /** The set of items that makes up the overview */
    public List<FileShareThumnailOverViewItem> items;
    
    /** The view type */
    public FileShareViewType viewType;
    
    /** No arg constructor.  Will initialize properties to string empty values or the first enum value */
    public FileShareThumbnailInfo() {
        // Delegates with defaults on, so state and viewType get their first enum constants and
        // items is non-null.
        this(true);
    }
    
    /** Constructor with option to set defaults or not.
     * @param setDefaults - If true, defaults string empty values or the first enum value - otherwise leaves properties unset */
    public FileShareThumbnailInfo(boolean setDefaults) {
        // With false, state, items and viewType all stay null.
        if (setDefaults)
        {
             this.state = FileShareThumbnailState.values()[0];
             // Every default-constructed instance refers to this same list object.
             this.items = ModelConstants.EMPTY_LIST;
             this.viewType = FileShareViewType.values()[0];
        }
    }
    
    /** Constructor from Parcel - used for serialization */
    public FileShareThumbnailInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.state = (FileShareThumbnailState) in.readValue(classLoader);
        // Unchecked cast; Parcel rebuilds a list value as a new ArrayList, so after a round trip
        // items is no longer the shared constant. The elements must be types that readValue can
        // rebuild.
        this.items = (List<FileShareThumnailOverViewItem>) in.readValue(classLoader);
        this.viewType = (FileShareViewType) in.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        
        FileShareThumbnailInfo that = (FileShareThumbnailInfo) obj;
        // List equality is element by element in order, so the same items in a different order are
        // unequal.
        return true
            && Objects.equals(state, that.state)
            && Objects.equals(items, that.items)
            && Objects.equals(viewType, that.viewType)
        ;
    }
    
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(state);
        // This depends on the list's current contents; changing items while the object is a hash
        // key changes its hash.
        hash = 31 * hash + Objects.hash(items);
        hash = 31 * hash + Objects.hash(viewType);
        return hash;
    }
    
    @Override
    public String toString() {
        // Only state appears in the string.
        return String.format("FileShareThumbnailInfo{state=%s}"
            , LogHelper.debugStringValue("state", state)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(state);
        dest.writeValue(items);
        dest.writeValue(viewType);
    }
    
    /** Parcelable class creator */
    public static final Parcelable.Creator<FileShareThumbnailInfo> CREATOR = new Parcelable.Creator<FileShareThumbnailInfo>() {
        @Override
        public FileShareThumbnailInfo createFromParcel(Parcel in) {
            return new FileShareThumbnailInfo(in);
        }
        
        @Override
        public FileShareThumbnailInfo[] newArray(int size) {
            return new FileShareThumbnailInfo[size];
        }
    };
}
