/*
 * Holds a contact's identifier and display name as a value that can be compared, hashed, logged
 * and sent through an Android Parcel. A Parcel round trip runs writeToParcel and then the Parcel
 * constructor, and both must handle the same values in the same order. The From and To subclasses
 * add their own fields after these two.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class TransferParticipant implements Parcelable {
    public UUID contactId;
    public String contactDisplayName = "";

    /**
     * With the flag false, contactId stays null and the name stays empty from its initializer.
     * Subclass constructors reach this class through the no-argument constructor, so for them the
     * flag is true.
     */
    public TransferParticipant(boolean setDefaultValues) {
        
        if (setDefaultValues) {
            contactId = ModelConstants.EMPTY_UUID;
            contactDisplayName = "";
        }
    }

    public TransferParticipant() {
        this(true);
    }

    public TransferParticipant(Parcel source) {
        // Values come back in writeToParcel's order, the UUID and then the name. readValue follows
        // the type tag written with each value, so the casts fail if the two sides ever drift out
        // of order.
        ClassLoader loader = getClass().getClassLoader();
        contactId = (UUID) source.readValue(loader);
        contactDisplayName = (String) source.readValue(loader);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || (getClass() != object.getClass())) {
            return false;
        }
        TransferParticipant participant = (TransferParticipant) object;
        // This holds only when both fields match through Objects.equals, so two null ids count as
        // equal. The getClass check above means a subclass instance never equals a plain
        // TransferParticipant.
        return !(!Objects.equals(contactId, participant.contactId) || !Objects.equals(contactDisplayName, participant.contactDisplayName));   
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null. With a null id
        // this step gives 31*7 + 31 = 248.
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(contactDisplayName);
        return result;
    }

    @Override
    public String toString() {
        // Only contactId is rendered; the display name is left out of the string.
        return String.format(
            "TransferParticipant{" +
                 "contactId=%s" +
                "}", LogHelper.debugStringValue("contactId", contactId)
        );
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(contactId);
        parcel.writeValue(contactDisplayName);
    }

    /**
     * Android reads this static field to rebuild instances from a parcel and to allocate arrays of
     * them.
     */
    public static final Parcelable.Creator<TransferParticipant> CREATOR = new Creator<TransferParticipant>() {
        @Override
        public TransferParticipant createFromParcel(Parcel source) {
            return new TransferParticipant(source);
        }
        @Override
        public TransferParticipant[] newArray(int size) {
            return new TransferParticipant[size];
        }
    };
}
