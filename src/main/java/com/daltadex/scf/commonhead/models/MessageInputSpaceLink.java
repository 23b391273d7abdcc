/*
 * Holds one link entry for message input: a conversation id, an original and a translated string,
 * and two independent pairs of long positions (start/end and characterStart/characterEnd). All
 * seven fields cross an Android Parcel in one fixed order, shared by writeToParcel and the Parcel
 * constructor. equals and hashCode use every field, so a change to any position makes two entries
 * unequal. toString shows only conversationId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageInputSpaceLink implements Parcelable {
    
    public String conversationId = "";
    
    public String originalString = "";
    
    public String translatedString = "";
    
    /**
     * Neither pair of positions is checked here: nothing makes start not exceed end, and nothing
     * ties start/end to characterStart/characterEnd.
     */
    public long start = 0;
    
    public long end = 0;
    
    public long characterStart = 0;
    
    public long characterEnd = 0;
    
    public MessageInputSpaceLink() {
        this(true);
    }
    
    /**
     * The field initializers have already set all three strings before this body runs, so true and
     * false produce identical objects.
     */
    public MessageInputSpaceLink(boolean populateDefaults) {
        if (populateDefaults) {
            conversationId = "";
            originalString = "";
            translatedString = "";
        }
    }

    public MessageInputSpaceLink(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        conversationId = (String)in.readValue(loader);
        originalString = (String)in.readValue(loader);
        translatedString = (String)in.readValue(loader);
        // Each (long) cast unboxes a Long from the Parcel. If the longs were read before the
        // strings, the first cast would meet a String and throw ClassCastException.
        start = (long)in.readValue(loader);
        end = (long)in.readValue(loader);
        characterStart = (long)in.readValue(loader);
        characterEnd = (long)in.readValue(loader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MessageInputSpaceLink that = (MessageInputSpaceLink) obj;
        // Objects.equals on the long fields boxes both sides, and Long.equals compares values, so
        // equal positions match even though the boxes are different objects.
        return Objects.equals(conversationId, that.conversationId) &&
               Objects.equals(originalString, that.originalString) &&
               Objects.equals(translatedString, that.translatedString) &&
               Objects.equals(start, that.start) &&
               Objects.equals(end, that.end) &&
               Objects.equals(characterStart, that.characterStart) &&
               Objects.equals(characterEnd, that.characterEnd);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(originalString);
        result = 31 * result + Objects.hash(translatedString);
        // Objects.hash(x) equals 31 plus x's hash, so a start of 2 adds 33 to 31 times the running
        // total.
        result = 31 * result + Objects.hash(start);
        result = 31 * result + Objects.hash(end);
        result = 31 * result + Objects.hash(characterStart);
        result = 31 * result + Objects.hash(characterEnd);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MessageInputSpaceLink{conversationId=%s}",
                             LogHelper.debugStringValue("conversationId", conversationId));
    }

    public static final Creator<MessageInputSpaceLink> CREATOR = new Creator<MessageInputSpaceLink>() {
        @Override
        public MessageInputSpaceLink createFromParcel(Parcel in) {
            return new MessageInputSpaceLink(in);
        }

        @Override
        public MessageInputSpaceLink[] newArray(int size) {
            return new MessageInputSpaceLink[size];
        }
    };

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout the constructor reads back. A new field must be added at
        // the same position in both places, or every later read shifts onto the wrong value.
        dest.writeValue(conversationId);
        dest.writeValue(originalString);
        dest.writeValue(translatedString);
        dest.writeValue(start);
        dest.writeValue(end);
        dest.writeValue(characterStart);
        dest.writeValue(characterEnd);
    }

}
