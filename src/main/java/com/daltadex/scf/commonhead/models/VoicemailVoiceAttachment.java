package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Instances of this type are parcelled as elements of VoicemailEditableData's voiceAttachements
 * list.
 */
public class VoicemailVoiceAttachment implements Parcelable {

    public VoicemailAudio waveStorage; ///<  audio wave to storage/forwarding
    public String transcription = "";/**< transcription of voice attachment */
    
    /**
     * Constructor with initialization
     */
    public VoicemailVoiceAttachment() {
        this(true);
    }
    
    /**
     * Constructor
     * 
     * @param initialize - True to initialize, otherwise false
     */
    public VoicemailVoiceAttachment(boolean initialize) {
        // With initialize false, waveStorage stays null while transcription keeps its ""
        // initializer. equals and hashCode both accept a null waveStorage.
        if (initialize) {
            this.waveStorage = new VoicemailAudio();
            this.transcription = "";

        }
    }
    
    /**
     * Constructor to support read from a parcel
     * 
     * @param in - The deserialization stream
     */
    public VoicemailVoiceAttachment(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // waveStorage is read before transcription, matching writeToParcel. Swapping the two would
        // throw ClassCastException.
        this.waveStorage = (VoicemailAudio)in.readValue(classLoader);
        this.transcription = (String) in.readValue(classLoader);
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
        VoicemailVoiceAttachment vo = (VoicemailVoiceAttachment)object;
        boolean ne = Objects.equals(waveStorage, vo.waveStorage);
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
        int hash = 7;
        // With a null waveStorage and "" transcription, both terms are 31: 31 * (31 * 7 + 31) + 31
        // = 7719.
        hash = 31 * hash + Objects.hash(waveStorage);  
        hash = 31 * hash + Objects.hash(transcription);  

        return hash;
    }

    /**
     * Print out if the object by value
     */
    @Override
    public String toString() {
        // Only waveStorage is passed to the log helper; the transcription text is never included.
        return String.format("VoicemailVoiceAttachment{waveStorage=%s}", LogHelper.debugStringValue("waveStorage", waveStorage));
    }

    /**
     * Serialization - interface for Parcelable
     * 
     * @param out - The serialization stream
     * @param flags - Additional flags about how the object should be written
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(waveStorage);
        out.writeValue(transcription);
    }
    
    /**
     * Bitmask describing the kind of special objects contained in this Parcelable's marshaled representation.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Creator for VoicemailVoiceAttachment
     */
    public static final Parcelable.Creator<VoicemailVoiceAttachment> CREATOR = new Parcelable.Creator<VoicemailVoiceAttachment>() {
        /**
         * Construction for deserialization
         * 
         * @param in - The deserialization stream
         */
        @Override
        public VoicemailVoiceAttachment createFromParcel(Parcel in) {
            // readValue calls this for each attachment it rebuilds, including attachments stored
            // in lists.
            return new VoicemailVoiceAttachment(in);
        }

        /**
         * Generate array of VoicemailVoiceAttachment instances
         * 
         * @param size - The array size
         */
        @Override
        public VoicemailVoiceAttachment[] newArray(int size) {
            return new VoicemailVoiceAttachment[size];
        }
    };
}
