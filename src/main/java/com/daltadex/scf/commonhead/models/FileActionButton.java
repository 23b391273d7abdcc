/*
 * Extends Button with a FileActionType, adding that one field on top of what Button parcels,
 * compares and hashes. Both the Parcel constructor and writeToParcel handle Button's part first
 * and type last, so the two sides stay in step.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileActionButton extends Button implements Parcelable {
    public FileActionType type;

    // Parcelable required methods
    public FileActionButton(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();

        type = (FileActionType) in.readValue(classLoader);
    }

    public static final Creator<FileActionButton> CREATOR = new Creator<FileActionButton>() {
        @Override
        public FileActionButton createFromParcel(Parcel in) {
            return new FileActionButton(in);
        }

        @Override
        public FileActionButton[] newArray(int size) {
            return new FileActionButton[size];
        }
    };

    /**
     * There is no explicit super call here, so Button's no-argument constructor runs before type
     * is set.
     */
    public FileActionButton(boolean populateWithDefaults) {
        if (populateWithDefaults) {
            type = FileActionType.values()[0];
        }
    }

    public FileActionButton() { this(true); }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object rhs) {
        return (this == rhs)
            || (rhs != null && getClass() == rhs.getClass() &&
                super.equals(rhs) &&
                Objects.equals(type, ((FileActionButton) rhs).type));
    }

    @Override
    public int hashCode() {
        // Builds on Button's hash instead of the 217 seed, then adds the Objects.hash term for
        // type.
        return super.hashCode() * 31 + Objects.hash(type);
    }

    @Override
    public String toString() {
        return String.format("FileActionButton{type=%s}",
            LogHelper.debugStringValue("type", type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing Button's fields first lets super(in) in the Parcel constructor consume them
        // before type is read.
        super.writeToParcel(dest, flags);

        dest.writeValue(type);
    }
}
