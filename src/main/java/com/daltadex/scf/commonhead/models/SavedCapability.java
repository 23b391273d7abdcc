package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Adds one boolean flag to SavedValue's state and carries it through a Parcel after the parent's
 * data. equals and hashCode use the parent part plus the flag.
 */
public class SavedCapability extends SavedValue implements Parcelable {

    public SavedCapability() {
        this(true);
    }

    /**
     * The initDefaults branch sets false, which a boolean field already holds, so both constructor
     * forms end with capabilityChecked false.
     */
    public SavedCapability(boolean initDefaults) {
        if (initDefaults) {
            this.capabilityChecked = false;
        }
    }

    public boolean capabilityChecked;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedCapability that = (SavedCapability) o;
        return Objects.equals(this.capabilityChecked, that.capabilityChecked);
    }

    @Override
    public int hashCode() {
        // Example: false has Boolean hashCode 1237, so Objects.hash gives 1268; true gives 31 +
        // 1231 = 1262.
        return 31 * super.hashCode() + Objects.hash(capabilityChecked);
    }

    @Override
    public String toString() {
        // Only the flag is printed; the parent's state is left out.
        return String.format("SavedCapability{capabilityChecked=%s}", LogHelper.debugStringValue(
                "capabilityChecked", capabilityChecked
        ));
    }

    public SavedCapability(Parcel in) {
        super(in);
        // readValue returns the Boolean that writeValue boxed, and the cast unboxes it. The
        // parent's data is read first, matching writeToParcel.
        this.capabilityChecked = (boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(this.capabilityChecked);
    }

    public static final Creator<SavedCapability> CREATOR = new Creator<SavedCapability>() {
        @Override
        public SavedCapability createFromParcel(Parcel in) {
            return new SavedCapability(in);
        }

        @Override
        public SavedCapability[] newArray(int size) {
            return new SavedCapability[size];
        }
    };
}
