/*
 * Holds one meeting invitee on top of the Contact data it extends: an email, a role string, a
 * breakout session id, a free/busy status, meeting-room details and flags for cohost, organizer,
 * removal and display state. Instances move between Android components as Parcelables.
 * writeToParcel lets Contact write its part first and then writes each own field with
 * Parcel.writeValue, and the Parcel constructor reads Contact's part and then the same fields in
 * the same order. equals and hashCode cover the Contact part plus every field, so two invitees
 * match only when all of them agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingInvitee extends Contact implements Parcelable {
    public String email = "";
    public boolean isMeetingRoom = false;
    /**
     * The isCoHost means the user is a cohost now
     */
    public boolean isCohost = false;
    /**
     * The canbeCohost means the user can change to cohost from attendee
     */
    public boolean canbeCohost = false;
    public boolean isAvailable = false;
    public boolean showCohostButton = false;
    public boolean isOrganizer = false;
    public boolean canbeRemove = true;
    public boolean showFreebusyStatus = false;
    public String userMeetingRole = "";
    public UUID breakoutSessionId;
    public FreeBusyStatus freeBusyStatus;
    public MeetingRoomInfo meetingRoomInfo;

    /**
     * With initialize true, the reference fields get non-null starting values. With false,
     * breakoutSessionId, freeBusyStatus and meetingRoomInfo stay null, while email and
     * userMeetingRole keep the empty strings from their declarations. Either way, Contact's
     * no-argument constructor runs first.
     */
    public MeetingInvitee(boolean initialize) {
        if (initialize) {
            email = "";
            userMeetingRole = "";
            breakoutSessionId = ModelConstants.EMPTY_UUID;
            // Takes the first constant declared in FreeBusyStatus, so reordering that enum changes
            // this default.
            freeBusyStatus = FreeBusyStatus.values()[0];
            meetingRoomInfo = new MeetingRoomInfo();
        }
    }

    public MeetingInvitee() {
        this(true);
    }

public static final Creator<MeetingInvitee> CREATOR = new Creator<MeetingInvitee>() {
        
        @Override
        public MeetingInvitee createFromParcel(Parcel in) {
            return new MeetingInvitee(in);
        }

        @Override
        public MeetingInvitee[] newArray(int size) {
            return new MeetingInvitee[size];
        }
};

    public MeetingInvitee(Parcel in) {
        // Contact's fields come first in the parcel because writeToParcel calls super before
        // writing its own, so this call must stay ahead of every read below.
        super(in);
        // Passed to every readValue so that object values written as Parcelable or Serializable,
        // such as the UUID, can be resolved to their classes.
        ClassLoader cl = this.getClass().getClassLoader();
        email = (String)in.readValue(cl);
        // Flags were written as boxed Booleans, so each comes back as a Boolean and the cast
        // unboxes it. Each read must keep the same position as its write in writeToParcel, since
        // parcel values carry no field names.
        isMeetingRoom = (boolean)in.readValue(cl);
        isCohost = (boolean)in.readValue(cl);
        canbeCohost = (boolean)in.readValue(cl);
        isAvailable = (boolean)in.readValue(cl);
        showCohostButton = (boolean)in.readValue(cl);
        isOrganizer = (boolean)in.readValue(cl);
        canbeRemove = (boolean)in.readValue(cl);
        showFreebusyStatus = (boolean)in.readValue(cl);
        userMeetingRole = (String)in.readValue(cl);
        breakoutSessionId = (UUID)in.readValue(cl);
        freeBusyStatus = (FreeBusyStatus)in.readValue(cl);
        meetingRoomInfo = (MeetingRoomInfo)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } 
        // Because this compares getClass rather than using instanceof, a subclass instance never
        // equals a plain MeetingInvitee, even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false; 
        }
        MeetingInvitee other = (MeetingInvitee)obj;
        boolean eq = true;
        eq = eq && super.equals(other);
        eq = eq && Objects.equals(email, other.email);
        eq = eq && Objects.equals(isMeetingRoom, other.isMeetingRoom);
        eq = eq && Objects.equals(isCohost, other.isCohost);
        eq = eq && Objects.equals(canbeCohost, other.canbeCohost);
        eq = eq && Objects.equals(isAvailable, other.isAvailable);
        eq = eq && Objects.equals(showCohostButton, other.showCohostButton);
        eq = eq && Objects.equals(isOrganizer, other.isOrganizer);
        eq = eq && Objects.equals(canbeRemove, other.canbeRemove);
        eq = eq && Objects.equals(showFreebusyStatus, other.showFreebusyStatus);
        eq = eq && Objects.equals(userMeetingRole, other.userMeetingRole);
        eq = eq && Objects.equals(breakoutSessionId, other.breakoutSessionId);
        eq = eq && Objects.equals(freeBusyStatus, other.freeBusyStatus);
        eq = eq && Objects.equals(meetingRoomInfo, other.meetingRoomInfo);
        return eq;
    }

    /**
     * Starts from 0 and folds in super.hashCode and each field's Objects.hash with multiplier 31.
     * Objects.hash(x) is 31 plus x's hash, or 31 for null, so a true flag adds 31 + 1231 = 1262
     * after the running value is multiplied by 31.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + super.hashCode();
        hash = hash * 31 + Objects.hash(email);
        hash = hash * 31 + Objects.hash(isMeetingRoom);
        hash = hash * 31 + Objects.hash(isCohost);
        hash = hash * 31 + Objects.hash(canbeCohost);
        hash = hash * 31 + Objects.hash(isAvailable);
        hash = hash * 31 + Objects.hash(showCohostButton);
        hash = hash * 31 + Objects.hash(isOrganizer);
        hash = hash * 31 + Objects.hash(canbeRemove);
        hash = hash * 31 + Objects.hash(showFreebusyStatus);
        hash = hash * 31 + Objects.hash(userMeetingRole);
        hash = hash * 31 + Objects.hash(breakoutSessionId);
        hash = hash * 31 + Objects.hash(freeBusyStatus);
        hash = hash * 31 + Objects.hash(meetingRoomInfo);
        return hash;
    }

    /**
     * Only the email is rendered, passed through LogHelper.debugStringValue with its field name;
     * the other fields are left out of the text.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append(String.format("MeetingInvitee{email=%s}", LogHelper.debugStringValue("email", email)));
        return s.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order after this call is the format the Parcel constructor reads. Adding,
        // removing or reordering a writeValue here needs the same change there.
        super.writeToParcel(dest, flags);
        dest.writeValue(email);
        dest.writeValue(isMeetingRoom);
        dest.writeValue(isCohost);
        dest.writeValue(canbeCohost);
        dest.writeValue(isAvailable);
        dest.writeValue(showCohostButton);
        dest.writeValue(isOrganizer);
        dest.writeValue(canbeRemove);
        dest.writeValue(showFreebusyStatus);
        dest.writeValue(userMeetingRole);
        dest.writeValue(breakoutSessionId);
        dest.writeValue(freeBusyStatus);
        dest.writeValue(meetingRoomInfo);
    }

}
