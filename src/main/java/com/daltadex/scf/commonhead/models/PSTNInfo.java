/*
 * Aggregates a PSTNCallMe, a PSTNCallIn, three boolean flags and a PSTNDialinStatus value into one
 * Parcelable. writeToParcel flattens the nested objects through writeValue, and the Parcel
 * constructor rebuilds them in the same order. equals and hashCode reach into the nested objects'
 * own equals and hashCode, so comparisons are deep.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PSTNInfo implements Parcelable {
    
    public PSTNCallMe callMe = null;
    
    public PSTNCallIn callIn = null;
    
    public boolean showPSTNInfo = false;
    
    public boolean isCallIn = false;
    
    public boolean isCallMe = false;
    
    public PSTNDialinStatus pstnDialinStatus = null;
    
    /**
     * The default constructor
     */
    public PSTNInfo() {
        // Passing true gives non-null nested objects and a non-null status.
        this(true);
    }
    
    /**
     * The constructor will initialize the object as same as default constructor when the 'init' is true.
     */
    public PSTNInfo(boolean init) {
        
        if(init) {
            // The nested no-argument constructor itself passes true, so callMe's lists and phone
            // numbers are non-null too.
            callMe = new PSTNCallMe();
            callIn = new PSTNCallIn();
            // values()[0] selects the first declared constant, so reordering the enum's constants
            // changes this default.
            pstnDialinStatus = PSTNDialinStatus.values()[0];
        }
    }
    
    public PSTNInfo(Parcel in) {
        // readValue needs this loader to resolve the nested PSTNCallMe and PSTNCallIn values and
        // the status value.
        ClassLoader cl = getClass().getClassLoader();
        
        // Reading callMe runs its own Parcel constructor over its thirteen slots before control
        // returns here, so the nested order has to hold as well as the order in this constructor.
        callMe = (PSTNCallMe) in.readValue(cl);
        callIn = (PSTNCallIn) in.readValue(cl);
        // The three flags come back boxed and are unboxed by the casts. A null in one of those
        // slots would throw NullPointerException.
        showPSTNInfo = (boolean) in.readValue(cl);
        isCallIn = (boolean) in.readValue(cl);
        isCallMe = (boolean) in.readValue(cl);
        pstnDialinStatus = (PSTNDialinStatus) in.readValue(cl);
        
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals this type.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PSTNInfo other = (PSTNInfo) obj;
        return 
                Objects.equals(this.callMe, other.callMe) &&
                Objects.equals(this.callIn, other.callIn) &&
                Objects.equals(this.showPSTNInfo, other.showPSTNInfo) &&
                Objects.equals(this.isCallIn, other.isCallIn) &&
                Objects.equals(this.isCallMe, other.isCallMe) &&
                Objects.equals(this.pstnDialinStatus, other.pstnDialinStatus);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash(callMe) calls PSTNCallMe.hashCode, which covers all thirteen of its fields,
        // so any change inside callMe changes this hash.
        hash = 31 * hash + Objects.hash(callMe);
        hash = 31 * hash + Objects.hash(callIn);
        hash = 31 * hash + Objects.hash(showPSTNInfo);
        hash = 31 * hash + Objects.hash(isCallIn);
        hash = 31 * hash + Objects.hash(isCallMe);
        hash = 31 * hash + Objects.hash(pstnDialinStatus);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("PSTNInfo{");
        // Only callMe reaches the output, through LogHelper.debugStringValue. The other five
        // fields are left out.
        buffer.append("callMe=").append(LogHelper.debugStringValue("callMe", callMe));
        buffer.append("}");
        return buffer.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order must match the Parcel constructor, and the nested Parcelables are written
        // inline at their positions.
        out.writeValue(callMe);
        out.writeValue(callIn);
        out.writeValue(showPSTNInfo);
        out.writeValue(isCallIn);
        out.writeValue(isCallMe);
        out.writeValue(pstnDialinStatus);
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors in the flattened data.
        return 0;
    }

    /**
     * Android resolves this field by the name CREATOR. newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<PSTNInfo> CREATOR = new Parcelable.Creator<PSTNInfo>() {

        @Override
        public PSTNInfo createFromParcel(Parcel source) {
            
            return new PSTNInfo(source);
        }

        @Override
        public PSTNInfo[] newArray(int size) {
            return new PSTNInfo[size];
        }
    };


}
