/*
 * Names a participant list group, a paired contact id and the participant items for that group,
 * and carries them through a Parcel. The three values travel in a fixed order that the Parcel
 * constructor reads back. equals and hashCode combine the same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;

/**
 * Changes to apply to one section of the ParticipantList
 */
public class ParticipantListItemsChange implements Parcelable {

    public ParticipantListGroupType groupType;
    public String pairedCloudberryContactId = "";
    public List<ParticipantListItem> participants;

    public ParticipantListItemsChange(Parcel in) {
        // The class's loader is passed so readValue can rebuild the ParticipantListItem elements
        // of the list.
        ClassLoader cls = getClass().getClassLoader();
        groupType = (ParticipantListGroupType) in.readValue(cls);
        pairedCloudberryContactId = (String) in.readValue(cls);
        participants = (List<ParticipantListItem>) in.readValue(cls);
    }

    /**
     * Defaults to the first ParticipantListGroupType constant, an empty id and
     * ModelConstants.EMPTY_LIST. With false, the id keeps its empty initializer while groupType
     * and participants stay null.
     */
    public ParticipantListItemsChange (boolean withDefaultValues) {
        if(withDefaultValues) {
            groupType = ParticipantListGroupType.values()[0];
            pairedCloudberryContactId = "";
            participants = ModelConstants.EMPTY_LIST;
        }
    }

    public ParticipantListItemsChange () {
        this(true);
    }

    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        ParticipantListItemsChange other = (ParticipantListItemsChange) otherObject;
        // List equality follows List.equals, so the same items in another order make two changes
        // unequal.
        return java.util.Objects.equals(groupType, other.groupType)
                && java.util.Objects.equals(pairedCloudberryContactId, other.pairedCloudberryContactId)
                && java.util.Objects.equals(participants, other.participants);
    }

    public int hashCode() {
        // Mixes the three fields as 31 * hash + Objects.hash(field), starting from a seed of 7.
        // For example, an empty id adds 31, because Objects.hash of a single value is 31 plus that
        // value's hash code and "" hashes to 0.
        int hash = 7;
        hash = 31 * hash + java.util.Objects.hash(groupType);
        hash = 31 * hash + java.util.Objects.hash(pairedCloudberryContactId);
        hash = 31 * hash + java.util.Objects.hash(participants);
        return hash;
    }

    public String toString() {
        // Only groupType is printed; the id and the participants are left out.
        return String.format("ParticipantListItemsChange{groupType=%s}",
                LogHelper.debugStringValue("groupType", groupType));
    }

    public void writeToParcel(Parcel out, int flags) {
        // The sequence must match the Parcel constructor: groupType, then the id, then
        // participants.
        out.writeValue(groupType);
        out.writeValue(pairedCloudberryContactId);
        out.writeValue(participants);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ParticipantListItemsChange> CREATOR = new Parcelable.Creator<ParticipantListItemsChange>() {
        public ParticipantListItemsChange createFromParcel(Parcel in) {
            return new ParticipantListItemsChange(in);
        }

        public ParticipantListItemsChange[] newArray(int size) {
            return new ParticipantListItemsChange[size];
        }
    };
}
