/*
 * Records whether a set of AudioVideoDeviceType values is marked modified, keeping the flag and
 * the list together for equality, hashing and Android parcelling. Both writeToParcel and the
 * Parcel constructor use the order isModified, then types.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * The modification state of a set of audio video device types.
 */
public class ModifiedStruct implements Parcelable
{
    /**
     * Checks if the type is modified.
     */
    public boolean isModified;
    
    {
        // Runs before any constructor body, so even init=false leaves isModified false while types
        // stays null.
        isModified = false;
    }
    
    /**
     * A list of audio video device types.
     */
    public List<AudioVideoDeviceType> types;
    
    public ModifiedStruct()
    {
        this(true);
    }
    
    public ModifiedStruct(boolean init)
    {
        if (init)
        {
            // Instances built with init all point at the one ModelConstants.EMPTY_LIST object
            // instead of a list of their own.
            types = ModelConstants.EMPTY_LIST;
        }
    }
    
    public ModifiedStruct(Parcel parcel)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        
        isModified = (Boolean) parcel.readValue(classLoader);
        // Raw List cast; the element type is not checked when read.
        types = (List) parcel.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ModifiedStruct that = (ModifiedStruct) o;
        return Objects.equals(isModified, that.isModified) && Objects.equals(types, that.types);
    }
    
    @Override
    public int hashCode()
    {
        int hash = 7;
        // With isModified false and types null: 31*7 + (31+1237) = 1485, then 31*1485 + 31 =
        // 46066.
        hash = 31 * hash + Objects.hash(isModified);
        hash = 31 * hash + Objects.hash(types);
        
        return hash;
    }
    
    @Override
    public String toString()
    {
        String str = "ModifiedStruct{";
        
        // Only isModified is rendered.
        str += String.format("isModified=%s", LogHelper.debugStringValue("isModified", isModified));
        
        return str + "}";
    }
    
    @Override public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeValue(isModified);
        parcel.writeValue(types);
    }
    
    public static final Creator<ModifiedStruct> CREATOR = new Creator<ModifiedStruct>()
    {
        @Override
        public ModifiedStruct createFromParcel(Parcel parcel)
        {
            return new ModifiedStruct(parcel);
        }
        
        @Override
        public ModifiedStruct[] newArray(int size)
        {
            return new ModifiedStruct[size];
        }
    };
    
    @Override public int describeContents()
    {
        return 0;
    }
}
