package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This is Root List Item for RootList
 */

public class RootListItem implements Parcelable {
    /**
     * The conversation id
     */
    @NonNull public String conversationId = "";

    /**
     * The message id of the root message
     */
    @NonNull public String messageId = "";

    /**
     * The container id of the container that sent this conversation
     */
    @NonNull public String containerId = "";

    /**
     * The contact id of the person sending the message. May be the user's own id.
     */
    @NonNull public String contactId = "";

    /**
     * The display name for the contact id, as shown as the contact name.
     */
    @NonNull public String displayName = "";

    /**
     * The text of the root message.
     */
    @NonNull public String messageText = "";

    /**
     * The type of file in the message.
     */
    @NonNull public FileContentType sharedFileType;

    /**
     * The text to display corresponding to the shared file type.
     */
    @NonNull public String sharedFileText = "";

    /**
     * How many files were sent.
     */
    public long numSharedFiles = 0;

    /**
     * The message id of the last reply.
     */
    @NonNull public String lastReplyMessageId = "";

    /**
     * The contact id of the person for whom to display the last reply.
     */
    @NonNull public String lastReplyContactId = "";

    /**
     * The displayable name of the last contact to reply.
     */
    @NonNull public String lastReplyDisplayName = "";

    /**
     * The published time of the last reply.
     */
    public long lastReplyPublishedTime = 0;

    /**
     * Whether the message sender is the current user.
     */
    public boolean isMessageFromSelf = false;

    /**
     * Whether the reply sender is the current user.
     */
    public boolean isReplyFromSelf = false;

    /**
     * Whether the message has been read.
     */
    public boolean isRead = false;

    /**
     * Create a default object
     */
    public RootListItem() {
        this(true);
    }

    /**
     * With false the strings keep their empty initializers, but sharedFileType stays null despite
     * NonNull. The long and boolean fields are never set here, so both paths leave them at 0 and
     * false.
     */
    public RootListItem(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.conversationId = "";
            this.messageId = "";
            this.containerId = "";
            this.contactId = "";
            this.displayName = "";
            this.messageText = "";
            // The default is the first declared FileContentType constant. Reordering the enum
            // changes it, and an enum with no constants would throw.
            this.sharedFileType = FileContentType.values()[0];
            this.sharedFileText = "";
            this.lastReplyMessageId = "";
            this.lastReplyContactId = "";
            this.lastReplyDisplayName = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RootListItem that = (RootListItem) o;
        // All sixteen fields take part, matching hashCode, so a field added must go in both.
        return Objects.equals(conversationId, that.conversationId) &&
                Objects.equals(messageId, that.messageId) &&
                Objects.equals(containerId, that.containerId) &&
                Objects.equals(contactId, that.contactId) &&
                Objects.equals(displayName, that.displayName) &&
                Objects.equals(messageText, that.messageText) &&
                Objects.equals(sharedFileType, that.sharedFileType) &&
                Objects.equals(sharedFileText, that.sharedFileText) &&
                Objects.equals(numSharedFiles, that.numSharedFiles) &&
                Objects.equals(lastReplyMessageId, that.lastReplyMessageId) &&
                Objects.equals(lastReplyContactId, that.lastReplyContactId) &&
                Objects.equals(lastReplyDisplayName, that.lastReplyDisplayName) &&
                Objects.equals(lastReplyPublishedTime, that.lastReplyPublishedTime) &&
                Objects.equals(isMessageFromSelf, that.isMessageFromSelf) &&
                Objects.equals(isReplyFromSelf, that.isReplyFromSelf) &&
                Objects.equals(isRead, that.isRead);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(conversationId);
        hash = 31 * hash + Objects.hash(messageId);
        hash = 31 * hash + Objects.hash(containerId);
        hash = 31 * hash + Objects.hash(contactId);
        hash = 31 * hash + Objects.hash(displayName);
        hash = 31 * hash + Objects.hash(messageText);
        hash = 31 * hash + Objects.hash(sharedFileType);
        hash = 31 * hash + Objects.hash(sharedFileText);
        // A long hashes to its high and low 32 bits XORed. For example, 5 files contribute 31 + 5
        // = 36 here.
        hash = 31 * hash + Objects.hash(numSharedFiles);
        hash = 31 * hash + Objects.hash(lastReplyMessageId);
        hash = 31 * hash + Objects.hash(lastReplyContactId);
        hash = 31 * hash + Objects.hash(lastReplyDisplayName);
        hash = 31 * hash + Objects.hash(lastReplyPublishedTime);
        hash = 31 * hash + Objects.hash(isMessageFromSelf);
        hash = 31 * hash + Objects.hash(isReplyFromSelf);
        hash = 31 * hash + Objects.hash(isRead);
        return hash;
    }

    @Override
    public String toString() {
        // Only conversationId goes into the string; message text and names are left out.
        return String.format("RootListItem{" +
                        "conversationId=%s}",
                LogHelper.debugStringValue("conversationId", conversationId));
    }

    /**
     * This positional read must mirror writeToParcel field for field. A mismatch shifts every
     * later value and either fails a cast or silently swaps fields of the same type.
     */
    public RootListItem(@NonNull Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.conversationId = (String)in.readValue(classLoader);
        this.messageId = (String)in.readValue(classLoader);
        this.containerId = (String)in.readValue(classLoader);
        this.contactId = (String)in.readValue(classLoader);
        this.displayName = (String)in.readValue(classLoader);
        this.messageText = (String)in.readValue(classLoader);
        this.sharedFileType = (FileContentType)in.readValue(classLoader);
        this.sharedFileText = (String)in.readValue(classLoader);
        // writeValue boxed the long, so a Long comes back, and the same holds for
        // lastReplyPublishedTime. Unboxing a null here would throw.
        this.numSharedFiles = (Long)in.readValue(classLoader);
        this.lastReplyMessageId = (String)in.readValue(classLoader);
        this.lastReplyContactId = (String)in.readValue(classLoader);
        this.lastReplyDisplayName = (String)in.readValue(classLoader);
        this.lastReplyPublishedTime = (Long)in.readValue(classLoader);
        this.isMessageFromSelf = (Boolean)in.readValue(classLoader);
        this.isReplyFromSelf = (Boolean)in.readValue(classLoader);
        this.isRead = (Boolean)in.readValue(classLoader);
    }

    /**
     * Looked up by name when unparceling, so it must stay public static final CREATOR.
     */
    public static final Creator<RootListItem> CREATOR = new Creator<RootListItem>() {
        @NonNull public RootListItem createFromParcel(Parcel in) {
            return new RootListItem(in);
        }

        @NonNull public RootListItem[] newArray(int size) {
            return new RootListItem[size];
        }
    };

    /**
     * Fields are written in declaration order, and the Parcel constructor depends on that order.
     */
    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(this.conversationId);
        out.writeValue(this.messageId);
        out.writeValue(this.containerId);
        out.writeValue(this.contactId);
        out.writeValue(this.displayName);
        out.writeValue(this.messageText);
        out.writeValue(this.sharedFileType);
        out.writeValue(this.sharedFileText);
        out.writeValue(this.numSharedFiles);
        out.writeValue(this.lastReplyMessageId);
        out.writeValue(this.lastReplyContactId);
        out.writeValue(this.lastReplyDisplayName);
        out.writeValue(this.lastReplyPublishedTime);
        out.writeValue(this.isMessageFromSelf);
        out.writeValue(this.isReplyFromSelf);
        out.writeValue(this.isRead);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
