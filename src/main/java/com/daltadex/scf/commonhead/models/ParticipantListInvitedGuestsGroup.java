/*
 * Groups invited guests under a type, a name and an indicator icon, and parcels the group as one
 * value. The four fields travel through writeToParcel and the Parcel constructor in the same order
 * and all take part in equals and hashCode. The guest list is written whole by writeValue, which
 * passes each element through the parcel as well.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ParticipantListInvitedGuestsGroup implements Parcelable {

    public GuestInvitedType groupType;
    public String groupName = "";
    public List<ParticipantListInvitedGuest> guests;
    public LabelIcon groupIndicator;

    public ParticipantListInvitedGuestsGroup() {
        this(true);
    }

    /**
     * groupType defaults to the first declared GuestInvitedType, and guests gets the
     * ModelConstants.EMPTY_LIST reference used by other models here. valid false leaves every
     * field except groupName null.
     */
    public ParticipantListInvitedGuestsGroup(boolean valid) {
        if (valid) {
            this.groupType = GuestInvitedType.values()[0];
            this.groupName = "";
            this.guests = ModelConstants.EMPTY_LIST;
            this.groupIndicator = new LabelIcon();
        }
    }

    public ParticipantListInvitedGuestsGroup(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        groupType = (GuestInvitedType) source.readValue(classLoader);
        groupName = (String) source.readValue(classLoader);
        // The List cast cannot check element types at run time; elements are taken to be
        // ParticipantListInvitedGuest because that is what writeToParcel put in.
        guests = (List<ParticipantListInvitedGuest>) source.readValue(classLoader);
        groupIndicator = (LabelIcon) source.readValue(classLoader);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParticipantListInvitedGuestsGroup that = (ParticipantListInvitedGuestsGroup) o;
        // guests is compared with List.equals, so two groups holding the same guests in a
        // different order are not equal.
        return Objects.equals(groupType, that.groupType)
                && Objects.equals(groupName, that.groupName)
                && Objects.equals(guests, that.guests)
                && Objects.equals(groupIndicator, that.groupIndicator);
    }

    @Override
    public int hashCode() {
        // Starting from 7, each field adds Objects.hash of itself, 31 plus its hash, after
        // multiplying the total by 31. The guests step uses the list's own hashCode, which depends
        // on element order; ints wrap on overflow.
        int result = 7;
        result = 31 * result + Objects.hash(groupType);
        result = 31 * result + Objects.hash(groupName);
        result = 31 * result + Objects.hash(guests);
        result = 31 * result + Objects.hash(groupIndicator);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ParticipantListInvitedGuestsGroup{groupType=%s}",
                LogHelper.debugStringValue("groupType", groupType)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(groupType);
        dest.writeValue(groupName);
        dest.writeValue(guests);
        dest.writeValue(groupIndicator);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParticipantListInvitedGuestsGroup> CREATOR = new Creator<ParticipantListInvitedGuestsGroup>() {
        @Override
        public ParticipantListInvitedGuestsGroup createFromParcel(Parcel source) {
            return new ParticipantListInvitedGuestsGroup(source);
        }

        @Override
        public ParticipantListInvitedGuestsGroup[] newArray(int size) {
            return new ParticipantListInvitedGuestsGroup[size];
        }
    };
}
