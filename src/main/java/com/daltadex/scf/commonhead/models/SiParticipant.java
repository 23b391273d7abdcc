/*
 * Describes one participant with string and UUID identifiers, an email and its hash, a display
 * name, a role, a sequence number and title, a channel number and several flags. All sixteen
 * fields cross Parcel through writeValue and readValue in one fixed order, and the Parcel
 * constructor must read them in that same order. Equality and hashing compare every field, while
 * toString exposes only uniqueId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class SiParticipant implements Parcelable {

    public String uniqueId = "";
    public UUID participantId;
    public UUID contactId;
    public String email = "";
    public String emailHash = "";
    public UUID callId;
    public String displayName = "";
    /**
     * The primitive flags and counters are not touched by the defaulting constructor. Their
     * initializers apply in all cases, so belongsChannel starts at 1 and canBeInterpreter at true.
     */
    public boolean isJoined = false;
    public boolean canBeInterpreter = true;
    public String tooltip = "";
    public SiParticipantRole role;
    public int sequenceNum = 0;
    public String sequenceTitle = "";
    public int belongsChannel = 1;
    public boolean selected = false;
    public boolean canDelete = false;

    /**
     * True sets the three UUIDs to the shared ModelConstants.EMPTY_UUID and role to the first
     * declared SiParticipantRole. False leaves those four null while the strings keep "".
     */
    public SiParticipant(boolean hasDefaultValue) {
        if (hasDefaultValue) {
            this.uniqueId = "";
            this.participantId = ModelConstants.EMPTY_UUID;
            this.contactId = ModelConstants.EMPTY_UUID;
            this.email = "";
            this.emailHash = "";
            this.callId = ModelConstants.EMPTY_UUID;
            this.displayName = "";
            this.tooltip = "";
            this.role = SiParticipantRole.values()[0];
            this.sequenceTitle = "";
        }
    }

    public SiParticipant() {
        this(true);
    }

    public SiParticipant(Parcel in) {
        // Makes sixteen reads in the order writeToParcel writes. Inserting a field means changing
        // both methods at the same position, or every later cast reads the wrong slot.
        ClassLoader classLoader = getClass().getClassLoader();
        this.uniqueId = (String) in.readValue(classLoader);
        this.participantId = (UUID) in.readValue(classLoader);
        this.contactId = (UUID) in.readValue(classLoader);
        this.email = (String) in.readValue(classLoader);
        this.emailHash = (String) in.readValue(classLoader);
        this.callId = (UUID) in.readValue(classLoader);
        this.displayName = (String) in.readValue(classLoader);
        // The unboxing casts for the primitive fields throw NullPointerException on a null slot.
        // writeToParcel always writes non-null boxed values into these positions.
        this.isJoined = (Boolean) in.readValue(classLoader);
        this.canBeInterpreter = (Boolean) in.readValue(classLoader);
        this.tooltip = (String) in.readValue(classLoader);
        this.role = (SiParticipantRole) in.readValue(classLoader);
        this.sequenceNum = (Integer) in.readValue(classLoader);
        this.sequenceTitle = (String) in.readValue(classLoader);
        this.belongsChannel = (Integer) in.readValue(classLoader);
        this.selected = (Boolean) in.readValue(classLoader);
        this.canDelete = (Boolean) in.readValue(classLoader);
    }

    /**
     * Parcel finds this static CREATOR to rebuild participants and to build typed arrays.
     */
    public static final Creator<SiParticipant> CREATOR = new Creator<SiParticipant>() {
        @Override
        public SiParticipant createFromParcel(Parcel in) {
            return new SiParticipant(in);
        }

        @Override
        public SiParticipant[] newArray(int size) {
            return new SiParticipant[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // Uses getClass, so an instance of a subclass never equals a plain SiParticipant.
        if (this == obj) {
            return true;
        }
        else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        else {
            SiParticipant model = (SiParticipant) obj;
            // Both email and emailHash are compared, so two records with the same email but
            // different stored hashes are unequal.
            return Objects.equals(this.uniqueId, model.uniqueId) &&
                   Objects.equals(this.participantId, model.participantId) &&
                   Objects.equals(this.contactId, model.contactId) &&
                   Objects.equals(this.email, model.email) &&
                   Objects.equals(this.emailHash, model.emailHash) &&
                   Objects.equals(this.callId, model.callId) &&
                   Objects.equals(this.displayName, model.displayName) &&
                   Objects.equals(this.isJoined, model.isJoined) &&
                   Objects.equals(this.canBeInterpreter, model.canBeInterpreter) &&
                   Objects.equals(this.tooltip, model.tooltip) &&
                   Objects.equals(this.role, model.role) &&
                   Objects.equals(this.sequenceNum, model.sequenceNum) &&
                   Objects.equals(this.sequenceTitle, model.sequenceTitle) &&
                   Objects.equals(this.belongsChannel, model.belongsChannel) &&
                   Objects.equals(this.selected, model.selected) &&
                   Objects.equals(this.canDelete, model.canDelete);
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds 31 plus the field hash. With uniqueId "", the first
        // step gives 31 * 7 + 31 + 0 = 248.
        int result = 7;

        result = 31 * result + Objects.hash(this.uniqueId);
        result = 31 * result + Objects.hash(this.participantId);
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.email);
        result = 31 * result + Objects.hash(this.emailHash);
        result = 31 * result + Objects.hash(this.callId);
        result = 31 * result + Objects.hash(this.displayName);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag changes the result
        // either way.
        result = 31 * result + Objects.hash(this.isJoined);
        result = 31 * result + Objects.hash(this.canBeInterpreter);
        result = 31 * result + Objects.hash(this.tooltip);
        // The role enum's hash is identity-based, so the total can differ between runs for equal
        // participants.
        result = 31 * result + Objects.hash(this.role);
        // An Integer hashes to its own value; for example, sequenceNum 3 adds 31 + 3 = 34 after
        // the multiply.
        result = 31 * result + Objects.hash(this.sequenceNum);
        result = 31 * result + Objects.hash(this.sequenceTitle);
        result = 31 * result + Objects.hash(this.belongsChannel);
        result = 31 * result + Objects.hash(this.selected);
        result = 31 * result + Objects.hash(this.canDelete);

        return result;
    }

    @Override
    public String toString() {
        // Only uniqueId is printed; email, emailHash and displayName stay out of the string.
        return String.format("SiParticipant{uniqueId=%s}", LogHelper.debugStringValue("uniqueId", this.uniqueId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order the Parcel constructor expects, one slot per
        // field.
        dest.writeValue(this.uniqueId);
        dest.writeValue(this.participantId);
        dest.writeValue(this.contactId);
        dest.writeValue(this.email);
        dest.writeValue(this.emailHash);
        dest.writeValue(this.callId);
        dest.writeValue(this.displayName);
        dest.writeValue(this.isJoined);
        dest.writeValue(this.canBeInterpreter);
        dest.writeValue(this.tooltip);
        dest.writeValue(this.role);
        dest.writeValue(this.sequenceNum);
        dest.writeValue(this.sequenceTitle);
        dest.writeValue(this.belongsChannel);
        dest.writeValue(this.selected);
        dest.writeValue(this.canDelete);
    }
}
