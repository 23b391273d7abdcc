/*
 * Pairs two SavedBlockedContacts objects, blockedContacts and unblockedContacts, into a Parcelable
 * save state. Default construction gives each field its own fresh SavedBlockedContacts. The Parcel
 * constructor restores both through readValue in the order writeToParcel wrote them. equals and
 * hashCode delegate to SavedBlockedContacts for each field; toString shows only blockedContacts.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcel model class for com.daltadex.scf.commonhead.models.BlockedContactsSaveState
 */
public class BlockedContactsSaveState implements Parcelable {

    public SavedBlockedContacts blockedContacts;
    public SavedBlockedContacts unblockedContacts;

    public BlockedContactsSaveState() {
        this(true);
    }

    /**
     * The two fields get separate instances, so changes to one object do not show up in the other.
     * With false, both fields stay null.
     */
    public BlockedContactsSaveState(boolean initDefaults) {
        if (initDefaults) {
            this.blockedContacts = new SavedBlockedContacts();
            this.unblockedContacts = new SavedBlockedContacts();
        }
    }

    public BlockedContactsSaveState(Parcel source) {
        // Both slots hold the same type, so reading them in the wrong order would not throw; it
        // would silently swap the blocked and unblocked contacts. The class loader lets readValue
        // locate SavedBlockedContacts.
        ClassLoader loader = getClass().getClassLoader();
        this.blockedContacts = (SavedBlockedContacts) source.readValue(loader);
        this.unblockedContacts = (SavedBlockedContacts) source.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BlockedContactsSaveState that = (BlockedContactsSaveState) o;
        return Objects.equals(this.blockedContacts, that.blockedContacts) &&
                Objects.equals(this.unblockedContacts, that.unblockedContacts);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The first field is multiplied by 31 once more than the second, so exchanging the two
        // objects generally changes the hash.
        hash = 31 * hash + Objects.hash(this.blockedContacts);
        hash = 31 * hash + Objects.hash(this.unblockedContacts);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("BlockedContactsSaveState{" +
                "blockedContacts=%s" +
                '}', LogHelper.debugStringValue("blockedContacts", this.blockedContacts));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.blockedContacts);
        dest.writeValue(this.unblockedContacts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BlockedContactsSaveState> CREATOR = new Parcelable.Creator<BlockedContactsSaveState>() {

        public BlockedContactsSaveState createFromParcel(Parcel source) {
            return new BlockedContactsSaveState(source);
        }

        public BlockedContactsSaveState[] newArray(int size) {
            return new BlockedContactsSaveState[size];
        }
    };
}
