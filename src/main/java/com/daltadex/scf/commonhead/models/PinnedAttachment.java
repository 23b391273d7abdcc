/*
 * Holds an attachment's name and file type as a Parcelable value object, so it can be passed
 * between Android components inside a Parcel. writeToParcel and the Parcel constructor must keep
 * the same field order, and equals and hashCode compare the same two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PinnedAttachment implements Parcelable {
    public String name = "";
    public FileType fileType;

    public static final Creator<PinnedAttachment> CREATOR = new Creator<PinnedAttachment>() {
        @Override
        public PinnedAttachment createFromParcel(Parcel in) {
            return new PinnedAttachment(in);
        }

        @Override
        public PinnedAttachment[] newArray(int size) {
            return new PinnedAttachment[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * cast the wrong value. Passing this class's own loader lets readValue resolve the FileType
     * value.
     */
    public PinnedAttachment(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        name = (String) parcel.readValue(classLoader);
        fileType = (FileType) parcel.readValue(classLoader);
    }

    public PinnedAttachment() {
        this(true);
    }

    /**
     * With init false, name keeps its "" initializer and fileType stays null; with init true,
     * fileType gets the first FileType constant.
     */
    public PinnedAttachment(boolean init) {
        if (init) {
            name = "";
            fileType = FileType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PinnedAttachment model = (PinnedAttachment) o;
        return (
            Objects.equals(name, model.name) &&
            Objects.equals(fileType, model.fileType)
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(fileType);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PinnedAttachment{name=%s}", LogHelper.debugStringValue("name", name)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(name);
        parcel.writeValue(fileType);
    }
}
