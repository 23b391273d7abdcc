/*
 * Holds a receiving-side noise removal item as a Button subtype, adding an item type and a
 * noise-detected flag, and carries it across Android parcels. Every operation builds on the Button
 * superclass. equals and hashCode fold in the superclass result. The Parcel constructor and
 * writeToParcel handle the superclass fields first, then itemType, then noiseDetected, so the two
 * must keep the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Models the currently receiving audio noise removal option
 * 
 */
@SuppressWarnings("all")
public class ReceivingNoiseRemovalItem extends com.daltadex.scf.commonhead.models.Button implements Parcelable {

    //region properties

    /** Type of the ReceivingNoiseRemovalItem */
    public ReceivingNoiseRemovalItemType itemType;

    /** Noise detected on receiving side or not */
    public boolean noiseDetected = false;

    /** For initializing all properties of object */
    public ReceivingNoiseRemovalItem() {
       this(true);
    }

    /** For initializing object according to parameter */
    public ReceivingNoiseRemovalItem(boolean populateDefaults) {
       if (populateDefaults) { 
         // values()[0] picks the first declared constant, so the type needs at least one; with
         // populateDefaults false, itemType stays null.
         itemType = ReceivingNoiseRemovalItemType.values()[0]; 
         
       }
    }

    //endregion
    
    //region equals hashCode toString

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReceivingNoiseRemovalItem other = (ReceivingNoiseRemovalItem) o;
        return super.equals(other)
            && Objects.equals(this.itemType, other.itemType) 
            && Objects.equals(this.noiseDetected, other.noiseDetected);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash, so noiseDetected adds
        // 31+1231=1262 when true and 31+1237=1268 when false, giving (S*31 +
        // Objects.hash(itemType))*31 + 1268 for superclass hash S.
        return (super.hashCode() * 31 + Objects.hash(this.itemType)) * 31 + Objects.hash(this.noiseDetected);
    }

    @Override
    public String toString() {
        // Only itemType is rendered; noiseDetected and the superclass fields are left out of the
        // string.
        return String.format("ReceivingNoiseRemovalItem{itemType=%s}", LogHelper.debugStringValue("itemType", this.itemType));
    }

    //endregion

    //region Parcel
    
    public ReceivingNoiseRemovalItem(Parcel in) {
        // super(in) must run first so the Button fields are consumed and the read position sits at
        // itemType, matching the order writeToParcel uses.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        itemType = (ReceivingNoiseRemovalItemType) in.readValue(loader);
        noiseDetected = (Boolean) in.readValue(loader);
    }

    public static final Creator<ReceivingNoiseRemovalItem> CREATOR = new Creator<ReceivingNoiseRemovalItem>() {
        @Override
        public ReceivingNoiseRemovalItem createFromParcel(Parcel in) {
            return new ReceivingNoiseRemovalItem(in);
        }

        @Override
        public ReceivingNoiseRemovalItem[] newArray(int size) {
            return new ReceivingNoiseRemovalItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(itemType);
        dest.writeValue(noiseDetected);
    }
   
    //endregion
    
}
