/*
 * Models one shared file inside a conversation and carries it across Android Parcels. Its fields
 * cover the conversation, message and contact ids, download and content state, names and paths,
 * timestamps, preview data, and nested quarantine and scan records. writeToParcel and the Parcel
 * constructor use one fixed order of twenty slots, so a field added to one must be added at the
 * same position in the other. The default constructor assigns starting values to the reference
 * fields and leaves thumbnail null. equals and hashCode cover every field except thumbnail, and
 * toString shows only conversationId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ConversationFile implements Parcelable {
    public UUID conversationId;
    public UUID messageId;
    /**
     * contentIndex has no initializer and is not set by the boolean constructor, so new instances
     * start at 0.
     */
    public long contentIndex;
    public boolean hasBeenRemoved = false;
    public DownloadState sharedContentDownloadState;
    public ContentType contentType;
    public boolean isPeopleInSpacePermission = false;
    public boolean isEasySharingBatchingInProcess = false;
    public String sender = "";
    public UUID contactId;
    public String fileName = "";
    public String fileUrl = "";
    public String fileId = "";
    public String contentDownloadPath = "";
    public long publishedTime = 0L;
    public String formattedFileSize = "";
    /**
     * thumbnail travels through the Parcel but takes no part in equals or hashCode, so two files
     * that differ only in thumbnail compare equal.
     */
    public Image thumbnail;
    public long numPreviewPages = 0L;
    public FileQuarantineData quarantineData;
    public FileScanInfo fileScanInfo;

    /**
     * Reads twenty slots in the order of writeToParcel. The boolean and long slots are unboxed, so
     * they need non-null values. A misaligned read would either throw a ClassCastException or
     * place a value in the wrong field.
     */
    public ConversationFile(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        conversationId = (UUID) in.readValue(classLoader);
        messageId = (UUID) in.readValue(classLoader);
        contentIndex = (long) in.readValue(classLoader);
        hasBeenRemoved = (boolean) in.readValue(classLoader);
        sharedContentDownloadState = (DownloadState) in.readValue(classLoader);
        contentType = (ContentType) in.readValue(classLoader);
        isPeopleInSpacePermission = (boolean) in.readValue(classLoader);
        isEasySharingBatchingInProcess = (boolean) in.readValue(classLoader);
        sender = (String) in.readValue(classLoader);
        contactId = (UUID) in.readValue(classLoader);
        fileName = (String) in.readValue(classLoader);
        fileUrl = (String) in.readValue(classLoader);
        fileId = (String) in.readValue(classLoader);
        contentDownloadPath = (String) in.readValue(classLoader);
        publishedTime = (long) in.readValue(classLoader);
        formattedFileSize = (String) in.readValue(classLoader);
        thumbnail = (Image) in.readValue(classLoader);
        numPreviewPages = (long) in.readValue(classLoader);
        quarantineData = (FileQuarantineData) in.readValue(classLoader);
        fileScanInfo = (FileScanInfo) in.readValue(classLoader);
    }

    /**
     * The three boolean flags are reset on both paths. With isInit false, the UUID, enum and
     * nested-object fields stay null, the strings keep "" from their initializers, and the longs
     * stay 0.
     */
    public ConversationFile(boolean isInit) {
        hasBeenRemoved = false;
        isPeopleInSpacePermission = false;
        isEasySharingBatchingInProcess = false;
        if (isInit) {
            conversationId = ModelConstants.EMPTY_UUID;
            messageId = ModelConstants.EMPTY_UUID;
            // values()[0] takes the first declared constant of each enum, and it throws if that
            // enum declares none.
            sharedContentDownloadState = DownloadState.values()[0];
            contentType = ContentType.values()[0];
            sender = "";
            contactId = ModelConstants.EMPTY_UUID;
            fileName = "";
            fileUrl = "";
            fileId = "";
            contentDownloadPath = "";
            publishedTime = 0L;
            formattedFileSize = "";
            numPreviewPages = 0L;
            thumbnail = null;
            // Each instance gets its own FileQuarantineData and FileScanInfo objects, so changing
            // one file's nested records does not affect another default-built file.
            quarantineData = new FileQuarantineData();
            fileScanInfo = new FileScanInfo();
        }
    }

    public ConversationFile() {
        this(true);
    }

    /**
     * CREATOR is the static factory Android looks up to rebuild a ConversationFile from a Parcel
     * or to allocate an array of them.
     */
    public static final Creator<ConversationFile> CREATOR = new Creator<ConversationFile>() {
        @Override
        public ConversationFile createFromParcel(Parcel in) {
            return new ConversationFile(in);
        }

        @Override
        public ConversationFile[] newArray(int size) {
            return new ConversationFile[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compares nineteen fields with Objects.equals, boxing the primitives. The nested
        // quarantineData and fileScanInfo objects are compared through their own equals.
        ConversationFile conversationFile = (ConversationFile) obj;
        return Objects.equals(conversationId, conversationFile.conversationId) &&
                Objects.equals(messageId, conversationFile.messageId) &&
                Objects.equals(contentIndex, conversationFile.contentIndex) &&
                Objects.equals(hasBeenRemoved, conversationFile.hasBeenRemoved) &&
                Objects.equals(sharedContentDownloadState, conversationFile.sharedContentDownloadState) &&
                Objects.equals(contentType, conversationFile.contentType) &&
                Objects.equals(isPeopleInSpacePermission, conversationFile.isPeopleInSpacePermission) &&
                Objects.equals(isEasySharingBatchingInProcess, conversationFile.isEasySharingBatchingInProcess) &&
                Objects.equals(sender, conversationFile.sender) &&
                Objects.equals(contactId, conversationFile.contactId) &&
                Objects.equals(fileName, conversationFile.fileName) &&
                Objects.equals(fileUrl, conversationFile.fileUrl) &&
                Objects.equals(fileId, conversationFile.fileId) &&
                Objects.equals(contentDownloadPath, conversationFile.contentDownloadPath) &&
                Objects.equals(publishedTime, conversationFile.publishedTime) &&
                Objects.equals(formattedFileSize, conversationFile.formattedFileSize) &&
                Objects.equals(numPreviewPages, conversationFile.numPreviewPages) &&
                Objects.equals(quarantineData, conversationFile.quarantineData) &&
                Objects.equals(fileScanInfo, conversationFile.fileScanInfo);
    }

    @Override
    public int hashCode() {
        // Folds nineteen per-field hashes as result = 31*result + Objects.hash(field). With this
        // many steps the int overflows and wraps silently. Using the same nineteen fields as
        // equals keeps the two methods consistent.
        int result = 7;
        result = (31 * result + Objects.hash(conversationId));
        result = (31 * result + Objects.hash(messageId));
        result = (31 * result + Objects.hash(contentIndex));
        result = (31 * result + Objects.hash(hasBeenRemoved));
        result = (31 * result + Objects.hash(sharedContentDownloadState));
        result = (31 * result + Objects.hash(contentType));
        result = (31 * result + Objects.hash(isPeopleInSpacePermission));
        result = (31 * result + Objects.hash(isEasySharingBatchingInProcess));
        result = (31 * result + Objects.hash(sender));
        result = (31 * result + Objects.hash(contactId));
        result = (31 * result + Objects.hash(fileName));
        result = (31 * result + Objects.hash(fileUrl));
        result = (31 * result + Objects.hash(fileId));
        result = (31 * result + Objects.hash(contentDownloadPath));
        result = (31 * result + Objects.hash(publishedTime));
        result = (31 * result + Objects.hash(formattedFileSize));
        result = (31 * result + Objects.hash(numPreviewPages));
        result = (31 * result + Objects.hash(quarantineData));
        result = (31 * result + Objects.hash(fileScanInfo));
        return result;
    }

    /**
     * Only conversationId is formatted, and it passes through LogHelper.debugStringValue first.
     * The file name, URL and paths never appear in this text.
     */
    @Override
    public String toString() {
        return String.format("ConversationFile{conversationId=%s}",
                LogHelper.debugStringValue("conversationId", conversationId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Every field goes through writeValue, which records a type tag
     * before each value.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(conversationId);
        dest.writeValue(messageId);
        dest.writeValue(contentIndex);
        dest.writeValue(hasBeenRemoved);
        dest.writeValue(sharedContentDownloadState);
        dest.writeValue(contentType);
        dest.writeValue(isPeopleInSpacePermission);
        dest.writeValue(isEasySharingBatchingInProcess);
        dest.writeValue(sender);
        dest.writeValue(contactId);
        dest.writeValue(fileName);
        dest.writeValue(fileUrl);
        dest.writeValue(fileId);
        dest.writeValue(contentDownloadPath);
        dest.writeValue(publishedTime);
        dest.writeValue(formattedFileSize);
        // thumbnail is written even when it is null, which keeps the slot count at twenty so that
        // later reads stay aligned.
        dest.writeValue(thumbnail);
        dest.writeValue(numPreviewPages);
        dest.writeValue(quarantineData);
        dest.writeValue(fileScanInfo);
    }
}
