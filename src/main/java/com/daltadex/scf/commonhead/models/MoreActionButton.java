/*
 * Extends Button with an icon name and a MoreActionType, layering these two fields on top of the
 * parent's state in equality, hashing and parcelling. The parent's values go first in the parcel,
 * followed by iconName and then type, and the Parcel constructor reads them back in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A more action button with an icon and an action type.
 */
public class MoreActionButton extends com.daltadex.scf.commonhead.models.Button implements Parcelable
{
    /**
     * The action button icon name.
     */
    public String iconName;
    
    {
        // Runs after the super constructor and before this class's constructor body, so iconName
        // is "" even when init is false.
        iconName = "";
    }
    
    /**
     * The action button type.
     */
    public MoreActionType type;
    
    public MoreActionButton()
    {
        this(true);
    }
    
    public MoreActionButton(boolean init)
    {
        if (init)
        {
            iconName = "";
            // Defaults to the first declared constant, Unknown.
            type = MoreActionType.values()[0];
        }
    }
    
    public MoreActionButton(Parcel parcel)
    {
        // Must come first: Button's constructor consumes the parent's values from the parcel,
        // leaving the read position at iconName.
        super(parcel);
        
        ClassLoader classLoader = getClass().getClassLoader();
        
        iconName = (String) parcel.readValue(classLoader);
        type = (MoreActionType) parcel.readValue(classLoader);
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
            // Because of the getClass check, a plain Button never equals a MoreActionButton, even
            // when the parent fields match.
            return false;
        }
        MoreActionButton that = (MoreActionButton) o;
        return super.equals(that) && Objects.equals(iconName, that.iconName) && Objects.equals(type, that.type);
    }
    
    @Override
    public int hashCode()
    {
        // Seeded with the parent's hash instead of 7, so the Button fields count before iconName
        // and type.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(iconName);
        hash = 31 * hash + Objects.hash(type);
        
        return hash;
    }
    
    @Override
    public String toString()
    {
        String str = "MoreActionButton{";
        
        str += String.format("iconName=%s", LogHelper.debugStringValue("iconName", iconName));
        
        return str + "}";
    }
    
    @Override public void writeToParcel(Parcel parcel, int flags)
    {
        // Writes the parent's values first to mirror super(parcel) in the reading constructor.
        super.writeToParcel(parcel, flags);
        
        parcel.writeValue(iconName);
        parcel.writeValue(type);
    }
    
    public static final Creator<MoreActionButton> CREATOR = new Creator<MoreActionButton>()
    {
        @Override
        public MoreActionButton createFromParcel(Parcel parcel)
        {
            return new MoreActionButton(parcel);
        }
        
        @Override
        public MoreActionButton[] newArray(int size)
        {
            return new MoreActionButton[size];
        }
    };
    
    @Override public int describeContents()
    {
        return 0;
    }
}
