/*
 * Reports a change to one group of participants: the group type, a paired contact id and the
 * participants in it, sent as a unit across Android Parcels. The three fields are written and read
 * in the same order, and all three take part in equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ParticipantsChange implements Parcelable {

    public ParticipantGroupType groupType;
    public UUID pairedCloudberryContactId;
    public List<Participant> participants;

    /**
     * Reads group type, paired id and list in writeToParcel order. The list comes back as a raw
     * List whose elements are not checked against Participant.
     */
    public ParticipantsChange(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.groupType = (ParticipantGroupType) in.readValue(loader);
        this.pairedCloudberryContactId = (UUID) in.readValue(loader);
        this.participants = (List) in.readValue(loader);
    }

    /**
     * With true, groupType is the first declared ParticipantGroupType constant, and the id and
     * list point at the ModelConstants empties. With false, all three stay null. Those nulls still
     * parcel and compare, because writeValue and Objects.equals accept null.
     */
    public ParticipantsChange(boolean allocateNonPrimitives) {
        if (allocateNonPrimitives) {
            this.groupType = ParticipantGroupType.values()[0];
            this.pairedCloudberryContactId = ModelConstants.EMPTY_UUID;
            this.participants = ModelConstants.EMPTY_LIST;
        }
    }

    public ParticipantsChange() {
        this(true);
    }

    /**
     * participants is compared with List.equals, so order matters: the same people in another
     * order make two changes unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass())
            return false;

        ParticipantsChange other = (ParticipantsChange) o;

        return true
          && Objects.equals(this.groupType, other.groupType)
          && Objects.equals(this.pairedCloudberryContactId, other.pairedCloudberryContactId)
          && Objects.equals(this.participants, other.participants);
    }

    /**
     * Seeded with 7; each step multiplies by 31 and adds Objects.hash of one field, which is 31
     * for a null field.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.groupType);
        result = 31 * result + Objects.hash(this.pairedCloudberryContactId);
        result = 31 * result + Objects.hash(this.participants);
        return result;
    }

    /**
     * Only groupType is shown; the paired id and participant list are left out.
     */
    @Override
    public String toString() {
        return String.format(
          "ParticipantsChange{" +
            "groupType=%s" + "}",
           LogHelper.debugStringValue("groupType", this.groupType)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.groupType);
        dest.writeValue(this.pairedCloudberryContactId);
        dest.writeValue(this.participants);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ParticipantsChange> CREATOR = new Parcelable.Creator<ParticipantsChange>() {

        @Override
        public ParticipantsChange createFromParcel(Parcel in) {
            return new ParticipantsChange(in);
        }

        @Override
        public ParticipantsChange[] newArray(int size) {
            return new ParticipantsChange[size];
        }
    };
}
