package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Adds one BypassWindowsAPOMode value to SavedValue's state. It parcels the value after the
 * parent's data and reads it back in the same order. equals and hashCode use the parent part plus
 * this value.
 */
public class SavedBypassWindowsAPOMode extends SavedValue implements Parcelable {

    public SavedBypassWindowsAPOMode() {
        this(true);
    }

    /**
     * SavedValue's no-argument constructor runs implicitly. With initDefaults false, mode stays
     * null.
     */
    public SavedBypassWindowsAPOMode(boolean initDefaults) {
        if (initDefaults) {
            // The default is the first element of BypassWindowsAPOMode.values().
            this.mode = BypassWindowsAPOMode.values()[0];
        }
    }

    public BypassWindowsAPOMode mode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedBypassWindowsAPOMode that = (SavedBypassWindowsAPOMode) o;
        return Objects.equals(this.mode, that.mode);
    }

    @Override
    public int hashCode() {
        // Example: with mode null, Objects.hash(null) is 31, so the result is 31 *
        // super.hashCode() + 31.
        return 31 * super.hashCode() + Objects.hash(mode);
    }

    @Override
    public String toString() {
        // Only mode is printed, through LogHelper.debugStringValue.
        return String.format("SavedBypassWindowsAPOMode{mode=%s}", LogHelper.debugStringValue(
                "mode", mode
        ));
    }

    public SavedBypassWindowsAPOMode(Parcel in) {
        // The parent's part must be read first because writeToParcel writes it first.
        super(in);
        this.mode = (BypassWindowsAPOMode) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(this.mode);
    }

    public static final Creator<SavedBypassWindowsAPOMode> CREATOR = new Creator<SavedBypassWindowsAPOMode>() {
        @Override
        public SavedBypassWindowsAPOMode createFromParcel(Parcel in) {
            return new SavedBypassWindowsAPOMode(in);
        }

        @Override
        public SavedBypassWindowsAPOMode[] newArray(int size) {
            return new SavedBypassWindowsAPOMode[size];
        }
    };
}
