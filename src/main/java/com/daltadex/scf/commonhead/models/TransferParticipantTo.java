/*
 * Extends the participant model with the phone numbers a call can go to, the chosen number and
 * four accessibility strings. Parcel order is the base id and name, then phoneList,
 * selectedPhoneNumber and the four strings, and writeToParcel and the Parcel constructor must keep
 * that sequence in step. Equality and hashing cover every one of these fields on top of the base
 * ones.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class TransferParticipantTo extends TransferParticipant implements Parcelable {
    /**
     * Default instances point at the shared ModelConstants.EMPTY_LIST reference rather than a list
     * of their own.
     */
    public List<PhoneNumber> phoneList;
    public PhoneNumber selectedPhoneNumber;
    public String selectAnotherNumberA11yLabel = "";
    public String selectAnotherNumberA11yHint = "";
    public String phoneNumberA11yLabel = "";
    public String transferredCallToA11yLabel = "";

    /**
     * Base defaults come in through the implicit super() regardless of the flag. With false,
     * phoneList and selectedPhoneNumber stay null while the strings keep their empty initializers.
     */
    public TransferParticipantTo(boolean setDefaultValues) {
        
        if (setDefaultValues) {
            phoneList = ModelConstants.EMPTY_LIST;
            // Each default instance gets its own PhoneNumber, unlike the list, whose reference is
            // shared.
            selectedPhoneNumber = new PhoneNumber();
            selectAnotherNumberA11yLabel = "";
            selectAnotherNumberA11yHint = "";
            phoneNumberA11yLabel = "";
            transferredCallToA11yLabel = "";
        }
    }

    public TransferParticipantTo() {
        this(true);
    }

    public TransferParticipantTo(Parcel source) {
        // Reads the base id and name first, matching what super.writeToParcel puts at the front of
        // the parcel.
        super(source);
        ClassLoader loader = getClass().getClassLoader();
        // The generic cast is unchecked. readValue rebuilds the list from what was written, but
        // nothing here checks that its elements are PhoneNumber.
        phoneList = (List<PhoneNumber>) source.readValue(loader);
        selectedPhoneNumber = (PhoneNumber) source.readValue(loader);
        selectAnotherNumberA11yLabel = (String) source.readValue(loader);
        selectAnotherNumberA11yHint = (String) source.readValue(loader);
        phoneNumberA11yLabel = (String) source.readValue(loader);
        transferredCallToA11yLabel = (String) source.readValue(loader);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || (getClass() != object.getClass())) {
            return false;
        }
        TransferParticipantTo participant = (TransferParticipantTo) object;
        // Lists are compared element by element through List.equals. A list rebuilt from a parcel
        // therefore matches the original when its elements compare equal in the same order.
        return !(!super.equals(participant) || !Objects.equals(phoneList, participant.phoneList) || !Objects.equals(selectedPhoneNumber, participant.selectedPhoneNumber) || !Objects.equals(selectAnotherNumberA11yLabel, participant.selectAnotherNumberA11yLabel) || !Objects.equals(selectAnotherNumberA11yHint, participant.selectAnotherNumberA11yHint) || !Objects.equals(phoneNumberA11yLabel, participant.phoneNumberA11yLabel) || !Objects.equals(transferredCallToA11yLabel, participant.transferredCallToA11yLabel));   
    }

    @Override
    public int hashCode() {
        // Six fields are folded onto the base hash. A null phoneList or selectedPhoneNumber adds
        // 31 at its step, the same as an empty string would, so only equals tells those cases
        // apart.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(phoneList);
        result = 31 * result + Objects.hash(selectedPhoneNumber);
        result = 31 * result + Objects.hash(selectAnotherNumberA11yLabel);
        result = 31 * result + Objects.hash(selectAnotherNumberA11yHint);
        result = 31 * result + Objects.hash(phoneNumberA11yLabel);
        result = 31 * result + Objects.hash(transferredCallToA11yLabel);
        return result;
    }

    @Override
    public String toString() {
        // Only phoneList is passed on; the selected number, the labels and the base fields do not
        // appear.
        return String.format(
            "TransferParticipantTo{" +
                 "phoneList=%s" +
                "}", LogHelper.debugStringValue("phoneList", phoneList)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Base fields go first, which the Parcel constructor relies on when it calls super(source)
        // before reading phoneList.
        super.writeToParcel(parcel, flags);
        parcel.writeValue(phoneList);
        parcel.writeValue(selectedPhoneNumber);
        parcel.writeValue(selectAnotherNumberA11yLabel);
        parcel.writeValue(selectAnotherNumberA11yHint);
        parcel.writeValue(phoneNumberA11yLabel);
        parcel.writeValue(transferredCallToA11yLabel);
    }

    public static final Parcelable.Creator<TransferParticipantTo> CREATOR = new Creator<TransferParticipantTo>() {
        @Override
        public TransferParticipantTo createFromParcel(Parcel source) {
            return new TransferParticipantTo(source);
        }
        @Override
        public TransferParticipantTo[] newArray(int size) {
            return new TransferParticipantTo[size];
        }
    };
}
