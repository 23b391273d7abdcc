/*
 * Describes one invited guest as a parcelable value: contact id, display name, email, phone
 * number, invite type and a user specifier. writeToParcel and the Parcel constructor move the six
 * fields in one fixed order, and equals and hashCode compare and mix all six, so the four must
 * change together. toString reports contactId alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantListInvitedGuest implements Parcelable {

    /**
     * These strings get empty values from their initializers even when the constructor runs with
     * valid false; in that case only phoneNumber and inviteType are left null.
     */
    public String contactId = "";
    public String displayName = "";
    public String email = "";
    public PSTNGuestPhoneNumber phoneNumber;
    public GuestInvitedType inviteType;
    public String userSpecifier = "";

    public ParticipantListInvitedGuest() {
        this(true);
    }

    /**
     * valid true builds a fresh PSTNGuestPhoneNumber and takes the first declared GuestInvitedType
     * constant, so reordering that enum changes the default invite type.
     */
    public ParticipantListInvitedGuest(boolean valid) {
        if (valid) {
            this.contactId = "";
            this.displayName = "";
            this.email = "";
            this.phoneNumber = new PSTNGuestPhoneNumber();
            this.inviteType = GuestInvitedType.values()[0];
            this.userSpecifier = "";
        }
    }

    public ParticipantListInvitedGuest(Parcel source) {
        // Fields are read in exactly the order writeToParcel writes them, since readValue carries
        // no field names; changing the order on one side would swap the strings or fail on a cast.
        ClassLoader classLoader = getClass().getClassLoader();
        contactId = (String) source.readValue(classLoader);
        displayName = (String) source.readValue(classLoader);
        email = (String) source.readValue(classLoader);
        phoneNumber = (PSTNGuestPhoneNumber) source.readValue(classLoader);
        inviteType = (GuestInvitedType) source.readValue(classLoader);
        userSpecifier = (String) source.readValue(classLoader);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParticipantListInvitedGuest that = (ParticipantListInvitedGuest) o;
        return Objects.equals(contactId, that.contactId)
                && Objects.equals(displayName, that.displayName)
                && Objects.equals(email, that.email)
                && Objects.equals(phoneNumber, that.phoneNumber)
                && Objects.equals(inviteType, that.inviteType)
                && Objects.equals(userSpecifier, that.userSpecifier);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash, or 31 for null; an empty contactId gives 31 * 7 + 31 = 248 after the first
        // step.
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(phoneNumber);
        result = 31 * result + Objects.hash(inviteType);
        result = 31 * result + Objects.hash(userSpecifier);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ParticipantListInvitedGuest{contactId=%s}",
                LogHelper.debugStringValue("contactId", contactId)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(email);
        dest.writeValue(phoneNumber);
        dest.writeValue(inviteType);
        dest.writeValue(userSpecifier);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild a guest, including guests held
     * inside the lists of the group and info models.
     */
    public static final Creator<ParticipantListInvitedGuest> CREATOR = new Creator<ParticipantListInvitedGuest>() {
        @Override
        public ParticipantListInvitedGuest createFromParcel(Parcel source) {
            return new ParticipantListInvitedGuest(source);
        }

        @Override
        public ParticipantListInvitedGuest[] newArray(int size) {
            return new ParticipantListInvitedGuest[size];
        }
    };
}
