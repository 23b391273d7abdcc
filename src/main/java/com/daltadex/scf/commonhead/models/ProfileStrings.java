/*
 * Holds two display strings, a title and a description, and carries them across Android Parcels in
 * a fixed order. Both strings start empty, and every constructor except the Parcel one leaves them
 * that way. equals and hashCode cover both strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/// Strings displayed on ProfileScreen.
public class ProfileStrings implements Parcelable {
    /// Title for survivability signout option.
    @NonNull
    public String survivabilitySignoutTitle = "";
    /// Description for survivability signout option.
    @NonNull
    public String survivabilitySignoutDescription = "";


    /**
     * Title is read before description, matching writeToParcel. Changing the order on one side
     * only would silently swap the two texts, since both are Strings and no cast would fail.
     */
    public ProfileStrings(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        survivabilitySignoutTitle = (String) in.readValue(classLoader);
        survivabilitySignoutDescription = (String) in.readValue(classLoader);
    }

    /**
     * Both branches end with empty strings: true assigns them again, and false keeps the field
     * initializers.
     */
    public ProfileStrings(boolean useDefaults) {
        if (useDefaults) {
            survivabilitySignoutTitle = "";
            survivabilitySignoutDescription = "";
        }
    }

    public ProfileStrings() {
        this(true);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProfileStrings thatValue = (ProfileStrings) o;
        return
                Objects.equals(survivabilitySignoutTitle, thatValue.survivabilitySignoutTitle) &&
                Objects.equals(survivabilitySignoutDescription, thatValue.survivabilitySignoutDescription);
    }

    @Override
    public int hashCode() {
        // Folds the title and then the description into the 217 seed with multiplier 31. Because
        // order matters, swapping the two texts normally gives a different hash.
        int hash = 217;
        hash = 31 * hash + Objects.hash(survivabilitySignoutTitle);
        hash = 31 * hash + Objects.hash(survivabilitySignoutDescription);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the title appears; the description is left out.
        return String.format("ProfileStrings{survivabilitySignoutTitle=%s}",
            LogHelper.debugStringValue("survivabilitySignoutTitle", survivabilitySignoutTitle));
    }

    public static final Parcelable.Creator<ProfileStrings> CREATOR = new Parcelable.Creator<ProfileStrings>() {
        @Override
        public ProfileStrings createFromParcel(Parcel in) {
            return new ProfileStrings(in);
        }

        @Override
        public ProfileStrings[] newArray(int size) {
            return new ProfileStrings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must stay title then description to match the Parcel constructor.
        out.writeValue(survivabilitySignoutTitle);
        out.writeValue(survivabilitySignoutDescription);
    }
}
