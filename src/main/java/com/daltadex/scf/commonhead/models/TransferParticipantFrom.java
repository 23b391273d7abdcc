/*
 * Extends the participant model with two strings, a source text and its accessibility label.
 * Parcel, equality and hash behaviour all chain to the base class. Base fields are written and
 * read before the two strings, so writeToParcel and the Parcel constructor must both call the
 * superclass first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TransferParticipantFrom extends TransferParticipant implements Parcelable {
    public String transferCallFrom = "";
    public String transferCallFromA11yLabel = "";

    /**
     * An implicit super() runs the base no-argument constructor, so base defaults apply whatever
     * the flag. The two strings end up empty either way, because their initializers already set
     * them.
     */
    public TransferParticipantFrom(boolean setDefaultValues) {
        
        if (setDefaultValues) {
            transferCallFrom = "";
            transferCallFromA11yLabel = "";
        }
    }

    public TransferParticipantFrom() {
        this(true);
    }

    public TransferParticipantFrom(Parcel source) {
        // This must come first, because the base class consumes the UUID and name that
        // super.writeToParcel put at the front of the parcel.
        super(source);
        ClassLoader loader = getClass().getClassLoader();
        transferCallFrom = (String) source.readValue(loader);
        transferCallFromA11yLabel = (String) source.readValue(loader);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || (getClass() != object.getClass())) {
            return false;
        }
        TransferParticipantFrom participant = (TransferParticipantFrom) object;
        // super.equals repeats the class check and compares the base fields. The two strings are
        // compared only if those match.
        return !(!super.equals(participant) || !Objects.equals(transferCallFrom, participant.transferCallFrom) || !Objects.equals(transferCallFromA11yLabel, participant.transferCallFromA11yLabel));   
    }

    @Override
    public int hashCode() {
        // Seeding from the base hash keeps the id and name in play. Each empty string then adds
        // 31: a base hash of 10 becomes 31*10 + 31 = 341, then 31*341 + 31 = 10602.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(transferCallFrom);
        result = 31 * result + Objects.hash(transferCallFromA11yLabel);
        return result;
    }

    @Override
    public String toString() {
        // Only transferCallFrom is shown, leaving out the label and the inherited fields.
        return String.format(
            "TransferParticipantFrom{" +
                 "transferCallFrom=%s" +
                "}", LogHelper.debugStringValue("transferCallFrom", transferCallFrom)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeValue(transferCallFrom);
        parcel.writeValue(transferCallFromA11yLabel);
    }

    /**
     * Declared here so that unparceling builds a TransferParticipantFrom with its extra strings,
     * not the base type.
     */
    public static final Parcelable.Creator<TransferParticipantFrom> CREATOR = new Creator<TransferParticipantFrom>() {
        @Override
        public TransferParticipantFrom createFromParcel(Parcel source) {
            return new TransferParticipantFrom(source);
        }
        @Override
        public TransferParticipantFrom[] newArray(int size) {
            return new TransferParticipantFrom[size];
        }
    };
}
