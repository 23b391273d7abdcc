/*
 * Persists one boolean selection together with the SavedValue base through Android's Parcel
 * mechanism. The base fields go first on write and read, followed by the flag. Two instances are
 * equal only when their classes, base state and flags all match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedShowLinkPreviews extends SavedValue implements Parcelable {

    public boolean selected = false;

    public SavedShowLinkPreviews() {
        this(true);
    }

    /**
     * Ignores its argument; the field initializer supplies the false default.
     */
    public SavedShowLinkPreviews(boolean initDefaults) {
    }

    public SavedShowLinkPreviews(Parcel in) {
        super(in);
        selected = (Boolean)in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state must be written before the flag, since the Parcel constructor calls super(in)
        // first.
        super.writeToParcel(dest, flags);
        dest.writeValue(selected);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Returns false on null or on a different runtime class before delegating to the base
        // check.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedShowLinkPreviews that = (SavedShowLinkPreviews) o;
        return Objects.equals(selected, that.selected);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hash(selected);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SavedShowLinkPreviews{selected=");
        sb.append(LogHelper.debugStringValue("selected", selected));
        sb.append("}");
        return sb.toString();
    }

    public static final Creator<SavedShowLinkPreviews> CREATOR = new Creator<SavedShowLinkPreviews>() {
        @Override
        public SavedShowLinkPreviews createFromParcel(Parcel in) {
            return new SavedShowLinkPreviews(in);
        }

        @Override
        public SavedShowLinkPreviews[] newArray(int size) {
            // Allocates an array whose slots are all null until filled.
            return new SavedShowLinkPreviews[size];
        }
    };
}
