/*
 * Pairs one contact's UUID with a list of ModifiedMeetingOption entries and carries both through
 * Android parcels. writeToParcel and the Parcel constructor handle contactId, then privileges, so
 * the two must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * The modified meeting privileges of an individual contact.
 */
public class ModifiedIndividualPrivilege implements Parcelable
{
    /**
     * Contact ID of the individual.
     */
    public UUID contactId;
    
    /**
     * The list of privileges with flag.
     */
    public List<ModifiedMeetingOption> privileges;
    
    public ModifiedIndividualPrivilege()
    {
        // Delegates to init=true, so a default instance gets the ModelConstants placeholders
        // rather than being left unset.
        this(true);
    }
    
    public ModifiedIndividualPrivilege(boolean init)
    {
        // With init false both fields stay null; equals and hashCode tolerate that through
        // Objects.
        if (init)
        {
            contactId = ModelConstants.EMPTY_UUID;
            privileges = ModelConstants.EMPTY_LIST;
        }
    }
    
    public ModifiedIndividualPrivilege(Parcel parcel)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        
        contactId = (UUID) parcel.readValue(classLoader);
        // The raw List cast is unchecked, so element types are whatever the writer put in the
        // parcel.
        privileges = (List) parcel.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // ModifiedIndividualPrivilege.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ModifiedIndividualPrivilege that = (ModifiedIndividualPrivilege) o;
        return Objects.equals(contactId, that.contactId) && Objects.equals(privileges, that.privileges);
    }
    
    @Override
    public int hashCode()
    {
        int hash = 7;
        // Objects.hash on one value gives 31 plus that value's hash, or 31 for null, so an
        // init=false instance hashes to 31*(31*7+31)+31 = 7719.
        hash = 31 * hash + Objects.hash(contactId);
        hash = 31 * hash + Objects.hash(privileges);
        
        return hash;
    }
    
    @Override
    public String toString()
    {
        String str = "ModifiedIndividualPrivilege{";
        
        // Only contactId is rendered, passed through LogHelper.debugStringValue with its field
        // name.
        str += String.format("contactId=%s", LogHelper.debugStringValue("contactId", contactId));
        
        return str + "}";
    }
    
    @Override public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeValue(contactId);
        parcel.writeValue(privileges);
    }
    
    public static final Creator<ModifiedIndividualPrivilege> CREATOR = new Creator<ModifiedIndividualPrivilege>()
    {
        @Override
        public ModifiedIndividualPrivilege createFromParcel(Parcel parcel)
        {
            return new ModifiedIndividualPrivilege(parcel);
        }
        
        @Override
        public ModifiedIndividualPrivilege[] newArray(int size)
        {
            return new ModifiedIndividualPrivilege[size];
        }
    };
    
    @Override public int describeContents()
    {
        return 0;
    }
}
