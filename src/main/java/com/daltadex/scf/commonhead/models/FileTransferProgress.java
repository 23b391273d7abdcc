/*
 * Carries the displayed state of one file transfer: type and state enums, a progress label and
 * integer progress, a spinner flag with tooltip, and a failure banner. Fields are public and
 * mutable. writeToParcel and the Parcel constructor serialize the seven fields by position in one
 * shared order, and CREATOR hands framework unmarshalling back to that constructor. equals and
 * hashCode span the same seven fields, so the banner takes part in equality through its own equals
 * and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileTransferProgress implements Parcelable {
    public FileTransferType transferType;
    public FileTransferState transferState;
    public String progressLabel = "";
    public int progress = 0;
    public boolean shouldShowSpinner = false;
    public String spinnerTooltip = "";
    public AlertBanner fileTransferFailedBanner;

    /**
     * The read order mirrors writeToParcel; any mismatch hands the wrong value to a cast and fails
     * with ClassCastException. progress and shouldShowSpinner are unboxed, so a null in those
     * slots throws NullPointerException, while the enums, strings and banner may come back null.
     */
    public FileTransferProgress(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        transferType = (FileTransferType) in.readValue(cl);
        transferState = (FileTransferState) in.readValue(cl);
        progressLabel = (String) in.readValue(cl);
        progress = (int) in.readValue(cl);
        shouldShowSpinner = (boolean) in.readValue(cl);
        spinnerTooltip = (String) in.readValue(cl);
        fileTransferFailedBanner = (AlertBanner) in.readValue(cl);
    }

    /**
     * With useDefaults false the two enums and the banner stay null, while the strings keep their
     * empty initializers. values()[0] picks the first declared constant of each enum, so
     * reordering those enums changes the default.
     */
    public FileTransferProgress(boolean useDefaults) {
        if (useDefaults) {
            transferType = FileTransferType.values()[0];
            transferState = FileTransferState.values()[0];
            progressLabel = "";
            spinnerTooltip = "";
            fileTransferFailedBanner = new AlertBanner();
        }
    }

    public FileTransferProgress() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || this.getClass() != o.getClass())
            return false;
        FileTransferProgress fileTransferProgress = (FileTransferProgress) o;
        return Objects.equals(transferType, fileTransferProgress.transferType) && Objects.equals(transferState, fileTransferProgress.transferState) && Objects.equals(progressLabel, fileTransferProgress.progressLabel) && Objects.equals(progress, fileTransferProgress.progress) && Objects.equals(shouldShowSpinner, fileTransferProgress.shouldShowSpinner) && Objects.equals(spinnerTooltip, fileTransferProgress.spinnerTooltip) && Objects.equals(fileTransferFailedBanner, fileTransferProgress.fileTransferFailedBanner);
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order: start at 7, then multiply by 31 and add
        // Objects.hash(field) for each; a null banner contributes 31 + 0 = 31, the same as any
        // other null field.
        int hash = 7;
        hash = 31 * hash + Objects.hash(transferType);
        hash = 31 * hash + Objects.hash(transferState);
        hash = 31 * hash + Objects.hash(progressLabel);
        hash = 31 * hash + Objects.hash(progress);
        hash = 31 * hash + Objects.hash(shouldShowSpinner);
        hash = 31 * hash + Objects.hash(spinnerTooltip);
        hash = 31 * hash + Objects.hash(fileTransferFailedBanner);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("FileTransferProgress{transferType=%s}", LogHelper.debugStringValue("transferType", transferType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(transferType);
        dest.writeValue(transferState);
        dest.writeValue(progressLabel);
        dest.writeValue(progress);
        dest.writeValue(shouldShowSpinner);
        dest.writeValue(spinnerTooltip);
        dest.writeValue(fileTransferFailedBanner);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FileTransferProgress> CREATOR = new Parcelable.Creator<FileTransferProgress>() {
        @Override
        public FileTransferProgress createFromParcel(Parcel in) {
            return new FileTransferProgress(in);
        }

        @Override
        public FileTransferProgress[] newArray(int size) {
            return new FileTransferProgress[size];
        }

    };
}
