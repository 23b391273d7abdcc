package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * [Description i18n] A single item in a transcribed dialog.
 */
public class TranscriptionItem implements Parcelable
{

    /********************************************************************** 
     * Properties
     **********************************************************************/

    /**
     * [Description i18n] The name of the person currently speaking.
     */
    public String speaker = "";

    /**
     * [Description i18n] The transcribed text representing what is being spoken.
     */
    public String text = "";

    /**
     * [Description i18n] Whether or not the transcribed text for this item is interim or final. If this value is not set, then it is assumed false.
     */
    public boolean isFinal = false;

    /**
     * [Description i18n] The contact id of the person currently speaking.
     */
    public UUID contactId;

    /**
     * [Description i18n] The flag of whether text is LTR language. If this value is not set, then it is assumed true.
     */
    public boolean isLTRLanguage = true;

    

    /********************************************************************** 
     * Constructors
     **********************************************************************/
    
    public TranscriptionItem(boolean performInitialization)
    {
        // With false, the strings keep "", isFinal stays false and isLTRLanguage stays true from
        // their initializers, but contactId stays null instead of EMPTY_UUID.
        if (performInitialization)
        {
            /* Initialize all properties */
            this.speaker = "";

            this.text = "";

            this.isFinal = false;

            // A default item carries this shared constant id rather than null.
            this.contactId = ModelConstants.EMPTY_UUID;

            this.isLTRLanguage = true;    
        }        
    }

    public TranscriptionItem()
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
        
        TranscriptionItem transcriptionItem = (TranscriptionItem) o;
        // All five fields must match, including the interim/final state and text direction. An
        // interim item and a final item with identical text are therefore unequal.
        return 
            Objects.equals(this.speaker, transcriptionItem.speaker) &&
            Objects.equals(this.text, transcriptionItem.text) &&
            Objects.equals(this.isFinal, transcriptionItem.isFinal) &&
            Objects.equals(this.contactId, transcriptionItem.contactId) &&
            Objects.equals(this.isLTRLanguage, transcriptionItem.isLTRLanguage);
    }

    @Override
    public int hashCode()
    {
        int result = 7;
        
        result = 31 * result + Objects.hash(this.speaker);
        result = 31 * result + Objects.hash(this.text);
        // The term for a boolean is 31 plus 1231 for true or 1237 for false, so isFinal changes
        // the hash whenever it changes equality.
        result = 31 * result + Objects.hash(this.isFinal);
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.isLTRLanguage);
        
        return result;
    }

    /********************************************************************** 
     * Utility
     **********************************************************************/
    
    @Override
    public String toString()
    {
        // Only speaker is shown; the transcribed text is left out of the string.
        return String.format("TranscriptionItem{speaker=%s}", LogHelper.debugStringValue("speaker", this.speaker));
    }

    /********************************************************************** 
     * Parcelable
     **********************************************************************/
    
    public TranscriptionItem(Parcel in)
    {
        // The five reads follow the exact write order below. Adding a field to only one of the two
        // methods shifts every later value.
        ClassLoader classLoader = getClass().getClassLoader();
        this.speaker = (String) in.readValue(classLoader);
        this.text = (String) in.readValue(classLoader);    
        this.isFinal = (Boolean) in.readValue(classLoader);
        this.contactId = (UUID) in.readValue(classLoader);    
        this.isLTRLanguage = (Boolean) in.readValue(classLoader);    
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.speaker);
        dest.writeValue(this.text);    
        dest.writeValue(this.isFinal);
        dest.writeValue(this.contactId);    
        dest.writeValue(this.isLTRLanguage);    
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<TranscriptionItem> CREATOR = new Parcelable.Creator<TranscriptionItem>()
    {
        public TranscriptionItem createFromParcel(Parcel in) { return new TranscriptionItem(in); }

        public TranscriptionItem[] newArray(int size) { return new TranscriptionItem[size]; }
    };

}
