/*
 * Identifies an external participant by a contact UUID plus a primary and a secondary display
 * name, and ships that trio as a Parcelable. The Parcel constructor reads the UUID and the two
 * names in the order writeToParcel writes them. equals and hashCode both use all three fields.
 * Instances therefore work as map keys only while their public fields are not changed.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ExternalParticipant implements Parcelable {
    /**
     * Host mode sets contactId to ModelConstants.EMPTY_UUID. Without it contactId is null, while
     * the names stay empty.
     */
    public ExternalParticipant(boolean host) {
        if (host) {
            contactId = ModelConstants.EMPTY_UUID;
            displayName = "";
            secondaryDisplayName = "";
        }
    }

    public ExternalParticipant(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        // The UUID goes through readValue's generic value path and is cast back. A field order
        // that differs from writeToParcel would throw ClassCastException here.
        contactId = (UUID)in.readValue(loader);
        displayName = (String)in.readValue(loader);
        secondaryDisplayName = (String)in.readValue(loader);
    }

    public ExternalParticipant() {
        this(true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((null != obj) && (getClass() == obj.getClass())) {
            final ExternalParticipant other = (ExternalParticipant)obj;
            return (Objects.equals(contactId, other.contactId)) &&
                   (Objects.equals(displayName, other.displayName)) &&
                   (Objects.equals(secondaryDisplayName, other.secondaryDisplayName));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + (Objects.hash(contactId));
        hash = 31 * hash + (Objects.hash(displayName));
        hash = 31 * hash + (Objects.hash(secondaryDisplayName));
        return hash;
    }

    @Override
    public String toString() {
        // Only contactId is logged, passed through LogHelper.debugStringValue; the display names
        // are left out.
        return String.format("ExternalParticipant{contactId=%s}",
                             LogHelper.debugStringValue("contactId", contactId));
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(secondaryDisplayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ExternalParticipant> CREATOR =
            new Parcelable.Creator<ExternalParticipant>() {

        @Override
        public ExternalParticipant createFromParcel(final Parcel in) {
            return new ExternalParticipant(in);
        }

        @Override
        public ExternalParticipant[] newArray(final int size) {
            return new ExternalParticipant[size];
        }
    };

    public UUID contactId;
    public String displayName = "";
    public String secondaryDisplayName = "";
}
