/*
 * Carries one flag, showCustomDnd, across Android Parcels; it is false unless a Parcel supplies
 * true.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/// Config settings for controlling the behavior of ProfileScreen.
public class ProfileConfig implements Parcelable {
    /// Indicates whether custom DND should be displayed in the menu.
    @NonNull
    public boolean showCustomDnd = false;


    public ProfileConfig(Parcel in) {
        // Reads the single Boolean that writeToParcel writes and unboxes it into the primitive
        // field.
        showCustomDnd = (Boolean) in.readValue(getClass().getClassLoader());
    }

    /**
     * The argument is ignored: both true and false leave showCustomDnd at its false initializer.
     */
    public ProfileConfig(boolean useDefaults) {}

    public ProfileConfig() {
        this(true);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProfileConfig thatValue = (ProfileConfig) o;
        return
                Objects.equals(showCustomDnd, thatValue.showCustomDnd);
    }

    @Override
    public int hashCode() {
        int hash = 217;
        // Worked example: false hashes to 1237, which Objects.hash wraps as 31 + 1237 = 1268,
        // giving 31 * 217 + 1268 = 7995. true gives 31 * 217 + 1262 = 7989.
        hash = 31 * hash + Objects.hash(showCustomDnd);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("ProfileConfig{showCustomDnd=%s}",
            LogHelper.debugStringValue("showCustomDnd", showCustomDnd));
    }

    public static final Parcelable.Creator<ProfileConfig> CREATOR = new Parcelable.Creator<ProfileConfig>() {
        @Override
        public ProfileConfig createFromParcel(Parcel in) {
            return new ProfileConfig(in);
        }

        @Override
        public ProfileConfig[] newArray(int size) {
            return new ProfileConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(showCustomDnd);
    }
}
