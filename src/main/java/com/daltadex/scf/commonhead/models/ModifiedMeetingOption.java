/*
 * Holds a MeetingOptionItemType with a selected flag, the element type of
 * ModifiedIndividualPrivilege's list, and carries both through Android parcels, type before
 * isSelected on both the write and read side.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A meeting option item with its selection state.
 */
public class ModifiedMeetingOption implements Parcelable
{
    /**
     * The meeting option item type.
     */
    public MeetingOptionItemType type;
    
    /**
     * The meeting option item selected.
     */
    public boolean isSelected;
    
    {
        // Runs before every constructor body, so isSelected starts false even when init is false.
        isSelected = false;
    }
    
    public ModifiedMeetingOption()
    {
        this(true);
    }
    
    public ModifiedMeetingOption(boolean init)
    {
        if (init)
        {
            // Picks the first declared enum constant; an enum with no constants would make this
            // throw ArrayIndexOutOfBoundsException.
            type = MeetingOptionItemType.values()[0];
        }
    }
    
    public ModifiedMeetingOption(Parcel parcel)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        
        type = (MeetingOptionItemType) parcel.readValue(classLoader);
        // The cast unboxes; writeToParcel always writes a boxed boolean in this slot, so a parcel
        // written by this class gives a non-null value here.
        isSelected = (Boolean) parcel.readValue(classLoader);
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
        ModifiedMeetingOption that = (ModifiedMeetingOption) o;
        return Objects.equals(type, that.type) && Objects.equals(isSelected, that.isSelected);
    }
    
    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 31 * hash + Objects.hash(type);
        // isSelected is boxed, so false adds 31+1237 = 1268 and true adds 31+1231 = 1262 at this
        // step.
        hash = 31 * hash + Objects.hash(isSelected);
        
        return hash;
    }
    
    @Override
    public String toString()
    {
        String str = "ModifiedMeetingOption{";
        
        // Only type appears in the string; isSelected is not shown.
        str += String.format("type=%s", LogHelper.debugStringValue("type", type));
        
        return str + "}";
    }
    
    @Override public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeValue(type);
        parcel.writeValue(isSelected);
    }
    
    public static final Creator<ModifiedMeetingOption> CREATOR = new Creator<ModifiedMeetingOption>()
    {
        @Override
        public ModifiedMeetingOption createFromParcel(Parcel parcel)
        {
            return new ModifiedMeetingOption(parcel);
        }
        
        @Override
        public ModifiedMeetingOption[] newArray(int size)
        {
            return new ModifiedMeetingOption[size];
        }
    };
    
    @Override public int describeContents()
    {
        return 0;
    }
}
