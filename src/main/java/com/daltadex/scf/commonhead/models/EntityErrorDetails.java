/*
 * Holds an icon name and a description for an entity error and carries them across Android
 * Parcels, icon first and description second. equals and hashCode use both strings; toString shows
 * only the icon name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EntityErrorDetails implements Parcelable {

    // The symbol to be used for the error
    public String iconName = "";
    // The description of the error
    public String errorDesc = "";

    /**
     * Constructor with defaults.
     */
    public EntityErrorDetails(boolean ignoredMustBeLast) {
        // Both branches leave the strings as "", the value their initializers already set.
        if (ignoredMustBeLast) {
            iconName = "";
            errorDesc = "";
        }
    }

    public EntityErrorDetails() {
        this(true);
    }

    public EntityErrorDetails(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The icon is read before the description, matching writeToParcel. Both are strings, so
        // swapped reads would exchange them without any error.
        iconName = (String) in.readValue(classLoader);
        errorDesc = (String) in.readValue(classLoader);
    }

    public static final Creator<EntityErrorDetails> CREATOR = new Creator<EntityErrorDetails>() {
        @Override
        public EntityErrorDetails createFromParcel(Parcel in) {
            return new EntityErrorDetails(in);
        }

        @Override
        public EntityErrorDetails[] newArray(int size) {
            return new EntityErrorDetails[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EntityErrorDetails other = (EntityErrorDetails) obj;
        // Objects.equals treats two null fields as equal, which matters for instances read from a
        // Parcel that carried nulls.
        return Objects.equals(iconName, other.iconName) &&
                Objects.equals(errorDesc, other.errorDesc);
    }

    @Override
    public int hashCode() {
        // A null field contributes 31, just as an empty string does, since "".hashCode() is 0.
        return (217 + Objects.hash(iconName)) * 31 + Objects.hash(errorDesc);
    }

    @Override
    public String toString() {
        // errorDesc is never part of this string.
        return String.format("EntityErrorDetails{iconName=%s}",
                LogHelper.debugStringValue("iconName", iconName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(iconName);
        dest.writeValue(errorDesc);
    }
}
