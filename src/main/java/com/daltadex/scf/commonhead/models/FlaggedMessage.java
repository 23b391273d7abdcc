/*
 * Carries what the flagged messages screen shows for one message: its conversation, message and
 * container ids, its plain and formatted text, sender details, when it was flagged and a summary
 * of any shared files. It is a plain holder with public fields that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor must walk the same fourteen
 * fields top to bottom, and CREATOR routes platform unparceling into that constructor. equals and
 * hashCode use the same fourteen fields, so equal messages always hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Message info in flagged messages screen.
 */
public class FlaggedMessage implements Parcelable {
    /**
     * Id of the conversation that the message is from.
     */
    public String conversationId = "";

    /**
     * Id of the flagged message.
     */
    public String messageId = "";

    /**
     * Message container id .
     */
    public String containerId = "";

    /**
     * Displayable message text.
     */
    public String messageText = "";

    /**
     * Indicates whether the message is decrypted or encrypted.
     */
    public boolean isDecrypted = false;

    /**
     * Primary Display Title for the Conversation for the flagged message.
     */
    public String primaryDisplayTitle = "";

    /**
     * Display name of the sender of the flagged message.
     */
    public String senderDisplayName = "";

    /**
     * Contact id of the sender of the flagged message.
     */
    public String contactId = "";

    /**
     * Time flagged.
     */
    public long flagTime = 0;

    /**
     * Content type of the shared file.
     */
    public FileContentType sharedFileType;

    /**
     * Displayable file shared string.
     */
    public String sharedFileText = "";

    /**
     * The number of files shared in the flagged message.
     */
    public long numSharedFiles = 0;

    /**
     * Whether the message was sent by the current user.
     */
    public boolean isMessageFromSelf = false;

    /**
     * Formatted message body.
     */
    public String messageFormattedBody = "";

    /**
     * Passing true resets every String to empty and picks the first declared FileContentType;
     * isDecrypted, flagTime, numSharedFiles and isMessageFromSelf are not touched and keep false
     * and 0 either way.
     */
    public FlaggedMessage(boolean initWithDefaultValues) {
        if (initWithDefaultValues) {
            this.conversationId = "";
            this.messageId = "";
            this.containerId = "";
            this.messageText = "";
            this.primaryDisplayTitle = "";
            this.senderDisplayName = "";
            this.contactId = "";
            this.sharedFileType = FileContentType.values()[0];
            this.sharedFileText = "";
            this.messageFormattedBody = "";
        }
    }

    /**
     * Only this path, not passing false, guarantees that sharedFileType is not null.
     */
    public FlaggedMessage() {
        this(true);
    }

    /* Implement equals() of Object */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        FlaggedMessage classObj = (FlaggedMessage) obj;
        // Primitive fields are boxed for Objects.equals, which compares Boolean and Long by value,
        // so two messages match only if all fourteen fields agree, including the formatted body.
        return (Objects.equals(this.conversationId, classObj.conversationId)
                    && Objects.equals(this.messageId, classObj.messageId)
                    && Objects.equals(this.containerId, classObj.containerId)
                    && Objects.equals(this.messageText, classObj.messageText)
                    && Objects.equals(this.isDecrypted, classObj.isDecrypted)
                    && Objects.equals(this.primaryDisplayTitle, classObj.primaryDisplayTitle)
                    && Objects.equals(this.senderDisplayName, classObj.senderDisplayName)
                    && Objects.equals(this.contactId, classObj.contactId)
                    && Objects.equals(this.flagTime, classObj.flagTime)
                    && Objects.equals(this.sharedFileType, classObj.sharedFileType)
                    && Objects.equals(this.sharedFileText, classObj.sharedFileText)
                    && Objects.equals(this.numSharedFiles, classObj.numSharedFiles)
                    && Objects.equals(this.isMessageFromSelf, classObj.isMessageFromSelf)
                    && Objects.equals(this.messageFormattedBody, classObj.messageFormattedBody));
    }

    /* Implement hashCode() of Object */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(conversationId);
        hash = 31 * hash + Objects.hash(messageId);
        hash = 31 * hash + Objects.hash(containerId);
        hash = 31 * hash + Objects.hash(messageText);
        hash = 31 * hash + Objects.hash(isDecrypted);
        hash = 31 * hash + Objects.hash(primaryDisplayTitle);
        hash = 31 * hash + Objects.hash(senderDisplayName);
        hash = 31 * hash + Objects.hash(contactId);
        // A long hashes by folding its high and low 32 bits, so flagTime = 5 hashes to 5, and
        // Objects.hash adds 31 for a contribution of 36.
        hash = 31 * hash + Objects.hash(flagTime);
        hash = 31 * hash + Objects.hash(sharedFileType);
        hash = 31 * hash + Objects.hash(sharedFileText);
        hash = 31 * hash + Objects.hash(numSharedFiles);
        hash = 31 * hash + Objects.hash(isMessageFromSelf);
        // Multiplying by 31 before each step makes field order matter, so swapping the values of
        // messageId and containerId usually changes the hash.
        hash = 31 * hash + Objects.hash(messageFormattedBody);    return hash;
    }

    /* Implement toString() of Object */
    public String toString() {
        return String.format("FlaggedMessage{conversationId=%s}", LogHelper.debugStringValue("conversationId", conversationId));
    }

    /* Implement writeToParcel() of Parcelable class */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(conversationId);
        out.writeValue(messageId);
        out.writeValue(containerId);
        out.writeValue(messageText);
        out.writeValue(isDecrypted);
        out.writeValue(primaryDisplayTitle);
        out.writeValue(senderDisplayName);
        out.writeValue(contactId);
        // writeValue boxes the long and tags it as a Long, so readValue returns a Long that the
        // constructor unboxes.
        out.writeValue(flagTime);
        out.writeValue(sharedFileType);
        out.writeValue(sharedFileText);
        out.writeValue(numSharedFiles);
        out.writeValue(isMessageFromSelf);
        out.writeValue(messageFormattedBody);
    }

    /* constructor for Parcelable */
    public FlaggedMessage(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Each read must match the write at the same position; if a value of another type lands
        // here, its cast throws ClassCastException.
        this.conversationId = (String) in.readValue(classLoader);
        this.messageId = (String) in.readValue(classLoader);
        this.containerId = (String) in.readValue(classLoader);
        this.messageText = (String) in.readValue(classLoader);
        // The (boolean) cast unboxes the value read back, so a null here would throw
        // NullPointerException; writeToParcel always writes a boxed primitive into this slot.
        this.isDecrypted = (boolean) in.readValue(classLoader);
        this.primaryDisplayTitle = (String) in.readValue(classLoader);
        this.senderDisplayName = (String) in.readValue(classLoader);
        this.contactId = (String) in.readValue(classLoader);
        this.flagTime = (long) in.readValue(classLoader);
        // A null sharedFileType, left by the false constructor, is written as null and read back
        // as null, so this cast still succeeds.
        this.sharedFileType = (FileContentType) in.readValue(classLoader);
        this.sharedFileText = (String) in.readValue(classLoader);
        this.numSharedFiles = (long) in.readValue(classLoader);
        this.isMessageFromSelf = (boolean) in.readValue(classLoader);
        this.messageFormattedBody = (String) in.readValue(classLoader);
    }

    /* Implement describeContents() of Parcelable class */
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only content this flag
        // reports.
        return 0;
    }

    /* CREATOR of Parcelable class */
    public static final Creator<FlaggedMessage> CREATOR = new Creator<FlaggedMessage>() {
        @Override
        public FlaggedMessage createFromParcel(Parcel in) {
            return new FlaggedMessage(in);
        }

        @Override
        public FlaggedMessage[] newArray(int size) {
            return new FlaggedMessage[size];
        }
    };
}
