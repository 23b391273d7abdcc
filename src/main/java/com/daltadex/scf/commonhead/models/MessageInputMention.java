/*
 * Holds one mention entry: a MarkerType, a contact UUID and a start/end pair of long positions.
 * Instances are Parcelable, and the four fields are written and read in one fixed order. equals
 * and hashCode use all four fields, so two mentions match only when type, contact and both
 * positions agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MessageInputMention implements Parcelable {
    
    public MarkerType type;
    
    public UUID contactId;
    
    public long start = 0;
    
    public long end = 0;
    
    public MessageInputMention() {
        this(true);
    }
    
    public MessageInputMention(boolean populateDefaults) {
        if (populateDefaults) {
            // Takes the first declared MarkerType constant, so reordering that enum changes this
            // default, and an enum with no constants would throw ArrayIndexOutOfBoundsException
            // here.
            type = MarkerType.values()[0];
            contactId = ModelConstants.EMPTY_UUID;
        }
    }

    public MessageInputMention(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        type = (MarkerType)in.readValue(loader);
        contactId = (UUID)in.readValue(loader);
        // The (long) casts unbox the Long values that writeToParcel stored. A null or a
        // differently boxed number would throw here instead of falling back to 0.
        start = (long)in.readValue(loader);
        end = (long)in.readValue(loader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MessageInputMention that = (MessageInputMention) obj;
        return Objects.equals(type, that.type) &&
               Objects.equals(contactId, that.contactId) &&
               Objects.equals(start, that.start) &&
               Objects.equals(end, that.end);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(contactId);
        // Objects.hash of a long yields 31 plus Long.hashCode, so a start of 0 adds 31 to 31 times
        // the running total.
        result = 31 * result + Objects.hash(start);
        result = 31 * result + Objects.hash(end);
        return result;
    }

    @Override
    public String toString() {
        // Only type is printed, so mentions that differ in contact or range produce the same text.
        return String.format("MessageInputMention{type=%s}",
                             LogHelper.debugStringValue("type", type));
    }

    public static final Creator<MessageInputMention> CREATOR = new Creator<MessageInputMention>() {
        @Override
        public MessageInputMention createFromParcel(Parcel in) {
            return new MessageInputMention(in);
        }

        @Override
        public MessageInputMention[] newArray(int size) {
            return new MessageInputMention[size];
        }
    };

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(contactId);
        dest.writeValue(start);
        dest.writeValue(end);
    }

}
