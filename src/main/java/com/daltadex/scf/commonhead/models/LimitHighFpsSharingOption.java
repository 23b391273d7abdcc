/*
 * Carries a single toggle button setting across Android Parcels. writeToParcel writes only
 * toggleButton, and the Parcel constructor used by CREATOR reads that one value back. equals and
 * hashCode depend on that field alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

@SuppressWarnings({"rawtypes", "unused"})
public class LimitHighFpsSharingOption implements Parcelable {
    @NonNull
    public Button toggleButton;

    public LimitHighFpsSharingOption() {
        this(true);
    }

    // With shouldInit true, the field takes the shared EMPTY_BUTTON constant, so default instances
    // all reference one object. With false, toggleButton is null until assigned.
    public LimitHighFpsSharingOption(boolean shouldInit) {
        if (shouldInit) {
            this.toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    // Reads the single value writeToParcel wrote. The cast assumes the parcel came from this
    // class's writeToParcel.
    public LimitHighFpsSharingOption(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.toggleButton = (Button) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LimitHighFpsSharingOption otherObject = (LimitHighFpsSharingOption) other;
        return (Objects.equals(this.toggleButton, otherObject.toggleButton));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // With a null toggleButton, Objects.hash(null) is 31, so the result is 31 * 7 + 31 = 248.
        // Otherwise the result is 248 plus the button's hash.
        hash = 31 * hash + Objects.hash(this.toggleButton);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        return String.format("LimitHighFpsSharingOption{toggleButton=%s}",
                LogHelper.debugStringValue("toggleButton", toggleButton));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.toggleButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LimitHighFpsSharingOption> CREATOR = new Creator<LimitHighFpsSharingOption>() {
        @Override
        public LimitHighFpsSharingOption createFromParcel(Parcel source) {
            return new LimitHighFpsSharingOption(source);
        }

        @Override
        public LimitHighFpsSharingOption[] newArray(int size) {
            return new LimitHighFpsSharingOption[size];
        }
    };
}
