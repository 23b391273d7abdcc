/*
 * A Parcelable contact entry for a meeting participant that adds a meeting-room flag, an RSVP
 * status and a tooltip text on top of Contact. Parceling, equality and hashing each run the
 * Contact part first and then append these three fields, so the Contact part must stay first on
 * both the write and read sides.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingDetailsContact extends com.daltadex.scf.commonhead.models.Contact implements Parcelable {

    public boolean isMeetingRoom = false;

    public String meetingRSVPTooltip = "";

    public com.daltadex.scf.commonhead.models.MeetingRSVPStatus meetingRSVPStatus;

    /**
     * Parcelable creator
     */
    public static final Creator<MeetingDetailsContact> CREATOR = new Creator<MeetingDetailsContact>() {
        @Override
        public MeetingDetailsContact createFromParcel(Parcel parcel) {
            return new MeetingDetailsContact(parcel);
        }

        @Override
        public MeetingDetailsContact[] newArray(int size) {
            return new MeetingDetailsContact[size];
        }
    };

    /**
     * Creates new instance of MeetingDetailsContact with properties initialized to their default values.
     */
    public MeetingDetailsContact() {
        // Chains to the boolean constructor, which implicitly runs Contact's no-argument
        // constructor first.
        this(true);
    }

    /**
     * Creates new instance of MeetingDetailsContact with properties initialized
     * to their default values if specified.
     */
    public MeetingDetailsContact(boolean initDefaults) {
        // When false, meetingRSVPStatus stays null; the other two keep their field initializer
        // values.
        if (initDefaults) {
            isMeetingRoom = false;
            meetingRSVPStatus = com.daltadex.scf.commonhead.models.MeetingRSVPStatus.values()[0];
            meetingRSVPTooltip = "";
        }
    }

    /**
     * Creates new instance of MeetingDetailsContact from parcel.
     * @param parcel Given parcel representation of the MeetingDetailsContact.
     */
    public MeetingDetailsContact(Parcel parcel) {
        // Contact's fields were written first, so they must be read first before this class reads
        // its own three values.
        super(parcel);

        ClassLoader classLoader = getClass().getClassLoader();

        isMeetingRoom = (boolean) parcel.readValue(classLoader);
        meetingRSVPStatus = (com.daltadex.scf.commonhead.models.MeetingRSVPStatus) parcel.readValue(classLoader);
        meetingRSVPTooltip = (String) parcel.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing the parent part first keeps the layout aligned with the Parcel constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeValue(isMeetingRoom);
        parcel.writeValue(meetingRSVPStatus);
        parcel.writeValue(meetingRSVPTooltip);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        final MeetingDetailsContact object = (MeetingDetailsContact)other;
        // Requires the Contact fields to match as well as the three added here.
        return
            super.equals(object) &&
            Objects.equals(isMeetingRoom, object.isMeetingRoom) &&
            Objects.equals(meetingRSVPStatus, object.meetingRSVPStatus) &&
            Objects.equals(meetingRSVPTooltip, object.meetingRSVPTooltip);
    }

    @Override
    public int hashCode() {
        // Starting from the Contact hash keeps it consistent with equals, which also checks the
        // parent fields.
        int value = super.hashCode();
        value = 31 * value + Objects.hash(isMeetingRoom);
        value = 31 * value + Objects.hash(meetingRSVPStatus);
        value = 31 * value + Objects.hash(meetingRSVPTooltip);
        return value;
    }

    @Override
    public String toString() {
        // Only isMeetingRoom appears; neither the Contact fields nor the other two fields are
        // rendered.
        return String.format("MeetingDetailsContact{" +
                "isMeetingRoom=%s" +
                "}",
                LogHelper.debugStringValue("isMeetingRoom", isMeetingRoom)
        );
    }
}
