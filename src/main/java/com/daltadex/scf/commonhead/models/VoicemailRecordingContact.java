package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Contact entry. The id, display name and email address are compared, hashed and parcelled in the
 * same order.
 */
public class VoicemailRecordingContact implements Parcelable  {

    
    public UUID  contactId;
    public String displayName = "";
    public String emailAddr = "";
 
    
    /**
     * Constructor with initialization
     */
    public VoicemailRecordingContact() {
        this(true);
    }
    
    /**
     * Constructor
     * 
     * @param initialize - True to initialize, otherwise false
     */
    public VoicemailRecordingContact(boolean initialize) {
        if (initialize) {
            // When initialized, the id starts as ModelConstants.EMPTY_UUID rather than null. With
            // initialize false it stays null, while both strings keep "".
            this.contactId = ModelConstants.EMPTY_UUID;
            this.displayName = "";
            this.emailAddr = "";
        }
    }
    
    /**
     * Constructor to support read from a parcel
     * 
     * @param in - The deserialization stream
     */
    public VoicemailRecordingContact(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // UUID is not Parcelable, so writeValue stores it through Java serialization. This read
        // must stay first to match writeToParcel.
        this.contactId = (UUID)in.readValue(classLoader);
        this.displayName = (String)in.readValue(classLoader);
        this.emailAddr = (String)in.readValue(classLoader);
    }
    
    /**
     * Check whether two objects are equal or not by value
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VoicemailRecordingContact vo = (VoicemailRecordingContact)object;
        boolean ne = Objects.equals(contactId, vo.contactId);
        if (ne) {
            ne = Objects.equals(displayName, vo.displayName);
        }
        if (ne) {
            ne = Objects.equals(emailAddr, vo.emailAddr);
        }

        return ne;
    }

    /**
     * Get hash code for an object
     */
    @Override
    public int hashCode() {
        int hash = 7;
        // For default values each term is 31 plus the field's hash. Since "" hashes to 0, each of
        // the two string steps adds 31.
        hash = 31 * hash + Objects.hash(contactId);
        hash = 31 * hash + Objects.hash(displayName);
        hash = 31 * hash + Objects.hash(emailAddr);

        return hash;
    }

    /**
     * Print out if the object by value
     */
    @Override
    public String toString() {
        // Only contactId is shown; displayName and emailAddr are left out.
        return String.format("VoicemailRecordingContact{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
    }

    /**
     * Serialization - interface for Parcelable
     * 
     * @param out - The serialization stream
     * @param flags - Additional flags about how the object should be written
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(contactId);
        out.writeValue(displayName);
        out.writeValue(emailAddr);
    }
    
    /**
     * Bitmask describing the kind of special objects contained in this Parcelable's marshaled representation.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Creator for VoicemailRecordingContact
     */
    public static final Parcelable.Creator<VoicemailRecordingContact> CREATOR = new Parcelable.Creator<VoicemailRecordingContact>() {
        /**
         * Construction for deserialization
         * 
         * @param in - The deserialization stream
         */
        @Override
        public VoicemailRecordingContact createFromParcel(Parcel in) {
            // This is also used when a contact is read as an element of a parcelled recipients
            // list.
            return new VoicemailRecordingContact(in);
        }

        /**
         * Generate array of VoicemailRecordingContact instances
         * 
         * @param size - The array size
         */
        @Override
        public VoicemailRecordingContact[] newArray(int size) {
            return new VoicemailRecordingContact[size];
        }
    };
    
}
