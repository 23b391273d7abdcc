package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Editable voicemail data. The Parcel constructor, writeToParcel, equals and hashCode all handle
 * the same six fields, so a new field must be added to all four.
 */
public class VoicemailEditableData implements Parcelable {
    
    public UUID id;
    public String msgIdentifier = "";
    public String subject = "";
    public ForwardVoicemailSender sender;
    public List<VoicemailRecordingContact> recipients;
    public List<VoicemailVoiceAttachment> voiceAttachements;
    
    /**
     * Constructor with initialization
     */
    public VoicemailEditableData() {
        this(true);
    }
    
    /**
     * Constructor
     * 
     * @param initialize - True to initialize, otherwise false
     */
    public VoicemailEditableData(boolean initialize) {
        // With initialize false, id, sender and both lists stay null. Only msgIdentifier and
        // subject keep their "" field initializers.
        if (initialize) {
            this.id = ModelConstants.EMPTY_UUID;
            this.msgIdentifier = "";
            this.subject = "";
            this.sender = new ForwardVoicemailSender();
            // Both lists refer to ModelConstants.EMPTY_LIST itself, not a copy. Assign a new list
            // instead of adding to this one in place.
            this.recipients = ModelConstants.EMPTY_LIST;
            this.voiceAttachements = ModelConstants.EMPTY_LIST; 
        }
    }
    
    /**
     * Constructor to support read from a parcel
     * 
     * @param in - The deserialization stream
     */
    public VoicemailEditableData(Parcel in) {
        // The class loader lets readValue resolve the nested model Parcelables. Reads must follow
        // writeToParcel order exactly.
        ClassLoader classLoader = getClass().getClassLoader();
        this.id = (UUID)in.readValue(classLoader);
        this.msgIdentifier = (String)in.readValue(classLoader);
        this.subject = (String)in.readValue(classLoader);
        this.sender = (ForwardVoicemailSender)in.readValue(classLoader);
        // This cast is unchecked. Element types are not verified here, so a wrong element type
        // only fails when the list is read.
        @SuppressWarnings("unchecked")
        List<VoicemailRecordingContact> tempRecipients = (List<VoicemailRecordingContact>)in.readValue(classLoader);
        this.recipients = tempRecipients;
        @SuppressWarnings("unchecked")
        List<VoicemailVoiceAttachment> tempVoiceAttachements = (List<VoicemailVoiceAttachment>)in.readValue(classLoader);
        this.voiceAttachements = tempVoiceAttachements;
    }
    
    /**
     * Check whether two objects are equal or not by value
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // This uses getClass rather than instanceof, so a subclass instance never equals a base
        // instance.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VoicemailEditableData vo = (VoicemailEditableData)object;
        boolean ne = Objects.equals(id, vo.id);
        if (ne) {
            ne = Objects.equals(msgIdentifier, vo.msgIdentifier);
        }
        if (ne) {
            ne = Objects.equals(subject, vo.subject);
        }
        
        if (ne) {
            ne = Objects.equals(sender, vo.sender);
        }
        
        if (ne) {
            ne = Objects.equals(recipients, vo.recipients);
        }
        if (ne) {
            ne = Objects.equals(voiceAttachements, vo.voiceAttachements);
        }
        
        return ne;
    }

    /**
     * Get hash code for an object
     */
    @Override
    public int hashCode() {
        // Each step adds Objects.hash(field), which is 31 plus the field's hash, or 31 for null.
        // The int wraps silently on overflow.
        int hash = 7;
        hash = 31 * hash + Objects.hash(id);
        hash = 31 * hash + Objects.hash(msgIdentifier);
        hash = 31 * hash + Objects.hash(subject);
        hash = 31 * hash + Objects.hash(sender);
        hash = 31 * hash + Objects.hash(recipients);
        hash = 31 * hash + Objects.hash(voiceAttachements);

        return hash;
    }

    /**
     * Print out if the object by value
     */
    @Override
    public String toString() {
        return String.format("VoicemailEditableData{id=%s}", LogHelper.debugStringValue("id", id));
    }

    /**
     * Serialization - interface for Parcelable
     * 
     * @param out - The serialization stream
     * @param flags - Additional flags about how the object should be written
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(id);
        out.writeValue(msgIdentifier);
        out.writeValue(subject);
        out.writeValue(sender);
        out.writeValue(recipients);
        out.writeValue(voiceAttachements);
    }
    
    /**
     * Bitmask describing the kind of special objects contained in this Parcelable's marshaled representation.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Creator for VoicemailEditableData
     */
    public static final Parcelable.Creator<VoicemailEditableData> CREATOR = new Parcelable.Creator<VoicemailEditableData>() {
        /**
         * Construction for deserialization
         * 
         * @param in - The deserialization stream
         */
        @Override
        public VoicemailEditableData createFromParcel(Parcel in) {
            return new VoicemailEditableData(in);
        }

        /**
         * Generate array of VoicemailEditableData instances
         * 
         * @param size - The array size
         */
        @Override
        public VoicemailEditableData[] newArray(int size) {
            return new VoicemailEditableData[size];
        }
    };
}
