package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Adds a list of contact strings to SavedValue's state and carries it through a Parcel after the
 * parent's data. equals and hashCode use the parent part plus the list, whose equality is defined
 * by the List implementation.
 */
public class SavedBlockedContacts extends SavedValue implements Parcelable {

    public SavedBlockedContacts() {
        this(true);
    }

    /**
     * With initDefaults false, contacts stays null rather than empty; equals, hashCode and
     * writeToParcel all accept null.
     */
    public SavedBlockedContacts(boolean initDefaults) {
        if (initDefaults) {
            // A defaulted instance holds the shared ModelConstants.EMPTY_LIST reference, not a new
            // list of its own.
            this.contacts = ModelConstants.EMPTY_LIST;
        }
    }

    public List<String> contacts;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedBlockedContacts that = (SavedBlockedContacts) o;
        return Objects.equals(this.contacts, that.contacts);
    }

    @Override
    public int hashCode() {
        // Objects.hash on the list wraps List.hashCode, so the result depends on the elements and
        // their order.
        return 31 * super.hashCode() + Objects.hash(contacts);
    }

    @Override
    public String toString() {
        return String.format("SavedBlockedContacts{contacts=%s}", LogHelper.debugStringValue(
                "contacts", contacts
        ));
    }

    /**
     * The parent reads first, matching writeToParcel. The List<String> cast is unchecked because
     * of type erasure, so element types are not verified here.
     */
    public SavedBlockedContacts(Parcel in) {
        super(in);
        this.contacts = (List<String>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // writeValue writes the list's elements after the parent's data.
        out.writeValue(this.contacts);
    }

    public static final Creator<SavedBlockedContacts> CREATOR = new Creator<SavedBlockedContacts>() {
        @Override
        public SavedBlockedContacts createFromParcel(Parcel in) {
            return new SavedBlockedContacts(in);
        }

        @Override
        public SavedBlockedContacts[] newArray(int size) {
            return new SavedBlockedContacts[size];
        }
    };
}
