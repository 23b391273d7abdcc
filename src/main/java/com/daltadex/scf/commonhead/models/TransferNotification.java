/*
 * Holds the outcome of a transfer attempt as a success flag, the contact's UUID, and the title and
 * body text to show. The no-argument constructor gives every field a default, and equals and
 * hashCode fold in all four fields in the same order. The Parcel constructor reads success,
 * contactId, title and body in the sequence that writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * [Description i18n] Properties to specify the notification to display after a transfer attempt.
 */
public class TransferNotification implements Parcelable
{

    /********************************************************************** 
     * Properties
     **********************************************************************/

    /**
     * [Description i18n] If true, transfer was successfully completed.  If false, there was an error.
     */
    public boolean success;

    /**
     * [Description i18n] The id of the contact of the transfer target associated with a notification.
     */
    public UUID contactId;

    /**
     * [Description i18n] The title for the notification.
     */
    public String title = "";

    /**
     * [Description i18n] The body for the notification.
     */
    public String body = "";

    

    /********************************************************************** 
     * Constructors
     **********************************************************************/
    
    public TransferNotification(boolean performInitialization)
    {
        // With performInitialization false, success stays false, contactId stays null, and title
        // and body keep the empty strings from their field initializers.
        if (performInitialization)
        {
            /* Initialize all properties */
            this.success = false;

            // Uses ModelConstants.EMPTY_UUID rather than null, so equals, hashCode and parceling
            // see a UUID object by default.
            this.contactId = ModelConstants.EMPTY_UUID;

            this.title = "";

            this.body = "";    
        }        
    }

    public TransferNotification()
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
        
        TransferNotification transferNotification = (TransferNotification) o;
        // success is boxed by Objects.equals, and the chain stops at the first field that differs.
        return 
            Objects.equals(this.success, transferNotification.success) &&
            Objects.equals(this.contactId, transferNotification.contactId) &&
            Objects.equals(this.title, transferNotification.title) &&
            Objects.equals(this.body, transferNotification.body);
    }

    @Override
    public int hashCode()
    {
        // Worked example for a default object: success false hashes to 1237, Objects.hash wraps it
        // as 31 + 1237 = 1268, and result becomes 7 * 31 + 1268 = 1485. An empty title or body
        // later adds 31 + 0 = 31 inside its own step.
        int result = 7;
        
        result = 31 * result + Objects.hash(this.success);
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.body);
        
        return result;
    }

    /********************************************************************** 
     * Utility
     **********************************************************************/
    
    @Override
    public String toString()
    {
        // Only success is reported; contactId, title and body are left out.
        return String.format("TransferNotification{success=%s}", LogHelper.debugStringValue("success", this.success));
    }

    /********************************************************************** 
     * Parcelable
     **********************************************************************/
    
    public TransferNotification(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // success was written boxed, so it is cast back to Boolean and unboxed into the field.
        this.success = (Boolean) in.readValue(classLoader);
        this.contactId = (UUID) in.readValue(classLoader);    
        this.title = (String) in.readValue(classLoader);    
        this.body = (String) in.readValue(classLoader);    
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // A new field must be added at the same position here and in the Parcel constructor, or
        // each later read receives the previous field's value.
        dest.writeValue(this.success);
        dest.writeValue(this.contactId);    
        dest.writeValue(this.title);    
        dest.writeValue(this.body);    
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<TransferNotification> CREATOR = new Parcelable.Creator<TransferNotification>()
    {
        public TransferNotification createFromParcel(Parcel in) { return new TransferNotification(in); }

        public TransferNotification[] newArray(int size) { return new TransferNotification[size]; }
    };

}
