/*
 * Describes one batch of file list changes: files added, removed and updated, plus a flag saying
 * whether more files remain. The three lists and the flag are parcelled by position, with
 * writeToParcel and the Parcel constructor sharing one order. Equality and hashing compare the
 * lists through their own equals and hashCode, so element order matters if the lists follow the
 * usual List contract.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class FilesChanges implements Parcelable {
    public List<FileModel> added;
    public List<FileModel> removed;
    public List<FileModel> updated;
    public boolean hasMoreFiles = false;

    /**
     * The list casts are unchecked because generic types are erased; a list holding something
     * other than FileModel fails only when an element is used. hasMoreFiles is unboxed, so a null
     * in that slot throws NullPointerException.
     */
    public FilesChanges(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        added = (List<FileModel>) in.readValue(cl);
        removed = (List<FileModel>) in.readValue(cl);
        updated = (List<FileModel>) in.readValue(cl);
        hasMoreFiles = (boolean) in.readValue(cl);
    }

    /**
     * The default path points all three lists at the single shared ModelConstants.EMPTY_LIST
     * rather than creating new lists; with useDefaults false they stay null.
     */
    public FilesChanges(boolean useDefaults) {
        if (useDefaults) {
            added = ModelConstants.EMPTY_LIST;
            removed = ModelConstants.EMPTY_LIST;
            updated = ModelConstants.EMPTY_LIST;
        }
    }

    public FilesChanges() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || this.getClass() != o.getClass())
            return false;
        FilesChanges FilesChanges = (FilesChanges) o;
        return Objects.equals(added, FilesChanges.added) && Objects.equals(removed, FilesChanges.removed) && Objects.equals(updated, FilesChanges.updated) && Objects.equals(hasMoreFiles, FilesChanges.hasMoreFiles);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(added);
        hash = 31 * hash + Objects.hash(removed);
        hash = 31 * hash + Objects.hash(updated);
        hash = 31 * hash + Objects.hash(hasMoreFiles);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("FilesChanges{added=%s}", LogHelper.debugStringValue("added", added));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(added);
        dest.writeValue(removed);
        dest.writeValue(updated);
        dest.writeValue(hasMoreFiles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FilesChanges> CREATOR = new Parcelable.Creator<FilesChanges>() {
        @Override
        public FilesChanges createFromParcel(Parcel in) {
            return new FilesChanges(in);
        }

        @Override
        public FilesChanges[] newArray(int size) {
            return new FilesChanges[size];
        }

    };
}
