/*
 * Adds a title, the current download location, and a file dialog's button label and caption on top
 * of Button, and parcels them after Button's own fields. The Parcel constructor calls super(in)
 * before reading the four strings, and writeToParcel calls super.writeToParcel before writing
 * them, so both sides keep the same order. equals requires both Button's equals and all four
 * strings to match, while toString shows only title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileDownloadSetting extends Button implements Parcelable {
    public String title = "";
    public String currentDownloadLocation = "";
    public String fileDialogButtonLabel = "";
    public String fileDialogCaption = "";

    // Parcelable required methods
    public FileDownloadSetting(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();

        title = (String) in.readValue(classLoader);
        currentDownloadLocation = (String) in.readValue(classLoader);
        fileDialogButtonLabel = (String) in.readValue(classLoader);
        fileDialogCaption = (String) in.readValue(classLoader);
    }

    public static final Creator<FileDownloadSetting> CREATOR = new Creator<FileDownloadSetting>() {
        @Override
        public FileDownloadSetting createFromParcel(Parcel in) {
            return new FileDownloadSetting(in);
        }

        @Override
        public FileDownloadSetting[] newArray(int size) {
            return new FileDownloadSetting[size];
        }
    };

    /**
     * Button's no-argument constructor runs implicitly, and with either argument the four strings
     * end up empty.
     */
    public FileDownloadSetting(boolean populateWithDefaults) {
        if (populateWithDefaults) {
            title = "";
            currentDownloadLocation = "";
            fileDialogButtonLabel = "";
            fileDialogCaption = "";
        }
    }

    public FileDownloadSetting() { this(true); }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object rhs) {
        // The getClass comparison runs before the casts below, so they cannot throw
        // ClassCastException, and a plain Button never equals a FileDownloadSetting.
        return (this == rhs)
            || (rhs != null && getClass() == rhs.getClass() &&
                super.equals(rhs) &&
                Objects.equals(title, ((FileDownloadSetting) rhs).title) &&
                Objects.equals(currentDownloadLocation, ((FileDownloadSetting) rhs).currentDownloadLocation) &&
                Objects.equals(fileDialogButtonLabel, ((FileDownloadSetting) rhs).fileDialogButtonLabel) &&
                Objects.equals(fileDialogCaption, ((FileDownloadSetting) rhs).fileDialogCaption));
    }

    @Override
    public int hashCode() {
        // Starts from Button's hash and folds in the four strings in declaration order,
        // multiplying by 31 before each one.
        return (((super.hashCode() * 31 + Objects.hash(title)) * 31 + Objects.hash(currentDownloadLocation)) * 31
            + Objects.hash(fileDialogButtonLabel)) * 31 + Objects.hash(fileDialogCaption);
    }

    @Override
    public String toString() {
        return String.format("FileDownloadSetting{title=%s}",
            LogHelper.debugStringValue("title", title));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(title);
        dest.writeValue(currentDownloadLocation);
        dest.writeValue(fileDialogButtonLabel);
        dest.writeValue(fileDialogCaption);
    }
}
