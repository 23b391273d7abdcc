/*
 * Carries the state of a toast notification setting: whether it is switched on, the
 * ToastNotificationOption choices offered, and the ToastNotificationTime currently picked. The
 * default constructor fills in a usable starting state, and equals and hashCode compare all three
 * fields. The Parcel constructor reads the fields back in exactly the order writeToParcel writes
 * them: flag, options, then selection.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * [Description i18n] The properties to specify UI toast notifications to the device user.
 */
public class ToastNotification implements Parcelable
{

    /********************************************************************** 
     * Properties
     **********************************************************************/

    /**
     * [Description i18n] Whether the toast notification view is enabled, or not. If this value is not set, then it is assumed false.
     */
    public boolean toastChecked;

    /**
     * [Description i18n] A list of toast notification options.
     */
    public List<ToastNotificationOption> options;

    /**
     * [Description i18n] The currently selected notification time.
     */
    public ToastNotificationTime selectedMinutes;

    

    /********************************************************************** 
     * Constructors
     **********************************************************************/
    
    public ToastNotification(boolean performInitialization)
    {
        if (performInitialization)
        {
            /* Initialize all properties */
            this.toastChecked = false;

            // Every default-built object gets the same ModelConstants.EMPTY_LIST instance, so a
            // change made through one object's list would show in every other object sharing it.
            this.options = ModelConstants.EMPTY_LIST;
            // Picks the first declared ToastNotificationTime, so the enum must declare at least
            // one constant or this index throws.
            this.selectedMinutes = ToastNotificationTime.values()[0];    
        }        
    }

    public ToastNotification()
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
        
        ToastNotification toastNotification = (ToastNotification) o;
        // Objects.equals boxes the boolean and hands the list comparison to the list's own equals,
        // which for Lists compares elements in order.
        return 
            Objects.equals(this.toastChecked, toastNotification.toastChecked) &&
            Objects.equals(this.options, toastNotification.options) &&
            Objects.equals(this.selectedMinutes, toastNotification.selectedMinutes);
    }

    @Override
    public int hashCode()
    {
        // Worked example for a default object: toastChecked false hashes to 1237 as a Boolean,
        // Objects.hash wraps that as 31 + 1237 = 1268, and the first step gives 7 * 31 + 1268 =
        // 1485. The list and enum terms then follow the same pattern.
        int result = 7;
        
        result = 31 * result + Objects.hash(this.toastChecked);
        result = 31 * result + Objects.hash(this.options);
        result = 31 * result + Objects.hash(this.selectedMinutes);
        
        return result;
    }

    /********************************************************************** 
     * Utility
     **********************************************************************/
    
    @Override
    public String toString()
    {
        // Only toastChecked appears here; options and selectedMinutes are not printed.
        return String.format("ToastNotification{toastChecked=%s}", LogHelper.debugStringValue("toastChecked", this.toastChecked));
    }

    /********************************************************************** 
     * Parcelable
     **********************************************************************/
    
    public ToastNotification(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // These reads must stay in step with writeToParcel, because adding a field to only one of
        // the two methods would make every later read receive the wrong value.
        this.toastChecked = (Boolean) in.readValue(classLoader);
        this.options = (List<ToastNotificationOption>) in.readValue(classLoader);    
        this.selectedMinutes = (ToastNotificationTime) in.readValue(classLoader);    
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.toastChecked);
        dest.writeValue(this.options);    
        dest.writeValue(this.selectedMinutes);    
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<ToastNotification> CREATOR = new Parcelable.Creator<ToastNotification>()
    {
        public ToastNotification createFromParcel(Parcel in) { return new ToastNotification(in); }

        public ToastNotification[] newArray(int size) { return new ToastNotification[size]; }
    };

}
