/*
 * Pairs two contact UUIDs for a sharing contact and carries them across Android Parcels, comparing
 * and hashing both by value. The default constructors set both to ModelConstants.EMPTY_UUID or
 * leave them null. The Parcel constructor must read the UUIDs in the same order writeToParcel
 * writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Sharing data when a contact is sharing
 */
public class SharingContactInfo implements Parcelable {
    public UUID contactId;

    public UUID pairedCloudberryContactId;

    public SharingContactInfo() {
        this(true);
    }

    /**
     * Passing false leaves both UUIDs null, which equals and hashCode handle through
     * Objects.equals and Objects.hash.
     */
    public SharingContactInfo(boolean assignDefaultValue) {
        if (assignDefaultValue) {
            contactId = ModelConstants.EMPTY_UUID;
            pairedCloudberryContactId = ModelConstants.EMPTY_UUID;
        }
    }

    public SharingContactInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // contactId is read first because writeToParcel writes it first; swapping either side
        // would silently exchange the two IDs.
        contactId = (UUID) in.readValue(loader);
        pairedCloudberryContactId = (UUID) in.readValue(loader);
    }

    public static final Creator<SharingContactInfo> CREATOR = new Creator<SharingContactInfo>() {
        @Override
        public SharingContactInfo createFromParcel(Parcel in) {
            return new SharingContactInfo(in);
        }

        @Override
        public SharingContactInfo[] newArray(int size) {
            return new SharingContactInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SharingContactInfo that = (SharingContactInfo) o;
        return Objects.equals(contactId, that.contactId) && Objects.equals(pairedCloudberryContactId, that.pairedCloudberryContactId);
    }

    @Override
    public int hashCode() {
        // Takes 217 plus the hash of contactId, then 31 times that plus the hash of the paired ID.
        // A null UUID contributes 31, because Objects.hash hashes a one-element array.
        int result = 217 + Objects.hash(contactId);
        result = 31 * result + Objects.hash(pairedCloudberryContactId);
        return result;
    }

    @Override
    public String toString() {
        // Only contactId is printed, through LogHelper.debugStringValue.
        return String.format("SharingContactInfo{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactId);
        dest.writeValue(pairedCloudberryContactId);
    }
}
