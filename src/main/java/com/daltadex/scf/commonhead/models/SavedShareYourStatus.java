/*
 * Pairs one boolean selection with the SavedValue base and serializes it through an Android
 * Parcel. The base is written and read first, then the flag, so both sides must keep that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedShareYourStatus extends SavedValue implements Parcelable {

    /**
     * Defaults to false, and the boolean constructor does not change it.
     */
    public boolean selected = false;

    public SavedShareYourStatus() {
        this(true);
    }

    public SavedShareYourStatus(boolean initDefaults) {
    }

    public SavedShareYourStatus(Parcel in) {
        super(in);
        selected = (Boolean)in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(selected);
    }

    /**
     * Zero declares that no file descriptors are among the flattened contents.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedShareYourStatus that = (SavedShareYourStatus) o;
        return Objects.equals(selected, that.selected);
    }

    @Override
    public int hashCode() {
        // With a base hash of 7 and selected true, the result is 31 * 7 + (31 + 1231) = 1479.
        return 31 * super.hashCode() + Objects.hash(selected);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SavedShareYourStatus{selected=");
        // Formatting of the value is left to LogHelper.debugStringValue, which is also given the
        // field name.
        sb.append(LogHelper.debugStringValue("selected", selected));
        sb.append("}");
        return sb.toString();
    }

    public static final Creator<SavedShareYourStatus> CREATOR = new Creator<SavedShareYourStatus>() {
        @Override
        public SavedShareYourStatus createFromParcel(Parcel in) {
            return new SavedShareYourStatus(in);
        }

        @Override
        public SavedShareYourStatus[] newArray(int size) {
            return new SavedShareYourStatus[size];
        }
    };
}
