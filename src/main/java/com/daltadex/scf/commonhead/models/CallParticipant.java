/*
 * Describes one call participant as a Parcelable value: the contact and call identifiers as UUIDs,
 * plus the display name, external domain and the specifier used to dial. The five fields are
 * written and read in one fixed order, and all of them take part in equality and hashing.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Represents a participant in a call.
 */
@SuppressWarnings("unused")
public class CallParticipant implements Parcelable {
    /**
     * The contact identifier of the participant.
     */
    public UUID contactId;

    /**
     * The participant's display name.
     */
    public String displayName = "";

    /**
     * The participant's external domain.
     */
    public String externalDomain = "";

    /**
     * The participant's specifier (SIP URI, phone number, etc) used to make the call.
     */
    public String userSpecifier = "";

    /**
     * The call identifier.
     */
    public UUID callId;

    /**
     * When defaulting, both UUIDs come from ModelConstants.EMPTY_UUID. With useDefaults false they
     * stay null, while the strings keep their empty initializers.
     */
    public CallParticipant(boolean useDefaults) {
        if (useDefaults) {
            contactId = ModelConstants.EMPTY_UUID;
            displayName = "";
            externalDomain = "";
            userSpecifier = "";
            callId = ModelConstants.EMPTY_UUID;
        }
    }

    public CallParticipant() {
        this(true);
    }

    /**
     * Reads contactId, displayName, externalDomain, userSpecifier and callId in that order,
     * matching writeToParcel. UUID is not Parcelable, so writeValue stores it through Java
     * serialization and the cast here restores it.
     */
    public CallParticipant(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        contactId = (UUID) in.readValue(loader);
        displayName = (String) in.readValue(loader);
        externalDomain = (String) in.readValue(loader);
        userSpecifier = (String) in.readValue(loader);
        callId = (UUID) in.readValue(loader);
    }

    public static final Creator<CallParticipant> CREATOR = new Creator<CallParticipant>() {
        @Override
        public CallParticipant createFromParcel(Parcel in) {
            return new CallParticipant(in);
        }

        @Override
        public CallParticipant[] newArray(int size) {
            return new CallParticipant[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(externalDomain);
        dest.writeValue(userSpecifier);
        dest.writeValue(callId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallParticipant that = (CallParticipant) o;
        // UUID equality compares the identifier values, so participants built from separately
        // created but identical UUIDs are equal.
        return Objects.equals(contactId, that.contactId)
                && Objects.equals(displayName, that.displayName)
                && Objects.equals(externalDomain, that.externalDomain)
                && Objects.equals(userSpecifier, that.userSpecifier)
                && Objects.equals(callId, that.callId);
    }

    @Override
    public int hashCode() {
        // Every field here hashes by value, as UUID or String, so the result is the same across
        // runs. With both UUIDs null and empty strings, it runs 7, 248, 7719, 239320, 7418951,
        // 229987512.
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(externalDomain);
        result = 31 * result + Objects.hash(userSpecifier);
        result = 31 * result + Objects.hash(callId);
        return result;
    }

    @Override
    public String toString() {
        // Only contactId is printed; the display name, domain and specifier are not part of the
        // string.
        return String.format("CallParticipant{contactId=%s}",
                LogHelper.debugStringValue("contactId", contactId));
    }
}
