/*
 * Pairs one ToastNotificationTime value with the display name shown for it, and serves as the
 * element type of the options list in ToastNotification. It compares, hashes and parcels its two
 * fields in a fixed order: type, then name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * [Description i18n] A single value for the toast notification time for the device user to choose.
 */
public class ToastNotificationOption implements Parcelable
{

    /********************************************************************** 
     * Properties
     **********************************************************************/

    /**
     * [Description i18n] The enumerated value for a notification time.
     */
    public ToastNotificationTime type;

    /**
     * [Description i18n] The display string for this notification time.
     */
    public String name = "";

    

    /********************************************************************** 
     * Constructors
     **********************************************************************/
    
    public ToastNotificationOption(boolean performInitialization)
    {
        // With initialization, type becomes the first declared ToastNotificationTime, which needs
        // at least one constant to exist. Without it, type stays null and name keeps the empty
        // string from its field initializer.
        if (performInitialization)
        {
            /* Initialize all properties */
            this.type = ToastNotificationTime.values()[0];

            this.name = "";    
        }        
    }

    public ToastNotificationOption()
    {
        this(true);
    }

    /********************************************************************** 
     * Equality/Hashing
     **********************************************************************/
    
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        ToastNotificationOption toastNotificationOption = (ToastNotificationOption) o;
        return 
            Objects.equals(this.type, toastNotificationOption.type) &&
            Objects.equals(this.name, toastNotificationOption.name);
    }

    @Override
    public int hashCode()
    {
        int result = 7;
        
        // type is an enum, so its hash is identity-based and can differ between runs. name
        // contributes 31 + String.hashCode, which for an empty name is 31 + 0 = 31.
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.name);
        
        return result;
    }

    /********************************************************************** 
     * Utility
     **********************************************************************/
    
    @Override
    public String toString()
    {
        // Only type is shown; name is left out of the text.
        return String.format("ToastNotificationOption{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    /********************************************************************** 
     * Parcelable
     **********************************************************************/
    
    public ToastNotificationOption(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // type is read first, mirroring writeToParcel, and swapping the order in only one method
        // would cast the String to ToastNotificationTime and fail.
        this.type = (ToastNotificationTime) in.readValue(classLoader);
        this.name = (String) in.readValue(classLoader);    
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.type);
        dest.writeValue(this.name);    
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<ToastNotificationOption> CREATOR = new Parcelable.Creator<ToastNotificationOption>()
    {
        // Android's Parcel machinery finds this public static CREATOR by name to rebuild objects,
        // including the elements of the options list in ToastNotification.
        public ToastNotificationOption createFromParcel(Parcel in) { return new ToastNotificationOption(in); }

        public ToastNotificationOption[] newArray(int size) { return new ToastNotificationOption[size]; }
    };

}
