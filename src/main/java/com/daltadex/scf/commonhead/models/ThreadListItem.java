/*
 * Flat, mutable model of one thread list entry. It holds strings for the conversation, message,
 * root message, container and contact, plus display text, sender name, a published time, shared
 * file details, a self-sent flag and a formatted body. The no-argument constructor guarantees
 * non-null strings and file type, and equals and hashCode span all fourteen fields. The fourteen
 * values cross a Parcel in one fixed order that the reading constructor repeats.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ThreadListItem implements Parcelable {
    public String conversationId = "";
    public String messageId = "";
    public String rootMessageId = "";
    public String containerId = "";
    public String contactId = "";
    public String primaryDisplayTitle = "";
    public String messageText = "";
    public String senderDisplayName = "";
    /**
     * Kept as a primitive long, so it is never null and stays 0 until set; this class fixes no
     * unit for it.
     */
    public long publishedTime = 0;
    /**
     * The only field with no initializer. It stays null unless the init constructor sets it or a
     * Parcel supplies it.
     */
    public FileContentType sharedFileType;
    public String sharedFileText = "";
    /**
     * A primitive long starting at 0, written and read back as a boxed Long.
     */
    public long numSharedFiles = 0;
    public boolean isMessageFromSelf = false;
    public String messageFormattedBody = "";

    /**
     * The string assignments repeat the field initializers. The only change init true adds is
     * setting sharedFileType to the first declared FileContentType constant, so that enum's order
     * decides the default.
     */
    public ThreadListItem(boolean init) {
        if (init) {
            conversationId = "";
            messageId = "";
            rootMessageId = "";
            containerId = "";
            contactId = "";
            primaryDisplayTitle = "";
            messageText = "";
            senderDisplayName = "";
            sharedFileType = FileContentType.values()[0];
            sharedFileText = "";
            messageFormattedBody = "";
        }
    }

    public ThreadListItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ThreadListItem threadListItem = (ThreadListItem) o;
        // publishedTime, numSharedFiles and isMessageFromSelf are boxed for the comparison. A
        // difference in any of the fourteen fields, display text included, makes two items unequal
        // even when their messageId matches.
        return Objects.equals(conversationId, threadListItem.conversationId)
                &&  Objects.equals(messageId, threadListItem.messageId)
                &&  Objects.equals(rootMessageId, threadListItem.rootMessageId)
                &&  Objects.equals(containerId, threadListItem.containerId)
                &&  Objects.equals(contactId, threadListItem.contactId)
                &&  Objects.equals(primaryDisplayTitle, threadListItem.primaryDisplayTitle)
                &&  Objects.equals(messageText, threadListItem.messageText)
                &&  Objects.equals(senderDisplayName, threadListItem.senderDisplayName)
                &&  Objects.equals(publishedTime, threadListItem.publishedTime)
                &&  Objects.equals(sharedFileType, threadListItem.sharedFileType)
                &&  Objects.equals(sharedFileText, threadListItem.sharedFileText)
                &&  Objects.equals(numSharedFiles, threadListItem.numSharedFiles)
                &&  Objects.equals(isMessageFromSelf, threadListItem.isMessageFromSelf)
                &&  Objects.equals(messageFormattedBody, threadListItem.messageFormattedBody)
                ;

    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(messageId);
        result = 31 * result + Objects.hash(rootMessageId);
        result = 31 * result + Objects.hash(containerId);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(primaryDisplayTitle);
        result = 31 * result + Objects.hash(messageText);
        result = 31 * result + Objects.hash(senderDisplayName);
        // Objects.hash boxes the long, and Long.hashCode XORs its high and low 32 bits. For
        // publishedTime 5 the term is 31 + 5 = 36.
        result = 31 * result + Objects.hash(publishedTime);
        result = 31 * result + Objects.hash(sharedFileType);
        result = 31 * result + Objects.hash(sharedFileText);
        result = 31 * result + Objects.hash(numSharedFiles);
        result = 31 * result + Objects.hash(isMessageFromSelf);
        result = 31 * result + Objects.hash(messageFormattedBody);
        return result;
    }

    @Override
    public String toString() {
        // Only conversationId is included in the text.
        return String.format("ThreadListItem{conversationId=%s}",
               LogHelper.debugStringValue("conversationId", conversationId));
    }

    public ThreadListItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        conversationId = (String) in.readValue(loader);
        messageId = (String) in.readValue(loader);
        rootMessageId = (String) in.readValue(loader);
        containerId = (String) in.readValue(loader);
        contactId = (String) in.readValue(loader);
        primaryDisplayTitle = (String) in.readValue(loader);
        messageText = (String) in.readValue(loader);
        senderDisplayName = (String) in.readValue(loader);
        // Cast to Long and unboxed. This is the ninth value and must line up with the ninth write;
        // a misaligned read ends in a ClassCastException or in values landing in the wrong fields.
        publishedTime = (Long) in.readValue(loader);
        sharedFileType = (FileContentType) in.readValue(loader);
        sharedFileText = (String) in.readValue(loader);
        // The twelfth value, also a Long, unboxed into the primitive field.
        numSharedFiles = (Long) in.readValue(loader);
        isMessageFromSelf = (Boolean) in.readValue(loader);
        messageFormattedBody = (String) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the fourteen fields in declaration order; the flags argument is not used.
        parcel.writeValue(conversationId);
        parcel.writeValue(messageId);
        parcel.writeValue(rootMessageId);
        parcel.writeValue(containerId);
        parcel.writeValue(contactId);
        parcel.writeValue(primaryDisplayTitle);
        parcel.writeValue(messageText);
        parcel.writeValue(senderDisplayName);
        parcel.writeValue(publishedTime);
        parcel.writeValue(sharedFileType);
        parcel.writeValue(sharedFileText);
        parcel.writeValue(numSharedFiles);
        parcel.writeValue(isMessageFromSelf);
        parcel.writeValue(messageFormattedBody);
    }

    public static final Parcelable.Creator<ThreadListItem> CREATOR = new Parcelable.Creator<ThreadListItem>() {
        public ThreadListItem createFromParcel(Parcel in) {
            return new ThreadListItem(in);
        }
        public ThreadListItem[] newArray(int size) {
            return new ThreadListItem[size];
        }
    };
}
