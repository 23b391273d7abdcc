/*
 * Holds one voicemail message's fields and carries them across Android Parcel boundaries. The flag
 * constructor either fills the object-valued fields with defaults or leaves them null. The Parcel
 * constructor reads values back in exactly the order writeToParcel writes them, and that order
 * differs from the field declaration order: subject comes before folderType. equals and hashCode
 * cover the same thirteen fields, so two records that compare equal also hash equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Voice message
 */
public class VoicemailRecord implements Parcelable {

    public String recordId = "";
    public VoicemailMessageFolderType folderType;   // Voicemail message folder
    public String subject = "";
    public long timeStamp = 0;
    public int duration = 0;
    public boolean isRead = false; // If message is "read"
    public boolean isExclusive = false;
    public boolean isSecure = false;
    public boolean isUrgent = false;
    public String transcription = "";
    public MultilineModel lineModel;
    public VoicemailContact sender;
    public List<VoicemailContact> recipients;
    
    /**
     * Constructor with initialization
     */
    public VoicemailRecord() {
        // Delegates with true, so a record made with no arguments gets non-null nested objects.
        this(true);
    }
    
    /**
     * Constructor
     * 
     * @param initialize - True to initialize, otherwise false
     */
    public VoicemailRecord(boolean initialize) {
        // With false, only the field initializers apply: strings are empty, numbers are zero and
        // flags are false, while folderType, lineModel, sender and recipients stay null until set.
        if (initialize) {
            this.recordId = "";
            // Takes the first declared constant of the enum as the default folder, so reordering
            // that enum's constants changes this default.
            this.folderType = VoicemailMessageFolderType.values()[0];
            this.subject = "";
            this.lineModel = new MultilineModel();
            this.sender = new VoicemailContact();
            // Assigns the shared ModelConstants.EMPTY_LIST reference rather than allocating a list
            // for each record.
            this.recipients = ModelConstants.EMPTY_LIST;
            this.transcription = "";
            
        }
    }
    
    /**
     * Constructor to support read from a parcel
     * 
     * @param in - The deserialization stream
     */
    public VoicemailRecord(Parcel in) {
        // Uses this class's loader so readValue can resolve nested Parcelable types such as
        // MultilineModel and VoicemailContact.
        ClassLoader classLoader = getClass().getClassLoader();
        this.recordId = (String)in.readValue(classLoader);
        this.subject = (String)in.readValue(classLoader);
        this.folderType = (VoicemailMessageFolderType)in.readValue(classLoader);
        // writeValue boxed each primitive, so it comes back as its wrapper type and the cast
        // unboxes it. The type read at each position must match the type written at that position.
        this.timeStamp = (Long)in.readValue(classLoader);
        this.duration = (Integer)in.readValue(classLoader);
        this.isRead = (Boolean)in.readValue(classLoader);
        this.isExclusive = (Boolean)in.readValue(classLoader);
        this.isSecure = (Boolean)in.readValue(classLoader);
        this.isUrgent = (Boolean)in.readValue(classLoader);
        this.lineModel = (MultilineModel)in.readValue(classLoader);
        this.sender = (VoicemailContact)in.readValue(classLoader);
        this.recipients = (List<VoicemailContact>) in.readValue(classLoader);
        this.transcription = (String)in.readValue(classLoader);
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
        VoicemailRecord vo = (VoicemailRecord)object;
        // Compares field by field and stops at the first mismatch. Primitives are autoboxed, so
        // Objects.equals compares their values.
        boolean ne = Objects.equals(recordId, vo.recordId);
        if (ne) {
            ne = Objects.equals(subject, vo.subject);
        }
        if (ne) {
            ne = Objects.equals(folderType, vo.folderType);
        }
        if (ne) {
            ne = Objects.equals(timeStamp, vo.timeStamp);
        }
        if (ne) {
            ne = Objects.equals(duration, vo.duration);
        }
        if (ne) {
            ne = Objects.equals(isRead, vo.isRead);
        }
        if (ne) {
            ne = Objects.equals(isExclusive, vo.isExclusive);
        }
        if (ne) {
            ne = Objects.equals(isSecure, vo.isSecure);
        }
        if (ne) {
            ne = Objects.equals(isUrgent, vo.isUrgent);
        }
        if (ne) {
            ne = Objects.equals(lineModel, vo.lineModel);
        }
        if (ne) {
            ne = Objects.equals(sender, vo.sender);
        }
        if (ne) {
            ne = Objects.equals(recipients, vo.recipients);
        }
        if (ne) {
            ne = Objects.equals(transcription, vo.transcription);
        }

        return ne;
    }

    /**
     * Get hash code for an object
     */
    @Override
    public int hashCode() {
        // Folds in each field with the 31-multiplier scheme. Objects.hash of a single value gives
        // 31 plus that value's hash, or 31 for null, so from 7 the first step yields 31*7 + 31 + h
        // = 248 + h. Integer overflow simply wraps.
        int hash = 7;
        hash = 31 * hash + Objects.hash(recordId);
        hash = 31 * hash + Objects.hash(subject);
        hash = 31 * hash + Objects.hash(folderType);
        hash = 31 * hash + Objects.hash(timeStamp);
        hash = 31 * hash + Objects.hash(duration);
        hash = 31 * hash + Objects.hash(isRead);
        hash = 31 * hash + Objects.hash(isExclusive);
        hash = 31 * hash + Objects.hash(isSecure);
        hash = 31 * hash + Objects.hash(isUrgent);
        hash = 31 * hash + Objects.hash(lineModel);
        hash = 31 * hash + Objects.hash(sender);
        hash = 31 * hash + Objects.hash(recipients);
        hash = 31 * hash + Objects.hash(transcription);

        return hash;
    }

    /**
     * Print out if the object by value
     */
    @Override
    public String toString() {
        // Prints only recordId, passed through LogHelper.debugStringValue; no other field appears
        // in the output.
        return String.format("VoicemailRecord{recordId=%s}", LogHelper.debugStringValue("recordId", recordId));
    }

    /**
     * Serialization - interface for Parcelable
     * 
     * @param out - The serialization stream
     * @param flags - Additional flags about how the object should be written
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the wire format and must mirror the Parcel constructor's reads.
        // A new field goes in at matching positions in both, and also in equals and hashCode.
        out.writeValue(recordId);
        out.writeValue(subject);
        out.writeValue(folderType);
        out.writeValue(timeStamp);
        out.writeValue(duration);
        out.writeValue(isRead);
        out.writeValue(isExclusive);
        out.writeValue(isSecure);
        out.writeValue(isUrgent);
        out.writeValue(lineModel);
        out.writeValue(sender);
        out.writeValue(recipients);
        out.writeValue(transcription);
    }
    
    /**
     * Bitmask describing the kind of special objects contained in this Parcelable's marshaled representation.
     */
    @Override
    public int describeContents() {
        // Zero declares no file descriptors among the marshaled contents.
        return 0;
    }
    
    /**
     * Creator for VoicemailRecord
     */
    public static final Parcelable.Creator<VoicemailRecord> CREATOR = new Parcelable.Creator<VoicemailRecord>() {
        /**
         * Construction for deserialization
         * 
         * @param in - The deserialization stream
         */
        @Override
        public VoicemailRecord createFromParcel(Parcel in) {
            // Android looks up this static CREATOR field by name to rebuild records; it delegates
            // to the Parcel constructor.
            return new VoicemailRecord(in);
        }

        /**
         * Generate array of VoicemailRecord instances
         * 
         * @param size - The array size
         */
        @Override
        public VoicemailRecord[] newArray(int size) {
            // Allocates an array whose slots all start null.
            return new VoicemailRecord[size];
        }
    };
}
