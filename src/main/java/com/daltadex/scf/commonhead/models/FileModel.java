/*
 * Bundles everything a file entry needs: a key, an icon type, name, size, sender and
 * published-time labels, transfer progress, and a list of FileActionButton entries. It sends this
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor walk the
 * eight fields in declaration order, with the nested FileTransferProgress and the button list
 * written by writeValue and rebuilt by readValue. equals and hashCode cover all eight fields,
 * delegating to the nested object and to the list elements, while toString prints only key.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class FileModel implements Parcelable {
    public String key = "";

    public FileIconType iconType;

    public String fileNameLabel = "";

    public String fileSizeLabel = "";

    public String senderNameLabel = "";

    public String publishedTimeLabel = "";

    public FileTransferProgress fileTransferProgress;

    public List<FileActionButton> fileActionButtons;

    // Parcelable required methods
    public FileModel(Parcel in) {
        // The class loader lets readValue rebuild the nested Parcelable values, such as
        // FileTransferProgress and the FileActionButton entries.
        ClassLoader classLoader = getClass().getClassLoader();

        key = (String) in.readValue(classLoader);
        iconType = (FileIconType) in.readValue(classLoader);
        fileNameLabel = (String) in.readValue(classLoader);
        fileSizeLabel = (String) in.readValue(classLoader);
        senderNameLabel = (String) in.readValue(classLoader);
        publishedTimeLabel = (String) in.readValue(classLoader);
        fileTransferProgress = (FileTransferProgress) in.readValue(classLoader);
        // readValue returns an untyped List, which is assigned unchecked to
        // List<FileActionButton>. Entries are cast only when a caller reads them.
        fileActionButtons = (List) in.readValue(classLoader);
    }

    public static final Creator<FileModel> CREATOR = new Creator<FileModel>() {
        @Override
        public FileModel createFromParcel(Parcel in) {
            return new FileModel(in);
        }

        @Override
        public FileModel[] newArray(int size) {
            return new FileModel[size];
        }
    };

    /**
     * With true, each model gets its own new FileTransferProgress, while fileActionButtons refers
     * to ModelConstants.EMPTY_LIST. With false, iconType, fileTransferProgress and
     * fileActionButtons stay null.
     */
    public FileModel(boolean populateWithDefaults) {
        if (populateWithDefaults) {
            key = "";
            iconType = FileIconType.values()[0];
            fileNameLabel = "";
            fileSizeLabel = "";
            senderNameLabel = "";
            publishedTimeLabel = "";
            fileTransferProgress = new FileTransferProgress();
            fileActionButtons = ModelConstants.EMPTY_LIST;
        }
    }

    public FileModel() { this(true); }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object rhs) {
        // List equality compares the lists element by element in order using
        // FileActionButton.equals, so the same buttons in a different order do not match.
        return (this == rhs)
            || (rhs != null && getClass() == rhs.getClass() &&
                Objects.equals(key, ((FileModel) rhs).key) &&
                Objects.equals(iconType, ((FileModel) rhs).iconType) &&
                Objects.equals(fileNameLabel, ((FileModel) rhs).fileNameLabel) &&
                Objects.equals(fileSizeLabel, ((FileModel) rhs).fileSizeLabel) &&
                Objects.equals(senderNameLabel, ((FileModel) rhs).senderNameLabel) &&
                Objects.equals(publishedTimeLabel, ((FileModel) rhs).publishedTimeLabel) &&
                Objects.equals(fileTransferProgress, ((FileModel) rhs).fileTransferProgress) &&
                Objects.equals(fileActionButtons, ((FileModel) rhs).fileActionButtons));
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so the list term depends on each button's hashCode
        // in order, and Button's hash is folded in through FileActionButton.hashCode.
        return (((((((217 + Objects.hash(key)) * 31 + Objects.hash(iconType)) * 31 + Objects.hash(fileNameLabel)) * 31
            + Objects.hash(fileSizeLabel)) * 31 + Objects.hash(senderNameLabel)) * 31
            + Objects.hash(publishedTimeLabel)) * 31 + Objects.hash(fileTransferProgress)) * 31
            + Objects.hash(fileActionButtons);
    }

    @Override
    public String toString() {
        return String.format("FileModel{key=%s}",
            LogHelper.debugStringValue("key", key));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(iconType);
        dest.writeValue(fileNameLabel);
        dest.writeValue(fileSizeLabel);
        dest.writeValue(senderNameLabel);
        dest.writeValue(publishedTimeLabel);
        dest.writeValue(fileTransferProgress);
        dest.writeValue(fileActionButtons);
    }
}
