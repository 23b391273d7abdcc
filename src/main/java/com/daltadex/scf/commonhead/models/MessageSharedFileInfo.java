/*
 * Holds the display, warning and download state of one shared content item in a message, as public
 * fields that callers read and set directly. Instances come from the no-arg constructor, which
 * gives every reference field a default, or from a Parcel through CREATOR, which restores the
 * fields in the exact order writeToParcel wrote them. Equality and hashing cover every field,
 * including the nested info objects. toString passes only messageId to LogHelper for its text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

// model class for shared content information of a message
public class MessageSharedFileInfo implements Parcelable{
    public UUID messageId; // ID of parent message

    public String fileName = ""; // title of the file

    public String fileSize = ""; // size of the file

    public int contentIndex; // index of the shared content in parent message

    public boolean isECMFile; // true if the file is an ECM file

    public MessageSharedECMFileInfo ecmInfo; // ECM file info

    public MessageSharedContentType contentType; // type of shared content

    public MessageSharedContentIconType iconType; // type of icon for the shared content

    public MessageSharedContentInfoDownloadState downloadState; // state of download for the shared content

    public boolean isContentBlocked; // true if the content is blocked

    public String blockedContentMessage = ""; // blocker message

    public boolean showAsThumbnail; // true if the shared content should be rendered as thumbnail

    public boolean isUploading; // true if this shared content item is uploading

    public boolean isQuoted; // true if this shared content is quote of other message

    public String mainButtonTooltip = ""; // tooltip to be shown when hovering over Main button.

    public String mainButtonTooltipDetails = ""; // details text of the Main button tooltip

    public String mainButtonTooltipAccept = ""; // text for the 'Accept' button in Main button tooltip

    public FileShareDetailsType fileShareDetailsType; // type of details in 'fileShareDetails' field


    public String fileShareDetails = ""; // the file details to be shown on UI

    public MessageSharedContentMainButtonImageType mainButtonImageType; // Main button image type

    public boolean raiseDownloadWarning; // true if download warning have to be raised

    public String downloadWarningTitle = ""; // download warning title

    public String downloadWarningMessage = ""; // download warning message

    public String downloadWarningAccept = ""; // text to be used in 'Accept' button for the download warning

    public String downloadWarningDecline = ""; // text to be used in 'Decline' button for the download warning

    public FileScanInfo fileScanInfo; // information about the file scan

    public String contentTypeLabel = ""; // label of the shared content type

    public MessageSharedHlsContentInfo hlsContentInfo; // HLS content info

    /**
     * With init true, each reference field gets a default: strings become empty, enums take their
     * first declared constant, and the nested info objects are built fresh, so instances never
     * share them. With init false the body is skipped and only the field initializers run, so the
     * strings are empty but messageId, ecmInfo, the enum fields, fileScanInfo and hlsContentInfo
     * stay null. Primitives are 0 or false either way.
     */
    public MessageSharedFileInfo(boolean init) {
        if(init) {
            // EMPTY_UUID is one shared constant, so any two defaulted instances compare equal on
            // messageId.
            messageId = ModelConstants.EMPTY_UUID;
            fileName = "";
            fileSize = "";
            ecmInfo = new MessageSharedECMFileInfo();
            // values()[0] is whichever constant is declared first, so reordering that enum changes
            // this default.
            contentType = MessageSharedContentType.values()[0];
            iconType = MessageSharedContentIconType.values()[0];
            downloadState = MessageSharedContentInfoDownloadState.values()[0];
            blockedContentMessage = "";
            mainButtonTooltip = "";
            mainButtonTooltipDetails = "";
            mainButtonTooltipAccept = "";
            fileShareDetailsType = FileShareDetailsType.values()[0];
            fileShareDetails = "";
            mainButtonImageType = MessageSharedContentMainButtonImageType.values()[0];
            downloadWarningTitle = "";
            downloadWarningMessage = "";
            downloadWarningAccept = "";
            downloadWarningDecline = "";
            fileScanInfo = new FileScanInfo();
            contentTypeLabel = "";
            hlsContentInfo = new MessageSharedHlsContentInfo();
        }
    }
    public MessageSharedFileInfo() {
        this(true);
    }


    /**
     * Android finds this public static field by name to rebuild instances from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<MessageSharedFileInfo> CREATOR = new Creator<MessageSharedFileInfo>() {
        public MessageSharedFileInfo createFromParcel(Parcel in) {
            return new MessageSharedFileInfo(in);
        }

        public MessageSharedFileInfo[] newArray(int size) {
            return (new MessageSharedFileInfo[size]);
        }

    };

    /**
     * Reads the fields back with readValue in the same order writeToParcel writes them. The stream
     * carries no field names, so adding, removing or reordering a field on one side but not the
     * other shifts every later value and breaks the casts. The class loader lets readValue resolve
     * nested Parcelable types such as MessageSharedHlsContentInfo.
     */
    public MessageSharedFileInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.messageId = ((UUID) in.readValue(classLoader));
        this.fileName = ((String) in.readValue(classLoader));
        this.fileSize = ((String) in.readValue(classLoader));
        // The cast unboxes the Integer that writeValue stored for the primitive contentIndex, so
        // it is never null here.
        this.contentIndex = ((int) in.readValue(classLoader));
        this.isECMFile = ((boolean) in.readValue(classLoader));
        this.ecmInfo = ((MessageSharedECMFileInfo) in.readValue(classLoader));
        this.contentType = (MessageSharedContentType)in.readValue(classLoader);
        this.iconType = ((MessageSharedContentIconType)in.readValue(classLoader));
        this.downloadState = ((MessageSharedContentInfoDownloadState)in.readValue(classLoader));
        this.isContentBlocked = ((boolean) in.readValue(classLoader));
        this.blockedContentMessage = ((String) in.readValue(classLoader));
        this.showAsThumbnail = ((boolean) in.readValue(classLoader));
        this.isUploading = ((boolean) in.readValue(classLoader));
        this.isQuoted = ((boolean) in.readValue(classLoader));
        this.mainButtonTooltip = ((String) in.readValue(classLoader));
        this.mainButtonTooltipDetails = ((String) in.readValue(classLoader));
        this.mainButtonTooltipAccept = ((String) in.readValue(classLoader));
        this.fileShareDetailsType = (FileShareDetailsType)in.readValue(classLoader);
        this.fileShareDetails = ((String) in.readValue(classLoader));
        this.mainButtonImageType = ((MessageSharedContentMainButtonImageType)in.readValue(classLoader));
        this.raiseDownloadWarning = ((boolean) in.readValue(classLoader));
        this.downloadWarningTitle = ((String) in.readValue(classLoader));
        this.downloadWarningMessage = ((String) in.readValue(classLoader));
        this.downloadWarningAccept = ((String) in.readValue(classLoader));
        this.downloadWarningDecline = ((String)in.readValue(classLoader));
        this.fileScanInfo = ((FileScanInfo)in.readValue(classLoader));
        this.contentTypeLabel = ((String)in.readValue(classLoader));
        this.hlsContentInfo = ((MessageSharedHlsContentInfo)in.readValue(classLoader));
    }

    /**
     * Returns 0 because no field is flagged as holding a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * getClass is compared rather than instanceof, so a subclass instance never equals this class.
     * Nested objects rely on their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageSharedFileInfo other = (MessageSharedFileInfo) o;
        // Objects.equals treats two nulls as equal, so instances built with init false still
        // compare. Primitives are boxed and compared by value.
        return Objects.equals(messageId, other.messageId)
                && Objects.equals(fileName, other.fileName)
                && Objects.equals(fileSize, other.fileSize)
                && Objects.equals(contentIndex, other.contentIndex)
                && Objects.equals(isECMFile, other.isECMFile)
                && Objects.equals(ecmInfo, other.ecmInfo)
                && Objects.equals(contentType, other.contentType)
                && Objects.equals(iconType, other.iconType)
                && Objects.equals(downloadState, other.downloadState)
                && Objects.equals(isContentBlocked, other.isContentBlocked)
                && Objects.equals(blockedContentMessage, other.blockedContentMessage)
                && Objects.equals(showAsThumbnail, other.showAsThumbnail)
                && Objects.equals(isUploading, other.isUploading)
                && Objects.equals(isQuoted, other.isQuoted)
                && Objects.equals(mainButtonTooltip, other.mainButtonTooltip)
                && Objects.equals(mainButtonTooltipDetails, other.mainButtonTooltipDetails)
                && Objects.equals(mainButtonTooltipAccept, other.mainButtonTooltipAccept)
                && Objects.equals(fileShareDetailsType, other.fileShareDetailsType)
                && Objects.equals(fileShareDetails, other.fileShareDetails)
                && Objects.equals(mainButtonImageType, other.mainButtonImageType)
                && Objects.equals(raiseDownloadWarning, other.raiseDownloadWarning)
                && Objects.equals(downloadWarningTitle, other.downloadWarningTitle)
                && Objects.equals(downloadWarningMessage, other.downloadWarningMessage)
                && Objects.equals(downloadWarningAccept, other.downloadWarningAccept)
                && Objects.equals(downloadWarningDecline, other.downloadWarningDecline)
                && Objects.equals(fileScanInfo, other.fileScanInfo)
                && Objects.equals(contentTypeLabel, other.contentTypeLabel)
                && Objects.equals(hlsContentInfo, other.hlsContentInfo);

    }

    /**
     * Folds the same fields as equals, in the same order, so equal objects get equal hashes. Each
     * step computes 31 * hash + Objects.hash(field), and Objects.hash of one value is 31 plus that
     * value's hashCode, or 31 for null. For example, after messageId the hash is 31 * 7 + 31 +
     * messageId.hashCode(), that is 248 + messageId.hashCode(). Int overflow just wraps. A field
     * added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(messageId);
        hash = 31 * hash + Objects.hash(fileName);
        hash = 31 * hash + Objects.hash(fileSize);
        hash = 31 * hash + Objects.hash(contentIndex);
        hash = 31 * hash + Objects.hash(isECMFile);
        hash = 31 * hash + Objects.hash(ecmInfo);
        hash = 31 * hash + Objects.hash(contentType);
        hash = 31 * hash + Objects.hash(iconType);
        hash = 31 * hash + Objects.hash(downloadState);
        // A boolean adds Boolean.hashCode, which is 1231 for true and 1237 for false, so flipping
        // isContentBlocked changes the result.
        hash = 31 * hash + Objects.hash(isContentBlocked);
        hash = 31 * hash + Objects.hash(blockedContentMessage);
        hash = 31 * hash + Objects.hash(showAsThumbnail);
        hash = 31 * hash + Objects.hash(isUploading);
        hash = 31 * hash + Objects.hash(isQuoted);
        hash = 31 * hash + Objects.hash(mainButtonTooltip);
        hash = 31 * hash + Objects.hash(mainButtonTooltipDetails);
        hash = 31 * hash + Objects.hash(mainButtonTooltipAccept);
        hash = 31 * hash + Objects.hash(fileShareDetailsType);
        hash = 31 * hash + Objects.hash(fileShareDetails);
        hash = 31 * hash + Objects.hash(mainButtonImageType);
        hash = 31 * hash + Objects.hash(raiseDownloadWarning);
        hash = 31 * hash + Objects.hash(downloadWarningTitle);
        hash = 31 * hash + Objects.hash(downloadWarningMessage);
        hash = 31 * hash + Objects.hash(downloadWarningAccept);
        hash = 31 * hash + Objects.hash(downloadWarningDecline);
        hash = 31 * hash + Objects.hash(fileScanInfo);
        hash = 31 * hash + Objects.hash(contentTypeLabel);
        hash = 31 * hash + Objects.hash(hlsContentInfo);
        return hash;
    }

    /**
     * Only messageId reaches the text, so file names, tooltips and warnings never appear in it.
     */
    public String toString() {
        return String.format("MessageSharedFileInfo{messageId=%s}", LogHelper.debugStringValue("messageId", messageId)
        );
    }

    /**
     * Each writeValue call tags the value with its type so that readValue can rebuild it. The
     * order here is the wire format and must match the Parcel constructor line for line. flags is
     * not used.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(messageId);
        out.writeValue(fileName);
        out.writeValue(fileSize);
        out.writeValue(contentIndex);
        out.writeValue(isECMFile);
        // Nested objects also go through writeValue. A null is written as a null tag and comes
        // back as null.
        out.writeValue(ecmInfo);
        out.writeValue(contentType);
        out.writeValue(iconType);
        out.writeValue(downloadState);
        out.writeValue(isContentBlocked);
        out.writeValue(blockedContentMessage);
        out.writeValue(showAsThumbnail);
        out.writeValue(isUploading);
        out.writeValue(isQuoted);
        out.writeValue(mainButtonTooltip);
        out.writeValue(mainButtonTooltipDetails);
        out.writeValue(mainButtonTooltipAccept);
        out.writeValue(fileShareDetailsType);
        out.writeValue(fileShareDetails);
        out.writeValue(mainButtonImageType);
        out.writeValue(raiseDownloadWarning);
        out.writeValue(downloadWarningTitle);
        out.writeValue(downloadWarningMessage);
        out.writeValue(downloadWarningAccept);
        out.writeValue(downloadWarningDecline);
        out.writeValue(fileScanInfo);
        out.writeValue(contentTypeLabel);
        out.writeValue(hlsContentInfo);
    }
}
